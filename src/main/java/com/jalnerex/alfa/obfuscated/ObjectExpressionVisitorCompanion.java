/*
 * Singleton companion for ObjectExpression, taking five parts: compiler, annotations, an
 * insertion-ordered ListMap of named Elements, a required Attribute and Modifiers. It builds
 * objects from those parts and extracts them again, and keeps its one instance in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.collection.immutable.ListMap;
import scala.runtime.AbstractFunction5;

public final class ObjectExpressionVisitorCompanion extends AbstractFunction5<com.jalnerex.alfa.compiler.Compiler, Annotations, ListMap<String, Element>, Attribute, Modifiers, ObjectExpression> implements Serializable {
    public static ObjectExpressionVisitorCompanion MODULE$;

    static {
        new ObjectExpressionVisitorCompanion();
    }

    @Override
    public final String toString() {
        return "ObjectExpressionVisitor";
    }

    /**
     * Unlike the four-argument companions, here the Attribute is required rather than optional,
     * and the ListMap passes straight through as the object's elements.
     */
    public ObjectExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, ListMap<String, Element> listMap, Attribute attribute, Modifiers modifiers) {
        return new ObjectExpression(compiler, annotations, listMap, attribute, modifiers);
    }

    public Option<Tuple5<com.jalnerex.alfa.compiler.Compiler, Annotations, ListMap<String, Element>, Attribute, Modifiers>> unapply(ObjectExpression objectExpression) {
        // Null gives None; otherwise a Some of a five-tuple whose third slot is the elements map.
        return objectExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple5(objectExpression.compiler(), objectExpression.annotations(), objectExpression.elements(), objectExpression.attribute(), objectExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private ObjectExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
