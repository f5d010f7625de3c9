/*
 * Provides one shared diagnostic whose template reports an entity without a key. The Product
 * members describe it as an element-less value named EntityIsSingleton, and readResolve keeps
 * deserialization from creating a second copy.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class EntityIsSingletonEntry implements DiagnosticError, Product, Serializable {

    public static EntityIsSingletonEntry MODULE$;

    private final String message;

    static {
        new EntityIsSingletonEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "EntityIsSingleton";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof EntityIsSingletonEntry;
    }

    public int hashCode() {
        return 214073854;
    }

    public String toString() {
        return "EntityIsSingleton";
    }

    /**
     * Returning MODULE$ makes a deserialized instance the same object as the loaded one, so
     * identity checks against MODULE$ still hold.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private EntityIsSingletonEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has one %s slot, inside quotes. Formatting it with "Config" gives: Entity
        // does not have a key, its a singleton - 'Config'.
        this.message = "Entity does not have a key, its a singleton - \'%s\'";
    }
}
