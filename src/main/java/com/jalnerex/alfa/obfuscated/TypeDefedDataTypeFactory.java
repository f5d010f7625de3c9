/*
 * Singleton factory that builds TypeDefedDataType values from a data type, a declaration, optional
 * constraints and an attribute, and takes them apart again. It is a four-argument function, so its
 * apply forwards to createTypeDef, and toString gives the type's name.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.Seq;
import scala.runtime.AbstractFunction4;

final public class TypeDefedDataTypeFactory extends AbstractFunction4<DataType, Declaration, Option<Seq<Constraint>>, Attribute, TypeDefedDataType> implements Serializable {
    public static TypeDefedDataTypeFactory MODULE$;

    static {
        new TypeDefedDataTypeFactory();
    }

    @Override
    public final String toString() {
        return "TypeDefedDataType";
    }

    public TypeDefedDataType createTypeDef(DataType dataType, Declaration declaration, Option<Seq<Constraint>> constraints, Attribute attribute) {
        return new TypeDefedDataType(dataType, declaration, constraints, attribute);
    }

    /**
     * Returns None when given null; otherwise returns Some of the data type, declaration,
     * constraints and attribute, in the order createTypeDef takes them.
     */
    public Option<Tuple4<DataType, Declaration, Option<Seq<Constraint>>, Attribute>> extractTypeDef(TypeDefedDataType typeDef) {
        return typeDef == null ? (Option) None$.MODULE$ : new Some(new Tuple4(typeDef.dataType(), typeDef.declaration(), typeDef.constraints(), typeDef.attribute()));
    }

    /**
     * Deserialization resolves to MODULE$, so a read-back factory is the same instance as the one
     * already loaded.
     */
    private Object readResolve() {
        return MODULE$;
    }

    @Override
    public TypeDefedDataType apply(DataType dataType, Declaration declaration, Option<Seq<Constraint>> constraints, Attribute attribute) {
        return createTypeDef(dataType, declaration, constraints, attribute);
    }

    private TypeDefedDataTypeFactory() {
        MODULE$ = this;
    }
}
