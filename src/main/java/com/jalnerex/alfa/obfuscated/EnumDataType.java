/*
 * Serializable function-object singleton that builds EnumValue instances from a model expression
 * and a sequence of field definitions, and takes them apart again. apply delegates to create,
 * which calls the constructor. unapply is its inverse. The two default model methods each supply
 * the builtin empty expression.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Seq;
import scala.runtime.AbstractFunction2;

public final class EnumDataType extends AbstractFunction2<Expression2, Seq<FieldDef>, EnumValue> implements Serializable {
    public static final EnumDataType MODULE$ = new EnumDataType();

    public Expression2 defaultModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    @Override
    public final String toString() {
        return "EnumDataType";
    }

    public EnumValue create(Expression2 model, Seq<FieldDef> values) {
        return new EnumValue(model, values);
    }

    public Expression2 defaultModel2() {
        return Builtins$.MODULE$.emptyExpression();
    }

    public Option<Tuple2<Expression2, Seq<FieldDef>>> unapply(EnumValue instance) {
        // A null instance yields None instead of being dereferenced. Otherwise the result holds
        // the pair read from the expression and values accessors.
        return (Option) (instance == null ? None$.MODULE$ : new Some(new Tuple2(instance.expression(), instance.values())));
    }

    /**
     * Deserialization resolves to MODULE$, so identity checks against the singleton keep holding.
     */
    private Object readResolve() {
        return MODULE$;
    }

    /**
     * Entry point for function use; through the erased bridge, arguments of the wrong type fail with a
     * ClassCastException.
     */
    public EnumValue apply(Expression2 model, Seq<FieldDef> values) {
        return create(model, values);
    }

    private EnumDataType() {
    }
}
