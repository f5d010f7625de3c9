/*
 * Parse-tree node for rule index 1 that offers one getter for each of twelve child kinds, each
 * returning the first child of its class or null. The class holds no tag recording which kind is
 * present. A caller that needs to know tests the getters for a non-null result.
 */
package com.jalnerex.alfa.obfuscated;

public class StatementContext2 extends org.antlr.v4.runtime.ParserRuleContext {

	public CallContext getModule() {
		return getRuleContext(CallContext.class, 0);
	}

	public TraitDeclContext getImport() {
		return getRuleContext(TraitDeclContext.class, 0);
	}

	/**
	 * Returns the ClassDeclContext child, whose own getters expose its parts; null when the child
	 * is of another kind.
	 */
	public ClassDeclContext getClassDecl() {
		return getRuleContext(ClassDeclContext.class, 0);
	}

	/**
	 * Gives the DeclarationContext2 child, or null when none is among the children.
	 */
	public DeclarationContext2 getMember() {
		return getRuleContext(DeclarationContext2.class, 0);
	}

	public ComplexDeclContext getOption() {
		return getRuleContext(ComplexDeclContext.class, 0);
	}

	public StatementContext getDoc() {
		return getRuleContext(StatementContext.class, 0);
	}

	public FunctionDeclContext getReturnType() {
		return getRuleContext(FunctionDeclContext.class, 0);
	}

	public TypedDeclContext getEnumDecl() {
		return getRuleContext(TypedDeclContext.class, 0);
	}

	public ParamDeclContext getChoice() {
		return getRuleContext(ParamDeclContext.class, 0);
	}

	public ParamContext getConst() {
		return getRuleContext(ParamContext.class, 0);
	}

	public DefaultContext getDefault() {
		return getRuleContext(DefaultContext.class, 0);
	}

	public DefinitionContext getRoot() {
		return getRuleContext(DefinitionContext.class, 0);
	}

	public StatementContext2(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		// toStringTree uses index 1 to name this node through the parser's rule-name array.
		return 1;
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
		// Any visitor that is not an AstVisitor falls back to visitChildren, so each of the twelve
		// child kinds is still visited.
		if (visitor instanceof com.jalnerex.alfa.obfuscated.AstVisitor) {
			return ((com.jalnerex.alfa.obfuscated.AstVisitor<? extends T>) visitor).visit(this);
		} else {
			return visitor.visitChildren(this);
		}
	}
}
