/*
 * Supplier value that hands back the AlfaObject given at construction, unchanged and without
 * validation.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.AlfaObject;

public final class ObjectSupplier extends com.jalnerex.alfa.obfuscated.ValueSupplier {
   private final AlfaObject object;

   public AlfaObject getObject()
     { return this.object; }

   @java.lang.Override
   public java.lang.Object get()
    { return getObject(); }

   public ObjectSupplier(final com.jalnerex.alfa.obfuscated.LoaderContext outer, final AlfaObject object)
   {
         super(outer);
         this.object = object;
   }

}
