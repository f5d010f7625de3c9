/*
 * A parse-tree node for one grammar rule: its getters return the first child of a given
 * rule-context class or token type, and enterRule, exitRule and accept hand the node to
 * TreeListener or AstVisitor when the caller is one.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TypeDeclarationContext extends ParserRuleContext {
   public TypeContext2 type;
   public Token token;

   /**
    * Returns the first ChildRuleContext child, or null if there is none, as ANTLR's getRuleContext
    * does for index 0.
    */
   public ChildRuleContext getNameContext() {
      return (ChildRuleContext)this.getRuleContext(ChildRuleContext.class, 0);
   }

   public NameTokenContext getParamContext() {
      return (NameTokenContext)this.getRuleContext(NameTokenContext.class, 0);
   }

   public TypeContext2 getValueContext() {
      return (TypeContext2)this.getRuleContext(TypeContext2.class, 0);
   }

   /**
    * First terminal child with token type 108, or null; the next two getters do the same for types
    * 109 and 150.
    */
   public TerminalNode getOpenToken() {
      return this.getToken(108, 0);
   }

   public TerminalNode getCloseToken() {
      return this.getToken(109, 0);
   }

   public TerminalNode getSeparatorToken() {
      return this.getToken(150, 0);
   }

   public TypeDeclarationContext(final ParserRuleContext parent, final int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 36;
   }

   public void enterRule(final ParseTreeListener listener) {
      // Listeners of another type get no rule-specific call.
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).enterTypeDeclarationContext(this);
      }

   }

   public void exitRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).exitTypeDeclarationContext(this);
      }

   }

   public <T> T accept(final ParseTreeVisitor<? extends T> visitor) {
      // Any other visitor falls back to visiting the children and returns what visitChildren
      // returns.
      if (visitor instanceof AstVisitor) {
         return (T)((AstVisitor)visitor).visitTypeDeclarationContext(this);
      } else {
         return (T)visitor.visitChildren(this);
      }
   }
}
