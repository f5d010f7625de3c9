/*
 * Singleton, published in MODULE$ by its static block, whose isActive returns false on every call.
 */
package com.jalnerex.alfa.obfuscated;

public final class FeatureFlags {
    public static FeatureFlags MODULE$;

    public boolean isActive(){
        return false;
    }

    private FeatureFlags() {
        MODULE$ = this;
    }
    static {
        new FeatureFlags();
    }
}
