/*
 * Turns one statement parse node into an AbstractStatement, choosing the kind from the node's
 * first child: let, var, assignment, expression, triple question mark or return. Each statement's
 * expression is wrapped in a DeferredExpression with the metadata, its docs and an expected type
 * where one is known. Declared types go through a shared TypeResolver, and a let without one may
 * take its type from a literal initialiser.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class StatementVisitor(compiler: CompilerContext,
                            context: Metadata,
                            parent: Option[DataType]) extends ParseTreeConverter[AbstractStatement](compiler) {

  /**
   * Shared by let and var handling to turn a declared type node into a DataType.
   */
  private val scope = new TypeResolver(compiler, context)

  /**
   * Only a literal yields an expression, and so a possible type. Identifiers, $references (a
   * variable or constant known only in the second pass) and every other expression give None.
   */
  private def resolveAction(action: ExpressionContext) : Option[DataType] = {
    action match {
      case identifierExpr : IdentifierExprContext => {
        nameFromRule(identifierExpr.name)
        None
      }
      case literalExpr : LiteralExprContext if literalExpr.literal().reference == null => {
        Some(new LiteralVisitor(compiler, context, None, None).visitLiteral(literalExpr.literal()).resultType)
      }
      case _ =>
        None
    }
  }

  override def visitStatement(tree: StatementContext): AbstractStatement = {

    // Read before the error check, so the node must have at least one child.
    val child = tree.children.get(0)

    // Any error under the node yields an ErroredStatement, and none of the cases below run.
    if (hasChildErrors(tree)) {

      ErroredStatement(tree)(rangeOf(tree))

    }
    else {
      child match {
        case letDecl : LetStatementContext => {
          val decl = letDecl.letDecl()
          val ruleElems = nameFromRule(decl.name)

          val ruleTargetAction = decl.expression
          val declElemSource = buildTypeSpec(compiler, letDecl.docs())

          val action = resolveAction(ruleTargetAction)

          // declared type, else the type of a non-default literal initialiser
          val decType = if (decl.typeDecl != null) {
            // A declared type always wins; the initialiser's literal type is consulted only when
            // no type is written.
            var decType = scope.resolve(decl.typeDecl)
            Some(decType)
          }
          else if (action.isDefined && ! action.get.isUnresolved) {
            // This cast throws at runtime if the literal expression is not a DataType.
            Some(action.get.asInstanceOf[DataType])
          }
          else {
            None
          }

          // This is the same node as ruleTargetAction, and it becomes the deferred initialiser
          // carrying decType as its expected type.
          val defValue = letDecl.letDecl().expression

          new LetDeclarationStatement(
            ruleElems,
            new DeferredExpression(rangeOf(defValue), context, defValue, decType, declElemSource))(
            decType,
            rangeOf(tree))
        }

        case varDecl : VarStatementContext => {
          val ruleElems = nameFromRule(varDecl.name)
          val declElemSource = buildTypeSpec(compiler, varDecl.docs())
          // A var may lack a type, an initialiser or both; if neither is given, dt and defValue
          // are both None.
          val dt = if (varDecl.typeDecl != null) Some(scope.resolve(varDecl.typeDecl)) else None

          val defValue = if (varDecl.expression != null) Some(new DeferredExpression(rangeOf(varDecl.expression), context, varDecl.expression, dt, declElemSource)) else None

          new VarDeclarationStatement(
            ruleElems,
            dt,
            defValue,
            declElemSource)(
            rangeOf(tree))
        }

        case assignDecl : AssignStatementContext => {
          // The target is read as a reference through LiteralVisitor, with no expected type.
          val fieldRef = new LiteralVisitor(compiler, context, None, None).visitReference(assignDecl.targetName)

          val declElemSource = buildTypeSpec(compiler, assignDecl.docs())

          // No expected type is given for the assigned expression or the statement; both pass
          // None.
          AssignmentDeclarationStatement(
            fieldRef,
            new DeferredExpression(rangeOf(assignDecl.expression), context, assignDecl.expression, None, declElemSource))(
            None,
            rangeOf(tree))
        }

        case exprStmt : ExprStatementContext => {
          val node = exprStmt.expression()
          val declElemSource = buildTypeSpec(compiler, exprStmt.docs())
          new ExpressionStatement(
            new DeferredExpression(rangeOf(exprStmt), context, node, None, declElemSource))(
            rangeOf(tree))
        }

        case tripleQ : TripleQuestionStatementContext => {
          val src = rangeOf(tripleQ)
          // The deferred expression has a null node and empty docs; the statement's own docs are
          // passed separately as the last argument.
          new TripleQuestionmarkStatement(
            new DeferredExpression(src, context, null, None, AnnotationsAndDocs.empty))(
            src,
            buildTypeSpec(compiler, tripleQ.docs()))
        }

        case term : ReturnStatementContext => {
          val node = term.expression()
          val declElemSource = buildTypeSpec(compiler, term.docs())
          // Unlike the other cases, the returned expression gets parent as its expected type.
          new ReturnStatement(
            new DeferredExpression(rangeOf(term),
              context,
              node,
              parent,
              declElemSource),
            false)(
            rangeOf(tree))
        }

        // Any other first-child kind is an internal error that includes the child's text.
        case _ => throw new AlfaInternalException("Unhandled statement '" + child.getText + "'")
      }
    }
  }
}
