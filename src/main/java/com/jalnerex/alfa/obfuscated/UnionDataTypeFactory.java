/*
 * Singleton factory for UnionDataType values. Each value holds an expression, a sequence of member
 * pairs of optional declaration and optional attribute, and a boolean flag. It acts as a
 * three-argument function whose apply unboxes the flag and forwards to createUnion, and
 * extractUnion returns the three parts again.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.Seq;
import scala.runtime.AbstractFunction3;
import scala.runtime.BoxesRunTime;

final public class UnionDataTypeFactory extends AbstractFunction3<Expression2, Seq<Tuple2<Option<Declaration>, Option<Attribute>>>, Object, UnionDataType> implements Serializable {
    public static UnionDataTypeFactory MODULE$;

    static {
        new UnionDataTypeFactory();
    }

    /**
     * Both default accessors, this one and defaultNamespaceAlt, return the built-in default scope.
     */
    public Expression2 defaultNamespace() {
        return Builtins.MODULE$.defaultScope();
    }

    @Override
    public final String toString() {
        return "UnionDataType";
    }

    public UnionDataType createUnion(Expression2 expression, Seq<Tuple2<Option<Declaration>, Option<Attribute>>> members, boolean flag) {
        return new UnionDataType(expression, members, flag);
    }

    public Expression2 defaultNamespaceAlt() {
        return Builtins.MODULE$.defaultScope();
    }

    public Option<Tuple3<Expression2, Seq<Tuple2<Option<Declaration>, Option<Attribute>>>, Object>> extractUnion(UnionDataType union) {
        // Returns None for null; the flag is boxed because a tuple holds objects.
        return union == null ? (Option) None$.MODULE$ : new Some(new Tuple3(union.expression(), union.members(), BoxesRunTime.boxToBoolean(union.flag())));
    }

    private Object readResolve() {
        return MODULE$;
    }

    @Override
    public UnionDataType apply(Expression2 expression, Seq<Tuple2<Option<Declaration>, Option<Attribute>>> members, Object flag) {
        // The flag arrives as an Object because the function's generic types box it, and it is
        // unboxed before createUnion is called.
        return createUnion(expression, members, BoxesRunTime.unboxToBoolean(flag));
    }

    private UnionDataTypeFactory() {
        MODULE$ = this;
    }
}
