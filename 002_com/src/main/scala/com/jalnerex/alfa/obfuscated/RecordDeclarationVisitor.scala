package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Turns a record declaration into an EnumDeclaration and adds it to the compiler registry.
 */
class RecordDeclarationVisitor(compiler: CompilerContext, scope: Scope, units: Constraint*) extends ParseTreeConverter[EnumDeclaration](compiler) {

    def build(ctx : RecordDeclContext) : EnumDeclaration = {
        val location = this.locationOf(ctx)
        val namespace = this.namespaceOf(this.compiler, this.scope, ctx.a(), ctx.d())
        val modifiers = this.nonErroneousNodes[Modifiers](ctx.g())
        val name = this.nameFromRule(ctx.h())
        val identifier = this.identifierOfToken(ctx.i())
        val annotations = this.annotationList(this.compiler, ctx.c(), this.scope)
        // Members are gathered from every child node of the declaration, not from a nested block.
        val members = this.memberList(this.compiler, this.scope, ctx.children)
        val declaration = new EnumDeclaration(
            new Some[CompilerContext](this.compiler)
            ,
            location, this.scope, namespace, modifiers, name, identifier, annotations, members, this.units : _*)
        this.compiler.registry.add(declaration)
    }

    override def convert(ctx: RecordDeclContext): EnumDeclaration = build(ctx)
}
