/*
 * Singleton factory for Ref that also serves as a function from an id string to a Ref.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class RefCompanion extends AbstractFunction1<String, Ref> implements Serializable {
    @Override
    public final String toString() {
        return "Ref";
    }

    public Ref create(String id) {
        return new Ref(id);
    }

    /**
     * Returns None for null and otherwise Some of the ref's value.
     */
    public Option<String> unapply(Ref ref) {
        return (Option<String>) (ref == null ? (Option) None$.MODULE$ : new Some(ref.getValue()));
    }

    /**
     * Deserialization resolves to the singleton.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static RefCompanion MODULE$;

    static {
        new RefCompanion();
    }

    private RefCompanion() {
        MODULE$ = this;
    }

    /**
     * Applying the function delegates to create, so both entry points behave identically.
     */
    @Override
    public Ref apply(String v1) {
        return create(v1);
    }
}
