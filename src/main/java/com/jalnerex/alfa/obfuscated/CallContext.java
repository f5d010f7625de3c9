/*
 * Parse tree node for grammar rule 18, giving typed access to child contexts of several rule types
 * and to single tokens found by token type. Each accessor searches the children when called, so
 * its result reflects the tree at that moment. enterRule, exitRule and accept hand the node to the
 * project's TreeListener or AstVisitor, and fall back when the listener or visitor is another
 * kind.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CallContext extends ParserRuleContext {
   /**
    * Public field separate from getSuffix, which looks up a DefaultValueContext child instead of
    * reading this field.
    */
   public DefaultValueContext defaultValue;

   public ChildRuleContext getTarget() {
      return (ChildRuleContext)this.getRuleContext(ChildRuleContext.class, 0);
   }

   public TerminalNode getDot() {
      // Returns the first token of type 20, or null if the node has none; the other token getters
      // work the same way with their own types.
      return this.getToken(20, 0);
   }

   public TerminalNode getOpenParen() {
      return this.getToken(108, 0);
   }

   public TerminalNode getCloseParen() {
      return this.getToken(109, 0);
   }

   public SetExprContext getArguments() {
      return (SetExprContext)this.getRuleContext(SetExprContext.class, 0);
   }

   public NameTokenContext getBody() {
      return (NameTokenContext)this.getRuleContext(NameTokenContext.class, 0);
   }

   public TerminalNode getComma() {
      return this.getToken(102, 0);
   }

   public TerminalNode getSemicolon() {
      return this.getToken(105, 0);
   }

   public DefaultValueContext getSuffix() {
      return (DefaultValueContext)this.getRuleContext(DefaultValueContext.class, 0);
   }

   public StatementBlockContext getBlock() {
      return (StatementBlockContext)this.getRuleContext(StatementBlockContext.class, 0);
   }

   /**
    * All CallArgumentContext children in order; getExpression(i) picks the i-th of these and gives
    * null when i is out of range.
    */
   public List<CallArgumentContext> getExpressions() {
      return this.getRuleContexts(CallArgumentContext.class);
   }

   public CallArgumentContext getExpression(final int i) {
      return (CallArgumentContext)this.getRuleContext(CallArgumentContext.class, i);
   }

   public CallContext(final ParserRuleContext parent, final int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 18;
   }

   public void enterRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         TreeListener treeListener = (TreeListener)listener;
         treeListener.enterCall(this);
      }

   }

   public void exitRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         TreeListener treeListener = (TreeListener)listener;
         treeListener.exitCall(this);
      }

   }

   public <T> T accept(final ParseTreeVisitor<? extends T> visitor) {
      // Visitors other than AstVisitor still traverse the children through visitChildren.
      return visitor instanceof AstVisitor ? (T)((AstVisitor)visitor).visitCall(this) : visitor.visitChildren(this);
   }
}
