/*
 * Parse-tree node for rule index 87 that reads terminals of types 79, 40, 16, 17, 14 and 15 and
 * its first TypeNameContext, ModifierContext, FieldDeclContext and ParamListContext children. Each
 * getter returns null when its child is absent, so callers check for null to tell which optional
 * parts are present. ExpressionStatementContext reaches it through getMethodDecl.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class MethodDeclContext extends ParserRuleContext {
	public TerminalNode getMethodKeyword() {
		// Each terminal getter matches only by token type and takes the first match, so a second
		// terminal of the same type cannot be reached through these getters.
		return getToken(79, 0);
	}

	public TypeNameContext getTypeName() {
		return (TypeNameContext) getRuleContext(TypeNameContext.class, 0);
	}

	public TerminalNode getEquals() {
		return getToken(40, 0);
	}

	public TerminalNode getLeftParen() {
		return getToken(16, 0);
	}

	public ModifierContext getTypeRef() {
		return (ModifierContext) getRuleContext(ModifierContext.class, 0);
	}

	public FieldDeclContext getFieldDecl() {
		return (FieldDeclContext) getRuleContext(FieldDeclContext.class, 0);
	}

	public TerminalNode getRightParen() {
		return getToken(17, 0);
	}

	public TerminalNode getColon() {
		return getToken(14, 0);
	}

	/**
	 * Returns the ParamListContext node, whose FieldContext children are listed by its getFields.
	 */
	public ParamListContext getParams() {
		return (ParamListContext) getRuleContext(ParamListContext.class, 0);
	}

	public TerminalNode getComma() {
		return getToken(15, 0);
	}

	public MethodDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 87;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterMethodDecl(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitMethodDecl(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitMethodDeclContext(this);
		else
			return visitor.visitChildren(this);
	}
}
