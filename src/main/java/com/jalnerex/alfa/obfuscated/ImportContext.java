/*
 * Parse-tree node for an import made of a keyword token of type 49 and a DefaultValueContext
 * module name, plus getters for comma and wildcard tokens. It is created under a parent context
 * and routes callbacks to the import methods of TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ImportContext extends ParserRuleContext {
     /**
      * Labeled slots that this class never writes; getModuleName and getImportKeyword read the
      * children directly instead.
      */
     public DefaultValueContext module ;
     public  Token keyword ;

      public TerminalNode getImportKeyword() { return getToken(49, 0); }

      public DefaultValueContext getModuleName() { return getRuleContext(DefaultValueContext.class,0); }

      public TerminalNode getComma() { return getToken(110, 0); }

      /**
       * Returns null when no token of type 116 is a child, so callers can test for its presence
       * with a null check.
       */
      public TerminalNode getWildcard() { return getToken(116, 0); }

	public ImportContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	public int getRuleIndex() { return 9; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterImport(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitImport(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitImport(this);
		else return visitor.visitChildren(this);
	}
}
