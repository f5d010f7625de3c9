package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

/**
* Object expression
*
*
*/
@javax.annotation.Generated("Generated from: Expression.ObjectExpr")

public interface Expression__ObjectExpr extends com.jalnerex.alfa.runtime.Record {
    /**
    * Getter for UdtName
    */
    public String getUdtName();

    /**
    * Getter for KeyObject
    */
    public Optional<IExpression> getKeyObject();

    /**
    * Getter for FieldValues
    */
    public Map<String, IExpression> getFieldValues();

    /**
    * Creates a new builder for construction of Expression__ObjectExpr
    */
    static Expression__ObjectExpr$Expression__ObjectExprBuilder builder() {
        return new Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl();
    }

    /**
    * Creates a new builder for construction of Expression__ObjectExpr
    */
    static Expression__ObjectExpr$Expression__ObjectExprBuilder builder(IBuilderConfig builderConfig) {
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (Expression__ObjectExpr$Expression__ObjectExprBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE);
        }
        return new Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl(builderConfig);
    }

    /**
    * Converts the record to a builder
    */
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return (B) (AlfaUtils.<Builder>toBuilder(config, this));
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
