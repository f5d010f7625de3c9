/*
 * Parse-tree node for grammar rule 58, with possible TokenRuleContext2, DefaultValueContext and
 * GenericRuleContext children and a terminal of type 123. Enter and exit reach the schema-rule
 * callbacks only for a TreeListener, and accept calls visitSchemaRule only for an AstVisitor; any
 * other visitor just walks the children.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class SchemaRuleContext extends ParserRuleContext {
    /**
     * These public fields are separate from the getters: they keep whatever the parser assigns and
     * stay null otherwise, while each getter searches the children again.
     */
    public DefaultValueContext blockChild;
    public GenericRuleContext statementChild;

    public TokenRuleContext2 getExpressionChild() {
        return (TokenRuleContext2) getRuleContext(TokenRuleContext2.class, 0);
    }

    public TerminalNode getTerminalToken() {
        // Returns null when no terminal of type 123 is a child.
        return getToken(123, 0);
    }

    public DefaultValueContext getBlockChild() {
        return (DefaultValueContext) getRuleContext(DefaultValueContext.class, 0);
    }

    public GenericRuleContext getStatementChild() {
        // Matching is by instance type, so a CompoundContext, or any other subclass of
        // GenericRuleContext, counts as the statement child.
        return (GenericRuleContext) getRuleContext(GenericRuleContext.class, 0);
    }

    public SchemaRuleContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public int getRuleIndex() {
        // This must match the parser's numbering for this rule.
        return 58;
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterSchemaRule(this);
        }
    }

    @Override // org.antlr.v4.runtime.ParserRuleContext, org.antlr.v4.runtime.RuleContext
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitSchemaRule(this);
        }
    }

    @Override // org.antlr.v4.runtime.RuleContext
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return (T) ((AstVisitor) visitor).visitSchemaRule(this);
        }
        // Any other visitor gets the combined result of visitChildren.
        return (T) visitor.visitChildren(this);
    }
}
