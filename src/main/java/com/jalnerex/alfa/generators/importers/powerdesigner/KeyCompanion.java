/*
 * Singleton factory for Key2 values made of a name, a short name, a comment and a list of Ref
 * targets. Extraction yields only the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;

public final class KeyCompanion implements Serializable {
    @Override
    public final String toString() {
        return "Key";
    }

    public Key2 apply(String name, String short_name, String comment, List<Ref> references) {
        return new Key2(name, short_name, comment, references);
    }

    /**
     * Returns None for null and otherwise Some of the key's name.
     */
    public Option<String> unapply(Key2 key) {
        return (Option<String>) (key == null ? (Option) None$.MODULE$ : new Some(key.getName()));
    }

    /**
     * Deserialization resolves back to the singleton.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static KeyCompanion MODULE$;

    static {
        new KeyCompanion();
    }

    private KeyCompanion() {
        MODULE$ = this;
    }
}
