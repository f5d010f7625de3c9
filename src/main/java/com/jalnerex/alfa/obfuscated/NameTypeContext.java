/*
 * Parse-tree node for rule 78, reached through ValueContext.getNameType, that exposes tokens of
 * types 130 and 142 through getters named for parentheses, plus a label field this class never
 * assigns. Walks notify a TreeListener, and visits dispatch to AstVisitor.visitNameTypeContext;
 * other visitors descend into the children.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class NameTypeContext extends ParserRuleContext {
    public Token label;

    /**
     * Null when the node has no token of that type; getRightParen behaves the same for type 142.
     */
    public TerminalNode getLeftParen() { return getToken(130, 0); }

    public TerminalNode getRightParen() { return getToken(142, 0); }

    public NameTypeContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 78;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterNameTypeContext(this);
        }
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitNameTypeContext(this);
        }
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return ((AstVisitor<? extends T>) visitor).visitNameTypeContext(this);
        } else {
            return visitor.visitChildren(this);
        }
    }
}
