/*
 * Parse-tree node for rule index 29 whose typed getters look up child subtrees and tokens in the
 * node's child list. Single-child getters return the first match or null, and list getters return
 * every match in order. The public part fields are separate references that no getter here reads.
 * Listeners and visitors reach the node only through the TreeListener and AstVisitor callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ComplexDeclContext extends ParserRuleContext {
	/**
	 * Labeled references to particular children. Nothing in this class assigns them, so each one
	 * stays null unless it is set from outside.
	 */
	public ClauseContext fourthPart;
	public ArgContext2 thirdPart;
	public SequenceContext firstPart;
	public DefaultValueContext secondPart;
	public ProcDeclContext fifthPart;
	/**
	 * Returns the first child that is a ChildRuleContext or one of its subclasses, or null if
	 * there is none.
	 */
	public ChildRuleContext getChildRule() {
		return getRuleContext(ChildRuleContext.class,0);
	}
	/**
	 * The token lookups read the first child terminal of type 78 here and of types 102 and 105
	 * below. Each returns null when that terminal is absent.
	 */
	public TerminalNode getFirstToken() {
		return getToken(78, 0);
	}
	public SetExprContext getSetExpr() {
		return getRuleContext(SetExprContext.class,0);
	}
	public NameTokenContext getNameToken() {
		return getRuleContext(NameTokenContext.class,0);
	}
	public TerminalNode getSecondToken() {
		return getToken(102, 0);
	}
	public TerminalNode getThirdToken() {
		return getToken(105, 0);
	}
	public SequenceContext getSequence() {
		return getRuleContext(SequenceContext.class,0);
	}
	public DefaultValueContext getDefaultValue() {
		return getRuleContext(DefaultValueContext.class,0);
	}
	public NameTypeContext getNameType() {
		return getRuleContext(NameTypeContext.class,0);
	}
	public BlockContext2 getBlock2() {
		return getRuleContext(BlockContext2.class,0);
	}
	public AnnotationContext2 getAnnotation2() {
		return getRuleContext(AnnotationContext2.class,0);
	}
	/**
	 * Returns every ArgContext2 child in source order. The list is empty when there are none, so
	 * callers can loop over it without a null check.
	 */
	public List<ArgContext2> getArgList() {
		return getRuleContexts(ArgContext2.class);
	}
	/**
	 * The index i counts only ArgContext2 children. For example, with two such children, i = 2
	 * gives null rather than an exception.
	 */
	public ArgContext2 getArg(int i) {
		return getRuleContext(ArgContext2.class,i);
	}
	public List<ClauseContext> getClauseList() {
		return getRuleContexts(ClauseContext.class);
	}
	public ClauseContext getClause(int i) {
		return getRuleContext(ClauseContext.class,i);
	}
	public List<ProcDeclContext> getProcList() {
		return getRuleContexts(ProcDeclContext.class);
	}
	public ProcDeclContext getProc(int i) {
		return getRuleContext(ProcDeclContext.class,i);
	}
	public ComplexDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	/**
	 * The ANTLR runtime uses this index to find the node's rule name, for example when it prints
	 * the tree with rule names.
	 */
	@Override public int getRuleIndex() { return 29; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterComplexDeclContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitComplexDeclContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// A visitor that is not an AstVisitor falls through to visitChildren, so it still goes
		// down into every child.
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitComplexDeclContext(this);
		else return visitor.visitChildren(this);
	}
}
