/*
 * Provides the constant name suffix "__Transformer" through a single instance that the static
 * initializer creates and stores in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

public final class TransformerSuffix {
    public static TransformerSuffix MODULE$;
    private final String suffix;

    static {
        new TransformerSuffix();
    }

    public String getSuffix() {
        return this.suffix;
    }

    private TransformerSuffix() {
        MODULE$ = this;
        this.suffix = "__Transformer";
    }
}
