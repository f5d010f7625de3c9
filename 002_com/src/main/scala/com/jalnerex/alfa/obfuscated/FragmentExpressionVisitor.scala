package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.immutable.ListMap

case class FragmentExpressionVisitor(context : CompilerContext, operand: Metadata, owner : Option[DelegateDataType] = None, body : Bound) extends ParseTreeConverter[ScopedNode](context) {
  override def visitFragmentExpr(fragment: FragmentExprContext): ScopedNode = {
    val id = identifierOfToken(fragment.name)
    val meta = operand
    // The field takes the operand as its metadata and is identified by the fragment's name token.
    val field = new Field2(id.name, meta, id)
    def toArgument(arg : ArgumentContext) = {
      val pos = optionalIdentifier(arg.name)
      val value = new ExpressionVisitor(context, operand, None, VisitorOptions.standard, body).visit(arg.value)
      (pos, value)
    }

    // arguments are visited here, but the result is not used further
    val srt = if ( fragment.arguments == null) Nil else seqOf(fragment.arguments.argument()).map(arg => toArgument(arg))

    // The field is initialised before its field map is derived and passed to the resolver.
    field.init(context, body)

    val map: ListMap[String, ScopedNode] = KeyAccessorSuffix.fieldMap(context, field)
    // The fragment body resolves against the names in that map.
    val resolved = new Resolver(context, operand, map, field, body).resolve(nameFromRule(fragment), fragment.block(), true)


    new FragmentExpr(nameFromRule(fragment), operand, field, resolved)
  }
}
