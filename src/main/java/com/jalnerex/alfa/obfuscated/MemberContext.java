/*
 * Parse-tree node for rule index 22 that holds any number of ModifierContext children, read as a
 * list or by index. It also has single ElementContext and OptionsContext children and terminals of
 * types 11, 60 and 55. The single-child getters return the first match or null, and Alfa listeners
 * and visitors get the Member callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class MemberContext extends ParserRuleContext {
	public List<ModifierContext> getTypeRefs() {
		return getRuleContexts(ModifierContext.class);
	}

	/**
	 * The index counts ModifierContext children only. With two of them, getTypeRef(0) and
	 * getTypeRef(1) return them in source order and getTypeRef(2) returns null.
	 */
	public ModifierContext getTypeRef(int i) {
		return (ModifierContext) getRuleContext(ModifierContext.class, i);
	}

	public ElementContext getElement() {
		return (ElementContext) getRuleContext(ElementContext.class, 0);
	}

	public OptionsContext getOptions() {
		return (OptionsContext) getRuleContext(OptionsContext.class, 0);
	}

	public TerminalNode getSeparator() {
		return getToken(11, 0);
	}

	public TerminalNode getEquals() {
		return getToken(60, 0);
	}

	public TerminalNode getKeyword() {
		return getToken(55, 0);
	}

	public MemberContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 22;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterMember(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitMember(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitMemberContext(this);
		else
			return visitor.visitChildren(this);
	}
}
