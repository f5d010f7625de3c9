/*
 * Builds a FragmentExpr from a fragment parse node. The fragment's name becomes a UdtDataType
 * carrying the operand metadata, which is initialised against the body. Its field types are then
 * gathered into a name-keyed map that a Resolver uses to resolve the fragment's block.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.immutable.ListMap

case class FragmentExpressionVisitor(context : CompilerContext, operand: Metadata, owner : Option[DataType] = None, body : KindedNode) extends ParseTreeConverter[Expression](context) {
  override def visitFragmentExpr(fragment: FragmentExprContext): Expression = {
    val id = identifierOf(fragment.name)
    val meta = operand
    val field = UdtDataType(id.sourceRange, meta, id)
    // Pairs an argument's optional name with its value, converted by a fresh ExpressionVisitor
    // without an owner.
    def toArgument(arg : ArgumentContext) = {
      val pos = optionalIdentifier(arg.name)
      val value = new ExpressionVisitor(context, operand, None, AnnotationsAndDocs.empty, body).visit(arg.value)
      (pos, value)
    }

    // arguments are visited here, but the result is not used further
    val srt = if ( fragment.arguments == null) Nil else nonErroneousNodes(fragment.arguments.argument()).map(arg => toArgument(arg))

    field.init(context, body)

    val map: ListMap[String, Expression] = KeyAccessorSuffix.fieldTypes(context, field)
    // The Resolver gets the whole fragment's source range as well as its block.
    val resolved = new Resolver(context, operand, map, field, body).resolve(rangeOf(fragment), fragment.block(), true)


    new FragmentExpr(rangeOf(fragment), operand, field, resolved)
  }
}
