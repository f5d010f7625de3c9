/*
 * Parse-tree node for the trait-declaration rule of an ANTLR grammar. Getters locate child rule
 * nodes by class and terminals by numeric token type. The enter, exit and accept overrides route
 * the node to the trait-declaration callbacks of an Alfa listener or visitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TraitDeclContext extends ParserRuleContext {
    /**
     * Labelled children that this class never assigns; they stay null until the node's builder
     * sets them, and they are independent of the getters.
     */
    public SequenceContext identifier;
    public DefaultValueContext typeRef;
    /**
     * Single-child getters return the first child of that class, or null when the rule matched
     * none.
     */
    public ChildRuleContext getBody() {
      return (ChildRuleContext)getRuleContext(ChildRuleContext.class,0);
    }
    public TerminalNode getCloseToken() {
      return getToken(39, 0);
    }
    public SetExprContext getParameters() {
      return (SetExprContext)getRuleContext(SetExprContext.class,0);
    }
    public NameTokenContext getType() {
      return (NameTokenContext)getRuleContext(NameTokenContext.class,0);
    }
    public TerminalNode getName() {
      return getToken(102, 0);
    }
    public TerminalNode getEnd() {
      return getToken(105, 0);
    }
    public SequenceContext getIdentifier() {
      return (SequenceContext)getRuleContext(SequenceContext.class,0);
    }
    public DefaultValueContext getTypeRef() {
      return (DefaultValueContext)getRuleContext(DefaultValueContext.class,0);
    }
    public NameTypeContext getDefaultValue() {
      return (NameTypeContext)getRuleContext(NameTypeContext.class,0);
    }
    /**
     * Returns all TypeDeclarationContext children in order, or an empty list when there are none;
     * getEntry(i) gives the i-th, or null past the end.
     */
    public  List<TypeDeclarationContext> getEntries() {
      return getRuleContexts(TypeDeclarationContext.class);
    }
    public TypeDeclarationContext getEntry(int i) {
      return (TypeDeclarationContext)getRuleContext(TypeDeclarationContext.class,i);
    }
    /**
     * Returns every terminal of token type 112 in child order, or an empty list when there are
     * none; getComma(i) returns the i-th, or null.
     */
    public List<TerminalNode> getCommas() { return getTokens(112); }
    public TerminalNode getComma(int i) {
      return getToken(112, i);
    }
    public TraitDeclContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
    }
    @Override public int getRuleIndex() { return 37; }
    @Override
    public void enterRule(ParseTreeListener listener) {
      // Listeners other than AlfaListener are skipped on both enter and exit.
      if ( listener instanceof AlfaListener ) ((AlfaListener)listener).enterTraitDecl(this);
    }
    @Override
    public void exitRule(ParseTreeListener listener) {
      if ( listener instanceof AlfaListener ) ((AlfaListener)listener).exitTraitDecl(this);
    }
    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
      // Visitors other than AlfaVisitor just visit the children, so nested nodes are still
      // reached.
      if ( visitor instanceof AlfaVisitor ) return ((AlfaVisitor<? extends T>)visitor).visitTraitDecl(this);
      else return visitor.visitChildren(this);
    }
  }
