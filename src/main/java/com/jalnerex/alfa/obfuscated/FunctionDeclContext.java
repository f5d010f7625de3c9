/*
 * Parse-tree node for the function-declaration rule of an ANTLR grammar. Getters find child rule
 * nodes by class and tokens by numeric token type. The enter, exit and accept overrides hand the
 * node to the function-declaration callbacks of an Alfa listener or visitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class FunctionDeclContext extends ParserRuleContext {
    /**
     * Labelled children that this class never assigns, so each stays null until the node's builder
     * sets it. A field can differ from the same-typed getter, which searches the children instead.
     */
    public Token keyword;
    public SequenceContext identifier;
    public EnumBodyContext clause;
    public FieldDeclContext suffix;
    public DefaultValueContext typeRef;
    public ProcDeclContext member;
    public ClauseContext item;
    /**
     * Each single-child getter returns the first child of that class (index 0), or null when the
     * rule matched none.
     */
    public ChildRuleContext getBody() {
      return (ChildRuleContext)getRuleContext(ChildRuleContext.class,0);
    }
    public TerminalNode getSeparator() {
      // Returns the first terminal child of token type 38, or null if there is none; the other
      // token getters work the same way with their own types.
      return getToken(38, 0);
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
    public BlockContext2 getAnnotation() {
      return (BlockContext2)getRuleContext(BlockContext2.class,0);
    }
    public TerminalNode getKeyword() {
      return getToken(55, 0);
    }
    public AnnotationContext2 getArguments() {
      return (AnnotationContext2)getRuleContext(AnnotationContext2.class,0);
    }
    /**
     * Returns all ArgContext2 children in order, or an empty list when there are none; getRule(i)
     * returns the i-th of them, or null when i is past the end.
     */
    public List<ArgContext2> getRules() {
      return getRuleContexts(ArgContext2.class);
    }
    public ArgContext2 getRule(int i) {
      return (ArgContext2)getRuleContext(ArgContext2.class,i);
    }
    public TerminalNode getEquals() {
      return getToken(95, 0);
    }
    public  List<ClauseContext> getItems() {
      return getRuleContexts(ClauseContext.class);
    }
    public ClauseContext getItem(int i) {
      return (ClauseContext)getRuleContext(ClauseContext.class,i);
    }
    public  List<ProcDeclContext> getMembers() {
      return getRuleContexts(ProcDeclContext.class);
    }
    public ProcDeclContext getMember(int i) {
      return (ProcDeclContext)getRuleContext(ProcDeclContext.class,i);
    }
    public FieldDeclContext getSuffix() {
      return (FieldDeclContext)getRuleContext(FieldDeclContext.class,0);
    }
    public EnumBodyContext getClause() {
      return (EnumBodyContext)getRuleContext(EnumBodyContext.class,0);
    }
    public FunctionDeclContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
    }
    @Override public int getRuleIndex() { return 34; }
    @Override
    public void enterRule(ParseTreeListener listener) {
      // Listeners that are not an AlfaListener are ignored on both enter and exit.
      if ( listener instanceof AlfaListener ) ((AlfaListener)listener).enterFunctionDecl(this);
    }
    @Override
    public void exitRule(ParseTreeListener listener) {
      if ( listener instanceof AlfaListener ) ((AlfaListener)listener).exitFunctionDecl(this);
    }
    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
      // Non-Alfa visitors fall back to visiting the children, so a walk still reaches nested
      // nodes.
      if ( visitor instanceof AlfaVisitor ) return ((AlfaVisitor<? extends T>)visitor).visitFunctionDecl(this);
      else return visitor.visitChildren(this);
    }
  }
