/*
 * Declares the public record type with its two string getters and the entry points for making
 * builders, either new or from an existing record through AlfaUtils.toBuilder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface DecisionExpression__EnumConstExpr extends com.jalnerex.alfa.runtime.Record
{
   String getEnumType();
   String getEnumField();
   /**
    * Create builder for DecisionExpression__EnumConstExpr.
    */
   public static DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder builder()
   {
      return new DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl();
   }

   public static DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder builder(IBuilderConfig config)
   {
      // A custom factory in the config takes over builder creation and is given the shared
      // descriptor; without one, the standard builder is made with this config.
      if (config.getCustomBuilderFactory().isPresent())
      {
         return (DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.INSTANCE);
      }
      return new DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl(config);
   }

   public default <B extends Builder> B toBuilder(IBuilderConfig config)
   {
      return AlfaUtils.<B>toBuilder(config, this);
   }

   public default <B extends Builder> B toBuilder()
   {
      // Uses the shared default config from BuilderConfig.getInstance().
      return toBuilder(BuilderConfig.getInstance());
   }
}
