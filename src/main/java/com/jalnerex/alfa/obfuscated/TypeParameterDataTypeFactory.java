/*
 * Singleton factory that wraps a single Constraint into a TypeParameterDataType and unwraps it
 * again. It is a one-argument function, so its apply forwards to createTypeParameter.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

final public class TypeParameterDataTypeFactory extends AbstractFunction1<Constraint, TypeParameterDataType> implements Serializable {
    public static TypeParameterDataTypeFactory MODULE$;

    static {
        new TypeParameterDataTypeFactory();
    }

    /**
     * Gives the type name instead of the default object text.
     */
    @Override
    public final String toString() {
        return "TypeParameterDataType";
    }

    public TypeParameterDataType createTypeParameter(Constraint constraint) {
        return new TypeParameterDataType(constraint);
    }

    /**
     * Returns None for a null argument; otherwise returns Some of the wrapped constraint.
     */
    public Option<Constraint> extractTypeParameter(TypeParameterDataType typeParameter) {
        return typeParameter == null ? (Option) None$.MODULE$ : new Some(typeParameter.constraint());
    }

    /**
     * Deserialization returns MODULE$ instead of a new copy.
     */
    private Object readResolve() {
        return MODULE$;
    }

    @Override
    public TypeParameterDataType apply(Constraint constraint) {
        return createTypeParameter(constraint);
    }

    private TypeParameterDataTypeFactory() {
        MODULE$ = this;
    }
}
