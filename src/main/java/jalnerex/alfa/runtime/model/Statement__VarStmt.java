/*
 * Public record type for a variable statement with a name and an IDataType. Its static builder
 * methods are the entry points for creating one, and toBuilder turns an existing record back into
 * a builder. Only builder(cfg) consults a custom builder factory. The no-argument builder() always
 * creates the built-in implementation with the default config.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Statement__VarStmt extends com.jalnerex.alfa.runtime.Record {
	public String getName();
	public IDataType getDataType();


	public static Statement__VarStmt$Statement__VarStmtBuilder builder()  {		
		return new Statement__VarStmt$_Statement__VarStmtBuilderImpl();
	}

	
	public static Statement__VarStmt$Statement__VarStmtBuilder builder(IBuilderConfig cfg)  {	
		// When the config carries a custom factory, that factory supplies the builder, and the
		// result is cast to this builder interface.
		if (cfg.getCustomBuilderFactory().isPresent()) {
			return (Statement__VarStmt$Statement__VarStmtBuilder) cfg.getCustomBuilderFactory().get().builder(cfg, Statement__VarStmt$Statement__VarStmtDescriptor.INSTANCE);
		}
		else {
			return new Statement__VarStmt$_Statement__VarStmtBuilderImpl(cfg);
		}
	}	
			
	
	default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
		// The runtime utility performs the conversion; the generic B is inferred at the call site,
		// so the caller chooses the builder type.
		return AlfaUtils.toBuilder(builderConfig, this);
	}

	default <B extends Builder> B toBuilder() {
		return toBuilder(BuilderConfig.getInstance());
	}
}
