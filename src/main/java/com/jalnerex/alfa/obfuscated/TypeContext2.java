/*
 * Parse-tree node for rule index 100, with one accessor for each of 35 token types. Each accessor
 * returns the first token of that type among the children, or null if there is none. Its listener
 * and visitor hooks dispatch only to TreeListener and TreeNodeVisitor, so any other visitor only
 * gets visitChildren.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TypeContext2 extends ParserRuleContext {
    /**
     * Public token slot; no code in this class reads or writes it.
     */
    public Token token;

    /**
     * Each accessor name carries its token type and uses index 0, so a second token of the same
     * type is reached only through getToken(type, 1) or getTokens(type).
     */
    public TerminalNode tokenType137() {
        return getToken(137, 0);
    }

    public TerminalNode tokenType51() {
        return getToken(51, 0);
    }

    public TerminalNode tokenType62() {
        return getToken(62, 0);
    }

    public TerminalNode tokenType60() {
        return getToken(60, 0);
    }

    public TerminalNode tokenType80() {
        return getToken(80, 0);
    }

    public TerminalNode tokenType46() {
        return getToken(46, 0);
    }

    public TerminalNode tokenType82() {
        return getToken(82, 0);
    }

    /**
     * Several accessors can return non-null at once if tokens of several of these types sit under
     * this node; nothing here enforces exactly one.
     */
    public TerminalNode tokenType93() {
        return getToken(93, 0);
    }

    public TerminalNode tokenType84() {
        return getToken(84, 0);
    }

    public TerminalNode tokenType66() {
        return getToken(66, 0);
    }

    public TerminalNode tokenType78() {
        return getToken(78, 0);
    }

    public TerminalNode tokenType38() {
        return getToken(38, 0);
    }

    public TerminalNode tokenType90() {
        return getToken(90, 0);
    }

    public TerminalNode tokenType55() {
        return getToken(55, 0);
    }

    public TerminalNode tokenType26() {
        return getToken(26, 0);
    }

    public TerminalNode tokenType54() {
        return getToken(54, 0);
    }

    public TerminalNode tokenType45() {
        return getToken(45, 0);
    }

    public TerminalNode tokenType8() {
        return getToken(8, 0);
    }

    public TerminalNode tokenType39() {
        return getToken(39, 0);
    }

    public TerminalNode tokenType95() {
        return getToken(95, 0);
    }

    public TerminalNode tokenType43() {
        return getToken(43, 0);
    }

    public TerminalNode tokenType41() {
        return getToken(41, 0);
    }

    public TerminalNode tokenType81() {
        return getToken(81, 0);
    }

    public TerminalNode tokenType58() {
        return getToken(58, 0);
    }

    public TerminalNode tokenType64() {
        return getToken(64, 0);
    }

    public TerminalNode tokenType20() {
        return getToken(20, 0);
    }

    public TerminalNode tokenType75() {
        return getToken(75, 0);
    }

    public TerminalNode tokenType27() {
        return getToken(27, 0);
    }

    public TerminalNode tokenType28() {
        return getToken(28, 0);
    }

    public TerminalNode tokenType50() {
        return getToken(50, 0);
    }

    public TerminalNode tokenType74() {
        return getToken(74, 0);
    }

    /**
     * Types 131, 133 and 132 are listed out of numeric order, which has no effect, since each
     * accessor searches by type alone.
     */
    public TerminalNode tokenType131() {
        return getToken(131, 0);
    }

    public TerminalNode tokenType133() {
        return getToken(133, 0);
    }

    public TerminalNode tokenType132() {
        return getToken(132, 0);
    }

    public TerminalNode tokenType68() {
        return getToken(68, 0);
    }

    /**
     * invokingState is the parser state that entered this rule, passed on to ParserRuleContext
     * unchanged.
     */
    public TypeContext2(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    public int getRuleIndex() {
        return 100;
    }

    /**
     * Listeners that are not a TreeListener get no callback here; exitRule behaves the same way.
     */
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener)listener).enterTypeContext2(this);
        }

    }

    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener)listener).exitTypeContext2(this);
        }

    }

    /**
     * A TreeNodeVisitor gets its visitNode overload for this type; any other visitor only walks
     * the children.
     */
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        return visitor instanceof TreeNodeVisitor ? (T)((TreeNodeVisitor)visitor).visitNode(this) : visitor.visitChildren(this);
    }
}
