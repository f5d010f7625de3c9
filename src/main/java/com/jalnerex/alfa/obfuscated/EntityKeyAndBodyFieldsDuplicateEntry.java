/*
 * Supplies one shared diagnostic whose template lists fields that appear in both an entity's key
 * and its body. Like the other entries, it is a single element-less Product instance that survives
 * serialization as itself.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class EntityKeyAndBodyFieldsDuplicateEntry implements DiagnosticError, Product, Serializable {

    public static EntityKeyAndBodyFieldsDuplicateEntry MODULE$;

    private final String message;

    static {
        new EntityKeyAndBodyFieldsDuplicateEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * The prefix and toString use EntityKeyAndBodyFieldsDuplicate, without the Entry suffix of the
     * class name.
     */
    public String productPrefix() {
        return "EntityKeyAndBodyFieldsDuplicate";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof EntityKeyAndBodyFieldsDuplicateEntry;
    }

    public int hashCode() {
        return 501817205;
    }

    public String toString() {
        return "EntityKeyAndBodyFieldsDuplicate";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private EntityKeyAndBodyFieldsDuplicateEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The single %s takes all the duplicated fields as one string. For example, "id, name"
        // gives: Following fields are duplicated in the key and body - id, name.
        this.message = "Following fields are duplicated in the key and body - %s";
    }
}
