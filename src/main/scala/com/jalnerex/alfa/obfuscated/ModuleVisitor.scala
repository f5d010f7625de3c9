/*
 * Converts a parsed module node into a registered declaration and picks the declaration class from
 * the keyword's name. Both branches pass the same scope, body, name, element type declarations,
 * modifiers and imports. The registry's register call receives whichever declaration was built.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ModuleVisitor(implicit compiler: CompilerContext, scope : Scope, rules : Seq[ImportDef]) extends ParseTreeConverter[AnyRef](compiler) {


  def buildModule(implicit ctx: ModuleContext ): TypeBase = {
    implicit val range = rangeOf(ctx)
    // The match is on the exact string, so a keyword that differs only in case, such as "Library",
    // goes to the TestcaseDecl branch.
    val keyword = identifierOf(ctx.keyword).name

    compiler.registry.register(
      // the "library" keyword selects its own definition type
      if (keyword == "library") {
        new LibraryDecl(
          Some(compiler),
          range,
          scope,
          buildBody(compiler, scope, ctx.body(), ctx.trailingDocs()),
          nameFromRule(ctx.pattern),
          None,
          asScalaSeq(ctx.element()).map(typeDecl => buildTypeDecl(typeDecl, scope, rules)),
          modifiersOf(ctx.visibility()),
          rules
        )
      } else {
        // Reached for every keyword other than "library", not only for one specific keyword.
        new TestcaseDecl(
          Some(compiler),
          range,
          scope,
          buildBody(compiler, scope, ctx.body(), ctx.trailingDocs()),
          nameFromRule(ctx.pattern),
          None,
          asScalaSeq(ctx.element()).map(typeDecl => buildTypeDecl(typeDecl, scope, rules)),
          modifiersOf(ctx.visibility()),
          rules
        )
      }
    )

  }

  override def visitModule(ctx: ModuleContext): AnyRef = buildModule(ctx)
}
