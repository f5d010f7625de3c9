/*
 * Turns the statements of an assert into Spark columns by walking the model's expression tree
 * recursively. convertStmt reads the parameter names of the assert's first method and passes them
 * to toColumn, so record paths can drop that prefix. It then adds the built column to the frame
 * and passes the frame before and after to common.traceDataFrames. Each convertStmt call returns a
 * new frame. A later statement can name a let's column only if convertStmt was already run on that
 * let and the later statement is applied to the returned frame. Any statement or expression kind
 * without a case here raises AlfaRuntimeException, with the printed source in the message.
 */
package com.jalnerex.alfa.runtime.dq.spark

import com.jalnerex.alfa.runtime.AlfaRuntimeException
import com.jalnerex.alfa.runtime.dq.spark.AlfaSparkRules.{RaiseDQDimension, RaiseMessage, RaiseSeverity}
import jalnerex.alfa.runtime.model._
import org.apache.spark.sql.{Column, DataFrame}
import org.apache.spark.sql.functions.{length, lit, struct, when}

import scala.collection.JavaConverters._

/**
 * Runs the statements of an assert's method as columns over the data: a let adds a column named
 * by the let, an expression statement a temporary column. A raise gives a struct of severity,
 * dimension and message, null on the rows where nothing was raised; AlfaSparkRules counts the
 * rows on which such a struct is set. Names stand for columns (a path's first part is dropped
 * when it names the method's parameter, the record itself).
 */
private[spark] class AssertToSparkExpression(common: Common, refDataFrames: Map[String, DataFrame]) {

  def convertStmt(stmt: Statement, a: Assert, df: DataFrame): DataFrame = {
    // Only the first method's signature is read, through head, so an assert whose method map is
    // empty throws here before any statement is matched.
    val formals = a.getMethods.values().asScala.head.getSignature.getFormals.keySet().asScala
    val out = stmt match {
      case s: Statement.CaseLetStmt => df.withColumn(s.getLetStmt.getName, toColumn(s.getLetStmt.getExpr, formals))
      // An expression statement has no name of its own, so common.varName(None) supplies the
      // column name.
      case s: Statement.CaseExpressionStmt => df.withColumn(common.varName(None), toColumn(s.getExpressionStmt, formals))
      case _ => throw new AlfaRuntimeException("Assert " + a.getName + ": unsupported statement " + StatementPrinter.asString(stmt))
    }
    // Tracing runs only for the two supported statement kinds, since the fallback case throws
    // before reaching it.
    common.traceDataFrames(stmt, df, out)
    out
  }

  private def toColumn(e: IExpression, formals: scala.collection.Set[String]): Column = {
    // Shorthand that carries the same formals set into every subexpression.
    def c(x: IExpression) = toColumn(x, formals)

    e match {
      case x: Expression.CaseLiteralExpr =>
        lit(common.alfaLiteralToSparkLiteral(x.getLiteralExpr.getExprType, x.getLiteralExpr.getValue))
      // A bare identifier is used as the column name unchanged, with no parameter prefix to strip.
      case x: Expression.CaseIdentifierExpr => new Column(x.getIdentifierExpr.getFieldName)
      case x: Expression.CaseQualifiedIdentifierExpr =>
        val path = x.getQualifiedIdentifierExpr.getPath.asScala
        // Example: with formals {r}, the path r.Address.Zip becomes column "Address.Zip", a nested
        // field. A one-part path "r" stays "r", and "Address.Zip", whose first part is no formal,
        // stays as written.
        new Column((if (path.size > 1 && formals.contains(path.head)) path.tail else path).mkString("."))
      case x: Expression.CaseParenthesisExpr => c(x.getParenthesisExpr.getExpr)
      // Spark's ! is SQL NOT, so a null condition stays null rather than becoming true.
      case x: Expression.CaseNotExpr => !c(x.getNotExpr)
      case x: Expression.CaseRelativeExpr =>
        val r = x.getRelativeExpr
        r.getOperator match {
          case RelativeOperatorType.LessThan => c(r.getLhs) < c(r.getRhs)
          case RelativeOperatorType.LessThanEqualTo => c(r.getLhs) <= c(r.getRhs)
          case RelativeOperatorType.GreaterThan => c(r.getLhs) > c(r.getRhs)
          case RelativeOperatorType.GreaterThanEqualTo => c(r.getLhs) >= c(r.getRhs)
        }
      case x: Expression.CaseEqualityExpr =>
        val r = x.getEqualityExpr
        // === and =!= follow SQL equality, so the result is null, not false, when either side is
        // null.
        if (r.getOperator == EqualityOperatorType.EqualTo) c(r.getLhs) === c(r.getRhs) else c(r.getLhs) =!= c(r.getRhs)
      case x: Expression.CaseLogicalExpr =>
        val r = x.getLogicalExpr
        // Both sides are converted before the operator is examined, so an unsupported
        // subexpression on either side throws even for And and Or.
        val (l, rh) = (c(r.getLhs), c(r.getRhs))
        r.getOperator match {
          case LogicalOperatorType.And => l && rh
          case LogicalOperatorType.Or => l || rh
          // Xor is inequality of the two boolean columns: true with false gives true, true with
          // true gives false.
          case LogicalOperatorType.Xor => l =!= rh
        }
      case x: Expression.CaseMathExpr =>
        val r = x.getMathExpr
        val (l, rh) = (c(r.getLhs), c(r.getRhs))
        r.getOperator match {
          case MathOperatorType.Add => l + rh
          case MathOperatorType.Subtract => l - rh
          case MathOperatorType.Multiply => l * rh
          // Spark's / gives a fractional result even for integer columns, so 7 / 2 yields 3.5
          // rather than 3.
          case MathOperatorType.Divide => l / rh
          case MathOperatorType.Modulus => l % rh
        }
      case x: Expression.CaseIfElseExpr =>
        val i = x.getIfElseExpr
        val w = when(c(i.getCondition), c(i.getIfExp))
        // Without an else branch, when() yields null where the condition is false or null, which
        // leaves a raise struct unset on those rows.
        if (i.getElseExp.isPresent) w.otherwise(c(i.getElseExp.get)) else w
      case x: Expression.CaseRaiseExpr =>
        val r = x.getRaiseExpr
        // Severity and dimension are model constants, the same on every row; only the message is
        // evaluated per row. The field names are the constants AlfaSparkRules reads back.
        struct(lit(r.getSeverity.value).as(RaiseSeverity), lit(r.getDqType.value).as(RaiseDQDimension), c(r.getMessage).as(RaiseMessage))
      case x: Expression.CaseMethodCallExpr =>
        val m = x.getMethodCallExpr
        // Arguments are converted before the name is checked, so an unsupported argument throws
        // first; each supported method reads only the first argument.
        val args = m.getArgs.asScala.map(c)
        m.getName match {
          case "isSome" => args.head.isNotNull
          case "isNone" => args.head.isNull
          // Spark's length counts the characters of a string (bytes for binary) and gives null for
          // a null input.
          case "len" => length(args.head)
          case _ => throw new AlfaRuntimeException("Unsupported method in assert: " + StatementPrinter.asString(e))
        }
      case _ => throw new AlfaRuntimeException("Unsupported expression in assert: " + StatementPrinter.asString(e))
    }
  }
}
