/*
 * Adds one to the shared counter for each visit of the node kinds handled here and returns
 * VisitAction.proceed from each of those visits. The counter is the one collectSymbols creates and
 * then passes to the tree-building pass, so that pass starts with the count this visitor produced
 * over the same compilation unit.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.concurrent.atomic.AtomicInteger;

import scala.Enumeration;

/**
 * Counts namespaces, UDTs, schema refs, typedefs, annotations and aliases. Other node kinds are
 * visited but not counted.
 */
class NodeCountingVisitor extends BaseNodeVisitor {

    final AtomicInteger nodeCount;
    final DocumentSymbolBuilder builder;

    NodeCountingVisitor(DocumentSymbolBuilder documentSymbolBuilder, AtomicInteger totalCount) {
        super();
        this.builder = documentSymbolBuilder;
        this.nodeCount = totalCount;
    }

    private Enumeration.Value countNode() {
        nodeCount.incrementAndGet();
        return VisitAction.proceed();
    }

    @Override
    public Enumeration.Value visitNamespace(Metadata n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitUdt(TypeBase n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitSchemaRef(UdtDataType n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitTypeDef(TypeDefedDataType n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitAnnotation(Annotation n) {
        return countNode();
    }

    @Override
    public Enumeration.Value visitTypeAlias(NativeUdt n) {
        return countNode();
    }

}
