/*
 * Parse-tree node for rule index 47 with one accessor per possible child rule type: type argument,
 * tuple, list, array access, ValueRuleContext and label. Each getter returns the first child of
 * its type or null. A caller learns which child is present by checking which getter is non-null.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class StatementContext2 extends ParserRuleContext {
	public TypeArgContext getTypeArg() {
		return (TypeArgContext) getRuleContext(TypeArgContext.class, 0);
	}

	public TupleContext getTuple() {
		return (TupleContext) getRuleContext(TupleContext.class, 0);
	}

	public ListContext getList() {
		return (ListContext) getRuleContext(ListContext.class, 0);
	}

	public ArrayAccessContext getArrayAccess() {
		return (ArrayAccessContext) getRuleContext(ArrayAccessContext.class, 0);
	}

	/**
	 * Reads the first ValueRuleContext child, or null when there is none.
	 */
	public ValueRuleContext getRange() {
		return (ValueRuleContext) getRuleContext(ValueRuleContext.class, 0);
	}

	public LabelContext getLabel() {
		return (LabelContext) getRuleContext(LabelContext.class, 0);
	}

	public StatementContext2(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 47;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterStatement2(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitStatement2(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitStatement2(this);
		else
			return visitor.visitChildren(this);
	}
}
