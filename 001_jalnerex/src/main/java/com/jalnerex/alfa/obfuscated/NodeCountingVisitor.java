package com.jalnerex.alfa.obfuscated;

import java.util.concurrent.atomic.AtomicInteger;

import scala.Enumeration;

/**
 * Counts namespaces, UDTs, list snapshots, schema refs, typedefs, imports, annotations, aliases
 * and service refs. Other node kinds are visited but not counted.
 */
class NodeCountingVisitor extends BaseNodeVisitor {

    final AtomicInteger nodeCount;
    final DocumentSymbolBuilder builder;

    NodeCountingVisitor(DocumentSymbolBuilder documentSymbolBuilder, AtomicInteger totalCount) {
        super();
        this.builder = documentSymbolBuilder;
        this.nodeCount = totalCount;
    }

    /**
     * Always proceeds, so traversal descends into children and nested nodes are counted too.
     */
    private Enumeration.Value countNode() {
        nodeCount.incrementAndGet();
        return VisitAction.proceed();
    }

    @Override
    public Enumeration.Value visitNamespace(NamespaceNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitUdt(UdtNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitListUdtSnapshot(ListUdtSnapshot n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitSchemaRef(SchemaRefNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitTypeDef(TypeDefNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitImport(ImportNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitAnnotation(AnnotationNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitTypeAlias(TypeAliasNode n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitServiceRef(ServiceRefNode n) {
        return countNode();
    }

}
