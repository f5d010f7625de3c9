/*
 * Builds LocatableString instances that share one compiler context, and extracts their text back
 * out as an Option.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.SourceRange;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public class LocatableStringFactory implements Serializable
{

    private final CompilerContext owner;

    @Override
    public final String toString() {
        return "LocatableString";
    }

    public LocatableString create( String name, SourceRange loc) {
        return new LocatableString(this.owner, name, loc);
    }

    public Option<String> textOf( LocatableString l) {
        // A null argument gives None. Otherwise the result is Some holding the text, which may
        // itself be null.
        return (Option)(l == null ? None$.MODULE$ : new Some(l.getText()));
    }

    public LocatableStringFactory(final CompilerContext owner) {
        // A null owner throws a NullPointerException.
        if (owner == null) {
            throw null;
        } else {
            this.owner = owner;
        }
    }
}
