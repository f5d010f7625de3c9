/*
 * Defines a parse tree node that can hold a Rule156Context child and a Rule12Context child. It
 * routes listener and visitor callbacks to this package's typed overloads and falls back to the
 * library's generic handling otherwise.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ParseRuleContext extends ParserRuleContext {

    /**
     * Index 0 selects the first Rule156Context child. The result is null when there is none, and
     * any later ones are not reachable through this getter.
     */
    public Rule156Context getRule156() {
        return getRuleContext(Rule156Context.class, 0);
    }

    public Rule12Context getRule12() {
        return getRuleContext(Rule12Context.class, 0);
    }

    public ParseRuleContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}


    @Override public int getRuleIndex() { return 11; }

	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof RuleListener) ((RuleListener)listener).enter(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof RuleListener) ((RuleListener)listener).exit(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// A visitor that is not a RuleVisitor still descends into the children instead of being
		// ignored.
		if ( visitor instanceof RuleVisitor ) return ((RuleVisitor<? extends T>)visitor).visit(this);
		else return visitor.visitChildren(this);
	}
}
