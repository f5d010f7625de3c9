/*
 * Turns a constraint parse node into a Metadata object: it resolves the name, builds the body with
 * scope defaults, registers the result, then translates each non-erroneous type declaration
 * through one MemberTranslator sharing that metadata and the imports, and adds the translated
 * types before returning it.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class SchemaBuilder(compiler: CompilerContext, types:Seq[ImportDef]) extends ParseTreeConverter[Metadata](compiler) {

  override def visitConstraint(ctx: ConstraintContext): Metadata = {

    val pattern: Identifier =
      // A null owner means no name was written, so Metadata.defaultName is used.
      if (ctx.owner == null)
        Metadata.defaultName
      else
        nameFromRule(ctx.owner)

    val elements = buildBody(this.compiler, Metadata.scopeDefaults, ctx.body(), ctx.trailingDocs())

    val metadata = new Metadata (
      pattern,
      true,
      rangeOf(ctx),
      elements,
      Nil
    )

    this.compiler.registry().register(metadata)

    val translator = new MemberTranslator(compiler, metadata, types)

    val translated = nonErroneousNodes(ctx.typeDeclaration()).map(decl => {


      try
        translator.translate(decl)
      catch {
        case e: Throwable =>
          // An error is added only if none has been recorded yet, so a failure after earlier
          // errors adds no extra message; either way the declaration becomes None and the filter
          // below drops it.
          if (compiler.errors().size > 0) {
            None
          } else {
            if (decl != null) {
              compiler.addError(new CompileError(rangeOf(decl), ParserError.MODULE$, None, List.empty, Seq("Error reading UDT"): _*))
            } else {
              compiler.addError(new CompileError(SourceRange.empty, ParserError.MODULE$, None, List.empty, Seq("Error reading ALFA file"): _*))
            }
            None
          }
      }
    }).filter(o => o.isDefined).map(o => o.get)

    // sequence-kind entities also contribute their primary type
    metadata.addTypes(translated ++ translated.filter(udt => udt.isEntity() && udt.asInstanceOf[EntityDecl].primary.isDefined).map(udt => udt.asInstanceOf[EntityDecl].primary.get.asInstanceOf[TypeBase]))

    metadata
  }
}
