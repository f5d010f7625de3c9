/*
 * Single shared diagnostic for a requested language version above what the compiler handles. The
 * template has two %s, filled in order: first the version that was specified, then the highest
 * supported version.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnsupportedVersion implements DiagnosticError, Product, Serializable
{
    public static UnsupportedVersion MODULE$;
    private final String template;

    static {
        new UnsupportedVersion();
    }

    /**
     * Called once, from the static block. MODULE$ is assigned first, then the two-placeholder
     * template.
     */
    private UnsupportedVersion() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unsupported version specified - %s. ALFA Compiler in use supports up-to %s";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnsupportedVersion";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so any index is out of range and this throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    /**
     * Only instances of this class qualify.
     */
    public boolean canEqual(final Object other) {
        return other instanceof UnsupportedVersion;
    }

    @Override
    public int hashCode() {
        return 1574918403;
    }

    @Override
    public String toString() {
        return "UnsupportedVersion";
    }

    /**
     * Hands back MODULE$ so a deserialized copy does not become a second instance.
     */
    private Object readResolve() {
        return UnsupportedVersion.MODULE$;
    }
}
