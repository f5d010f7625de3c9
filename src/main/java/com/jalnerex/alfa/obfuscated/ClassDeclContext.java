/*
 * Parse-tree node for rule index 30 with many optional parts. Single children are looked up by
 * class at index 0, and single terminals by types 95, 102, 105 and 123. Repeated ArgContext2 and
 * ClauseContext children are reached as lists or by position. The public fields head, modifier,
 * target and value share types with some getters but are never assigned here. The getters instead
 * search the child list on each call.
 */
package com.jalnerex.alfa.obfuscated;

@SuppressWarnings("CheckReturnValue")
public class ClassDeclContext extends org.antlr.v4.runtime.ParserRuleContext {

	public ChildRuleContext getQualifiedName() {
		return getRuleContext(ChildRuleContext.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getClassKeyword() {
		return getToken(95, 0);
	}

	/**
	 * Not read or written by any method of this class; it stays null unless outside code sets it.
	 */
	public SequenceContext head;

	public DefaultValueContext modifier;

	public SetExprContext getTypeParam() {
		return getRuleContext(SetExprContext.class, 0);
	}

	public NameTokenContext getExpression() {
		return getRuleContext(NameTokenContext.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getOpenParen() {
		return getToken(102, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getCloseParen() {
		return getToken(105, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getColon() {
		return getToken(123, 0);
	}

	public TypeListContext getTypeList() {
		return getRuleContext(TypeListContext.class, 0);
	}

	/**
	 * Scans the children on each call and returns the first SequenceContext, or null; it does not
	 * consult the head field.
	 */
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

	/**
	 * Holds at most one ArgContext2, whereas getArgs() can return several; nothing in this class
	 * keeps the two in agreement.
	 */
	public ArgContext2 target;

	public AnnotationContext2 getGeneric() {
		return getRuleContext(AnnotationContext2.class, 0);
	}

	public ClauseContext value;

	/**
	 * Each call returns matching children in tree order; an empty list means there is no
	 * ArgContext2 child.
	 */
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
	 * Indexes only among ClauseContext children, so getValue(1) is the second ClauseContext even
	 * if other nodes lie between the two.
	 */
	public ClauseContext getValue(int index) {
		return getRuleContext(ClauseContext.class, index);
	}

	public ClassDeclContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 30;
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
