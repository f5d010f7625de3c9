/*
 * Singleton helpers that turn names containing '$' into identifiers. toIdentifier swaps each '$'
 * for '_' and drops a leading "jaxb_". baseName keeps the text before the first '$', lowercased
 * and with underscores removed.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Predef$;
import scala.collection.mutable.ArrayOps$ofRef;

public final class IdentifierUtils {
    private IdentifierUtils() {
        MODULE$ = this;
    }
    public static IdentifierUtils MODULE$;
    public String toIdentifier(final String name) {
        String t1 = name.replace("$", "_");
        // The prefix test runs after the swap, so "jaxb$Item" also ends up as "Item".
        return t1.startsWith( "jaxb_") ? t1.substring( 5 ) : t1;
    }
    public String baseName(final String name) {
         // The '$' is escaped because split takes a regex, where a bare $ matches end of input;
         // for example, "My_Type$Inner" gives "mytype".
         String[] s1 = name.split( "\\$" );

        ArrayOps$ofRef ops = new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) s1));

        return ((String)ops.head()).toLowerCase().replace("_", "");
    }
    static {
        new IdentifierUtils();
    }
}
