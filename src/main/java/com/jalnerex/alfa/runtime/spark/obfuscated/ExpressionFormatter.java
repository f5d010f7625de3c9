/*
 * Renders expression and statement model trees as readable, source-like text. formatExpression
 * dispatches on the concrete case type and recurses into sub-expressions, so nested expressions
 * print depth-first. formatStatement wraps it for let, expression and return statements. One
 * shared instance is created at class load and published through MODULE$, and the argument-mapping
 * lambdas recurse through it.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated;

import java.io.Serializable;

import scala.Function1;
import scala.MatchError;
import scala.collection.JavaConverters$;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.mutable.Buffer$;

import jalnerex.alfa.runtime.model.Expression$CaseIdentifierExpr;
import jalnerex.alfa.runtime.model.Expression$CaseIfElseExpr;
import jalnerex.alfa.runtime.model.Expression$CaseLiteralExpr;
import jalnerex.alfa.runtime.model.Expression$CaseMethodCallExpr;
import jalnerex.alfa.runtime.model.Expression$CaseNewExpr;
import jalnerex.alfa.runtime.model.Expression$CaseNotExpr;
import jalnerex.alfa.runtime.model.Expression$CaseQualifiedIdentifierExpr;
import jalnerex.alfa.runtime.model.Expression$CaseRaiseExpr;
import jalnerex.alfa.runtime.model.Expression$CaseRelativeExpr;
import jalnerex.alfa.runtime.model.Expression__IfElseExpr;
import jalnerex.alfa.runtime.model.Expression__MethodCallExpr;
import jalnerex.alfa.runtime.model.Expression__NewExpr;
import jalnerex.alfa.runtime.model.Expression__QualifiedIdentifierExpr;
import jalnerex.alfa.runtime.model.Expression__RaiseExpr;
import jalnerex.alfa.runtime.model.Expression__RelativeExpr;
import jalnerex.alfa.runtime.model.IExpression;
import jalnerex.alfa.runtime.model.NamedExpression;
import jalnerex.alfa.runtime.model.Statement;
import jalnerex.alfa.runtime.model.Statement$CaseExpressionStmt;
import jalnerex.alfa.runtime.model.Statement$CaseLetStmt;
import jalnerex.alfa.runtime.model.Statement$CaseReturnStmt;
import jalnerex.alfa.runtime.model.Statement__LetStmt;
import jalnerex.alfa.runtime.model.Statement__ReturnStmt;

public final class ExpressionFormatter {
    public static ExpressionFormatter MODULE$;

    static {
        new ExpressionFormatter();
    }

    /**
     * Returns text for one expression. A case type not handled below does not throw; it yields a
     * placeholder naming its class.
     */
    public String formatExpression(IExpression exception) {
        if (exception instanceof Expression$CaseRelativeExpr) {
            Expression__RelativeExpr relativeExpr = ((Expression$CaseRelativeExpr) exception).getRelativeExpr();
            // Both operands are formatted recursively and joined with single spaces, with no
            // parentheses added, so nesting cannot be seen in the output. For example, identifier
            // x, operator ">=" and literal 5 give "x >= 5".
            return new StringBuilder(2).append(formatExpression(relativeExpr.getLhs())).append(" ").append(relativeExpr.getOperator()).append(" ").append(formatExpression(relativeExpr.getRhs())).toString();
        } else if (exception instanceof Expression$CaseLiteralExpr) {
            // The literal's stored text is returned as is, without quoting.
            return ((Expression$CaseLiteralExpr) exception).getLiteralExpr().getValue();
        } else {
            if (exception instanceof Expression$CaseIdentifierExpr) {
                return ((Expression$CaseIdentifierExpr) exception).getIdentifierExpr().getFieldName();
            } else if (exception instanceof Expression$CaseQualifiedIdentifierExpr) {
                Expression__QualifiedIdentifierExpr qualifiedIdentifierExpr = ((Expression$CaseQualifiedIdentifierExpr) exception).getQualifiedIdentifierExpr();
                // Path segments are joined with dots, so the segments a, b and c become "a.b.c".
                return ((TraversableOnce) JavaConverters$.MODULE$.asScalaBufferConverter(qualifiedIdentifierExpr.getPath()).asScala()).mkString(".");
            } else if (exception instanceof Expression$CaseNewExpr) {
                Expression__NewExpr newExpr = ((Expression$CaseNewExpr) exception).getNewExpr();
                // Each named argument contributes only its expression, and the names are dropped.
                // For example, Point with arguments 1 and 2 gives "new Point( 1, 2 )", and with no
                // arguments gives "new Point(  )".
                return new StringBuilder(8).append("new ").append(newExpr.getUdtName()).append("( ").append(((TraversableOnce) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(newExpr.getArgs()).asScala()).map((Function1 & Serializable & scala.Serializable) item -> MODULE$.formatExpression(((NamedExpression) item).getExpr()), Buffer$.MODULE$.canBuildFrom())).mkString(", ")).append(" )").toString();
            } else if (exception instanceof Expression$CaseMethodCallExpr) {
                Expression__MethodCallExpr methodCallExpr = ((Expression$CaseMethodCallExpr) exception).getMethodCallExpr();
                // Arguments are plain expressions, formatted in order and joined with commas. For
                // example, max with x and 3 gives "max( x, 3 )".
                return new StringBuilder(4).append(methodCallExpr.getName()).append("( ").append(((TraversableOnce) ((TraversableLike) JavaConverters$.MODULE$.asScalaBufferConverter(methodCallExpr.getArgs()).asScala()).map((Function1 & Serializable & scala.Serializable) item -> MODULE$.formatExpression((IExpression) item), Buffer$.MODULE$.canBuildFrom())).mkString(", ")).append(" )").toString();
            } else if (exception instanceof Expression$CaseIfElseExpr) {
                Expression__IfElseExpr ifElseExpr = ((Expression$CaseIfElseExpr) exception).getIfElseExpr();
                // The condition sits in spaced parentheses before the then-branch. The else part
                // is appended only when present, giving for example "if ( a > 1 ) b else c".
                String base = new StringBuilder(8).append("if ( ").append(formatExpression(ifElseExpr.getCondition())).append(" ) ").append(formatExpression(ifElseExpr.getIfExp())).toString();
                if (ifElseExpr.getElseExp().isPresent()) {
                    return new StringBuilder(6).append(base).append(" else ").append(formatExpression(ifElseExpr.getElseExp().get())).toString();
                }
                return base;
            } else if (exception instanceof Expression$CaseNotExpr) {
                Expression$CaseNotExpr notExpr = (Expression$CaseNotExpr) exception;
                // Negation prints as "! " before the formatted operand, for example "! done".
                return new StringBuilder(2).append("! ").append(formatExpression(notExpr.getNotExpr())).toString();
            } else if (!(exception instanceof Expression$CaseRaiseExpr)) {
                // Reached by any case not matched above that is also not a raise, and shown as
                // "<Cannot format " plus the class name plus ">".
                return new StringBuilder(16).append("<Cannot format ").append(exception.getClass().getName()).append(">").toString();
            } else {
                Expression__RaiseExpr raiseExpr = ((Expression$CaseRaiseExpr) exception).getRaiseExpr();
                // Output has the form raise SEVERITY(DQTYPE, message): the severity and dq type
                // are written through their value() text, followed by the recursively formatted
                // message.
                return new StringBuilder(10).append("raise ").append(raiseExpr.getSeverity().value()).append("(").append(raiseExpr.getDqType().value()).append(", ").append(formatExpression(raiseExpr.getMessage())).append(")").toString();
            }
        }
    }

    /**
     * Unlike formatExpression, an unrecognised statement kind throws scala.MatchError instead of
     * returning a placeholder.
     */
    public String formatStatement(Statement exception) {
        if (exception instanceof Statement$CaseLetStmt) {
            Statement__LetStmt letStmt = ((Statement$CaseLetStmt) exception).getLetStmt();
            // A let named total with expression a + b gives "let total = a + b".
            return new StringBuilder(7).append("let ").append(letStmt.getName()).append(" = ").append(formatExpression(letStmt.getExpr())).toString();
        } else if (exception instanceof Statement$CaseExpressionStmt) {
            return String.valueOf(formatExpression(((Statement$CaseExpressionStmt) exception).getExpressionStmt()));
        } else {
            if (exception instanceof Statement$CaseReturnStmt) {
                Statement__ReturnStmt returnStmt = ((Statement$CaseReturnStmt) exception).getReturnStmt();
                return new StringBuilder(7).append("return ").append(formatExpression(returnStmt.getExpr())).toString();
            }
            throw new MatchError(exception);
        }
    }

    /**
     * Private, so the static block is the only place an instance is made; construction records
     * that instance in MODULE$.
     */
    private ExpressionFormatter() {
        MODULE$ = this;
    }
}
