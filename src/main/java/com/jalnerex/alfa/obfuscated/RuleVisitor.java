/*
 * Checker that turns a parsed field rule into a DeclarationNode. The visit override for
 * FieldDeclContext4 routes to visitField, which resolves the declaration from the node's argument
 * field and wraps the optional type-pair subrule. The node's location is taken from the parse
 * node, narrowed to the declaration's span, and its owner comes from the wrapped NodeVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;

import scala.None$;
import scala.Option;
import scala.Some;

public class RuleVisitor extends AbstractChecker {
    public final NodeVisitor visitor;

    @Override
    public Object visit(FieldDeclContext4 ctx) {
        return visitField(ctx);
    }

    public RuleVisitor(NodeVisitor visitor) {
        // The superclass is given the wrapped visitor's context.
        super(visitor.context);
        this.visitor = visitor;
    }

    public NodeVisitor getVisitor() {
        return this.visitor;
    }

    public DeclarationNode visitField(FieldDeclContext4 ctx2) {
        DefaultValueContext ctx = ctx2.argument;
        Declaration field = this.declarationOf(ctx);
        // A missing type-pair subrule becomes None rather than Some(null).
        Option pairs = (ctx2.typeContext() == null ? (Option) None$.MODULE$
                : new Some(ctx2.typeContext()));
        // withSpan narrows the rule's location to the span of the resolved declaration.
        return new DeclarationNode(locationOf((ParserRuleContext) ctx2).withSpan(field.span()),
                getVisitor().owner, field, pairs, DeclarationNodeCompanion.MODULE$.apply());
    }
}
