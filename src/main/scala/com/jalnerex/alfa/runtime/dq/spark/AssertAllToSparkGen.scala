/*
 * Runs the statements of the assert's first method against a Spark dataset and keeps each named
 * result in a table. Each result is either a Dataset (Left) or any other value (Right). The
 * constructor binds the first formal parameter to the input dataset and then calls run, so every
 * statement is processed by the time construction ends. Let statements store their converted
 * expression under the let's name. An identifier expression reads its value back from that table,
 * so it must name the parameter or an earlier let.
 */
package com.jalnerex.alfa.runtime.dq.spark

import com.jalnerex.alfa.runtime.AlfaRuntimeException
import jalnerex.alfa.runtime.{model => alfalang}
import jalnerex.alfa.runtime.model.Statement__LetStmt

import scala.collection.JavaConverters.{asScalaBufferConverter, asScalaSetConverter, collectionAsScalaIterableConverter}
import scala.collection.mutable

private[spark] class AssertAllToSparkGen(common: Common,
                                         assert: alfalang.Assert,
                                         label: String,
                                         dataset: org.apache.spark.sql.Dataset[org.apache.spark.sql.Row]) {

    /**
     * Insertion-ordered, so entries stay in binding order; a second let with the same name
     * replaces the earlier value.
     */
    val steps = new mutable.LinkedHashMap[String, Either[org.apache.spark.sql.Dataset[org.apache.spark.sql.Row], Any]]()

    /**
     * Only the first entry of the methods map is used; an assert with no methods throws here.
     */
    val m = assert.getMethods.values().asScala.head
    val sig = m.getSignature
    // The assert's first formal parameter is bound to the input dataset
    steps.put(sig.getFormals.keySet.asScala.head, Left(dataset))

    // Runs after m, sig and the parameter binding are initialised, because Scala initialises
    // constructor fields in order.
    run()

    def run(): Unit = {

        for (statement <- m.getStatements.asScala) {
            statement match {
                case stmt if stmt.isExpressionStmt => {
                    val expressionStmt = stmt.getExpressionStmt
                    common.logger.debug("Assert:" + assert.getName + " Statement " + StatementPrinter.asString(expressionStmt))
                    convert(expressionStmt)
                }
                // The converted value is stored under the let's name, so later statements can
                // refer to it by identifier.
                case stmt if stmt.isLetStmt => {
                    val letStmt: Statement__LetStmt = stmt.getLetStmt
                    val name = letStmt.getName

                    common.logger.debug("Assert:" + assert.getName + " Updated " + name + " = " + StatementPrinter.asString(letStmt.getExpr) + " ")
                    steps.put(name, convert(letStmt.getExpr, Some(name)))
                }
                // Any statement that is neither an expression nor a let aborts the whole assert.
                case _ => throw new AlfaRuntimeException("Assert unsupported class " + statement.getClass.getName)

            }
        }
    }

    /**
     * Identifiers resolve through the steps table, and method calls are delegated to
     * convertMethodCall.
     */
    def convert(expression: alfalang.IExpression, outputFieldName: Option[String] = None)
    : Either[org.apache.spark.sql.Dataset[org.apache.spark.sql.Row], Any] = {

        val res = expression match {
            case exp: alfalang.Expression.CaseIdentifierExpr => {
                // Option.get throws NoSuchElementException when the name was never bound.
                steps.get(exp.getIdentifierExpr.getFieldName).get
            }
            case exp: alfalang.Expression.CaseMethodCallExpr => {
                convertMethodCall(exp.getMethodCallExpr)
            }

        }

        res
    }

    def convertMethodCall(expr: alfalang.Expression__MethodCallExpr): Either[org.apache.spark.sql.Dataset[org.apache.spark.sql.Row], Any] = {
        val mc = () => {
            expr.getArgs.asScala.map(y => {
            }).toList
        }

        ???
    }
}
