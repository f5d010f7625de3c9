/*
 * Immutable Scala product that pairs one ModuleContext with the owner that created it. Equality,
 * hashing and printing are built from that single element. The owner takes part in equals only by
 * identity and is not a product element.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public class ModuleStackRecord implements Product, Serializable {
    private final ModuleContext module;
    public final ModuleStackOwner $outer;

    public ModuleContext module() {
        return this.module;
    }

    /**
     * Reads the module's identifier text on each call; a null module makes it throw
     * NullPointerException.
     */
    public String name() {
        return this.module().moduleName().identifier().getText();
    }

    /**
     * Keeps the same owner, so the copy can still equal other records of that owner.
     */
    public ModuleStackRecord withModule(ModuleContext module) {
        return new ModuleStackRecord(this.com$jalnerex$alfa$obfuscated$ModuleStackRecord$$$outer(), module);
    }

    public ModuleContext moduleValue() {
        return this.module();
    }

    public String productPrefix() {
        return "ModuleStackRecord";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Index 0 is the module; any other index throws IndexOutOfBoundsException whose message is
     * that index, such as "1".
     */
    public Object productElement(int index) {
        switch(index) {
            case 0:
                return this.module();
            default:
                throw new IndexOutOfBoundsException(Integer.toString(index));
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof ModuleStackRecord;
    }

    @Override
    public int hashCode() {
        // The hash and the text come only from the module element, so equal records share a hash;
        // toString prints the prefix followed by the module, as ModuleStackRecord(...).
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise both owners must be the very same object
        // and the modules must be equal, with two null modules counting as equal.
        if (this != other) {
            if (other instanceof ModuleStackRecord && ((ModuleStackRecord)other).com$jalnerex$alfa$obfuscated$ModuleStackRecord$$$outer() == this.com$jalnerex$alfa$obfuscated$ModuleStackRecord$$$outer()) {
                ModuleStackRecord record = (ModuleStackRecord)other;
                ModuleContext thisModule = this.module();
                ModuleContext otherModule = record.module();
                if ((thisModule == null ? otherModule == null : thisModule.equals(otherModule)) && record.canEqual(this)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public ModuleStackOwner com$jalnerex$alfa$obfuscated$ModuleStackRecord$$$outer() {
        return this.$outer;
    }

    public ModuleStackRecord(ModuleStackOwner owner, ModuleContext module) {
        this.module = module;
        if (owner == null) {
            throw null;
        } else {
            this.$outer = owner;
            Product.$init$(this);
        }
    }
}
