/*
 * Parse-tree node for rule index 57 that exposes TokenRuleContext2, TypeContext2, BodyContext and
 * GenericRuleContext children plus terminals of types 97, 119 and 123. The getters search the
 * child list each time and return null when a piece is missing.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class LetBindingContext extends org.antlr.v4.runtime.ParserRuleContext {

	public TokenRuleContext2 getLiteral() {
		return getRuleContext(TokenRuleContext2.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getLet() {
		return getToken(97, 0);
	}

	public TypeContext2 getName() {
		return getRuleContext(TypeContext2.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getColon() {
		return getToken(119, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getSemicolon() {
		return getToken(123, 0);
	}

	public BodyContext getType() {
		return getRuleContext(BodyContext.class, 0);
	}

	public BodyContext typeNode;

	/**
	 * Shares its name and type with getValue(), but nothing links them. This field stays null
	 * unless assigned, while getValue() returns the first GenericRuleContext child.
	 */
	public GenericRuleContext value;

	public TypeContext2 nameNode;

	/**
	 * getRuleContext matches with isInstance, so subclasses such as KeywordContext count as
	 * GenericRuleContext children here.
	 */
	public GenericRuleContext getValue() {
		return getRuleContext(GenericRuleContext.class, 0);
	}

	public LetBindingContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 57;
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
