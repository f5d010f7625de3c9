/*
 * Public entry point for the field-less record. Static factories make builders, and default
 * methods turn an existing record back into a builder through the runtime utilities.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

/**
 * Record type for the triple question mark (???) statement; it has no fields.
 */
public interface Statement__TripleQuestionmarkStmt extends com.jalnerex.alfa.runtime.Record {

	/**
	 * Uses the shared default configuration.
	 */
	public default <B extends Builder> B toBuilder() {
		return toBuilder((IBuilderConfig)BuilderConfig.getInstance());
	}

	public default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
		return (B)AlfaUtils.toBuilder(builderConfig, this);
	}

	/**
	 * Creates the builder directly with the default configuration; a custom factory is only
	 * consulted later, when build runs.
	 */
	static Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder builder() {
		return new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl();
	}

	static Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder builder(IBuilderConfig builderConfig) {
		// A custom factory in the config supplies the builder itself; otherwise the standard
		// implementation is created with the config.
		if (builderConfig.getCustomBuilderFactory().isPresent()) {
			return (Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder)((IBuilderFactory)builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.INSTANCE);
		} else {
			return new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl(builderConfig);
		}
	}

}
