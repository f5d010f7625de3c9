/*
 * Turns an enum declaration parse node into an EnumDeclaration, registers it, and returns the
 * value of that register call.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class RecordDeclarationVisitor(compiler: CompilerContext, scope: Scope, units: Seq[ImportDef]) extends ParseTreeConverter[EnumDeclaration](compiler) {

    def build(ctx : EnumDeclContext) : EnumDeclaration = {
        val location = this.rangeOf(ctx)
        val namespace = this.buildBody(this.compiler, this.scope, ctx.body(), ctx.trailingDocs())
        val modifiers = this.modifiersOf(ctx.visibility())
        val name = this.nameFromRule(ctx.name)
        val identifier = this.parseNumber(ctx.number())
        val annotations = this.annotationList(this.compiler, ctx.annotationList(), this.scope)
        val members = this.memberList(this.compiler, this.scope, ctx.children)
        // Unlike the entity builder, no key, slot list, rules or linkages are built; the
        // declaration gets only the parts gathered above plus the file's units.
        val declaration = new EnumDeclaration(
            new Some[CompilerContext](this.compiler)
            ,
            location, this.scope, namespace, modifiers, name, identifier, annotations, members, this.units)
        this.compiler.registry.register(declaration)
    }

    override def visitEnumDecl(ctx: EnumDeclContext): EnumDeclaration = build(ctx)

}
