package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class StatementVisitor(compiler: CompilerContext,
                            context: Metadata,
                            parent: Option[DelegateDataType]) extends ParseTreeConverter[Statement2](compiler) {

  private val scope = new TypeResolver(compiler, context)

  /**
   * Only a literal yields an expression, and so a possible type. Identifiers and every other
   * expression give None.
   */
  private def resolveAction(action: ExpressionContext) : Option[ExprNode] = {
    action match {
      case identifierExpr : IdentifierExprContext => {
        // The name is visited but the result is discarded, so an identifier never supplies a type.
        visitName(identifierExpr.name)
        None
      }
      case literalExpr : LiteralExprContext => {
        Some(new LiteralVisitor(compiler, context, None, None).convertLiteral(literalExpr.literal()).toExpression)
      }
      case _ =>
        None
    }
  }

  override def visitStatement(tree: StatementContext): Statement2 = {

    // This assumes the statement has at least one child, since it is read before the error check.
    val child = tree.children.get(0)

    // A statement with child errors becomes an ErroredStatement, so no half-parsed child is
    // converted.
    if (hasChildErrors(tree)) {

      ErroredStatement(tree, sourceOf(tree))

    }
    else {
      child match {
        case letDecl : LetStatementContext => {
          val decl = letDecl.letDecl()
          val ruleElems = visitName(decl.name)

          val ruleTargetAction = decl.expression
          val declElemSource = elementSource(compiler, letDecl.docs())

          val action = resolveAction(ruleTargetAction)

          // declared type, else the type of a non-default literal initialiser
          val decType = if (decl.typeDecl != null) {
            var decType = scope.resolve(decl.typeDecl)
            Some(decType)
          }
          else if (action.isDefined && ! action.get.isDefaultType) {
            // This cast throws at runtime if the literal expression is not a DelegateDataType.
            Some(action.get.asInstanceOf[DelegateDataType])
          }
          else {
            None
          }

          val defValue = letDecl.letDecl().expression

          new LetDeclarationStatement(
            ruleElems,
            DeferredExpression(exprSource(defValue), context, defValue, decType, declElemSource),
            decType,
            sourceOf(tree))
        }

        case varDecl : VarStatementContext => {
          val ruleElems = visitName(varDecl.name)
          val declElemSource = elementSource(compiler, varDecl.docs())
          val dt = if (varDecl.typeDecl != null) Some(scope.resolve(varDecl.typeDecl)) else None

          // A var with no initialiser has no default value. A var that has one is typed by its
          // declared type, if any.
          val defValue = if (varDecl.expression != null) Some(DeferredExpression(exprSource(varDecl.expression), context, varDecl.expression, dt, declElemSource)) else None

          new VarDeclarationStatement(
            ruleElems,
            dt,
            defValue,
            declElemSource,
            sourceOf(tree))
        }

        case assignDecl : AssignStatementContext => {
          val fieldRef = new LiteralVisitor(compiler, context, None, None).visitReference(assignDecl.targetName)

          val declElemSource = elementSource(compiler, assignDecl.docs())

          // An assignment gives its expression no expected type.
          AssignmentDeclarationStatement(
            fieldRef,
            DeferredExpression(exprSource(assignDecl.expression), context, assignDecl.expression, None, declElemSource),
            None,
            sourceOf(tree))
        }

        case exprStmt : ExprStatementContext => {
          val node = exprStmt.expression()
          val declElemSource = elementSource(compiler, exprStmt.docs())
          new ExpressionStatement(
            DeferredExpression(exprSource(exprStmt), context, node, None, declElemSource),
            sourceOf(tree))
        }

        case tripleQ : TripleQuestionStatementContext => {
          val src = exprSource(tripleQ)
          new TripleQuestionmarkStatement(
            DeferredExpression(src, context, null, None, DefaultExtent.empty),
            src,
            elementSource(compiler, tripleQ.docs()))
        }

        case term : ReturnStatementContext => {
          val node = term.expression()
          val declElemSource = elementSource(compiler, term.docs())
          new ReturnStatement(
            DeferredExpression(exprSource(term),
              context,
              node,
              parent,
              declElemSource),
            ReturnDefaults.defaultPrecedence,
            sourceOf(tree))
        }

        // Unknown statement kinds throw an internal exception rather than becoming an
        // ErroredStatement.
        case _ => throw new AlfaInternalException("Unhandled statement '" + child.getText + "'")
      }
    }
  }
}
