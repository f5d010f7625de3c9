/*
 * One shared instance that walks a StructDef tree with a fresh CollectingVisitor and reports that
 * visitor's hasMatch.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.HashSet;

public final class TreeMatchChecker  {
   private TreeMatchChecker() {
      MODULE$ = this;
   }

   static {
      new TreeMatchChecker();
   }

   public boolean matches(StructDef tree) {
      // A new visitor and empty set on each call keep results of earlier calls out of this one.
      CollectingVisitor ncv = new CollectingVisitor(new HashSet<>());
      tree.traverse(ncv);
      return ncv.hasMatch();
   }

   public static TreeMatchChecker MODULE$;
}
