/*
 * Records in two caller-supplied Holder cells whether a traversal met any EntryNode and any
 * MemberRef; each visit sets its cell to boxed true and returns continueVisiting so the walk goes
 * on.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.Holder;

import scala.Enumeration$Value;
import scala.runtime.BoxesRunTime;

public final class HolderFlagVisitor extends EntryVisitor {
    private final Holder entrySeen;
    private final Holder memberSeen;

    @Override
    public Enumeration$Value visit(final EntryNode entry) {
        // Nothing here resets the flag, so once set it stays true for the caller to read after the
        // traversal.
        entrySeen.setValue(BoxesRunTime.boxToBoolean(true));
        return VisitResult.MODULE$.continueVisiting();
    }

    @Override
    public Enumeration$Value visit(MemberRef member) {
        memberSeen.setValue(BoxesRunTime.boxToBoolean(true));
        return VisitResult.MODULE$.continueVisiting();
    }

    public HolderFlagVisitor(SchemaNamer owner, Holder entrySeen, Holder memberSeen) {
        this.entrySeen = entrySeen;
        this.memberSeen = memberSeen;
    }
}
