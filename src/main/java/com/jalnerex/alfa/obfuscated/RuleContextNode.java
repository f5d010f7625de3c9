/*
 * Holds one node of the Alfa parse tree for rule index 11, with typed getters for its first
 * ModifierContext and IdentifierContext children, and routes listener and visitor calls to the
 * methods made for it.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class RuleContextNode extends ParserRuleContext {

    public RuleContextNode(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    /**
     * Fixed for every instance; ANTLR's toStringTree uses it to look up the rule's name.
     */
    public int getRuleIndex() {
        return 11;
    }

    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof AlfaListener) ((AlfaListener) listener).enterRuleContextNode(this);
    }

    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof AlfaListener) ((AlfaListener) listener).exitRuleContextNode(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // Visitors that are not AlfaTreeVisitor instances fall back to plain visitChildren.
        if (visitor instanceof AlfaTreeVisitor)
            return ((AlfaTreeVisitor<? extends T>) visitor).visitRuleContextNode(this);
        else return visitor.visitChildren(this);
    }

    public ModifierContext getModifier() {
        // Returns null when no ModifierContext child exists.
        return (ModifierContext) getRuleContext(ModifierContext.class, 0);
    }

    public IdentifierContext getIdentifier() {
        return (IdentifierContext) getRuleContext(IdentifierContext.class, 0);
    }
}
