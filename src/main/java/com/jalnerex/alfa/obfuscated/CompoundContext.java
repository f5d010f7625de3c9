/*
 * Labeled alternative of a rule whose general node type is GenericRuleContext, holding terminal
 * tokens of types 102, 105, 108 and 109 plus BodyContext, ArgContext and MatchBodyContext
 * children. It is built from an existing GenericRuleContext, and enter, exit and accept route to
 * the compound callbacks of TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CompoundContext extends GenericRuleContext {
    /**
     * These public fields are separate from the getters below: the fields keep whatever the parser
     * assigns and stay null otherwise, while each getter searches the children again on every
     * call.
     */
    public BodyContext first;
    public ArgContext second;
    public MatchBodyContext third;

    public TerminalNode getLeftToken() {
        return getToken(102, 0);
    }

    public TerminalNode getRightToken() {
        return getToken(105, 0);
    }

    public TerminalNode getKeywordToken() {
        // Like the other token getters, this returns null when no child of that type is present.
        return getToken(108, 0);
    }

    public TerminalNode getAltToken() {
        return getToken(109, 0);
    }

    public BodyContext getFirst() {
        return (BodyContext) getRuleContext(BodyContext.class, 0);
    }

    public ArgContext getSecond() {
        return (ArgContext) getRuleContext(ArgContext.class, 0);
    }

    public MatchBodyContext getThird() {
        // Only the first MatchBodyContext child is returned, even if there are more.
        return (MatchBodyContext) getRuleContext(MatchBodyContext.class, 0);
    }

    public CompoundContext(GenericRuleContext ctx) {
        // It has no parent or invoking-state constructor; all its starting state comes through
        // copyContextFrom.
        copyContextFrom(ctx);
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterCompound(this);
        }
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitCompound(this);
        }
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return (T) ((AstVisitor) visitor).visitCompound(this);
        }
        return (T) visitor.visitChildren(this);
    }
}
