/*
 * Parse-tree node for the grammar rule with index 4, giving typed access to its children and
 * sending tree walkers to the clause callbacks. Each child getter searches the node's children
 * when called, so it returns null when the matched input lacks that part. Listeners and visitors
 * of any other type get the library's default handling instead.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ClauseContext extends ParserRuleContext {
    /**
     * Public labels that this class never assigns; they stay null unless whatever builds the tree
     * fills them in.
     */
    public Token operator;
    public TypeContext2 leftOperand;
    public TypeContext2 rightOperand;



    public ChildRuleContext nameNode() {
        return (ChildRuleContext) getRuleContext(ChildRuleContext.class, 0);
    }

    public BlockContext4 valueNode() {
        return (BlockContext4) getRuleContext(BlockContext4.class, 0);
    }

    public NameTokenContext bodyNode() {
        return (NameTokenContext) getRuleContext(NameTokenContext.class, 0);
    }

    /**
     * Returns the first child token of the given type, or null if the clause has none; the other
     * token getters below work the same way.
     */
    public TerminalNode firstKeyword() {
        return getToken(108, 0);
    }

    public TerminalNode secondKeyword() {
        return getToken(109, 0);
    }

    public TerminalNode openParen() {
        return getToken(21, 0);
    }

    public List<TypeContext2> operands() {
        return getRuleContexts(TypeContext2.class);
    }

    /**
     * The index counts only TypeContext2 children, so operand(1) is the second operand, not the
     * second child overall; an index past the end gives null.
     */
    public TypeContext2 operand(int i) {
        return (TypeContext2) getRuleContext(TypeContext2.class, i);
    }

    public TerminalNode closeParen() {
        return getToken(22, 0);
    }

    public ClauseContext(ParserRuleContext parentCtx, int invokingState) {
        super(parentCtx, invokingState);
    }

    public int getRuleIndex() {
        return 4;
    }

    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterClause(this);
        }
    }

    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitClause(this);
        }
    }

    /**
     * A visitor that is not an AstVisitor just walks the children, so its result is whatever
     * visitChildren aggregates.
     */
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        if (visitor instanceof AstVisitor) {
            return (T) ((AstVisitor) visitor).visitClause(this);
        }
        return visitor.visitChildren(this);
    }
}
