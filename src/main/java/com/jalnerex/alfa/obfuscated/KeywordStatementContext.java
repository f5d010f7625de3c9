/*
 * Parse-tree node for rule index 84 whose children can include many token types plus
 * KeyValueContext, KeyValueContext2 and PairContext2 subtrees. Each getter searches the child list
 * by token type or class every time it is called. Four public Token fields hold tokens that are
 * assigned separately from the child list. Tree walkers and visitors dispatch to this node through
 * TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class KeywordStatementContext extends ParserRuleContext {
	/**
	 * Nothing in this class sets these Token references, so they remain null unless they are
	 * assigned elsewhere.
	 */
	public Token keywordToken;
	public Token bodyToken;
	public Token separatorToken;
	public Token terminatorToken;
	/**
	 * Each single-token getter returns the first child terminal of its token type, or null.
	 * Callers must test the result before using it.
	 */
	public TerminalNode getNameKeyword() {
		return getToken(85, 0);
	}
	public KeyValueContext2 getKeyValueNode() {
		return getRuleContext(KeyValueContext2.class,0);
	}
	public TerminalNode getOpenBrace() {
		return getToken(108, 0);
	}
	public TerminalNode getCloseBrace() {
		return getToken(109, 0);
	}
	public TerminalNode getEndToken() {
		return getToken(150, 0);
	}
	/**
	 * This getter shares its name with the indexed getCommaToken below but reads type 149, not
	 * type 110, so the two overloads are not interchangeable.
	 */
	public TerminalNode getCommaToken() {
		return getToken(149, 0);
	}
	/**
	 * This getter reads type 83, while the indexed getColonToken overload reads type 112.
	 */
	public TerminalNode getColonToken() {
		return getToken(83, 0);
	}
	public TerminalNode getSemiToken() {
		return getToken(53, 0);
	}
	public TerminalNode getEqualsToken() {
		return getToken(61, 0);
	}
	public TerminalNode getDotToken() {
		return getToken(32, 0);
	}
	/**
	 * Returns every child terminal of type 112 in order. When there is none the list is empty,
	 * never null.
	 */
	public List<TerminalNode> getColonTokens() {
		return getTokens(112);
	}
	/**
	 * Picks the i-th terminal of type 112 only. With two such terminals, i = 1 returns the second
	 * and i = 2 returns null.
	 */
	public TerminalNode getColonToken(int i) {
		return getToken(112, i);
	}
	public List<TerminalNode> getNameTokens() {
		return getTokens(142);
	}
	public TerminalNode getNameToken(int i) {
		return getToken(142, i);
	}
	public List<TerminalNode> getCommaTokens() {
		return getTokens(110);
	}
	public TerminalNode getCommaToken(int i) {
		return getToken(110, i);
	}
	public KeyValueContext getKeyValue() {
		return getRuleContext(KeyValueContext.class,0);
	}
	public TerminalNode getArrowToken() {
		return getToken(24, 0);
	}
	public TerminalNode getStarToken() {
		return getToken(29, 0);
	}
	/**
	 * Returns a PairContext2 subtree, not a terminal: the first such child, or null.
	 */
	public PairContext2 getPairToken() {
		return getRuleContext(PairContext2.class,0);
	}
	public TerminalNode getPlusToken() {
		return getToken(30, 0);
	}
	public TerminalNode getPipeToken() {
		return getToken(31, 0);
	}
	public TerminalNode getAtToken() {
		return getToken(89, 0);
	}
	public TerminalNode getBraceToken() {
		return getToken(34, 0);
	}
	public TerminalNode getParenToken() {
		return getToken(74, 0);
	}
	public TerminalNode getSlashToken() {
		return getToken(33, 0);
	}
	public TerminalNode getBangToken() {
		return getToken(23, 0);
	}
	public TerminalNode getStringToken() {
		return getToken(98, 0);
	}
	public TerminalNode getNumberToken() {
		return getToken(96, 0);
	}
	public KeywordStatementContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 84; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterKeywordStatementContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitKeywordStatementContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitKeywordStatementContext(this);
		else return visitor.visitChildren(this);
	}
}
