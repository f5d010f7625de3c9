/*
 * ANTLR parse-tree context that gives typed access to three terminal tokens and a body subrule. It
 * routes listener and visitor callbacks to the item-specific handlers. The constructor takes over
 * state from a generic rule context.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ItemContext extends RuleContextBase {
    /**
     * Each token accessor returns the first child terminal of that token type, or null when the
     * context has none.
     */
    public TerminalNode openToken() {
        return getToken(70, 0);
    }

    public TerminalNode nameToken() {
        return getToken(108, 0);
    }

    public TerminalNode closeToken() {
        return getToken(109, 0);
    }

    public BodyContext bodyContext() {
        // Returns the first BodyContext child, or null if there is none.
        return (BodyContext) getRuleContext(BodyContext.class, 0);
    }

    public ItemContext(RuleContextBase ctx) {
        copyFromContext(ctx);
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        // Listeners of any other type are ignored, so they receive no enter or exit event for this
        // context.
        if (listener instanceof TreeListener)
            ((TreeListener) listener).enterItem(this);
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener)
            ((TreeListener) listener).exitItem(this);
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // Visitors that are not AstVisitor skip visitItem and go straight to the children.
        if (visitor instanceof AstVisitor)
            return (T) ((AstVisitor) visitor).visitItem(this);
        else return visitor.visitChildren(this);
    }

    public BodyContext body;
}
