/*
 * Singleton that hands out the shared default expression from Builtins$, reached through the
 * static MODULE$ instance.
 */
package com.jalnerex.alfa.obfuscated;

public final class DefaultValueHolder {

    public static DefaultValueHolder MODULE$;

    static {
        MODULE$ = new DefaultValueHolder();
    }

    private DefaultValueHolder(){}

    public Expression2 defaultValue() {
        return Builtins$.MODULE$.defaultExpression();
    }
}
