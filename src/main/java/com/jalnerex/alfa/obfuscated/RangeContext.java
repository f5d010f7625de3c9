/*
 * StatementContext alternative, copied from an existing statement context, holding two
 * BoundContext children and terminals of types 134, 117, 135 and 71, plus a public name token; it
 * dispatches to the RangeContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class RangeContext extends StatementContext {
	public Token name;
	/**
	 * lower and upper are public fields; getBound(0) and getBound(1) instead return the first and
	 * second BoundContext children in parse order, and getBound(2) is null when only two exist.
	 */
	public BoundContext lower;
	public BoundContext upper;
	public TerminalNode getOpenBound() { return getToken(134, 0); }
	public TerminalNode getDotDot() { return getToken(117, 0); }
	public TerminalNode getCloseBound() { return getToken(135, 0); }
	public List<BoundContext> getBounds() {
		return getRuleContexts(BoundContext.class);
	}

	public BoundContext getBound(int i) {
		return getRuleContext(BoundContext.class, i);
	}

	public TerminalNode getSeparator() { return getToken(71, 0); }
	public RangeContext(StatementContext ctx) { copyFromContext(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterRangeContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitRangeContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitRangeContext(this);
		else return visitor.visitChildren(this);
	}
}
