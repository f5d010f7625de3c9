/*
 * Parse-tree node for rule index 33, close in shape to ClassDeclContext but with a type-90
 * terminal, a NamedListContext child and repeated ProcDeclContext children. Single children come
 * from index-0 lookups that return null when absent. Repeated ArgContext2, ClauseContext and
 * ProcDeclContext children come back as lists, or by position among children of the same class.
 * The fields head, modifier, value, target and annotation are independent of the getters and are
 * not assigned in this class.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class DeclarationContext2 extends org.antlr.v4.runtime.ParserRuleContext {

	public ChildRuleContext getQualifiedName() {
		return getRuleContext(ChildRuleContext.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getEquals() {
		return getToken(90, 0);
	}

	public SequenceContext head;

	public DefaultValueContext modifier;

	public SetExprContext getTypeParam() {
		return getRuleContext(SetExprContext.class, 0);
	}

	/**
	 * If a NamedListContext appears more than once among the children, only the first is returned.
	 */
	public NamedListContext getTypeArgs() {
		return getRuleContext(NamedListContext.class, 0);
	}

	public ClauseContext value;

	public NameTokenContext getExpression() {
		return getRuleContext(NameTokenContext.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getOpenParen() {
		return getToken(102, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getCloseParen() {
		return getToken(105, 0);
	}

	public SequenceContext getHead() {
		return getRuleContext(SequenceContext.class, 0);
	}

	public DefaultValueContext getModifierNode() {
		return getRuleContext(DefaultValueContext.class, 0);
	}

	public NameTypeContext getConstraint() {
		return getRuleContext(NameTypeContext.class, 0);
	}

	public BlockContext2 getBlock() {
		return getRuleContext(BlockContext2.class, 0);
	}

	public ArgContext2 target;

	public java.util.List<ArgContext2> getArgs() {
		return getRuleContexts(ArgContext2.class);
	}

	public ArgContext2 getArg(int index) {
		return getRuleContext(ArgContext2.class, index);
	}

	public java.util.List<ClauseContext> getValues() {
		return getRuleContexts(ClauseContext.class);
	}

	/**
	 * Stores one ProcDeclContext, while getAnnotations() may find several; this field is not
	 * filled from the child list.
	 */
	public ProcDeclContext annotation;

	public ClauseContext getValue(int index) {
		return getRuleContext(ClauseContext.class, index);
	}

	/**
	 * Returns an empty list when no ProcDeclContext child exists, so callers can loop without a
	 * null check.
	 */
	public java.util.List<ProcDeclContext> getAnnotations() {
		return getRuleContexts(ProcDeclContext.class);
	}

	/**
	 * With three ProcDeclContext children, index 2 gives the last one, and index 3 gives null
	 * rather than throwing.
	 */
	public ProcDeclContext getAnnotation(int index) {
		return getRuleContext(ProcDeclContext.class, index);
	}

	public DeclarationContext2(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 33;
	}

	@Override
	public void enterRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
		if (listener instanceof com.jalnerex.alfa.obfuscated.TreeListener) {
			((com.jalnerex.alfa.obfuscated.TreeListener) listener).enter(this);
		}
	}

	@Override
	public void exitRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
		if (listener instanceof com.jalnerex.alfa.obfuscated.TreeListener) {
			((com.jalnerex.alfa.obfuscated.TreeListener) listener).exit(this);
		}
	}

	@Override
	@SuppressWarnings("CheckReturnValue")
	public <T> T accept(org.antlr.v4.runtime.tree.ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof com.jalnerex.alfa.obfuscated.AstVisitor) {
			return ((com.jalnerex.alfa.obfuscated.AstVisitor<? extends T>) visitor).visit(this);
		} else {
			return visitor.visitChildren(this);
		}
	}
}
