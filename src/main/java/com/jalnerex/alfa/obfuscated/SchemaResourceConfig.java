/*
 * Holds two fixed strings, a schemas resource path and the key name for a resources path, exposed
 * through a single instance created when the class initializes.
 */
package com.jalnerex.alfa.obfuscated;

public final class SchemaResourceConfig {
    public static SchemaResourceConfig MODULE$;
    private final String schemasPath;
    private final String resourcesPathKey;

    static {
        new SchemaResourceConfig();
    }

    public String getSchemasPath() {
        return this.schemasPath;
    }

    public String getResourcesPathKey() {
        return this.resourcesPathKey;
    }

    private SchemaResourceConfig() {
        MODULE$ = this;
        this.schemasPath = "META-INF/alfa-schemas";
        this.resourcesPathKey = "resources-path";
    }
}
