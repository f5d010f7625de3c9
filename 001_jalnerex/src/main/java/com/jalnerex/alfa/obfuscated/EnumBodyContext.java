/*
 * Parse-tree node for rule index 133 with typed lookups over its children: one terminal of type
 * 73, any number of RuleContextNode children, and terminals of type 13. Listeners and visitors
 * that implement the Alfa interfaces get the EnumBody callbacks, while other visitors only walk
 * the children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class EnumBodyContext extends ParserRuleContext {
	public TerminalNode getEnumKeyword() {
		return getToken(73, 0);
	}

	/**
	 * Returns every RuleContextNode child in order, or an empty list when no children are
	 * attached.
	 */
	public List<RuleContextNode> getNames() {
		return getRuleContexts(RuleContextNode.class);
	}

	/**
	 * The index counts RuleContextNode children only. With children [type 73, A, type 13, B],
	 * getName(1) returns B and getName(2) returns null.
	 */
	public RuleContextNode getName(int i) {
		return (RuleContextNode) getRuleContext(RuleContextNode.class, i);
	}

	public List<TerminalNode> getCommas() {
		return getTokens(13);
	}

	public TerminalNode getComma(int i) {
		return getToken(13, i);
	}

	public EnumBodyContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 133;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterEnumBody(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitEnumBody(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitEnumBodyContext(this);
		else
			return visitor.visitChildren(this);
	}
}
