/*
 * Serializable singleton factory and extractor for OptionalType, which combines an expression, a
 * mode and an attribute key. The two-argument create overloads choose the mode from argument
 * order, and the three-argument one takes it explicitly. unapply returns all three parts. The
 * several model methods each supply the builtin empty expression.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;

public final class KeyedValueType implements Serializable {
    public static final KeyedValueType MODULE$ = new KeyedValueType();

    public Expression2 model() {
        return Builtins$.MODULE$.emptyExpression();
    }

    /**
     * Value first, then key, selects the plain kind: create(e, k) builds the same as create(e,
     * plainKind, k).
     */
    public OptionalType create(Expression2 value, Attribute key) {
        return new OptionalType(value, ValueKinds$.MODULE$.plainKind(), key);
    }

    public Expression2 defaultModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    /**
     * Key first selects the keyed kind, so swapping the two arguments changes the mode.
     */
    public OptionalType create(Attribute key, Expression2 value) {
        return new OptionalType(value, ValueKinds$.MODULE$.keyedKind(), key);
    }

    public Expression2 fallbackModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    public OptionalType create(Expression2 value, Enumeration$Value mode, Attribute key) {
        return new OptionalType(value, mode, key);
    }

    public Expression2 baseModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    public Option<Tuple3<Expression2, Enumeration$Value, Attribute>> unapply(OptionalType instance) {
        // Null gives None. Otherwise the tuple holds expression, mode and attribute in that order.
        return (Option) (instance == null ? None$.MODULE$ : new Some(new Tuple3<>(instance.expression(), instance.mode(), instance.attribute())));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private KeyedValueType() {
    }
}
