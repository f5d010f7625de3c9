/*
 * Parse-tree node for rule index 99. It holds up to three tokens and one ExpressionContext child,
 * and its hooks route listeners and visitors to handlers of their own for this node.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class DelimitedExpressionContext extends ParserRuleContext {
    /**
     * Each token accessor returns the first child token of its type, or null when the parse placed
     * none under this node.
     */
    public TerminalNode openParen() {
        return getToken(64, 0);
    }

    public TerminalNode colon() {
        return getToken(22, 0);
    }

    public ExpressionContext expression() {
        return (ExpressionContext)getRuleContext(ExpressionContext.class, 0);
    }

    public TerminalNode closeParen() {
        return getToken(23, 0);
    }

    public DelimitedExpressionContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    public int getRuleIndex() {
        return 99;
    }

    /**
     * Listeners other than RuleListener get no callback here; exitRule follows the same rule.
     */
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof RuleListener) {
            ((RuleListener)listener).enterDelimitedExpression(this);
        }

    }

    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof RuleListener) {
            ((RuleListener)listener).exitDelimitedExpression(this);
        }

    }

    /**
     * An AlfaNodeVisitor gets its DelimitedExpressionContext overload; any other visitor only
     * walks the children.
     */
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        return visitor instanceof AlfaNodeVisitor ? (T)((AlfaNodeVisitor)visitor).visitNode(this) : visitor.visitChildren(this);
    }
}
