/*
 * Builds FieldDeclaration values from scope declarations, field references and field declarations.
 * buildScope relies on buildFieldRef for its inner reference and then may attach one in, out or
 * inout flag to the resolved field. buildFieldRef wraps either a bare name or a field that
 * ParamBuilder builds. buildField makes a string-scalar field whose default can be its own literal
 * name.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._
import com.jalnerex.alfa.obfuscated.ScalarKinds.{string => scalar}

class FieldBuilder(compiler: CompilerContext, displayContext: Scope) extends ParseTreeConverter[AnyRef](compiler) {

  def buildScope(ctx: ScopeDeclContext) : FieldDeclaration = {
    val scope =
      // The markers are tested in order first, second, third, so the first one present wins and
      // the other markers are ignored.
      if (ctx.first != null) Some(ScopeKinds.in)
      else if (ctx.second != null) Some(ScopeKinds.out)
      else if (ctx.third != null) Some(ScopeKinds.inout)
      else None

    val inner = buildFieldRef(ctx.inner)

    if (scope.isDefined) {
      // When the reference has no resolved field, it cannot carry a scope, so an error is reported
      // and the reference comes back without the scope.
      if ( inner.getResolved().isDefined){
        // copy sets flags to the single scope, so any flags the field had before are replaced.
        new FieldDeclaration(inner.getResolved().get.copy(flags = scope.toSeq))
      }
      else {
        compiler.addError(inner, InternalErrorMsg.MODULE$, "Formal scope not supported when global field used")
        inner
      }

    } else {
      inner
    }
  }

  def buildFieldRef(ctx: FieldRefContext) : FieldDeclaration = {
    val name = ctx.nonKeywordNameToken()
    if ( name != null ){
      val identifier = identifierOf(name)
      new FieldDeclaration(identifier)
    }
    else {
      val field = new ParamBuilder(compiler, displayContext).buildParam(ctx.param())
      new FieldDeclaration(field)
    }
  }

  def buildField(ctx: FieldDeclContext): FieldDeclaration = {
    val identifier = identifierOf(ctx.nonKeywordNameToken())
    val sourceRange = rangeOf(ctx)
    // A literal name serves as its own default and takes precedence over any written value.
    val defaultValue = if ( identifier.isLiteral )
      Some(identifier)
    else
      optionalLiteral(ctx.value)

    val pattern = ScalarDataType(sourceRange, scalar, Nil, Option.empty, None, false)

    val field = FieldDefinition(
      identifier.sourceRange,
      buildBody(compiler, displayContext, ctx.body(), ctx.trailingDocs()),
      false,
      identifier,
      pattern,
      defaultValue,
      None,
      Nil
    )

    new FieldDeclaration(field)
  }


  override def visitScopeDecl(ctx: ScopeDeclContext): AnyRef = buildScope(ctx)
  override def visitFieldDecl(ctx: FieldDeclContext): AnyRef = buildField(ctx)
  override def visitFieldRef(ctx: FieldRefContext): AnyRef = buildFieldRef(ctx)


}
