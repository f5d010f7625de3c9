/*
 * Singleton that classifies package names as belonging to the compiler's own namespaces or not,
 * and holds a fixed scenario class name.
 */
package com.jalnerex.alfa.obfuscated;

public final class AlfaPackageCheck {
    public static AlfaPackageCheck MODULE$;

    static {
        new AlfaPackageCheck();
    }

    public String getScenarioClass(){ return this.scenarioClass; }
    private final String scenarioClass;

    public boolean isInternal(String pn) { return !isExternal(pn); }

    /**
     * A name is internal if it starts with one of three prefixes. "alfa.core" is internal, while
     * "alfax.core" is external because each prefix includes its trailing dot.
     */
    public boolean isExternal(String pn) {
        return !pn.startsWith("alfa.") &&
                !pn.startsWith("jalnerex.alfa.") &&
                !pn.startsWith("com.jalnerex.alfa.");
    }

    private AlfaPackageCheck() {
        MODULE$ = this;
        scenarioClass = "jalnerex.alfa.test.Scenario";
    }
}
