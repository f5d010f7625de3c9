/*
 * Converts a lambda parse node into a LambdaExpression: parameter names are read from each
 * parameter's pattern, and the body is converted with a type hint taken from the result type of
 * the expected function type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser

case class LambdaExpressionVisitor(
    context: CompilerContext,
    scope: Scope,
    typeHint: Option[DataType] = None,
    options: KindedNode
) extends ParseTreeConverter[Expression](context) {

  override def visitLambda(lambda: AlfaParser.LambdaContext): Expression = {
    // Missing params give an empty sequence; one param or a param list both become Identifier
    // entries.
    val params: Seq[Identifier] =
      if (lambda.lambdaParams == null)
        Seq()
      else if (lambda.lambdaParams.lambdaParam != null)
        Seq(nameFromRule(lambda.lambdaParams.lambdaParam.pattern))

      else if (lambda.lambdaParams.paramList != null)
        asScalaSeq(lambda.lambdaParams.paramList.params)
          .map(param => nameFromRule(param.pattern))
      else Seq.empty

    val option: Option[DataType] =
      if (typeHint.isDefined)
        // resolveSelf runs before the match, and collect yields None when the resolved hint is not
        // a FuncType, so a non-function hint leaves the body without a hint.
        Some(typeHint.get.resolveSelf).collect { case lambdaType: FuncType => lambdaType.resultType.asInstanceOf[DataType] }
      else None

    val body = visitExpression(lambda.expr, scope, option)

    new LambdaExpression(
      context,
      rangeOf(lambda),
      typeHint,
      params,
      body
    )
  }
}
