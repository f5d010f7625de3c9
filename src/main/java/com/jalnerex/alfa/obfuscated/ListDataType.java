/*
 * Serializable singleton factory and extractor for ListElementPath, built from an attribute key, a
 * model expression and an optional integer range. The per-key default methods ignore their key and
 * return the builtin empty expression or None. unapply recovers only the key.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class ListDataType implements Serializable {
    public static final ListDataType MODULE$ = new ListDataType();

    public Expression2 modelFor(Attribute key) {
        return Builtins$.MODULE$.emptyExpression();
    }

    public Option<IntRangeNode> optionFor(Attribute key) {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "ListDataType";
    }

    public ListElementPath create(Attribute key, Expression2 model, Option<IntRangeNode> range) {
        return new ListElementPath(key, model, range);
    }

    public Expression2 itemModelFor(Attribute key) {
        return Builtins$.MODULE$.emptyExpression();
    }

    public Option<IntRangeNode> itemOptionFor(Attribute key) {
        return (Option) None$.MODULE$;
    }

    public Option<Attribute> unapply(ListElementPath instance) {
        // The model and range are not part of the extracted value. A null instance gives None.
        return (Option) (instance == null ? None$.MODULE$ : new Some(instance.key()));
    }

    private Object readResolve() {
        return MODULE$;
    }


    private ListDataType() {
    }
}
