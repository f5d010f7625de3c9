/*
 * Parse-tree node for rule index 60 that holds at most one TokenRuleContext2 child and one
 * terminal of token type 129. Both are found through index-0 lookups that return null when the
 * piece is absent. Listeners and visitors reach the node through the double-dispatch overrides
 * below.
 */
package com.jalnerex.alfa.obfuscated;

public class AttributeContext extends org.antlr.v4.runtime.ParserRuleContext {

	public TokenRuleContext2 getLiteral() {
		return getRuleContext(TokenRuleContext2.class, 0);
	}

	/**
	 * Only the first terminal of type 129 is returned; a second one would need getToken(129, 1).
	 */
	public org.antlr.v4.runtime.tree.TerminalNode getNameToken() {
		return getToken(129, 0);
	}

	public AttributeContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 60;
	}

	@Override
	public void enterRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
		// Only TreeListener instances get the callback. Any other listener that a ParseTreeWalker
		// passes in is skipped for this node, with no error.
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
