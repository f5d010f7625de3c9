/*
 * Parse-tree node for rule index 15 holding ArgumentContext children separated by token-112
 * terminals, plus terminals of types 108 and 109; its getters match the EnumBodyContext ones, but
 * callbacks go to the StructBodyContext methods.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class StructBodyContext extends ParserRuleContext {
	public TerminalNode getOpenParen() { return getToken(108, 0); }
	public TerminalNode getCloseParen() { return getToken(109, 0); }
	public List<ArgumentContext> getArgs() {
		return getRuleContexts(ArgumentContext.class);
	}

	/**
	 * Returns the i-th argument counting only ArgumentContext children, or null when i is negative
	 * or at least the number of arguments.
	 */
	public ArgumentContext getArg(int i) {
		return getRuleContext(ArgumentContext.class, i);
	}

	/**
	 * The separator list is independent of the argument list; nothing here checks that their sizes
	 * agree.
	 */
	public List<TerminalNode> getCommas() { return getTokens(112); }

	public TerminalNode getComma(int i) {
		return getToken(112, i);
	}
	public StructBodyContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 15; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterStructBodyContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitStructBodyContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitStructBodyContext(this);
		else return visitor.visitChildren(this);
	}
}
