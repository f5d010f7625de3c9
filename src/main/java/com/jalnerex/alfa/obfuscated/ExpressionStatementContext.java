/*
 * Parse-tree node for rule index 41 with one getter per possible child: two terminal types and
 * nine rule-context types, among them argument, map entry, method declaration, loop and
 * conditional nodes. Every getter takes the first match or returns null, so callers probe which
 * children are present. Alfa listeners and visitors receive the ExpressionStatement callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ExpressionStatementContext extends ParserRuleContext {
	public TerminalNode getAssignOp() {
		return getToken(42, 0);
	}

	/**
	 * Returns a ModifierContext, which is a different type from the ModifiersContext that
	 * getModifiers returns.
	 */
	public ModifierContext getTypeRef() {
		return (ModifierContext) getRuleContext(ModifierContext.class, 0);
	}

	public ArgumentContext getArgument() {
		return (ArgumentContext) getRuleContext(ArgumentContext.class, 0);
	}

	public MapEntryContext getMapEntry() {
		return (MapEntryContext) getRuleContext(MapEntryContext.class, 0);
	}

	public MethodDeclContext getMethodDecl() {
		return (MethodDeclContext) getRuleContext(MethodDeclContext.class, 0);
	}

	public ModifiersContext getModifiers() {
		return (ModifiersContext) getRuleContext(ModifiersContext.class, 0);
	}

	public CaseContext getCase() {
		return (CaseContext) getRuleContext(CaseContext.class, 0);
	}

	public DefaultContext getDefault() {
		return (DefaultContext) getRuleContext(DefaultContext.class, 0);
	}

	/**
	 * Type 50 is looked up independently of type 42. Either, both or neither may be present, and
	 * each reads as null when missing.
	 */
	public TerminalNode getEndToken() {
		return getToken(50, 0);
	}

	public LoopContext getLoop() {
		return (LoopContext) getRuleContext(LoopContext.class, 0);
	}

	public ConditionalContext getConditional() {
		return (ConditionalContext) getRuleContext(ConditionalContext.class, 0);
	}

	public ExpressionStatementContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 41;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterExpressionStatement(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitExpressionStatement(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitExpressionStatementContext(this);
		else
			return visitor.visitChildren(this);
	}
}
