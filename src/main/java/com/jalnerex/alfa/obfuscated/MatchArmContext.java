/*
 * Parse-tree node for rule index 53 that holds GenericRuleContext children around a type-119
 * terminal. getNodes and getNode find those children by position. The left and right fields are
 * independent slots that this class never assigns.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class MatchArmContext extends org.antlr.v4.runtime.ParserRuleContext {

	public org.antlr.v4.runtime.tree.TerminalNode getColon() {
		return getToken(119, 0);
	}

	public GenericRuleContext left;

	public GenericRuleContext right;

	/**
	 * Includes subclasses of GenericRuleContext such as KeywordContext, in child-list order. With
	 * two such children, getNode(0) is the earlier and getNode(1) the later.
	 */
	public java.util.List<GenericRuleContext> getNodes() {
		return getRuleContexts(GenericRuleContext.class);
	}

	public GenericRuleContext getNode(int index) {
		return getRuleContext(GenericRuleContext.class, index);
	}

	public MatchArmContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 53;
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
