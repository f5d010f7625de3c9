/*
 * Parse-tree node for one labeled alternative of an ANTLR rule. It takes over a generic context's
 * position and children through copyContextFrom. It offers typed lookups of its operand subtrees
 * and of two terminal tokens. Listener and visitor callbacks go to the project's TreeListener and
 * AstVisitor; other listeners are ignored and other visitors just walk the children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ChoiceExprContext extends GenericRuleContext
{
    /**
     * The labeled operands and operator; nothing in this class assigns them.
     */
    public GenericRuleContext left;
    public Token operator;
    public GenericRuleContext right;

    public List<GenericRuleContext> getChildren() {
        // Collects every child rule context of type GenericRuleContext in tree order, so
        // getOperand(i) indexes into the same sequence.
        return (List<GenericRuleContext>)this.getRuleContexts((Class)GenericRuleContext.class);
    }

    public GenericRuleContext getOperand(final int i) {
        return (GenericRuleContext)this.getRuleContext((Class)GenericRuleContext.class, i);
    }

    public TerminalNode getOperatorToken() {
        // Returns the first child terminal with token type 124, or null when there is none;
        // getKeywordToken does the same for type 101.
        return this.getToken(124, 0);
    }

    public TerminalNode getKeywordToken() {
        return this.getToken(101, 0);
    }

    public ChoiceExprContext(final GenericRuleContext ctx) {
        this.copyContextFrom(ctx);
    }

    public void enterRule(final ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener)listener).enterChoiceExpr(this);
        }
    }

    public void exitRule(final ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener)listener).exitChoiceExpr(this);
        }
    }

    @Override
    public <T> T accept(final ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return (T)((AstVisitor)visitor).visitChoiceExpr(this);
        }
        return (T)visitor.visitChildren(this);
    }
}
