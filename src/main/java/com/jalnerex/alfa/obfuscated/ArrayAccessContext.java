/*
 * Parse-tree node for rule index 98 that pairs terminals of types 39, 22 and 23 with one
 * LiteralContext child. Each getter returns the first matching child or null, so a missing
 * terminal shows up as null rather than an exception.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ArrayAccessContext extends ParserRuleContext {
	/**
	 * Terminals are matched only by their numeric token type, so these numbers must match the
	 * token types the parser assigns.
	 */
	public TerminalNode getLeftBracket() {
		return getToken(39, 0);
	}

	public TerminalNode getComma() {
		return getToken(22, 0);
	}

	public LiteralContext getLiteralValue() {
		return (LiteralContext) getRuleContext(LiteralContext.class, 0);
	}

	public TerminalNode getRightBracket() {
		return getToken(23, 0);
	}

	public ArrayAccessContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 98;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterArrayAccess(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitArrayAccess(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitArrayAccessContext(this);
		else
			return visitor.visitChildren(this);
	}
}
