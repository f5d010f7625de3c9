/*
 * Parse-tree node for grammar rule 82. It finds its child tokens by token type and its BodyContext
 * and PairListContext subtrees by position, and it routes tree walks to the TreeListener
 * enter/exit hooks and to AstVisitor.visitTypeDecl, falling back to generic child traversal for
 * other visitors.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TypeDeclContext extends ParserRuleContext {
   /**
    * Public label fields that stay null until something assigns them; the constructor leaves them
    * unset.
    */
   public Token token;
   public BodyContext left;
   public BodyContext right;
   public PairListContext body;

   public TerminalNode keywordInit() {
      // getToken returns the first child terminal of type 121, or null if there is none; each
      // keyword accessor below works the same way with its own type number.
      return this.getToken(121, 0);
   }

   public TerminalNode keywordEnd() {
      return this.getToken(126, 0);
   }

   public TerminalNode keywordSemi() {
      return this.getToken(84, 0);
   }

   public List<BodyContext> types() {
      // Returns every BodyContext child in tree order, or an empty list if there are none.
      return this.getRuleContexts(BodyContext.class);
   }

   public BodyContext typeAt(int index) {
      // Returns the BodyContext at that position among BodyContext children only, or null when the
      // index is past the end.
      return this.getRuleContext(BodyContext.class, index);
   }

   public TerminalNode keywordDot() {
      return this.getToken(47, 0);
   }

   public TerminalNode keywordComma() {
      return this.getToken(92, 0);
   }

   public TerminalNode keywordEquals() {
      return this.getToken(55, 0);
   }

   public TerminalNode keywordOpen() {
      return this.getToken(112, 0);
   }

   public TerminalNode keywordClose() {
      return this.getToken(35, 0);
   }

   public TerminalNode keywordBrace() {
      return this.getToken(72, 0);
   }

   public TerminalNode keywordPipe() {
      return this.getToken(86, 0);
   }

   public TerminalNode keywordStar() {
      return this.getToken(108, 0);
   }

   public TerminalNode keywordPlus() {
      return this.getToken(109, 0);
   }

   public PairListContext bodyNode() {
      // Looks up the first PairListContext child in the tree, separately from the body field.
      return this.getRuleContext(PairListContext.class, 0);
   }

   public TerminalNode keywordAt() {
      return this.getToken(37, 0);
   }

   public TerminalNode keywordColon() {
      return this.getToken(25, 0);
   }

   public TypeDeclContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 82;
   }

   public void enterRule(ParseTreeListener listener) {
      // Listeners of any other type get no callback for this node.
      if(listener instanceof TreeListener) {
         ((TreeListener)listener).enterTypeDecl(this);
      }

   }

   public void exitRule(ParseTreeListener listener) {
      if(listener instanceof TreeListener) {
         ((TreeListener)listener).exitTypeDecl(this);
      }

   }

   public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
      // Any other visitor type skips visitTypeDecl and just visits the children.
      if(visitor instanceof AstVisitor) {
         return (T) ((AstVisitor)visitor).visitTypeDecl(this);
      } else {
         return (T) visitor.visitChildren(this);
      }
   }
}
