/*
 * Parse-tree node for rule index 98 that exposes one terminal of type 146 and also carries a
 * public nameToken field.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class NameTokenContext extends ParserRuleContext {
	/**
	 * This field is assigned outside this class and stays null if it is never set. getNameTerminal
	 * does not read it.
	 */
	public Token nameToken;
	/**
	 * Returns the first child terminal of type 146, or null if the node has none.
	 */
	public TerminalNode getNameTerminal() {
		return getToken(146, 0);
	}
	public NameTokenContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 98; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		// Only a TreeListener gets this node-specific call. Any other listener gets nothing from
		// this method.
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterNameTokenContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitNameTokenContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitNameTokenContext(this);
		else return visitor.visitChildren(this);
	}
}
