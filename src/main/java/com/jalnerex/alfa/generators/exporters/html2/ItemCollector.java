/*
 * Records, in a buffer supplied by the caller, the name of each visited node whose info is
 * non-empty, and leaves the traversal itself and its result to the base visitor.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.BaseVisitor;
import com.jalnerex.alfa.obfuscated.NodeVisitor;
import com.jalnerex.alfa.obfuscated.ScalaNode;

import scala.Enumeration;
import scala.collection.mutable.ListBuffer;
import scala.runtime.BoxedUnit;

public final class ItemCollector extends BaseVisitor {

    /**
     * The caller owns this buffer and it is appended to in place, so the caller reads the
     * collected names from it once the walk ends.
     */
    private final ListBuffer items;

    @Override
    public Enumeration.Value visit(ScalaNode n) {
        if (!n.getInfo().isEmpty()) {
            items.$plus$eq(n.getName());
        } else {
            BoxedUnit unit = BoxedUnit.UNIT;
        }

        // The name is recorded before delegating, so a node's name is in the buffer before the
        // base visitor goes on from it.
        return super.visit(n);
    }

    @Override
    public Enumeration.Value visit(NodeVisitor v) {
        return super.visit(v);
    }

    public ItemCollector(Html2Exporter exporter, ListBuffer items) {
        super();
        this.items = items;
    }
}
