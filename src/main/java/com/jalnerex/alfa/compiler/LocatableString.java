/*
 * Holds a string tied to a source range and an owning compiler context, usable as a Located item
 * and exposed as a one-field Scala product. Equality, hashing and the product view look only at
 * the text, with equality also requiring the same owner instance. The location is ignored, so the
 * same word at two places compares equal within one context.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.Located;
import com.jalnerex.alfa.obfuscated.SourceRange;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public class LocatableString implements Located, Product, Serializable
{

    private final String text;
    private final SourceRange location;
    public final CompilerContext owner;

    public String getText() {
        return this.text;
    }

    @Override
    public SourceRange sourceRange() {
        return this.location;
    }

    @Override
    public String toString() {
        return this.getText();
    }

    /**
     * Builds a new instance under the same owner and leaves the receiver unchanged.
     */
    public LocatableString withText( String txt, SourceRange location) {
        return new LocatableString(this.getOwner(), txt, location);
    }

    public String getValue() {
        return this.getText();
    }

    public String productPrefix() {
        return "LocatableString";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Only index 0 exists, matching productArity. Any other index, such as 1, throws
     * IndexOutOfBoundsException carrying that index.
     */
    public Object productElement(final int index) {
        switch (index) {
            case 0:
                return this.getText();
            default:
                throw new IndexOutOfBoundsException(Integer.toString(index));
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual( Object other) {
        return other instanceof LocatableString;
    }

    @Override
    public int hashCode() {
        // Derived from the product elements, so the location plays no part, which keeps it
        // consistent with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals( Object other) {
        // Reference-equal objects are equal at once. Otherwise both must share the same owner
        // instance and have equal text (or both null text), and the other side must accept this
        // through canEqual.
        if (this != other) {
            if (other instanceof LocatableString && ((LocatableString)other).getOwner() == this.getOwner()) {
                LocatableString that = (LocatableString)other;
                String mine = this.getText();
                String theirs = that.getText();
                if ((mine == null ? theirs == null : mine.equals(theirs)) && that.canEqual(this)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CompilerContext getOwner() {
        return this.owner;
    }

    /**
     * The text is stored before the null-owner check and the location after it. A null owner
     * throws a NullPointerException.
     */
    public LocatableString(final CompilerContext owner, final String text, final SourceRange location) {
        this.text = text;
        if (owner == null) {
            throw null;
        } else {
            this.owner = owner;
            Product.$init$(this);
            this.location = location;
        }
    }
}
