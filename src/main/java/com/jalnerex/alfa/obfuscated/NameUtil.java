/*
 * Shared instance, reached through MODULE$, offering two string rewrites for names that contain
 * '$'.
 */
package com.jalnerex.alfa.obfuscated;

public final class NameUtil {
    public static NameUtil MODULE$;

    static {
        new NameUtil();
    }

    // Replaces '$' with '_' and strips a leading "jaxb_" prefix.
    public String toXmlName(String name) {
        String replaced = name.replace("$", "_");
        // The prefix test runs after the replacement, so "jaxb$Order" becomes "jaxb_Order" and
        // then "Order".
        return replaced.startsWith("jaxb_") ? replaced.substring(5) : replaced;
    }

    public String firstSegmentLower(String name) {
        // Example: "Order_Item$Line" splits to "Order_Item", lowers to "order_item", then drops
        // underscores to give "orderitem".
        return name.split("\\$")[0].toLowerCase().replace("_", "");
    }

    private NameUtil() {
        MODULE$ = this;
    }
}
