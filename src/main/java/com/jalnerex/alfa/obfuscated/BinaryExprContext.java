/*
 * A GenericRuleContext subclass that holds two operand subtrees and an operator token. It is built
 * by copying an existing GenericRuleContext. Tree walkers and visitors then reach it through the
 * TreeListener and AstVisitor hooks below.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class BinaryExprContext extends GenericRuleContext {
	/**
	 * These public fields are set outside this class. The getters below search the child list
	 * instead and never read them.
	 */
	public Token operatorToken;
	public GenericRuleContext leftOperand;
	public GenericRuleContext rightOperand;
	/**
	 * Returns every child that is a GenericRuleContext or a subclass of it, in child order. The
	 * list is empty when there is none.
	 */
	public List<GenericRuleContext> getOperands() {
		return getRuleContexts(GenericRuleContext.class);
	}
	public GenericRuleContext getOperand(int i) {
		return getRuleContext(GenericRuleContext.class,i);
	}
	/**
	 * Returns the first child terminal of token type 121, or null if there is none. The next three
	 * getters do the same for types 126, 122 and 127.
	 */
	public TerminalNode getFirstOp() {
		return getToken(121, 0);
	}
	public TerminalNode getSecondOp() {
		return getToken(126, 0);
	}
	public TerminalNode getThirdOp() {
		return getToken(122, 0);
	}
	public TerminalNode getFourthOp() {
		return getToken(127, 0);
	}
	/**
	 * Takes its state from ctx through copyContextFrom instead of from a parent and an invoking
	 * state, which is why this class has no other constructor.
	 */
	public BinaryExprContext(GenericRuleContext ctx) { copyContextFrom((GenericRuleContext)ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterBinaryExprContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitBinaryExprContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitBinaryExprContext(this);
		else return visitor.visitChildren(this);
	}
}
