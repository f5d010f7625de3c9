/*
 * Singleton factory for Children that also acts as a one-argument function from Model to Children,
 * so it can be passed wherever such a function is expected.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class ChildrenCompanion extends AbstractFunction1<Model, Children> implements Serializable {
    @Override
    public final String toString() {
        return "Children";
    }

    public Children create(Model model) {
        return new Children(model);
    }

    /**
     * Returns None for null and otherwise Some of the wrapped model.
     */
    public Option<Model> unapply(Children children) {
        return (Option<Model>) (children == null ? (Option) None$.MODULE$ : new Some(children.getModel()));
    }

    /**
     * Deserialization resolves to the existing singleton rather than a new copy.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static ChildrenCompanion MODULE$;

    static {
        new ChildrenCompanion();
    }

    private ChildrenCompanion() {
        MODULE$ = this;
    }

    /**
     * Function application simply delegates to create, so both paths build the same Children.
     */
    @Override
    public Children apply(Model v1) {
        return create(v1);
    }
}
