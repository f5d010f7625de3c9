/*
 * Parse-tree node for one grammar rule, built by an ANTLR parser. Its getters search the node's
 * children for the first match of a given rule class or token type. enterRule, exitRule and accept
 * send tree walks to the project's listener and visitor types, and fall back to a plain child walk
 * for any other visitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PrimaryRuleContext extends ParserRuleContext {

    public com.jalnerex.alfa.obfuscated.TokenRuleContext2 getPrimary() {
        return getRuleContext(com.jalnerex.alfa.obfuscated.TokenRuleContext2.class, 0);
    }

    public TerminalNode getIdToken() {
        // Index 0 picks the first child token of type 119, giving null when there is none.
        return getToken(119, 0);
    }

    public com.jalnerex.alfa.obfuscated.TypeContext2 getOperand() {
        return getRuleContext(com.jalnerex.alfa.obfuscated.TypeContext2.class, 0);
    }

    public com.jalnerex.alfa.obfuscated.BodyContext getTail() {
        return getRuleContext(com.jalnerex.alfa.obfuscated.BodyContext.class, 0);
    }

    public PrimaryRuleContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 96;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener)
            ((TreeListener) listener).enterPrimaryRule(this);
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener)
            ((TreeListener) listener).exitPrimaryRule(this);
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor)
            return ((AstVisitor<? extends T>) visitor).visitPrimaryRuleContext(this);
        else
            return visitor.visitChildren(this);
    }


    /**
     * These fields are separate from getOperand and getTail, which search the children on each
     * call instead.
     */
    public TypeContext2 operand;
    public BodyContext tail;
}
