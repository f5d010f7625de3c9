/*
 * ANTLR parse-tree node for one grammar rule that fetches its child tokens and subrules by fixed
 * token types at child index 0 and routes listener and visitor calls to the project's own
 * interfaces. RuleVisitor reads the public argument field rather than argumentContext() to find
 * the declaration.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class FieldDeclContext4 extends ParserRuleContext {
    public TerminalNode stringToken() {
        // getToken returns null when the node has no child of that token type at index 0.
        return getToken(130, 0);
    }

    public DefaultValueContext argumentContext() {
        // Returns the first DefaultValueContext child, or null when none is present.
        return getRuleContext(DefaultValueContext.class, 0);
    }

    public TerminalNode leftBracket() {
        return getToken(108, 0);
    }

    public TerminalNode rightBracket() {
        return getToken(109, 0);
    }

    public PairListContext typeContext() {
        return getRuleContext(PairListContext.class, 0);
    }

    /**
     * Not assigned in this class; whatever sets it decides which DefaultValueContext RuleVisitor
     * uses.
     */
    public DefaultValueContext argument;

    public FieldDeclContext4(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 45;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        // Listeners other than TreeListener get no callback for this node.
        if (listener instanceof TreeListener)
            ((TreeListener) listener).enter(this);
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener)
            ((TreeListener) listener).exit(this);
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // Visitors that are not an AstVisitor fall back to the generic visitChildren traversal.
        if (visitor instanceof AstVisitor)
            return ((AstVisitor<? extends T>) visitor).visit(this);
        else
            return visitor.visitChildren(this);
    }
}
