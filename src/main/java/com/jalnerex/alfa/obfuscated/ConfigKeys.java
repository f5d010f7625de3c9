/*
 * Holds configuration key names as string constants, plus a set of every key the program
 * recognizes. The static initializer creates one shared instance, which is reached through
 * MODULE$. Its constructor fills the five named keys first and then builds the set from them.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Predef$;
import scala.collection.Seq;
import scala.collection.immutable.Set;

public final class ConfigKeys {
    public static ConfigKeys MODULE$;
    private final String skipUnknownFieldsKey;
    private final String namespaceKey;
    private final String useCachedClassesKey;
    private final String skipAssertAllKey;
    private final String excludeAssertsKey;
    private final Set<String> knownKeys;
    public String getSkipUnknownFieldsKey() {
        return skipUnknownFieldsKey;
    }
    public String getNamespaceKey() {
        return namespaceKey;
    }
    public String getUseCachedClassesKey() {
        return useCachedClassesKey;
    }
    public String getSkipAssertAllKey() {
        return skipAssertAllKey;
    }
    public String getExcludeAssertsKey() {
        return excludeAssertsKey;
    }
    public Set<String> getKnownKeys() {
        return knownKeys;
    }
    private ConfigKeys() {
        // MODULE$ points at the instance before the fields are filled. The static initializer is
        // the only caller of this private constructor.
        MODULE$ = this;
        skipUnknownFieldsKey = "skip-unknown-fields";
        namespaceKey = "namespace";
        useCachedClassesKey = "use-cached-classes";
        skipAssertAllKey = "skip-assert-all";
        excludeAssertsKey = "exclude-asserts";
        // The getters run after the fields are assigned, so the set gets the real strings rather
        // than nulls. All fourteen names are distinct, so the set holds fourteen entries: the five
        // above and nine CSV and database keys.
        knownKeys = (Set<String>)
                Predef$.MODULE$.Set().apply((Seq) Predef$.MODULE$.wrapRefArray((Object[]) new String[]{
                        getSkipUnknownFieldsKey(),
                        getNamespaceKey(),
                        getUseCachedClassesKey(),
                        getSkipAssertAllKey(),
                        getExcludeAssertsKey(),
                        "csv-delimiter",
                        "csv-has-header",
                        "csv-use-header",
                        "dq-db-url",
                        "dq-db-name",
                        "db-url",
                        "db-name",
                        "db-type",
                        "dq-db-type"
                }));
    }
    static {
        new ConfigKeys();
    }
}
