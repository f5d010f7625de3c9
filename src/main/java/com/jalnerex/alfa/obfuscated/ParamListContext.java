/*
 * Parse-tree node for rule index 16 that wraps a run of FieldDeclContext3 children together with
 * single terminals of types 94, 102 and 105. Callers read the entries as a list or by position.
 * Each FieldDeclContext3 then gives access to its own parts.
 */
package com.jalnerex.alfa.obfuscated;

public class ParamListContext extends org.antlr.v4.runtime.ParserRuleContext {

	public org.antlr.v4.runtime.tree.TerminalNode getKeyword() {
		return getToken(94, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getOpenParen() {
		return getToken(102, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getCloseParen() {
		return getToken(105, 0);
	}

	/**
	 * Returns an immutable empty list when no FieldDeclContext3 child is present and a new list
	 * otherwise, so callers should not add to the result.
	 */
	public java.util.List<FieldDeclContext3> getParams() {
		return getRuleContexts(FieldDeclContext3.class);
	}

	/**
	 * Counts only FieldDeclContext3 children; a negative index, or one past the last entry,
	 * returns null.
	 */
	public FieldDeclContext3 getParam(int index) {
		return getRuleContext(FieldDeclContext3.class, index);
	}

	public ParamListContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 16;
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
