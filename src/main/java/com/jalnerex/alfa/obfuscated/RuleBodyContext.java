/*
 * Parse-tree node for rule index 54 with six getters, one for each kind of child subtree. Each
 * getter returns the first child of its class, or null. A caller finds out which child forms are
 * present by checking which getters return a non-null value.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class RuleBodyContext extends ParserRuleContext {
	public AnnotationContext getAnnotation() {
		return getRuleContext(AnnotationContext.class,0);
	}
	public LetBindingContext getLetBinding() {
		return getRuleContext(LetBindingContext.class,0);
	}
	public FieldContext getField() {
		return getRuleContext(FieldContext.class,0);
	}
	public AnnotationListContext getAnnotationList() {
		return getRuleContext(AnnotationListContext.class,0);
	}
	/**
	 * This child can lead on to GenericRuleContext operands, for example a BinaryExprContext,
	 * below this node.
	 */
	public PrefixedExprContext getPrefixedExpr() {
		return getRuleContext(PrefixedExprContext.class,0);
	}
	public AttributeContext getAttribute() {
		return getRuleContext(AttributeContext.class,0);
	}
	public RuleBodyContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 54; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterRuleBodyContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitRuleBodyContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitRuleBodyContext(this);
		else return visitor.visitChildren(this);
	}
}
