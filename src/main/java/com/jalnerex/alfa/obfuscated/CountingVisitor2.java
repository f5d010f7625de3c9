/*
 * Visitor that counts the resolve calls made on it in a counter the caller owns.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.runtime.IntRef;

public final class CountingVisitor2 extends BaseVisitor {

   private final IntRef count;

   @Override
   public Enumeration$Value resolve(final Node ctx) {
      // Increments before delegating, so the count includes calls whose resolve throws.
      this.count.elem = this.count.elem + 1;
      return super.resolve(ctx);
   }

   public CountingVisitor2(final ParenthesisExpression2 src, final IntRef count) {
      this.count = count;
   }
}
