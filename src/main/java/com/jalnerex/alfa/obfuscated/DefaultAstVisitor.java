/*
 * Base BasicVisitor whose two visit methods only descend into the children, combining their
 * results through AbstractParseTreeVisitor's default aggregateResult.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class DefaultAstVisitor<T> extends AbstractParseTreeVisitor<T> implements BasicVisitor<T> {
    @Override
    public T visitRootContext(RootContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitKeywordContext2(KeywordContext2 ctx) {
        return visitChildren(ctx);
    }
}
