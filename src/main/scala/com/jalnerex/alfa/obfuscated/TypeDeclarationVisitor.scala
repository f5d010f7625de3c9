/*
 * Converts an extension declaration parse node into an ExtensionDecl, registers it, and returns
 * the value of that register call.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

/**
 * Builds a ExtensionDecl, always in the default binding scope and with an empty annotation list.
 */
class TypeDeclarationVisitor(compiler: CompilerContext) extends ParseTreeConverter[ExtensionDecl](compiler) {
    def build(ctx : ExtensionDeclContext) : ExtensionDecl = {
        val location = this.rangeOf(ctx)
        // No trailing-docs node is passed here, whereas the entity and enum builders pass
        // ctx.trailingDocs().
        val namespace = this.buildBody(this.compiler, Metadata.scopeDefaults, ctx.body(), null)
        val name = this.identifierOf(ctx.name)
        val members = this.memberList(this.compiler, Metadata.scopeDefaults, ctx.children)
        val fieldDef = new ExtensionDecl(
            new Some[CompilerContext](this.compiler),
            location, namespace, name, members, scala.Seq.apply[ImportDef]())
        this.compiler.registry.register(fieldDef)
    }

    override def visitExtensionDecl(ctx: ExtensionDeclContext): ExtensionDecl = build(ctx)

}
