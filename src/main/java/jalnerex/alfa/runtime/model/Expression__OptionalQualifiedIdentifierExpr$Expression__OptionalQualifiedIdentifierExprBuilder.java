/*
 * Declares the fluent builder for a record holding an expression data type and a list of path
 * strings: each setter returns the builder for chaining, the getters expose what has been set so
 * far, and build produces the finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;

public interface Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder
    extends AlfaObject, Builder {

  Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder setExprType(IDataType exprType);

  Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder addPath(String path);

  /**
   * Appends to any entries the builder already holds rather than replacing them, so calling it
   * twice with [a] and [b] leaves [a, b].
   */
  Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder addAllPath(List<String> path);

  IDataType getExprType();

  List<String> getPath();

  @Override
  Expression__OptionalQualifiedIdentifierExpr build();
}
