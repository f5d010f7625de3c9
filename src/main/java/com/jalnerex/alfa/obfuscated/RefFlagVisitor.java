/*
 * Sets a shared BooleanRef to true when a traversal meets a RefEntry or LinkEntry, then defers to
 * the base visitor, marking presence without changing how the walk proceeds.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.runtime.BooleanRef;

public final class RefFlagVisitor extends EntryVisitor {
    private final BooleanRef visited;

    @Override
    public Enumeration$Value visit(RefEntry entry) {
        visited.elem = true;
        return super.visit(entry);
    }

    @Override
    public Enumeration$Value visit(LinkEntry entry) {
        visited.elem = true;
        return super.visit(entry);
    }

    public RefFlagVisitor(ReferenceScanner owner, BooleanRef visited) {
        this.visited = visited;
    }
}
