/*
 * Parse-tree node for rule index 42 that exposes its first ElementContext and OptionsContext
 * children, each null when absent. It forwards walker and visitor callbacks to the Alfa
 * interfaces.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ArgumentContext extends ParserRuleContext {
	public ElementContext getElement() {
		return (ElementContext) getRuleContext(ElementContext.class, 0);
	}

	public OptionsContext getOptions() {
		return (OptionsContext) getRuleContext(OptionsContext.class, 0);
	}

	public ArgumentContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 42;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterArgument(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitArgument(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitArgumentContext(this);
		else
			return visitor.visitChildren(this);
	}
}
