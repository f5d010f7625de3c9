/*
 * Parse-tree node for one grammar rule whose children may include a ChildRuleContext and a
 * FieldDeclContext; it routes tree walks to the project's own listener and visitor types.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ContainerRuleContext extends ParserRuleContext
{
    public ChildRuleContext childRule() 
    {
        // Returns the first child of that type, or null when the rule matched without one.
        return (ChildRuleContext)this.getRuleContext((Class)ChildRuleContext.class, 0);
    }

    public FieldDeclContext fieldDecl() 
    {
        return (FieldDeclContext)this.getRuleContext((Class)FieldDeclContext.class, 0);
    }

    public int getRuleIndex() 
    {
        return 23;
    }

    public void enterRule(final ParseTreeListener listener) 
    {
        // Listeners of any other type get no callback for this node.
        if (listener instanceof TreeListener) 
        {
            ((TreeListener)listener).enterContainerRule(this);
        }
    }

    public void exitRule(final ParseTreeListener listener) 
    {
        if (listener instanceof TreeListener) 
        {
            ((TreeListener)listener).exitContainerRule(this);
        }
    }

    public <T> T accept(final ParseTreeVisitor<? extends T> visitor) 
    {
        if (visitor instanceof AstVisitor) 
        {
            return ((AstVisitor<T>)visitor).visitContainerRule(this);
        }
        // Visitors of any other type just walk the children and return their combined result.
        return (T)visitor.visitChildren(this);
    }

    public ContainerRuleContext(final ParserRuleContext parent, final int invokingState) 
    {
        super(parent, invokingState);
    }
}
