/*
 * Parse-tree node for rule index 22 that holds a keyword terminal and a list of LabelContext
 * entries separated by token-112 terminals, plus a public identifier token field; listener and
 * visitor calls go to the NamedListContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class NamedListContext extends ParserRuleContext {
	public Token identifier;
	public TerminalNode getKeyword() { return getToken(80, 0); }
	/**
	 * Returns every LabelContext child in order, or an empty list when there are none; getEntry(i)
	 * counts only these children, so with two entries getEntry(2) is null.
	 */
	public List<LabelContext> getEntries() {
		return getRuleContexts(LabelContext.class);
	}

	public LabelContext getEntry(int i) {
		return getRuleContext(LabelContext.class, i);
	}

	public List<TerminalNode> getCommas() { return getTokens(112); }

	public TerminalNode getComma(int i) {
		return getToken(112, i);
	}
	public NamedListContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 22; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterNamedListContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitNamedListContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitNamedListContext(this);
		else return visitor.visitChildren(this);
	}
}
