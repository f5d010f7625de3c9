package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class ComponentVisitor(implicit compiler: CompilerContext, scope : Scope, rules : Seq[Constraint]) extends ParseTreeConverter {

  def buildComponent(implicit ctx: ComponentContext): CompiledTypeDef = {
    // Implicit so that builder calls below which expect a source range pick up this component's
    // range without it being passed.
    implicit val range = sourceRangeOf(ctx)
    implicit val body = buildBody(compiler, scope, ctx.namespace(), ctx.scopeNames())

    // The definition is registered as soon as it is built, and this method returns whatever the
    // registry's add gives back.
    compiler.registry.add(
      new CompiledTypeDef(
        Some(compiler),
        range,
        scope,
        body,
        declarationList(ctx.declarations()),
        nameFromRule(ctx.pattern),
        optionalSlotList(compiler, ctx.annotation(), scope),
        None,
        optionalAnnotation(ctx.typeParams()),
        annotationList(compiler, ctx.annotations(), scope),
        memberList(compiler, scope, ctx.children),
        None,
        declarationList(ctx.memberDecls).map(memberDecl => buildRule(memberDecl, scope, memberDecl.definition(), rules)),
        declarationList(ctx.parameters()).map(parameter => buildRecord(parameter, scope, parameter.definition())),
        false,
        rules
      ))
  }

  /**
   * Passes the parse context explicitly to buildComponent's implicit parameter.
   */
  override def visitComponent(ctx: ComponentContext): AnyRef = buildComponent(ctx)
}
