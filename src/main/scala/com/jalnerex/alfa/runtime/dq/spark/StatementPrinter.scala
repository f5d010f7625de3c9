/*
 * Renders the rule model's expression and statement trees as one-line source text, recursing into
 * child nodes through the overloaded asString. Expression kinds without a case print a placeholder
 * naming their runtime class rather than failing.
 */
package com.jalnerex.alfa.runtime.dq.spark

import jalnerex.alfa.runtime.model._

import scala.collection.JavaConverters._

object StatementPrinter {
  def asString(expression: IExpression): String = {

    expression match {

      // Both operands are printed recursively and joined to the operator's string form with single
      // spaces.
      case relational: Expression.CaseRelativeExpr =>
        val relativeExpr = relational.getRelativeExpr
        s"${asString(relativeExpr.getLhs)} ${relativeExpr.getOperator} ${asString(relativeExpr.getRhs)}"

      case literal: Expression.CaseLiteralExpr =>
        literal.getLiteralExpr.getValue

      case identifier: Expression.CaseIdentifierExpr =>
        identifier.getIdentifierExpr.getFieldName

      // The path parts are joined with dots, so a path of a, b, c prints as a.b.c.
      case identifier: Expression.CaseQualifiedIdentifierExpr =>
        val qualifiedIdentifierExpr = identifier.getQualifiedIdentifierExpr
        qualifiedIdentifierExpr.getPath.asScala.mkString(".")

      // Each argument wraps its expression, so getExpr is unwrapped before recursing; output reads
      // like new Point( 1, 2 ).
      case newe: Expression.CaseNewExpr =>
        val newExpr: Expression__NewExpr = newe.getNewExpr
        s"""new ${newExpr.getUdtName}( ${
          newExpr.getArgs.asScala
            .map(arg => asString(arg.getExpr))
            .mkString(", ")
        } )"""

      case ce: Expression.CaseMethodCallExpr =>
        val methodCallExpr: Expression__MethodCallExpr = ce.getMethodCallExpr
        s"""${methodCallExpr.getName}( ${
          methodCallExpr.getArgs.asScala
            .map(arg => asString(arg))
            .mkString(", ")
        } )"""

      case caseMethodCallExpr: Expression.CaseIfElseExpr =>
        val ifElseExpr: Expression__IfElseExpr = caseMethodCallExpr.getIfElseExpr

        val head =
          s"if ( ${asString(ifElseExpr.getCondition)} ) ${asString(ifElseExpr.getIfExp)}"

        // The else branch is optional: with one it prints if ( c ) a else b, without it just if (
        // c ) a.
        if (ifElseExpr.getElseExp.isPresent)
          s"$head else ${asString(ifElseExpr.getElseExp.get)}"
        else head

      case notExpr: Expression.CaseNotExpr =>
        s"! ${asString(notExpr.getNotExpr)}"

      case raiseExpr: Expression.CaseRaiseExpr =>
        val e: Expression__RaiseExpr = raiseExpr.getRaiseExpr
        s"raise ${e.getSeverity.value()}(${e.getDqType.value()}, ${asString(e.getMessage)})"

      case _ =>
        s"<Cannot format ${expression.getClass.getName}>"

    }
  }

  /**
   * Only let, expression and return statements are matched; any other statement case throws a
   * MatchError.
   */
  def asString(statement: Statement): String = {
    statement match {
      case letStm: Statement.CaseLetStmt =>
        val l = letStm.getLetStmt
        s"let ${l.getName} = ${asString(l.getExpr)}"
      case e: Statement.CaseExpressionStmt =>
        s"${asString(e.getExpressionStmt)}"
      case r: Statement.CaseReturnStmt =>
        val rt = r.getReturnStmt
        s"return ${asString(rt.getExpr)}"
    }
  }

}
