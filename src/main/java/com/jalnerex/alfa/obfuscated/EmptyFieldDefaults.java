/*
 * Singleton, reached through MODULE$, that supplies the built-in default scope as namespace and an
 * empty Option for an attribute field.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

final public class EmptyFieldDefaults {
    public static EmptyFieldDefaults MODULE$;

    static {
        new EmptyFieldDefaults();
    }

    public Expression2 defaultNamespace() {
        return Builtins.MODULE$.defaultScope();
    }

    public Option<Attribute> emptyField() {
        return (Option) None$.MODULE$;
    }

    private EmptyFieldDefaults() {
        MODULE$ = this;
    }
}
