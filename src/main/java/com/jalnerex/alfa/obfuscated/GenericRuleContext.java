/*
 * Base parse-tree node for one grammar rule, which can be created with or without a parent and can
 * copy another node's position.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;

public class GenericRuleContext extends ParserRuleContext
{
    public int getRuleIndex() 
    {
        return 69;
    }

    public void copyContextFrom(final GenericRuleContext ctx) 
    {
        super.copyFrom((ParserRuleContext)ctx);
    }

    public GenericRuleContext(final ParserRuleContext parent, final int invokingState) 
    {
        super(parent, invokingState);
    }

    public GenericRuleContext() 
    {
    }
}
