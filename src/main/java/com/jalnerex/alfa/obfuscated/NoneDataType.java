/*
 * Singleton whose one method returns the builtin empty expression as a default model.
 */
package com.jalnerex.alfa.obfuscated;

public final class NoneDataType {
    public static final NoneDataType MODULE$ = new NoneDataType();

    public Expression2 defaultModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    private NoneDataType() {
    }
}
