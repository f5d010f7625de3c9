/*
 * Supplier value that returns the AlfaObject fixed at construction, with no validation step.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.AlfaObject;

public final class ResultSupplier extends com.jalnerex.alfa.obfuscated.ValueSupplier {
   private final AlfaObject object;

   public AlfaObject getObject()
     { return this.object; }

   @java.lang.Override
   public java.lang.Object get()
    { return getObject(); }

   public ResultSupplier(final com.jalnerex.alfa.obfuscated.LoaderContext outer, final AlfaObject object)
   {
         super(outer);
         this.object = object;
   }

}
