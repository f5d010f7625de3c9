/*
 * Turns a parsed key declaration into a KeyDecl and registers it with the compiler's registry. The
 * range, body, modifiers, name, slots, annotations, members, rules and records all come from the
 * same parse context and share the visitor's scope. The method returns whatever the register call
 * gives back.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ComponentVisitor(implicit compiler: CompilerContext, scope : Scope, rules : Seq[ImportDef]) extends ParseTreeConverter[AnyRef](compiler) {

  def buildComponent(implicit ctx: KeyDeclContext): KeyDecl = {
    implicit val range = rangeOf(ctx)
    implicit val body = buildBody(compiler, scope, ctx.body(), ctx.trailingDocs())

    // Rules and linkage records are built only from nodes that nonErroneousNodes keeps, so error
    // nodes add no entries, and each rule also receives the visitor's imports.
    compiler.registry.register(
      new KeyDecl(
        Some(compiler),
        range,
        scope,
        body,
        modifiersOf(ctx.visibility()),
        nameFromRule(ctx.pattern),
        optionalSlotList(compiler, ctx.slotList(), scope),
        None,
        optionalAnnotation(ctx.annotationClause(), scope),
        annotationList(compiler, ctx.annotationList(), scope),
        memberList(compiler, scope, ctx.children),
        None,
        nonErroneousNodes(ctx.memberDecls).map(memberDecl => buildRule(memberDecl, scope, memberDecl.trailingDocs(), rules)),
        nonErroneousNodes(ctx.linkage()).map(parameter => buildRecord(parameter, scope, parameter.trailingDocs())),

        false,
        rules
      ))
  }

  override def visitKeyDecl(ctx: KeyDeclContext): AnyRef = buildComponent(ctx)
}
