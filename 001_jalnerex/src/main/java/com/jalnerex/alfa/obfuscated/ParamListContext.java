/*
 * Parse-tree node for rule index 89 whose only typed accessors read its FieldContext children.
 * Alfa listeners and visitors get the ParamList callbacks, and any other visitor simply walks the
 * children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ParamListContext extends ParserRuleContext {
	public List<FieldContext> getFields() {
		return getRuleContexts(FieldContext.class);
	}

	/**
	 * The index counts FieldContext children only and skips any terminals between them, so a value
	 * past the last field returns null.
	 */
	public FieldContext getField(int i) {
		return (FieldContext) getRuleContext(FieldContext.class, i);
	}

	public ParamListContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 89;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterParamList(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitParamList(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitParamListContext(this);
		else
			return visitor.visitChildren(this);
	}
}
