/*
 * Parse-tree node for rule index 52 that holds any number of MatchArmContext children and type-112
 * terminals. Arms and separators are counted separately. So getArm(i) and getSecondary(i) index
 * two different sequences within one child list.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class MatchBodyContext extends org.antlr.v4.runtime.ParserRuleContext {

	/**
	 * When arms exist the result is a new list, so changing it leaves the tree alone. With no arms
	 * it is an immutable empty list, and adding to it throws.
	 */
	public java.util.List<MatchArmContext> getArms() {
		return getRuleContexts(MatchArmContext.class);
	}

	public MatchArmContext getArm(int index) {
		return getRuleContext(MatchArmContext.class, index);
	}

	public java.util.List<org.antlr.v4.runtime.tree.TerminalNode> getSeparators() {
		return getTokens(112);
	}

	/**
	 * Returns the i-th terminal of type 112, or null past the end; with two such terminals,
	 * getSecondary(2) is null.
	 */
	public org.antlr.v4.runtime.tree.TerminalNode getSecondary(int i) {
		return getToken(112, i);
	}

	public MatchBodyContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 52;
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
