/*
 * Parse-tree node for rule index 81 that holds BodyContext entries together with terminals of
 * types 121 and 126, and type-112 terminals among the entries. Entries and type-112 terminals are
 * separate sequences over one child list, so getEntry(i) and getComma(i) index independently.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class RecordBodyContext extends org.antlr.v4.runtime.ParserRuleContext {

	/**
	 * Null when no type-121 terminal is among the children.
	 */
	public org.antlr.v4.runtime.tree.TerminalNode getOpenBrace() {
		return getToken(121, 0);
	}

	public java.util.List<BodyContext> getEntries() {
		return getRuleContexts(BodyContext.class);
	}

	public BodyContext getEntry(int index) {
		return getRuleContext(BodyContext.class, index);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getCloseBrace() {
		return getToken(126, 0);
	}

	/**
	 * If n entries are separated by single type-112 terminals, this list has n - 1 elements, and a
	 * lone entry gives an empty list.
	 */
	public java.util.List<org.antlr.v4.runtime.tree.TerminalNode> getCommas() {
		return getTokens(112);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getComma(int i) {
		return getToken(112, i);
	}

	public RecordBodyContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 81;
	}

	@Override
	public void enterRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
		if (listener instanceof com.jalnerex.alfa.obfuscated.TreeListener) {
			((com.jalnerex.alfa.obfuscated.TreeListener) listener).enter(this);
		}
	}

	@Override
	public void exitRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
		if (listener instanceof com.jalnerex.alfa.obfuscated.TreeListener) {
			((com.jalnerex.alfa.obfuscated.TreeListener) listener).exit(this);
		}
	}

	@Override
	@SuppressWarnings("CheckReturnValue")
	public <T> T accept(org.antlr.v4.runtime.tree.ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof com.jalnerex.alfa.obfuscated.AstVisitor) {
			return ((com.jalnerex.alfa.obfuscated.AstVisitor<? extends T>) visitor).visit(this);
		} else {
			return visitor.visitChildren(this);
		}
	}
}
