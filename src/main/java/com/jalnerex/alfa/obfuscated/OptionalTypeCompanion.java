/*
 * Singleton holder for the builtin default expression; the private constructor and readResolve
 * keep MODULE$ as the only instance, even after deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Serializable;

public final  class OptionalTypeCompanion  implements Serializable {
    public static OptionalTypeCompanion MODULE$;

    static {
        new OptionalTypeCompanion();
    }

    public Expression2 defaultType() {
        return Builtins.MODULE$.defaultExpression();
    }


    private Object readResolve() {
        return MODULE$;
    }

    private OptionalTypeCompanion() {
        MODULE$ = this;
    }
}
