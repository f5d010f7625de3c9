/*
 * Represents one node of an ANTLR parse tree, for rule index 97, whose terminals of token type 145
 * can be listed or picked by position. Enter and exit events reach only TreeListener callbacks,
 * and accept routes to visitTokenRule2 for an AstVisitor and otherwise visits the children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TokenRuleContext2 extends ParserRuleContext {
    /**
     * Nothing in this class assigns this field, so it stays null unless other code sets it.
     */
    public Token token;

    public List<TerminalNode> tokenNodes() {
        // This returns every child terminal of type 145 in order, or an empty list when there are
        // none.
        return this.getTokens(145);
    }

    public TerminalNode tokenNode(final int index) {
        // The index counts only type-145 terminals, so 1 picks the second such token; the result
        // is null when fewer exist.
        return this.getToken(145, index);
    }

    public TokenRuleContext2(final ParserRuleContext parserRuleContext, final int invokingState) {
        super(parserRuleContext, invokingState);
    }

    public int getRuleIndex() {
        return 97;
    }

    public void enterRule(final ParseTreeListener parseTreeListener) {
        // Listeners of any other type get no callback on entry, and the same holds on exit.
        if (parseTreeListener instanceof TreeListener) {
            ((TreeListener)parseTreeListener).enterTokenRule2(this);
        }
    }

    public void exitRule(final ParseTreeListener parseTreeListener) {
        if (parseTreeListener instanceof TreeListener) {
            ((TreeListener)parseTreeListener).exitTokenRule2(this);
        }
    }

    public <T> T accept(final ParseTreeVisitor<? extends T> parseTreeVisitor) {
        if (parseTreeVisitor instanceof AstVisitor) {
            return (T) ((AstVisitor)parseTreeVisitor).visitTokenRule2(this);
        }
        // Any other visitor falls back to visiting the children, so its result depends on that
        // visitor's aggregation.
        return (T)parseTreeVisitor.visitChildren(this);
    }
}
