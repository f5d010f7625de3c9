/*
 * Supplier value that validates the held object against the JSON codec config before each
 * hand-out.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig;

public final class JsonObjectSupplier extends com.jalnerex.alfa.obfuscated.ValueSupplier {
   private final AlfaObject object;
   private final JsonCodecConfig config;

   /**
    * Validation runs again on every call. A failing object fails each get, and the object is never
    * returned unvalidated.
    */
   public AlfaObject getObject()
   {
      object.validate(this.config);
      return this.object;
   }

   @java.lang.Override
   public java.lang.Object get()
    { return getObject(); }

   public JsonObjectSupplier(final com.jalnerex.alfa.obfuscated.LoaderContext outer, final AlfaObject object, final JsonCodecConfig config)
   {
         super(outer);
         this.object = object;
         this.config = config;
   }

}
