/*
 * Parse-tree node for rule index 86 with TwoTokenContext children and a type-112 terminal, read
 * through getOperands and getOperand. The leftOperand and rightOperand fields are not tied to
 * those getters.
 */
package com.jalnerex.alfa.obfuscated;

public class PairContext2 extends org.antlr.v4.runtime.ParserRuleContext {

	/**
	 * Not assigned in this class; getOperand(0) searches the children instead, and can be non-null
	 * while this field is null.
	 */
	public TwoTokenContext leftOperand;

	public TwoTokenContext rightOperand;

	/**
	 * Only the first type-112 terminal is returned; any later ones are reachable only through the
	 * raw child list.
	 */
	public org.antlr.v4.runtime.tree.TerminalNode getSeparator() {
		return getToken(112, 0);
	}

	public java.util.List<TwoTokenContext> getOperands() {
		return getRuleContexts(TwoTokenContext.class);
	}

	public TwoTokenContext getOperand(int index) {
		return getRuleContext(TwoTokenContext.class, index);
	}

	public PairContext2(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 86;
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
