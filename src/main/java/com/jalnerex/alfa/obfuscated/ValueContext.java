/*
 * Parse-tree node for rule 80 whose children can include a DefaultValueContext (getLiteral) and a
 * NameTypeContext (getNameType), each getter returning the first such child or null. Walk events
 * go to a TreeListener and visits to AstVisitor.visitValueContext, with visitChildren for any
 * other visitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ValueContext extends ParserRuleContext {
    public DefaultValueContext getLiteral() {
        return getRuleContext(DefaultValueContext.class, 0);
    }

    public NameTypeContext getNameType() { return getRuleContext(NameTypeContext.class, 0); }

    public ValueContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 80;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterValueContext(this);
        }
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitValueContext(this);
        }
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // A DefaultAstVisitor that does not also implement AstVisitor passes through this node to
        // its children.
        if (visitor instanceof AstVisitor) {
            return ((AstVisitor<? extends T>) visitor).visitValueContext(this);
        } else {
            return visitor.visitChildren(this);
        }
    }
}
