/*
 * Parse-tree node for rule index 63 that holds a sequence of PairContext children with token-112
 * terminals between them and forwards enter, exit and visit calls to the PairListContext
 * callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PairListContext extends ParserRuleContext {
	/**
	 * For children pair, 112, pair, getPairs() has two elements, getCommas() one, getPair(1) is
	 * the second pair and getPair(2) is null; an empty list is returned, not null, when there are
	 * no pairs.
	 */
	public List<PairContext> getPairs() {
		return getRuleContexts(PairContext.class);
	}

	public PairContext getPair(int i) {
		return getRuleContext(PairContext.class, i);
	}

	public List<TerminalNode> getCommas() { return getTokens(112); }

	public TerminalNode getComma(int i) {
		return getToken(112, i);
	}
	public PairListContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 63; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterPairListContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitPairListContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitPairListContext(this);
		else return visitor.visitChildren(this);
	}
}
