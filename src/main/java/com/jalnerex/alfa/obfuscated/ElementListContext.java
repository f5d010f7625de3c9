/*
 * Parse-tree node for rule index 50 whose content accessors return only its RuleBodyContext
 * children, either as a list or one by position. Children of other kinds, such as terminals, are
 * skipped by both getters.
 */
package com.jalnerex.alfa.obfuscated;

public class ElementListContext extends org.antlr.v4.runtime.ParserRuleContext {

	public java.util.List<RuleBodyContext> getElements() {
		return getRuleContexts(RuleBodyContext.class);
	}

	/**
	 * Position counts only RuleBodyContext children; an index past the last one yields null.
	 */
	public RuleBodyContext getElement(int index) {
		return getRuleContext(RuleBodyContext.class, index);
	}

	public ElementListContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 50;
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
		// Dispatches to the AstVisitor overload for this class when possible. Any other visitor
		// gets visitChildren, which visits every child and combines the results through that
		// visitor's aggregateResult.
		if (visitor instanceof com.jalnerex.alfa.obfuscated.AstVisitor) {
			return ((com.jalnerex.alfa.obfuscated.AstVisitor<? extends T>) visitor).visit(this);
		} else {
			return visitor.visitChildren(this);
		}
	}
}
