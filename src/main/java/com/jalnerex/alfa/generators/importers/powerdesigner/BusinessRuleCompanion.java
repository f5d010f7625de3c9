/*
 * Singleton factory for BusinessRule: it builds rules from their seven fields and extracts only
 * the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class BusinessRuleCompanion implements Serializable {
    @Override
    public final String toString() {
        return "BusinessRule";
    }

    public BusinessRule apply(String ruleCode, String name, String comment, String owner, String constraint, int timestamp, String user) {
        return new BusinessRule(ruleCode, name, comment, owner, constraint, timestamp, user);
    }

    /**
     * Returns None for a null rule and otherwise Some of its name alone, not the other fields.
     */
    public Option<String> unapply(BusinessRule rule) {
        return (Option<String>) (rule == null ? (Option) None$.MODULE$ : new Some(rule.getName()));
    }

    /**
     * Returning the singleton on deserialization keeps a single instance of this factory.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static BusinessRuleCompanion MODULE$;

    static {
        new BusinessRuleCompanion();
    }

    private BusinessRuleCompanion() {
        MODULE$ = this;
    }
}
