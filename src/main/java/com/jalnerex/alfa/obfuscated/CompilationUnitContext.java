/*
 * Parse-tree node for rule index 0 that holds ImportDeclContext and AnnotationContext children in
 * source order, plus the end-of-file terminal. The list getters return every child of one type,
 * and the indexed getters return one child or null.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CompilationUnitContext extends ParserRuleContext {
	public TerminalNode getEof() {
		// Token type -1 is ANTLR's Token.EOF, so this returns the end-of-file terminal when one is
		// attached, or null otherwise.
		return getToken(-1, 0);
	}

	public List<ImportDeclContext> getImportDecls() {
		return getRuleContexts(ImportDeclContext.class);
	}

	public ImportDeclContext getImportDecl(int i) {
		return (ImportDeclContext) getRuleContext(ImportDeclContext.class, i);
	}

	/**
	 * Annotations are counted separately from imports, so getAnnotation(0) is the first
	 * AnnotationContext child even when imports come before it.
	 */
	public List<AnnotationContext> getAnnotations() {
		return getRuleContexts(AnnotationContext.class);
	}

	public AnnotationContext getAnnotation(int i) {
		return (AnnotationContext) getRuleContext(AnnotationContext.class, i);
	}

	public CompilationUnitContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 0;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterCompilationUnit(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitCompilationUnit(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitCompilationUnitContext(this);
		else
			return visitor.visitChildren(this);
	}
}
