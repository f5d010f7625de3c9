/*
 * Parse-tree node for rule index 76 that is simply an ordered list of SequenceItemContext
 * children, with enter and exit calls forwarded only to listeners that implement TreeListener.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class SequenceContext extends ParserRuleContext {
	/**
	 * Returns all SequenceItemContext children in parse order, or an empty list for an empty
	 * sequence; getItem(i) counts only these children, so getItem(0) on an empty node is null.
	 */
	public List<SequenceItemContext> getItems() {
		return getRuleContexts(SequenceItemContext.class);
	}

	public SequenceItemContext getItem(int i) {
		return getRuleContext(SequenceItemContext.class, i);
	}
	public SequenceContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 76; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterSequenceContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitSequenceContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// Visitors that are not an AstVisitor fall back to walking the children, so unknown
		// visitors still reach nested nodes.
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitSequenceContext(this);
		else return visitor.visitChildren(this);
	}
}
