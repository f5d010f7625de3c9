/*
 * Visitor that adds edges to a shared directed graph while walking a tree. Each name reference
 * whose text is a key of the nodes map is connected, through GraphEdgeHelper, with the second
 * element of edgeInfo. Value declarations are passed over, and traversal then continues through
 * the base visitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.jgrapht.DirectedGraph;
import org.jgrapht.graph.DefaultDirectedGraph;

import scala.Enumeration$Value;
import scala.MatchError;
import scala.Option;
import scala.Tuple2;
import scala.collection.immutable.ListMap;
import scala.runtime.BoxedUnit;

public final class GraphEdgeVisitor extends BaseVisitor {
    private final ListMap nodes;
    private final DefaultDirectedGraph graph;
    private final Tuple2 edgeInfo;

    @Override
    public Enumeration$Value visit(Node entity) {
        if (entity instanceof NameReference) {
            NameReference reference = (NameReference) entity;
            Option node = this.nodes.get(reference.identifier().text());
            if (node.isDefined()) {
                GraphEdgeHelper$.MODULE$.connect((DirectedGraph) this.graph, node.get(), this.edgeInfo._2());
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }
        } else {
            // Only name references and value declarations are accepted. Any other node kind throws
            // MatchError, so this visitor must only meet these two kinds.
            if (!(entity instanceof ValueDeclaration)) {
                throw new MatchError(entity);
            }

            BoxedUnit unit = BoxedUnit.UNIT;
        }

        return super.visit(entity);
    }

    public GraphEdgeVisitor(Node2 owner, ListMap nodes, DefaultDirectedGraph graph, Tuple2 edgeInfo) {
        this.nodes = nodes;
        this.graph = graph;
        this.edgeInfo = edgeInfo;
    }
}
