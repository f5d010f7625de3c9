/*
 * Serializable singleton that supplies the builtin empty expression as a default model.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Serializable;

public final class AnyDataType implements Serializable {
    public static final AnyDataType MODULE$ = new AnyDataType();

    public Expression2 defaultModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    /**
     * Deserialization resolves to MODULE$, keeping a single instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private AnyDataType() {
    }
}
