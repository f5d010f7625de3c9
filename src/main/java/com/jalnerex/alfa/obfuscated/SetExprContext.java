/*
 * Parse-tree node for rule index 21 holding a token-51 keyword and a list of LabelContext items
 * separated by token-112 terminals; listener and visitor calls reach the SetExprContext callbacks,
 * and other visitors just walk the children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class SetExprContext extends ParserRuleContext {
	public TerminalNode getKeyword() { return getToken(51, 0); }
	/**
	 * getItems() and getCommas() each filter the same child list by type, so for children keyword,
	 * label, 112, label they return two items and one separator.
	 */
	public List<LabelContext> getItems() {
		return getRuleContexts(LabelContext.class);
	}

	public LabelContext getItem(int i) {
		return getRuleContext(LabelContext.class, i);
	}

	public List<TerminalNode> getCommas() { return getTokens(112); }

	public TerminalNode getComma(int i) {
		return getToken(112, i);
	}
	public SetExprContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 21; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterSetExprContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitSetExprContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitSetExprContext(this);
		else return visitor.visitChildren(this);
	}
}
