/*
 * Singleton factory and extractor for MetaDataType, a pair of a type expression and an enumeration
 * kind. Extending AbstractFunction2 lets the instance be passed wherever a two-argument Scala
 * function producing MetaDataType is expected.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final  class MetaDataTypeCompanion extends AbstractFunction2<Expression2, Enumeration$Value, MetaDataType> implements Serializable {
    public static MetaDataTypeCompanion MODULE$;

    static {
        new MetaDataTypeCompanion();
    }

    public Expression2 defaultType() {
        return Builtins.MODULE$.defaultExpression();
    }

    @Override
    public final String toString() {
        return "MetaDataType";
    }

    public MetaDataType apply2(Expression2 type, Enumeration$Value kind) {
        return new MetaDataType(type, kind);
    }

    /**
     * Returns the same value as defaultType: the shared builtin default expression.
     */
    public Expression2 emptyType() {
        return Builtins.MODULE$.defaultExpression();
    }

    public Option<Tuple2<Expression2, Enumeration$Value>> unapply(MetaDataType metaDataType) {
        // Null gives None. Otherwise both constructor fields come back as a Tuple2, in constructor
        // order.
        return metaDataType == null ? (Option) None$.MODULE$ : new Some(new Tuple2(metaDataType.getType(), metaDataType.getKind()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    @Override
    public MetaDataType apply(Expression2 type, Enumeration$Value kind) {
        // Function2 entry point. It delegates to apply2, so direct calls and function-style calls
        // build identical objects.
        return apply2(type, kind);
    }

    private MetaDataTypeCompanion() {
        MODULE$ = this;
    }
}
