/*
 * Parse-tree node for one alternative of GenericRuleContext, carrying a type-88 terminal. It
 * defines no getRuleIndex of its own, so it reports whatever GenericRuleContext returns.
 */
package com.jalnerex.alfa.obfuscated;

public class KeywordContext extends GenericRuleContext {

	public org.antlr.v4.runtime.tree.TerminalNode getKeyword() {
		return getToken(88, 0);
	}

	/**
	 * In the ANTLR runtime, copyFrom takes over ctx's parent, invoking state and start and stop
	 * tokens. It does not copy ctx's ordinary children; only error nodes among them are carried
	 * over.
	 */
	public KeywordContext(GenericRuleContext ctx) {
		copyFrom(ctx);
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
