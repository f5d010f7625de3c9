/*
 * Holds one module declaration parse tree together with the ModuleStack that owns it, shaped as a
 * one-element scala.Product so Scala's runtime helpers can hash, print and iterate it. Two records
 * are equal only when they share the same owner instance and have equal trees. hashCode ignores
 * the owner, which still keeps equal records hashing alike because equality also needs equal
 * trees. Records are built directly or through ModuleStackRecordFunction, which supplies the
 * owner.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public class ModuleStackRecord implements Product, Serializable
{
    public ModuleDeclContext getTree()
    {
        return tree;
    }

    private final ModuleDeclContext tree;

    /** The name of the record */
    public String getName() {
        // Needs a non-null tree; a null tree throws NullPointerException at the first call.
        return getTree().moduleName().identifier().getText();
    }

    public ModuleStackRecord copy(ModuleDeclContext tree) {
        // Keeps this record's owner, so the copy equals the original exactly when the new tree
        // equals the old one.
        return new ModuleStackRecord(getOwner(), tree);
    }

    public ModuleDeclContext getRecordTree() {
        return getTree();
    }

    public String productPrefix() {
        return "ModuleStackRecord";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
            case 0:
                return getTree();
            default:
                // Arity is 1, so only index 0 is valid; any other index throws with the index as
                // its message.
                throw new IndexOutOfBoundsException(Integer.toString(index));
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof ModuleStackRecord;
    }

    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        // Produces the prefix followed by the tree in parentheses, as in ModuleStackRecord(tree).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The owner is compared by reference, so records from two different ModuleStack
            // instances never match, even when their trees are equal.
            if (other instanceof ModuleStackRecord && ((ModuleStackRecord)other).getOwner() == getOwner() ) {
                ModuleStackRecord that = (ModuleStackRecord)other;
                ModuleDeclContext thisTree = getTree();
                ModuleDeclContext thatTree = that.getTree();
                if (thisTree == null) {
                    if (thatTree != null) {
                        return false;
                    }
                } else if (!thisTree.equals(thatTree)) {
                    return false;
                }

                // Lets a subclass that narrows canEqual refuse equality with a plain record.
                if (that.canEqual(this)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ModuleStackRecord(final ModuleStack outer, ModuleDeclContext tree) {
        this.tree = tree;
        if (outer == null) {
            // Throwing null raises NullPointerException, so no record exists without an owner.
            throw null;
        } else {
            this.owner = outer;
            Product.$init$(this);
        }
    }

    public final ModuleStack getOwner() {
        return this.owner;
    }

    public final ModuleStack owner;
}
