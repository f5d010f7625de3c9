/*
 * The public entry point of the let statement record: read-only getters for Name, dataType and
 * Expr, static builder factories, and default conversion back to a builder. builder(config)
 * returns the factory's builder when the config supplies a custom factory, and otherwise the
 * standard impl.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

/**
* Build new instances of type
* <pre>
* Statement__LetStmt {
  Name:                               string
  dataType:                           IDataType
  Expr:                               IExpression
}
* </pre>
*
*/
public interface Statement__LetStmt extends com.jalnerex.alfa.runtime.Record  {

    String getName();

    IDataType getDataType();

    IExpression getExpr();

    /**
     * Always uses the standard builder with the default config; no custom factory is consulted.
     */
    static Statement__LetStmt$Statement__LetStmtBuilder builder() {
        return new Statement__LetStmt$_Statement__LetStmtBuilderImpl();
    }

    static Statement__LetStmt$Statement__LetStmtBuilder builder(IBuilderConfig builderConfig) {
        Optional<IBuilderFactory> fact = builderConfig.getCustomBuilderFactory();
        if (fact.isPresent())
            return (Statement__LetStmt$Statement__LetStmtBuilder)fact.get().builder(builderConfig, Statement__LetStmt$Statement__LetStmtDescriptor.INSTANCE);

        return new Statement__LetStmt$_Statement__LetStmtBuilderImpl(builderConfig);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }
    /**
     * Uses the default BuilderConfig instance, as the no-argument builder does.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
