/*
 * Single shared instance, reached through MODULE$, holding the fixed file-name suffix that
 * suffix() returns.
 */
package com.jalnerex.alfa.obfuscated;

public final class AlfaDocFileSuffix {
    public static AlfaDocFileSuffix MODULE$;
    private final String suffix;

    static {
        new AlfaDocFileSuffix();
    }

    public String suffix() {
        return this.suffix;
    }

    private AlfaDocFileSuffix() {
        MODULE$ = this;
        this.suffix = ".xsd-alfa-doc.json";
    }
}
