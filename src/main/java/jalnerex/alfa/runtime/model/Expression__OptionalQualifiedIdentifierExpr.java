/*
 * Defines the record's public face: the two getters, static factories for builders, and conversion
 * back into a builder. builder(bc) uses a configured custom builder factory when there is one and
 * the standard builder otherwise, while builder() takes the standard builder with the default
 * config.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface Expression__OptionalQualifiedIdentifierExpr extends com.jalnerex.alfa.runtime.Record {
  IDataType getExprType();

  List<String> getPath();

  static Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder builder() {
    return new Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl();
  }

  static Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder builder(IBuilderConfig bc) {
    if (bc.getCustomBuilderFactory().isPresent()) {
      return (Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder)
          ((IBuilderFactory) bc.getCustomBuilderFactory()
              .get())
              .builder(bc, Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE);
    } else {
      return new Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl(bc);
    }
  }

  /**
   * Delegates to AlfaUtils.toBuilder; the cast to B is unchecked, so a caller who picks the wrong
   * builder type gets a ClassCastException where the result is used.
   */
  default <B extends Builder> B toBuilder(IBuilderConfig bc) {
    return (B) AlfaUtils.toBuilder(bc, this);
  }

  /**
   * Uses the shared default BuilderConfig instance.
   */
  default <B extends Builder> B toBuilder() {
    return (B) toBuilder(BuilderConfig.getInstance());
  }
}
