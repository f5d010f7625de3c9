/*
 * Parse-tree node holding terminals of types 108 and 109 and a list of ArgumentContext children
 * separated by token-112 terminals; its getters search the children by type, and listener and
 * visitor calls go to the EnumBodyContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class EnumBodyContext extends ParserRuleContext {
	public TerminalNode getOpenParen() { return getToken(108, 0); }
	public TerminalNode getCloseParen() { return getToken(109, 0); }
	/**
	 * Arguments and separators are counted independently: children arg, 112, arg give
	 * getArgs().size() == 2 and getCommas().size() == 1, and getComma(1) is null.
	 */
	public List<ArgumentContext> getArgs() {
		return getRuleContexts(ArgumentContext.class);
	}

	/**
	 * Index i counts only ArgumentContext children, skipping the terminals between them.
	 */
	public ArgumentContext getArg(int i) {
		return getRuleContext(ArgumentContext.class, i);
	}

	public List<TerminalNode> getCommas() { return getTokens(112); }

	public TerminalNode getComma(int i) {
		return getToken(112, i);
	}
	public EnumBodyContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 35; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterEnumBodyContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitEnumBodyContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitEnumBodyContext(this);
		else return visitor.visitChildren(this);
	}
}
