package com.jalnerex.alfa.obfuscated;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.lsp4j.DocumentSymbol;

public class DocumentSymbolBuilder {
    static int MAX_DEPTH = 50;
    static int MAX_SYMBOLS = 10000;

    final ServerContext context;

    public DocumentSymbolBuilder(ServerContext context) {
        this.context = context;
    }

    /**
     * The counting pass runs first so the tree builder gets the total node count. The stack starts
     * with one root list, and that list is the result.
     */
    public List<DocumentSymbol> collectSymbols(String uri, ComparisonOperand cu, boolean generateReferenceNodes) {
        Stack<List<DocumentSymbol>> symbolStack = new Stack<>();
        symbolStack.push(new ArrayList<>());

        AtomicInteger totalCount = new AtomicInteger();
        AtomicInteger udtCount = new AtomicInteger();

        cu.accept(new NodeCountingVisitor(this, totalCount));
        cu.accept(new SymbolTreeBuilder(this, symbolStack, udtCount, uri, generateReferenceNodes, totalCount));

        return symbolStack.pop();
    }
}
