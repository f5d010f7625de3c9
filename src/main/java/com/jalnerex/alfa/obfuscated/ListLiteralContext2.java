/*
 * Parse-tree node for rule index 94 made of TypeContext2 subtrees together with terminals of types
 * 134, 135 and 112. The getters scan the child list on every call, and listeners and visitors
 * reach the node through TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ListLiteralContext2 extends ParserRuleContext {
	public TerminalNode getOpenBracket() {
		return getToken(134, 0);
	}
	/**
	 * Returns all TypeContext2 children in order. The list is empty for a node that has none.
	 */
	public List<TypeContext2> getTypes() {
		return getRuleContexts(TypeContext2.class);
	}
	public TypeContext2 getType(int i) {
		// Returns null, not an exception, when i is past the last TypeContext2 child.
		return getRuleContext(TypeContext2.class,i);
	}
	public TerminalNode getCloseBracket() {
		return getToken(135, 0);
	}
	/**
	 * Returns every child terminal of type 112. The index in getComma(i) counts only these
	 * terminals, not all children.
	 */
	public List<TerminalNode> getCommas() {
		return getTokens(112);
	}
	public TerminalNode getComma(int i) {
		return getToken(112, i);
	}
	public ListLiteralContext2(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 94; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterListLiteralContext2(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitListLiteralContext2(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitListLiteralContext2(this);
		else return visitor.visitChildren(this);
	}
}
