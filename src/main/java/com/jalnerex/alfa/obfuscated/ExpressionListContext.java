/*
 * Parse-tree node for rule index 31. It holds a run of ListItemContext children and type-27
 * tokens, each reachable as a list or by position.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ExpressionListContext extends ParserRuleContext {
    /**
     * items() and commas() are collected separately, each in tree order, so neither list by itself
     * shows which comma follows which item.
     */
    public List<ListItemContext> items() {
        return getRuleContexts(ListItemContext.class);
    }

    /**
     * item(i) and comma(i) count only children of their own kind and give null when fewer than i+1
     * exist; for example, item(2) is the third ListItemContext.
     */
    public ListItemContext item(int index) {
        return (ListItemContext)getRuleContext(ListItemContext.class, index);
    }

    public List<TerminalNode> commas() {
        return getTokens(27);
    }

    public TerminalNode comma(int index) {
        return getToken(27, index);
    }

    public ExpressionListContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    public int getRuleIndex() {
        return 31;
    }

    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof RuleListener) {
            ((RuleListener)listener).enterExpressionList(this);
        }

    }

    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof RuleListener) {
            ((RuleListener)listener).exitExpressionList(this);
        }

    }

    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        return visitor instanceof AlfaNodeVisitor ? (T)((AlfaNodeVisitor)visitor).visitNode(this) : visitor.visitChildren(this);
    }
}
