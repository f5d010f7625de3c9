/*
 * Singleton whose only method returns the shared default expression from Builtins$ as the default
 * value for a type.
 */
package com.jalnerex.alfa.obfuscated;

public final class EmptyTypeDefaults {

    public Expression2 defaultValue() {
        return Builtins$.MODULE$.defaultExpression();
    }


    // Singleton - pattern

    public static EmptyTypeDefaults MODULE$;

    private EmptyTypeDefaults() {
    }

    static {
        MODULE$ = new EmptyTypeDefaults();
    }

    // END Singleton

}
