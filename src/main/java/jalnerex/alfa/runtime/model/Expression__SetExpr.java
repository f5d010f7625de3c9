/*
 * Read-only view of a set expression: a data type plus a set of member expressions. Its static
 * builder methods create the standard builder unless the config supplies a custom factory.
 * toBuilder hands an existing record to AlfaUtils to get a builder from it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Set;

public interface Expression__SetExpr extends com.jalnerex.alfa.runtime.Record{
  IDataType getExprType();
  Set<IExpression> getExpr();

  public static Expression__SetExpr$Expression__SetExprBuilder builder(){
    return new Expression__SetExpr$_Expression__SetExprBuilderImpl(); 
  } 


  public static Expression__SetExpr$Expression__SetExprBuilder builder(IBuilderConfig cfg){
    if (cfg.getCustomBuilderFactory().isPresent()){
      return cfg.getCustomBuilderFactory().get().builder(cfg, Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE);
    } else {
      return new Expression__SetExpr$_Expression__SetExprBuilderImpl(cfg); 
    }
  } 

  default<B extends Builder> B toBuilder(IBuilderConfig cfg){
    return (B) AlfaUtils.toBuilder(cfg, this);
  }

  default<B extends Builder> B toBuilder(){
    return toBuilder(BuilderConfig.getInstance());
  }
}
