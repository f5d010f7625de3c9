/*
 * Serializable function-object singleton that wraps an Either holding an error message or an error
 * value into an ErrorableValue, and extracts it back. apply forwards to create, and unapply
 * returns the wrapped result.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;
import scala.util.Either;

public final class ErrorableDataType extends AbstractFunction1<Either<ErrorMessage, ErrorValue>, ErrorableValue> implements Serializable {
    public static final ErrorableDataType MODULE$ = new ErrorableDataType();

    @Override
    public final String toString() {
        return "ErrorableDataType";
    }

    public ErrorableValue create(Either<ErrorMessage, ErrorValue> e) {
        return new ErrorableValue(e);
    }

    public Option<Either<ErrorMessage, ErrorValue>> unapply(ErrorableValue instance) {
        // A null instance gives None. Otherwise the result is Some of the stored Either, whichever
        // side it holds.
        return (Option) (instance == null ? None$.MODULE$ : new Some(instance.result()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    /**
     * Entry point for function use; through the erased bridge, a non-Either argument fails with a ClassCastException.
     */
    public ErrorableValue apply(Either<ErrorMessage, ErrorValue> e) {
        return create(e);
    }

    private ErrorableDataType() {
    }
}
