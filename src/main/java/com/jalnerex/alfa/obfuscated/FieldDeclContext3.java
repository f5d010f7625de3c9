/*
 * Parse-tree node for rule index 17 with optional children of several kinds: ChildRuleContext,
 * NameTokenContext, TypeContext2, BlockContext2 and BodyContext, plus terminals of types 123, 68
 * and 139. ParamListContext exposes these nodes as its repeated children. Each getter returns the
 * first match or null. The nameToken, typeNode and nameNode fields are kept apart from the child
 * list.
 */
package com.jalnerex.alfa.obfuscated;

public class FieldDeclContext3 extends org.antlr.v4.runtime.ParserRuleContext {

	public ChildRuleContext getQualifiedName() {
		return getRuleContext(ChildRuleContext.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getColon() {
		return getToken(123, 0);
	}

	public NameTokenContext getExpression() {
		return getRuleContext(NameTokenContext.class, 0);
	}

	/**
	 * A raw Token rather than a tree node, so it has no parent link; it is null unless code
	 * outside this class stores one.
	 */
	public org.antlr.v4.runtime.Token nameToken;

	public TypeContext2 getName() {
		return getRuleContext(TypeContext2.class, 0);
	}

	/**
	 * Null when no type-68 terminal is among the children, which lets callers test whether that
	 * terminal is present.
	 */
	public org.antlr.v4.runtime.tree.TerminalNode getAssign() {
		return getToken(68, 0);
	}

	public BlockContext2 getBlock() {
		return getRuleContext(BlockContext2.class, 0);
	}

	public BodyContext typeNode;

	public BodyContext getType() {
		return getRuleContext(BodyContext.class, 0);
	}

	public org.antlr.v4.runtime.tree.TerminalNode getSemicolon() {
		return getToken(139, 0);
	}

	public TypeContext2 nameNode;

	public FieldDeclContext3(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 17;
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
