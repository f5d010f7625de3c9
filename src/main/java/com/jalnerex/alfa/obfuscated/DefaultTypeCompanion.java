/*
 * Singleton holder whose one operation hands out the builtin default expression; readResolve
 * returns MODULE$, so Java deserialization yields the same instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Serializable;

public final  class DefaultTypeCompanion implements Serializable {
    public static DefaultTypeCompanion MODULE$;

    static {
        new DefaultTypeCompanion();
    }

    public Expression2 defaultType() {
        return Builtins.MODULE$.defaultExpression();
    }


    private Object readResolve() {
        return MODULE$;
    }

    private DefaultTypeCompanion() {
        MODULE$ = this;
    }
}
