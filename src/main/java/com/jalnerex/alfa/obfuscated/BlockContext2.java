/*
 * Parse-tree node for a delimited run: two single terminals of types 121 and 126, any number of
 * FieldAssignContext children, and type-112 terminals among them. The list getters and the indexed
 * getters read the same child list. So getStatement(i) equals getStatements().get(i) while i is in
 * range, and returns null outside it.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class BlockContext2 extends org.antlr.v4.runtime.ParserRuleContext {

	public org.antlr.v4.runtime.tree.TerminalNode getOpenBrace() {
		return getToken(121, 0);
	}

	public java.util.List<FieldAssignContext> getStatements() {
		return getRuleContexts(FieldAssignContext.class);
	}

	public FieldAssignContext getStatement(int index) {
		return getRuleContext(FieldAssignContext.class, index);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getCloseBrace() {
		return getToken(126, 0);
	}

	/**
	 * Returns an empty list rather than null when no terminal of type 112 is a child.
	 */
	public java.util.List<org.antlr.v4.runtime.tree.TerminalNode> getSeparators() {
		return getTokens(112);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getSeparator(int i) {
		return getToken(112, i);
	}

	public BlockContext2(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	/**
	 * ANTLR's toStringTree uses this index to look up the rule name in the parser's rule-name
	 * array.
	 */
	@Override
	public int getRuleIndex() {
		return 73;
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
