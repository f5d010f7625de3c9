/*
 * Parse-tree node for rule index 84 with getters for four terminal types and for its first
 * TypeNameContext, ValueContext2 and IdentifierContext children, each null when absent.
 * ExpressionStatementContext reaches it through getMapEntry.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class MapEntryContext extends ParserRuleContext {
	public TerminalNode getArrow() {
		return getToken(49, 0);
	}

	public TypeNameContext getTypeName() {
		return (TypeNameContext) getRuleContext(TypeNameContext.class, 0);
	}

	public TerminalNode getColon() {
		// Types 14 and 15 are the same numbers that MethodDeclContext uses in its getColon and
		// getComma, so both nodes read the same token kinds there.
		return getToken(14, 0);
	}

	public ValueContext2 getValue() {
		return (ValueContext2) getRuleContext(ValueContext2.class, 0);
	}

	public TerminalNode getComma() {
		return getToken(15, 0);
	}

	/**
	 * Only the first type-12 terminal is returned. The base class's getTokens(12) lists all of
	 * them.
	 */
	public TerminalNode getSemicolon() {
		return getToken(12, 0);
	}

	public IdentifierContext getIdentifier() {
		return (IdentifierContext) getRuleContext(IdentifierContext.class, 0);
	}

	public MapEntryContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 84;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterMapEntry(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitMapEntry(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitMapEntryContext(this);
		else
			return visitor.visitChildren(this);
	}
}
