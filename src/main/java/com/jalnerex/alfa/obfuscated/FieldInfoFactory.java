/*
 * Singleton factory for Extension values built from declarations. create computes the stored name
 * from the Annotations context, copies the declaration's span and keeps the declaration itself in
 * Some. createFromMap reduces a map of attributes to its values and delegates to create. toTuple
 * returns the name and options of an Extension.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Iterable$;
import scala.collection.immutable.Map;

public final class FieldInfoFactory implements Serializable {
    public static FieldInfoFactory MODULE$;
    static {
        new FieldInfoFactory();
    }

    /**
     * Qualifies the declaration's name with the scope name, unless the context is
     * the root or the name already starts with the namespace.
     */
    public Extension create(Annotations ctx,
            Declaration field,
            Option<Seq<Constraint>> names,
            Option<Seq<Attribute>> types) {
        // The null initial value is always replaced by one of the three branches below.
        String str = null;
        // In a root context the declaration name is used unchanged.
        if (ctx.isRoot()) {
            str = field.name();
        } else {
            // The name is kept as is when character code 46 occurs after index 0 and the name
            // starts with the namespace plus "."; otherwise the scope name is prefixed, so name
            // "X" with scope name "S" becomes "S.X".
            if (field.name().indexOf(46) > 0
                    && field.name().startsWith(ctx.namespace() + ".")) {
                str = field.name();
            } else {
                str = ctx.scope().name() + "." + field.name();
            }
        }

        // The constructor order differs from the parameters: types come before the span and names
        // after it.
        return new Extension(str,
                types,
                field.span(),
                names,
                new Some(field));
    }

    public Option<Seq<Constraint>> defaultNames() {
        return (Option) None$.MODULE$;
    }

    public Option<Seq<Attribute>> defaultTypes() {
        return (Option) None$.MODULE$;
    }

    public Extension createFromMap(Annotations ctx, Declaration field, Option<Seq<Constraint>> args,
            Option<Map<String, Attribute>> qualifiers) {
        // Only the map's values become the attribute sequence; keys are dropped, and the order is
        // the map's iteration order. An absent map yields None.
        return this.create(
                ctx, field, args,
                (qualifiers.isDefined() ? new Some(((TraversableOnce) ((TraversableLike) qualifiers.get())
                        .map(
                                (Function1 & java.io.Serializable & Serializable) entry -> (Attribute) ((Tuple2) entry)._2(),
                                Iterable$.MODULE$.canBuildFrom()))
                        .toSeq()) : (Option) None$.MODULE$));
    }

    public Option<Seq<Constraint>> defaultArgs() {
        return (Option) None$.MODULE$;
    }

    public Option<Map<String, Attribute>> defaultMap() {
        return (Option) None$.MODULE$;
    }

    public Extension apply(
            String str,
            Option<Seq<Attribute>> types,
            Expression2 span,
            Option<Seq<Constraint>> names,
            Option<Declaration> field) {
        return new Extension(str, types, span, names, field);
    }

    /**
     * Null gives None; otherwise Some holds the name and options only.
     */
    public Option<Tuple2<String, Option<Seq<Attribute>>>> toTuple(Extension extension) {
        if (extension == null)
            return (Option) None$.MODULE$;
        return new Some<Tuple2<String, Option<Seq<Attribute>>>>(
                new Tuple2<String, Option<Seq<Attribute>>>(extension.name(), extension.options()));
    }

    private Object readResolve() {
        return FieldInfoFactory.MODULE$;
    }

    private FieldInfoFactory() {
        FieldInfoFactory.MODULE$ = this;
    }
}
