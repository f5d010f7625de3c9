/*
 * Converts a sequence parse node into a Seq of expressions, reusing one ExpressionVisitor, built
 * with this visitor's owner and empty annotations, for every child.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

case class ExpressionSequenceVisitor(context : CompilerContext, operand: Metadata, owner : Option[DataType], body : KindedNode) extends ParseTreeConverter[Seq[Expression]](context) {

  override def visitSequence(sequence: SequenceContext): Seq[Expression] = {
    val visitor = new ExpressionVisitor(context, operand, owner, AnnotationsAndDocs.empty, body)
    // Source order is kept, and a sequence with no children gives an empty Seq.
    sequence.expression().asScala.map(expr => visitor.visit(expr))
  }
}
