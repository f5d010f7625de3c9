/*
 * Parse-tree node for rule index 12 that gathers a NameTokenContext, terminals of types 81, 102
 * and 105, and subtrees such as SequenceContext, DefaultValueContext, StructBodyContext and a list
 * of VarDeclContext. It has many child kinds in common with ComplexDeclContext. As there, its
 * public fields are separate from the getters that search the child list.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TypedDeclContext extends ParserRuleContext {
	/**
	 * nameRef is typed SequenceContext and typeRef is typed DefaultValueContext, despite their
	 * names. getSequence and getDefaultValue look up those same classes in the child list,
	 * independently of these fields.
	 */
	public SequenceContext nameRef;
	public DefaultValueContext typeRef;
	public ChildRuleContext getChildRule() {
		return getRuleContext(ChildRuleContext.class,0);
	}
	public TerminalNode getKeywordToken() {
		return getToken(81, 0);
	}
	/**
	 * Returns a NameTokenContext subtree, not a terminal. Call its getNameTerminal to get the
	 * type-146 token.
	 */
	public NameTokenContext getNameToken() {
		return getRuleContext(NameTokenContext.class,0);
	}
	public TerminalNode getOpenParenToken() {
		return getToken(102, 0);
	}
	public TerminalNode getCloseParenToken() {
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
	public BlockContext2 getBlock() {
		return getRuleContext(BlockContext2.class,0);
	}
	public StructBodyContext getStructBody() {
		return getRuleContext(StructBodyContext.class,0);
	}
	/**
	 * Returns every VarDeclContext child in order, or an empty list if there is none.
	 * getVarDecl(i) indexes the same sequence and yields null past its end.
	 */
	public List<VarDeclContext> getVarDecls() {
		return getRuleContexts(VarDeclContext.class);
	}
	public VarDeclContext getVarDecl(int i) {
		return getRuleContext(VarDeclContext.class,i);
	}
	public TypedDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 12; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterTypedDeclContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitTypedDeclContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// A visitor that is not an AstVisitor falls back to visitChildren and still reaches the
		// VarDeclContext and other children.
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitTypedDeclContext(this);
		else return visitor.visitChildren(this);
	}
}
