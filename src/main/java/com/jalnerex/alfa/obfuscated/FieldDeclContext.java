/*
 * Parse-tree node for rule index 88 whose seven getters each return the first child of one
 * rule-context type, or null. It has no terminal accessors, so tokens inside it are reached only
 * through its children or getChild. Alfa listeners and visitors get the FieldDecl callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class FieldDeclContext extends ParserRuleContext {
	/**
	 * MethodDeclContext reaches this node through its getFieldDecl getter.
	 */
	public ParamContext getParam() {
		return (ParamContext) getRuleContext(ParamContext.class, 0);
	}

	public GenericArgsContext getGenericArgs() {
		return (GenericArgsContext) getRuleContext(GenericArgsContext.class,
				0);
	}

	/**
	 * Returns the first KeywordOnlyRuleContext child, or null.
	 */
	public KeywordOnlyRuleContext getBlock() {
		return (KeywordOnlyRuleContext) getRuleContext(
				KeywordOnlyRuleContext.class, 0);
	}

	public ExtendsContext getExtends() {
		return (ExtendsContext) getRuleContext(ExtendsContext.class, 0);
	}

	public ConstantContext getConstant() {
		return (ConstantContext) getRuleContext(ConstantContext.class, 0);
	}

	public ModifiersContext getModifiers() {
		return (ModifiersContext) getRuleContext(ModifiersContext.class, 0);
	}

	public IdentifierContext getIdentifier() {
		return (IdentifierContext) getRuleContext(IdentifierContext.class, 0);
	}

	public FieldDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 88;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterFieldDecl(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitFieldDecl(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitFieldDeclContext(this);
		else
			return visitor.visitChildren(this);
	}
}
