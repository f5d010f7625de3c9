/*
 * Singleton factory for UdtName entries. createEntry first builds an Extension through
 * FieldInfoFactory.create, where the field name is qualified by the context, and then wraps it
 * with the qualifier and kind through apply. The default methods give an empty Annotations context
 * and None for each optional argument. readResolve keeps deserialization on the single MODULE$
 * instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Seq;

public final class FieldEntryFactory implements Serializable {
    public static FieldEntryFactory MODULE$;
    static {
        new FieldEntryFactory();
    }

    public UdtName createEntry(
            Annotations ctx,
            Declaration field,
            Option<Seq<Constraint>> names,
            Option<Seq<Attribute>> types,
            Option<Fault> qualifier,
            Option<Enumeration$Value> kind) {
        // The context only affects the qualified name inside the Extension; qualifier and kind
        // pass through unchanged.
        return this.apply(
                FieldInfoFactory.MODULE$.create(ctx, field, names, types),
                qualifier, kind);
    }

    public Annotations defaultContext() {
        return AnnotationsCompanion.MODULE$.empty();
    }

    public Option<Seq<Constraint>> defaultArgs() {
        return (Option) None$.MODULE$;
    }

    public Option<Seq<Attribute>> defaultTypes() {
        return (Option) None$.MODULE$;
    }

    public Option<Fault> defaultQualifier() {
        return (Option) None$.MODULE$;
    }

    public Option<Enumeration$Value> defaultKind() {
        return (Option) None$.MODULE$;
    }

    public UdtName apply(Extension info, Option<Fault> qualifier,
            Option<Enumeration$Value> kind) {
        return new UdtName(info, qualifier, kind);
    }

    /**
     * Null gives None; the tuple holds only info and qualifier, so kind is not returned.
     */
    public Option<Tuple2<Extension, Option<Fault>>> toTuple(UdtName entry) {
        if (entry == null)
            return (Option) None$.MODULE$;
        return new Some<Tuple2<Extension, Option<Fault>>>(
                new Tuple2<Extension, Option<Fault>>(entry.info(), entry.qualifier()));
    }

    private Object readResolve() {
        return FieldEntryFactory.MODULE$;
    }

    private FieldEntryFactory() {
        FieldEntryFactory.MODULE$ = this;
    }
}
