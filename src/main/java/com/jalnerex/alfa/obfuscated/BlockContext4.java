/*
 * Parse-tree node for grammar rule 48, with terminal tokens of types 102 and 105 and a list of
 * RuleBodyContext children. Enter and exit calls reach the block callbacks only when the listener
 * is a TreeListener, and accept calls visitBlock4 only when the visitor is an AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class BlockContext4 extends ParserRuleContext {
    public TerminalNode getLeftToken() {
        // getToken returns the first child terminal of that type, or null when the node has none,
        // as can happen after error recovery.
        return getToken(102, 0);
    }

    public TerminalNode getRightToken() {
        return getToken(105, 0);
    }

    public List<RuleBodyContext> getItemContexts() {
        // Children come back in source order, and the list is empty, not null, when the block
        // holds no items.
        return getRuleContexts(RuleBodyContext.class);
    }

    public RuleBodyContext getItem(int i) {
        // The index counts only RuleBodyContext children, so getItem(1) is the second such child;
        // an index past the last one gives null.
        return (RuleBodyContext) getRuleContext(RuleBodyContext.class, i);
    }

    public BlockContext4(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public int getRuleIndex() {
        // This must match the parser's numbering for this rule.
        return 48;
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterBlock4(this);
        }
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitBlock4(this);
        }
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return (T) ((AstVisitor) visitor).visitBlock4(this);
        }
        // Any other visitor walks the children and gets whatever result its own visitChildren
        // produces.
        return (T) visitor.visitChildren(this);
    }
}
