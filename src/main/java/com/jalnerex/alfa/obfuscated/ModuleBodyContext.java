/*
 * ANTLR parse-tree node for a module body, whose children are ModuleEntryContext rules separated
 * by terminals of token type 27. The listener hooks fire only for an AlfaListener. accept sends an
 * AlfaTreeVisitor to visitModuleBodyContext, while any other visitor just walks the children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ModuleBodyContext extends ParserRuleContext
{
    public List<ModuleEntryContext> getChildRules()
    {
        return getRuleContexts(ModuleEntryContext.class);
    }

    /**
     * Returns the i-th ModuleEntryContext child, counting only children of that type, or null when
     * there are fewer than i+1.
     */
    public ModuleEntryContext getChildRule(int i)
    {
        return (ModuleEntryContext) getRuleContext(ModuleEntryContext.class, i);
    }

    public List<TerminalNode> getSeparators()
    {
        // The list is empty when the body holds no token of this type.
        return getTokens(27);
    }

    public TerminalNode getSeparator(int i)
    {
        return getToken(27, i);
    }

    public ModuleBodyContext(ParserRuleContext parent, int invokingState)
    {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex()
    {
        // ANTLR uses this as an index into the parser's rule names, so it has to stay in step with
        // the parser's rule numbering.
        return 31;
    }

    @Override
    public void enterRule(ParseTreeListener listener)
    {
        // Other listener types are skipped silently, so they see neither enter nor exit for this
        // node.
        if(listener instanceof AlfaListener)
        {
            ((AlfaListener) listener).enterModuleBody(this);
        }
    }

    @Override
    public void exitRule(ParseTreeListener listener)
    {
        if(listener instanceof AlfaListener)
        {
            ((AlfaListener) listener).exitModuleBody(this);
        }
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor)
    {
        if(visitor instanceof com.jalnerex.alfa.obfuscated.AlfaTreeVisitor)
            return (T) ((com.jalnerex.alfa.obfuscated.AlfaTreeVisitor<? extends T>) visitor).visitModuleBodyContext(this);
        else return visitor.visitChildren(this);
    }
}
