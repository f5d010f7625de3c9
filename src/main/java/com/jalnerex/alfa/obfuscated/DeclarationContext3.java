/*
 * Parse-tree node for rule 93 that looks up its tokens by token type and its child rule nodes by
 * context class on each call. Tree walks notify a TreeListener, and visits dispatch to an
 * AstVisitor. The four public fields hold labeled children, but nothing in this class assigns
 * them.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class DeclarationContext3 extends ParserRuleContext {
    public Token identifier;
    public TypedRefContext leftType;
    public TypedRefContext rightType;
    public BodyContext typeSpec;

    /**
     * Every single-token getter returns the first child token of its fixed type, or null when the
     * node has none; getComma(i) counts from 0 through the same tokens getCommas lists.
     */
    public TerminalNode getName() { return getToken(121, 0); }

    public List<TerminalNode> getCommas() { return getTokens(112); }

    public TerminalNode getComma(int i) {
        return getToken(112, i);
    }

    public TerminalNode getSemicolon() { return getToken(126, 0); }

    public TerminalNode getOpenBrace() { return getToken(62, 0); }

    /**
     * Returns every TypedRefContext child in tree order, not only the one held in leftType;
     * getLeftType(i) indexes that same list.
     */
    public List<TypedRefContext> getLeftTypes() { return getRuleContexts(TypedRefContext.class); }

    public TypedRefContext getLeftType(int i) {
        return getRuleContext(TypedRefContext.class, i);
    }

    public KeyValueContext2 getBody() { return getRuleContext(KeyValueContext2.class, 0); }

    public TerminalNode getEquals() { return getToken(60, 0); }

    /**
     * Searches the children on each call and does not read or update the typeSpec field.
     */
    public BodyContext getTypeSpec() { return getRuleContext(BodyContext.class, 0); }

    public TerminalNode getColon() { return getToken(82, 0); }

    public ListLiteralContext2 getExpression() { return getRuleContext(ListLiteralContext2.class, 0); }

    /**
     * The no-argument getAnnotation returns a ChildRuleContext, while getAnnotation(int) returns a
     * PrimaryRuleContext from getAnnotations, so the two overloads look up different child types.
     */
    public ChildRuleContext getAnnotation() {
        return getRuleContext(ChildRuleContext.class, 0);
    }

    public TerminalNode getKeyword() { return getToken(93, 0); }

    public List<PrimaryRuleContext> getAnnotations() { return getRuleContexts(PrimaryRuleContext.class); }

    public PrimaryRuleContext getAnnotation(int i) {
        return getRuleContext(PrimaryRuleContext.class, i);
    }

    public TypeListContext getDefault() {
        return getRuleContext(TypeListContext.class, 0);
    }

    public TerminalNode getCloseBrace() { return getToken(95, 0); }

    public List<NestedRuleContext> getMembers() { return getRuleContexts(NestedRuleContext.class); }

    public NestedRuleContext getMember(int i) {
        return getRuleContext(NestedRuleContext.class, i);
    }

    public TerminalNode getSemicolonEnd() { return getToken(39, 0); }

    public DeclarationContext3(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 93;
    }

    @Override
    public void enterRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).enterDeclarationContext3(this);
        }
    }

    @Override
    public void exitRule(ParseTreeListener listener) {
        if (listener instanceof TreeListener) {
            ((TreeListener) listener).exitDeclarationContext3(this);
        }
    }

    @Override
    public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
        // A visitor that is not an AstVisitor, such as DefaultAstVisitor, falls through to
        // visitChildren and gets the aggregate of the children's results.
        if (visitor instanceof AstVisitor) {
            return ((AstVisitor<? extends T>) visitor).visitDeclarationContext3(this);
        } else {
            return visitor.visitChildren(this);
        }
    }
}
