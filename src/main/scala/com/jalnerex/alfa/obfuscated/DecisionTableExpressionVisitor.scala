/*
 * Builds a DecisionTable from its parse node by first visiting the input expressions and then
 * pairing each rule's decision cells with its outcome expression. An optional hit policy name is
 * checked against the known policies.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class DecisionTableExpressionVisitor(compiler: CompilerContext, `type`: Scope, label: Option[DataType], scope: KindedNode) extends ParseTreeConverter(compiler) {
  def visit(v: DecisionTableContext): DecisionTable = {
    // The inputs must be visited first because the decision visitor uses them to match column
    // cells to inputs by index.
    val inputs = ExpressionSequenceVisitor(compiler, `type`, None, scope).visitSequence(v.inputs)
    val decisions = new DecisionExpressionVisitor(compiler, `type`, None, inputs, scope)
    val expressions = new ExpressionVisitor(compiler, `type`, None, AnnotationsAndDocs.empty, scope)

    val items = asScalaSeq(v.decisionRule()).map(u => {

      (decisions.visit(u.decision), expressions.visit(u.outcome))
    })

    val hitPolicy = optionalIdentifier(v.hitPolicy)
    val hp : Option[HitPolicy.HitPolicy] = if ( hitPolicy.isDefined ) {
      // An unknown name records an error listing every allowed policy and leaves the policy empty,
      // so the table is still built.
      if ( HitPolicy.isKnown(hitPolicy.get.name) ) {
        Some(HitPolicy.parse(hitPolicy.get.name))
      } else {
        compiler.addError(hitPolicy.get.sourceRange, ExpressionErrorEntry.MODULE$, "match hit policy needs to be one of " + HitPolicy.values.mkString(", "))
        None
      }
    } else
      None

    DecisionTable(
       rangeOf(v),
       `type`,
       inputs,
       hp,
       items
    )
  }
}
