/*
 * Parse-tree node for rule index 31 that holds BodyContext children separated by terminals of type
 * 103. ClassDeclContext exposes it through getTypeList.
 */
package com.jalnerex.alfa.obfuscated;

public class TypeListContext extends org.antlr.v4.runtime.ParserRuleContext {

	public java.util.List<BodyContext> getTypes() {
		return getRuleContexts(BodyContext.class);
	}

	/**
	 * Position counts only BodyContext children; getType(0) returns null when there are none.
	 */
	public BodyContext getType(int index) {
		return getRuleContext(BodyContext.class, index);
	}

	/**
	 * Reads type 103, not the type-112 terminals that RecordBodyContext reads. For three types
	 * joined by single separators, this returns two terminals.
	 */
	public java.util.List<org.antlr.v4.runtime.tree.TerminalNode> getCommas() {
		return getTokens(103);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getComma(int i) {
		return getToken(103, i);
	}

	public TypeListContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 31;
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
