/*
 * Parse-tree node for rule index 74 that pairs a TypeContext2 child, a type-119 terminal and a
 * BodyContext child. Each getter returns the first match, or null when that piece is absent. The
 * typeNode and nameNode fields are separate slots that this class does not set.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class FieldAssignContext extends org.antlr.v4.runtime.ParserRuleContext {

	public TypeContext2 getName() {
		return getRuleContext(TypeContext2.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getColon() {
		return getToken(119, 0);
	}

	public BodyContext getType() {
		return getRuleContext(BodyContext.class, 0);
	}

	/**
	 * Not linked to getType(): reading this field does not search the children, and it stays null
	 * unless assigned from outside.
	 */
	public BodyContext typeNode;

	public TypeContext2 nameNode;

	public FieldAssignContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 74;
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
