/*
 * Shared instance, reached through MODULE$, whose alwaysDisabled() returns false on every call.
 */
package com.jalnerex.alfa.obfuscated;

public final class AlwaysDisabledFlag {
    public static AlwaysDisabledFlag MODULE$;

    static {
        new AlwaysDisabledFlag();
    }

    public boolean alwaysDisabled() {
        return false;
    }

    private AlwaysDisabledFlag() {
        MODULE$ = this;
    }
}
