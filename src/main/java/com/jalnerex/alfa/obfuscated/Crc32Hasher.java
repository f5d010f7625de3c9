/*
 * Singleton returning the CRC-32 of a string's platform-default-charset bytes as lowercase hex
 * without leading zeros, so a result can be shorter than eight digits.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.zip.CRC32;

public final class Crc32Hasher {
   public static Crc32Hasher MODULE$;

   // the constructor registers the singleton in MODULE$
   static {
      new Crc32Hasher();
   }

   public String hash(final String data) {
      CRC32 crc = new CRC32();
      byte[] bytes = data.getBytes();
      crc.update(bytes);
      return Long.toHexString(crc.getValue());
   }

   private Crc32Hasher() {
      MODULE$ = this;
   }
}
