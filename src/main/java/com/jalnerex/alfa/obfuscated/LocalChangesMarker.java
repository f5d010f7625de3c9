/*
 * Keeps one instance, created as the class loads and stored in MODULE$ by its constructor, that
 * supplies a fixed label.
 */
package com.jalnerex.alfa.obfuscated;

public final class LocalChangesMarker {

    public String getLabel() {
        return label;
    }

    private final String label;

    private LocalChangesMarker() {
        MODULE$ = this;
        label = "[local-changes]";
    }

    public static LocalChangesMarker MODULE$;

    static {
        new LocalChangesMarker();
    }

}
