/*
 * Singleton holding the fixed file-name ending ".xsd-alfa-doc.json"; the static block builds the
 * only instance and its constructor publishes it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

public final class AlfaDocFileNames {
    public static AlfaDocFileNames MODULE$;

    private final String suffix;
    public final String getSuffix()
    {
        return this.suffix;
    }

    private AlfaDocFileNames() {
        MODULE$ = this;
        this.suffix = ".xsd-alfa-doc.json";
    }
    static {
        new AlfaDocFileNames();
    }
}
