/*
 * Parse tree node for grammar rule 19 that holds a sequence of block statements and tokens of type
 * 112. Child accessors search the node's children on each call. enterRule, exitRule and accept
 * route this node to the matching callbacks of the project's listener and visitor types.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class StatementBlockContext extends ParserRuleContext {
   /**
    * Returns every BlockStatementContext child in order, or an empty list when there are none.
    */
   public List<BlockStatementContext> getStatements() {
      return this.getRuleContexts(BlockStatementContext.class);
   }

   /**
    * The index counts only BlockStatementContext children; an out-of-range index gives null.
    */
   public BlockStatementContext getStatement(final int i) {
      return (BlockStatementContext)this.getRuleContext(BlockStatementContext.class, i);
   }

   public List<TerminalNode> getSemicolons() {
      return this.getTokens(112);
   }

   public TerminalNode getSemicolon(final int i) {
      return this.getToken(112, i);
   }

   public StatementBlockContext(final ParserRuleContext parent, final int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 19;
   }

   /**
    * Listeners that are not a TreeListener are ignored.
    */
   public void enterRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         TreeListener treeListener = (TreeListener)listener;
         treeListener.enterStatementBlock(this);
      }

   }

   public void exitRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         TreeListener treeListener = (TreeListener)listener;
         treeListener.exitStatementBlock(this);
      }

   }

   public <T> T accept(final ParseTreeVisitor<? extends T> visitor) {
      return visitor instanceof AstVisitor ? (T)((AstVisitor)visitor).visitStatementBlock(this) : visitor.visitChildren(this);
   }
}
