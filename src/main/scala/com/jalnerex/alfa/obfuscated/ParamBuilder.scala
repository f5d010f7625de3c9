/*
 * Converts a param parse node into a FieldDefinition. The type comes from an explicit type
 * declaration or, without one, from a user-defined type named by typeName, and the optional marker
 * wraps it. A default value whose subtree has no errors is kept as a DeferredExpression, which is
 * checked later against that final type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ParamBuilder(compiler: CompilerContext, displayContext: Scope) extends ParseTreeConverter[AnyRef](compiler) {

  def buildParam(ctx: ParamContext): FieldDefinition = {
    val identifier = identifierOf(ctx.name)

    // For `count : int?` the written type is int, and fieldType below becomes optional<int>.
    val writtenType : DataType =
    if (ctx.typeDecl() != null ) {
      buildType(compiler, ctx.typeDecl(), displayContext)
    }

    else {
      UdtDataType(
        name = identifierOf(ctx.typeName)
      )
    }

    val isOptional = ctx.optionalMarker != null
    // a field written `name : T?` holds an optional< T >
    val fieldType = if (isOptional) EnclosingDataType(rangeOf(ctx), OptionalKind.Optional, writtenType) else writtenType

    val elementSource = buildBody(compiler, displayContext, ctx.body(), ctx.trailingDocs())

    // A default value that contains parse errors is dropped silently, so the field ends up with no
    // default at all.
    val dve = if ( (ctx.defaultValue != null) && (hasChildErrors(ctx.defaultValue) == false) ){
      val expr = rangeOf(ctx.defaultValue)

      val exp = new DeferredExpression(
        expr,
        displayContext,
        ctx.defaultValue,
        Some(fieldType),
        AnnotationsAndDocs.empty
      )
      Some(exp)
    }
    else {
      None
    }

    // The literal-default slot stays None here, so only the deferred expression carries the
    // default.
    val field = FieldDefinition(
      identifier.sourceRange,
      elementSource,
      isOptional,
      identifier,
      fieldType,
      None,
      dve,
      Nil
    )

    field
  }

  override def visitParam(ctx: ParamContext): AnyRef = {

    buildParam(ctx)
  }
}
