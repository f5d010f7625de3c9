/*
 * Single shared diagnostic for an annotation target that is not recognized. Its message keeps one
 * %s for the offending target and ends with the list of supported targets, which is read from
 * AnnotationTargets once, when the class is initialized.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownAnnotationTarget implements DiagnosticError, Product, Serializable
{
    public static UnknownAnnotationTarget MODULE$;
    private final String template;

    static {
        new UnknownAnnotationTarget();
    }

    private UnknownAnnotationTarget() {
        MODULE$ = this;
        Product.$init$((Product)this);
        // 55 is only the builder's starting capacity. The target list is appended through its
        // string form, so the message holds whatever getTargets returned at initialization.
        this.template = new StringBuilder(55).append("Unknown annotation target '%s'. Supported targets are ").append(AnnotationTargets$.MODULE$.getTargets()).append(".").toString();
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownAnnotationTarget";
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
        return other instanceof UnknownAnnotationTarget;
    }

    @Override
    public int hashCode() {
        return -1904943638;
    }

    @Override
    public String toString() {
        return "UnknownAnnotationTarget";
    }

    /**
     * Replaces any deserialized copy with the existing instance.
     */
    private Object readResolve() {
        return UnknownAnnotationTarget.MODULE$;
    }
}
