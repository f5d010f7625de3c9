/*
 * Converts an expression parse node into an Expression tree by choosing a handler from the node's
 * concrete parser class. Most cases hand the node to a dedicated visitor built with the same
 * compiler, scope, expected parent type and options, so these settings carry over unchanged to
 * nested expressions. Literals, typed none values and wrappers are built here directly. Every
 * result then gets the labelled entries of the state passed in at construction.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class ExpressionVisitor(compiler: CompilerContext, context: Scope, parent: Option[DataType] = None, state : AnnotationsAndDocs = AnnotationsAndDocs.empty, options: KindedNode) extends ParseTreeConverter[Expression](compiler) {

    // An unresolved expected type is accepted only once some error has already been reported; with
    // no errors yet it is treated as an internal fault.
    if (parent.isDefined && parent.get.isUnresolved && compiler.errors.size == 0)
        throw new AlfaInternalException("Root cant be errored")

    def visit(expr : ExpressionContext) : Expression = {

        val result : Expression = expr match {
            case ctx : LiteralExprContext => {
                val literal = new LiteralVisitor(this.compiler, this.context, this.parent, None).visitLiteral(ctx.literal())
                // A negation marker wraps the literal in a NotExpression whose range spans the
                // whole expression, not just the literal.
                if (ctx.negation != null)
                    new NotExpression(this.rangeOf(expr), literal)
                else
                    literal
            }
            case ctx : EmptyLiteralContext =>
                new BracesExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : ParenthesisContext =>
                new ParenthesisExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : MethodCallContext =>
                new MethodCallExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : ChainedCallContext =>
                new ChainedMethodCallExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : EqualityContext =>
                new EqualityExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : LogicalExpressionContext =>
                new LogicalExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : MathExpressionContext =>
                new MathExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : RelativeContext =>
                new RelativeExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : LambdaContext =>
                new LambdaExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : IfElseContext =>
                new IfElseExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : TypedNoneContext =>
                // Without a written type the none value takes the expected parent type, which may
                // itself be None, and the flag false; with one it takes the resolved type and
                // true.
                if (ctx.a == null)
                    new NoneExpression(this.rangeOf(ctx), this.parent, false)
                else
                    new NoneExpression(this.rangeOf(ctx), Some(new TypeResolver(this.compiler, this.context).resolve(ctx.a)), true)
            case ctx : WrapperContext =>
                // A wrapper node becomes a wildcard typed by the expected parent type, with no
                // operand of its own.
                new WildcardExpression(this.rangeOf(ctx), this.parent, None)
            case ctx : ListContext =>
                new ListExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : NewContext =>
                new NewExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : RaiseContext =>
                new RaiseExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : FragmentExprContext =>
                new FragmentExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)
            case ctx : DecisionTableContext =>
                new DecisionTableExpressionVisitor(this.compiler, this.context, this.parent, options).visit(ctx)

            // A parser class not listed above throws an internal exception rather than being
            // reported as an error in the source.
            case _ =>
                throw new AlfaInternalException("Unhandled expression: " + expr.getClass.getSimpleName + " " + expr)
        }

        // Labels are applied after the dispatch, so every branch, the inline ones included,
        // receives them.
        result.assignMembers(state.labelled)
        result
    }

    def visitExpression(expr: ExpressionContext): Expression =  visit(expr)

}
