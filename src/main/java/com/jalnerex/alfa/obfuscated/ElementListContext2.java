/*
 * Parse-tree node for the grammar rule with index 38, holding a run of FieldDeclContext4 children
 * and sending listeners and visitors to the element-list callbacks. Other walker types fall back
 * to the library defaults.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ElementListContext2 extends ParserRuleContext {
    /**
     * Public label that this class never assigns, so it stays null unless whatever builds the tree
     * sets it.
     */
    public FieldDeclContext4 head;



    public List<FieldDeclContext4> elements() {
        return getRuleContexts(FieldDeclContext4.class);
    }

    /**
     * Counts only FieldDeclContext4 children; element(0) is the first of them, and an out-of-range
     * index returns null.
     */
    public FieldDeclContext4 element(int i) {
        return (FieldDeclContext4) getRuleContext(FieldDeclContext4.class, i);
    }

    public ElementListContext2(ParserRuleContext parentCtx, int invokingState) {
        super(parentCtx, invokingState);
    }

    public int getRuleIndex() {
        return 38;
    }

    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterElementList(this);
        }
    }

    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitElementList(this);
        }
    }

    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return (T) ((AstVisitor) visitor).visitElementList(this);
        }
        return visitor.visitChildren(this);
    }
}
