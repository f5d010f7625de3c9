/*
 * A visitor that sets a boolean shared with its caller when it meets a declaration whose type is
 * flagged, and leaves traversal to BaseVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.runtime.BooleanRef;

public final class SetFlagOnMatchVisitor extends BaseVisitor {
   @Override
   public Enumeration.Value collectNode(ScalaNode node) {
      if(((Declaration2)node).getType().isFlagged()) {
         // The flag is only raised here and never cleared, so one match keeps it true.
         this.found.elem = true;
      }

      return super.collectNode(node);
   }

   public SetFlagOnMatchVisitor(FlagOwner owner, BooleanRef found) {
      this.found = found;
   }

   private final BooleanRef found;
}
