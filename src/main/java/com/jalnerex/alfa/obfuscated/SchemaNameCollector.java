/*
 * During a traversal, resolves a schema name for each MemberRef's referenced type through the
 * shared SchemaNamer and appends it to a caller-owned list; the known buffer is passed unchanged
 * to every nameOf call.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.mutable.ListBuffer;

public final class SchemaNameCollector extends EntryVisitor {
    private final SchemaNamer namer;
    private final ListBuffer names;
    private final ListBuffer known;

    @Override
    public Enumeration$Value visit(final MemberRef member) {
        // Assumes each visited member is a TypedMemberRef referring to a ComplexType; anything
        // else fails with ClassCastException.
        ComplexType ct = (ComplexType) ((TypedMemberRef) member).referencedType();
        names.append((Seq)Predef$.MODULE$.wrapRefArray((Object[]) new String[]{namer.nameOf(ct, known)}));
        return VisitResult.MODULE$.continueVisiting();
    }

    public SchemaNameCollector(SchemaNamer namer, ListBuffer names, ListBuffer known) {
        if (namer == null) {
            throw null;
        }
        this.namer = namer;
        this.names = names;
        this.known = known;
    }
}
