/*
 * Turns an attribute declaration node into a TypeParameterDecl. The result holds the node's source
 * range, the name read from its type reference and, when a value is present, a type built in the
 * given scope.
 */
package com.jalnerex.alfa.obfuscated

import cats.syntax.either._
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class AttributeTranslator(compilerContext: CompilerContext, context: Scope) extends ParseTreeConverter[AnyRef](compilerContext) {
  def translate(ctx: AttributeDeclContext): TypeParameterDecl = {
    val refType = nameFromRule(ctx.typeRef)
    new TypeParameterDecl(rangeOf(ctx), refType, if (ctx.value == null) None else Some(buildType(compilerContext, ctx.value, context)))
  }
  override def visitAttributeDecl(ctx: AttributeDeclContext): AnyRef = translate(ctx)

}
