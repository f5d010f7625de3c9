/*
 * Builds the outline of one document from a compilation unit in two visitor passes. collectSymbols
 * puts one empty root list on a stack, runs NodeCountingVisitor to fill a shared counter, then
 * runs SymbolTreeBuilder with that stack, the URI, the reference-node flag and the counter. The
 * count is therefore complete before the tree pass starts, and the list popped afterwards is the
 * result.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.lsp4j.DocumentSymbol;

import com.jalnerex.alfa.compiler.CompilationUnitArtifact;

public class DocumentSymbolBuilder {
    static int MAX_UDT_SYMBOLS = 50;
    static int MAX_NODE_SYMBOLS = 10000;

    final ServerContext context;
    final LogSink logger;

    public DocumentSymbolBuilder(ServerContext context) {
        this.context = context;
        this.logger = context.getHub().logger();
    }

    public List<DocumentSymbol> collectSymbols(String uri, CompilationUnitArtifact cu, boolean generateReferenceNodes) {
        Stack<List<DocumentSymbol>> symbolStack = new Stack<>();
        symbolStack.push(new ArrayList<>());

        AtomicInteger totalCount = new AtomicInteger();
        AtomicInteger udtCount = new AtomicInteger();

        cu.accept(new NodeCountingVisitor(this, totalCount));
        cu.accept(new SymbolTreeBuilder(this, symbolStack, udtCount, uri, generateReferenceNodes, totalCount));

        return symbolStack.pop();
    }
}
