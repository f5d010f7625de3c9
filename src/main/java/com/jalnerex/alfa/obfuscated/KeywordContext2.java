/*
 * Parse-tree node for rule 1 in the small grammar made of RootContext and KeywordContext2;
 * RootContext.getKeywordContext returns it. It has 35 getters, one per token type it can hold as a
 * direct child. Walk events go to an AstListener and visits to a BasicVisitor, with visitChildren
 * for any other visitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class KeywordContext2 extends ParserRuleContext {
    /**
     * Not set in this class; it stays null unless other code assigns it.
     */
    public Token token;

    /**
     * Every getter reads index 0 of its token type and returns null when no such child exists; a
     * second token of the same type can be reached only through getToken(type, 1). Only the number
     * decides the match, so go by it rather than the getter's name.
     */
    public TerminalNode getIdentifierToken() { return getToken(137, 0); }

    public TerminalNode getCommaToken() { return getToken(51, 0); }

    public TerminalNode getSemicolonToken() { return getToken(62, 0); }

    public TerminalNode getTokenType60() { return getToken(60, 0); }

    public TerminalNode getTokenType80() { return getToken(80, 0); }

    public TerminalNode getTokenType46() { return getToken(46, 0); }

    public TerminalNode getTokenType82() { return getToken(82, 0); }

    public TerminalNode getTokenType93() { return getToken(93, 0); }

    public TerminalNode getTokenType84() { return getToken(84, 0); }

    public TerminalNode getTokenType66() { return getToken(66, 0); }

    public TerminalNode getTokenType78() { return getToken(78, 0); }

    public TerminalNode getTokenType38() { return getToken(38, 0); }

    public TerminalNode getTokenType90() { return getToken(90, 0); }

    public TerminalNode getDotToken() { return getToken(55, 0); }

    public TerminalNode getTokenType26() { return getToken(26, 0); }

    public TerminalNode getTokenType54() { return getToken(54, 0); }

    public TerminalNode getTokenType45() { return getToken(45, 0); }

    public TerminalNode getTokenType8() { return getToken(8, 0); }

    public TerminalNode getTokenType39() { return getToken(39, 0); }

    public TerminalNode getTokenType95() { return getToken(95, 0); }

    public TerminalNode getTokenType43() { return getToken(43, 0); }

    public TerminalNode getTokenType41() { return getToken(41, 0); }

    public TerminalNode getTokenType81() { return getToken(81, 0); }

    public TerminalNode getTokenType58() { return getToken(58, 0); }

    public TerminalNode getTokenType64() { return getToken(64, 0); }

    public TerminalNode getTokenType20() { return getToken(20, 0); }

    public TerminalNode getTokenType75() { return getToken(75, 0); }

    public TerminalNode getTokenType27() { return getToken(27, 0); }

    public TerminalNode getTokenType28() { return getToken(28, 0); }

    public TerminalNode getTokenType50() { return getToken(50, 0); }

    public TerminalNode getTokenType74() { return getToken(74, 0); }

    public TerminalNode getTokenType131() { return getToken(131, 0); }

    public TerminalNode getTokenType133() { return getToken(133, 0); }

    public TerminalNode getTokenType132() { return getToken(132, 0); }

    public TerminalNode getTokenType68() { return getToken(68, 0); }

    public KeywordContext2(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        // Differs from RootContext's 0, so code that switches on getRuleIndex can tell the two
        // nodes apart.
        return 1;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        // A listener that is not an AstListener gets no callback for this node, though
        // ParseTreeWalker still descends into its children.
        if (listener instanceof AstListener) {
            ((AstListener) listener).enterKeywordContext2(this);
        }
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof AstListener) {
            ((AstListener) listener).exitKeywordContext2(this);
        }
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // A visitor that implements AstVisitor but not BasicVisitor falls through to visitChildren
        // here.
        if (visitor instanceof BasicVisitor) {
            return ((BasicVisitor<? extends T>) visitor).visitKeywordContext2(this);
        } else {
            return visitor.visitChildren(this);
        }
    }
}
