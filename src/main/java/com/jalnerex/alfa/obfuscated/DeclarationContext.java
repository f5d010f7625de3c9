/*
 * Parse-tree node for rule index 7 that groups a header, a keyword terminal, a body, an identifier
 * and any number of clauses, all read back from its children, and forwards enter, exit and visit
 * calls to the DeclarationContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class DeclarationContext extends ParserRuleContext {
	public HeaderContext getHeader() {
		return getRuleContext(HeaderContext.class,0);
	}
	public TerminalNode getKeyword() { return getToken(66, 0); }
	public DeclarationBodyContext getBody() {
		return getRuleContext(DeclarationBodyContext.class,0);
	}
	public IdentifierContext name;
	public IdentifierContext getName() {
		return getRuleContext(IdentifierContext.class,0);
	}
	/**
	 * Collects every ClauseContext child in parse order; with no clauses it returns an empty list
	 * rather than null.
	 */
	public List<ClauseContext> getClauses() {
		return getRuleContexts(ClauseContext.class);
	}

	/**
	 * Counts only clause children, so with children header, clause, clause getClause(0) is the
	 * first clause and getClause(2) is null; any out-of-range i gives null.
	 */
	public ClauseContext getClause(int i) {
		return getRuleContext(ClauseContext.class, i);
	}
	public DeclarationContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 7; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterDeclarationContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitDeclarationContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitDeclarationContext(this);
		else return visitor.visitChildren(this);
	}
}
