/*
 * Top node, rule 0, of the two-rule grammar built around KeywordContext2: it holds a
 * KeywordContext2 child and tokens of types 139 and 140. Walk events go to an AstListener and
 * visits to a BasicVisitor, so DefaultAstVisitor receives visitRootContext, while any other
 * visitor gets visitChildren.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class RootContext extends ParserRuleContext {
    /**
     * Returns the first KeywordContext2 child, or null if the node has none.
     */
    public KeywordContext2 getKeywordContext() {
        return getRuleContext(KeywordContext2.class, 0);
    }

    /**
     * Null when no token of type 139 is a direct child; getEndToken behaves the same for type 140.
     */
    public TerminalNode getStartToken() { return getToken(139, 0); }

    public TerminalNode getEndToken() { return getToken(140, 0); }

    public RootContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 0;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof AstListener) {
            ((AstListener) listener).enterRootContext(this);
        }
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof AstListener) {
            ((AstListener) listener).exitRootContext(this);
        }
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof BasicVisitor) {
            return ((BasicVisitor<? extends T>) visitor).visitRootContext(this);
        } else {
            return visitor.visitChildren(this);
        }
    }
}
