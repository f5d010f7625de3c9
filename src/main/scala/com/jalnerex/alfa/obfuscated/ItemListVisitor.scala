/*
 * Builds an AnnotationDef from an annotation declaration parse node by gathering its source range,
 * body, name, members, annotations and exported targets, then registers it with the compiler's
 * registry. Flag tokens are split on whether AnnotationTargets recognises their text: each unknown
 * one produces a ParserError, and each known one becomes a target.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ItemListVisitor(compiler: CompilerContext, context: Scope, items: Seq[ImportDef]) extends ParseTreeConverter[AnnotationDef](compiler) {

  override def visitAnnotationDecl(ctx: AnnotationDeclContext): AnnotationDef = buildDeclaration(ctx)


  def buildDeclaration(ctx: AnnotationDeclContext): AnnotationDef = {
    val src = rangeOf(ctx)
    val elementSourceV = buildBody(compiler, context, ctx.body(), ctx.trailingDocs())
    val id = nameFromRule(ctx.idName())
    val member_v = memberList(compiler, context, ctx.children)
    val ann_v = annotationList(compiler, ctx.annotationList(), context)
    // A missing flag list gives an empty target list, not an error.
    val exports = if (ctx.flagList() != null) {
      // tokens whose text is not a known flag
      def _tkn(token: FlagContext) = AnnotationTargets.lookup(token.getText).isEmpty

      def _tkn1(token: FlagContext) = AnnotationTargets.lookup(token.getText).isDefined

      def _reportError(token: FlagContext) = {

        val src = rangeOf(token)

        val e = new CompileError(src, ParserError.MODULE$,
          None,
          List.empty,
          Seq(src.text()): _*
        )
        compiler.addError(e)

      }

      val errs = nonErroneousNodes(ctx.flagList().flag()).filter(_tkn)
      val noerrs = nonErroneousNodes(ctx.flagList().flag()).filter(_tkn1)

      errs.foreach(_reportError)
      noerrs.map(token => AnnotationTargets.fromText(token.getText))

    } else Seq()

    val decl = new AnnotationDef(Some(compiler), src, context, elementSourceV, id, member_v, exports, ann_v, items)
    // The value returned is whatever register gives back, not decl itself.
    compiler.registry.register(decl)
  }

}
