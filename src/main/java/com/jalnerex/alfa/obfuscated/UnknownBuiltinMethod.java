/*
 * Single shared diagnostic for a call to a method that is not a known builtin. Besides the
 * two-placeholder message, at class initialization it builds a text listing the builtin method
 * names grouped by kind, read from BuiltinMethods.methodsByKind. getSuggestions returns that text
 * unchanged.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.BuiltinMethods;

import scala.Function1;
import scala.Product;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.TraversableOnce;
import scala.collection.mutable.Iterable$;
import scala.collection.mutable.SetLike;
import scala.math.Ordering;
import scala.runtime.ScalaRunTime$;

public final class UnknownBuiltinMethod implements DiagnosticError, Product, Serializable
{
    public static UnknownBuiltinMethod MODULE$;
    private final String suggestions;
    private final String template;

    static {
        new UnknownBuiltinMethod();
    }

    private UnknownBuiltinMethod() {
        MODULE$ = this;
        Product.$init$((Product)this);
        // one entry per method kind: "kind:\n  name, name, ..." with the names sorted
        this.suggestions = ((TraversableOnce)((scala.collection.TraversableLike)BuiltinMethods.methodsByKind()).map((Function1 & Serializable) entry -> {
            // Each map entry pairs a kind with its set of names. Kinds keep the map's iteration
            // order, and entries are joined by single newlines, so an empty map yields an empty
            // string.
            Tuple2 tuple = (Tuple2)entry;
            String kind = ((Enum)tuple._1()).toString();
            // Only the names within one kind are sorted, in plain string order. A kind K holding b
            // and a becomes K, a colon, a newline, two spaces, then a, b.
            String names = ((TraversableOnce)((SetLike)tuple._2()).toSeq().sorted(Ordering.String$.MODULE$)).mkString(", ");
            return new StringBuilder(4).append(kind).append(":\n  ").append(names).toString();
        }, Iterable$.MODULE$.canBuildFrom())).mkString("\n");
        this.template = "Unknown method '%s', did you mean %s?";
    }

    /**
     * Kept apart from message(). The template's second %s is left open, and this text is one value
     * that could fill it.
     */
    public String getSuggestions() {
        return this.suggestions;
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownBuiltinMethod";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownBuiltinMethod;
    }

    @Override
    public int hashCode() {
        return -341146918;
    }

    @Override
    public String toString() {
        return "UnknownBuiltinMethod";
    }

    private Object readResolve() {
        return UnknownBuiltinMethod.MODULE$;
    }
}
