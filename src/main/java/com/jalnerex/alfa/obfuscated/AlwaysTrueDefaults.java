/*
 * Singleton, reached through MODULE$, that supplies two fixed defaults: the boolean true and an
 * empty Option for an attribute.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

final public class AlwaysTrueDefaults {
    public static AlwaysTrueDefaults MODULE$;

    static {
        new AlwaysTrueDefaults();
    }

    public boolean alwaysTrue() {
        return true;
    }

    public Option<Attribute> noField() {
        return (Option) None$.MODULE$;
    }

    private AlwaysTrueDefaults() {
        MODULE$ = this;
    }
}
