/*
 * Serializable function-object singleton that wraps one expression in an ExprValue through apply
 * and create, and recovers it through unapply.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class ExprDelegateDataType extends AbstractFunction1<Expression2, ExprValue> implements Serializable {
    public static final ExprDelegateDataType MODULE$ = new ExprDelegateDataType();

    @Override
    public final String toString() {
        return "ExprDelegateDataType";
    }

    public ExprValue create(Expression2 d) {
        return new ExprValue(d);
    }

    public Option<Expression2> unapply(ExprValue instance) {
        // Null gives None instead of dereferencing the instance.
        return (Option) (instance == null ? None$.MODULE$ : new Some(instance.expression()));
    }

    private Object readResolve() {
        // Deserialization resolves to MODULE$, so identity comparisons with the singleton keep
        // working.
        return MODULE$;
    }

    public ExprValue apply(Expression2 d) {
        return create(d);
    }

    private ExprDelegateDataType() {
    }
}
