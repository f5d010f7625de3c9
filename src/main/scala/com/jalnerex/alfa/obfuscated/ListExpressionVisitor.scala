/*
 * Builds a ListExpression from a list literal parse node. Any expected type is first stripped of
 * enclosing wrappers, and if what remains is a list type, its element type hints each item. An
 * explicit type declaration, resolved through TypeResolver, replaces that stripped type as the
 * list's type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser

case class ListExpressionVisitor(
                                            context: CompilerContext,
                                            scope: Scope,
                                            typeHint: Option[DataType] = None,
                                            options: KindedNode
) extends ParseTreeConverter[Expression](context) {

  override def visitList(
list: AlfaParser.ListContext): Expression = {
    buildList(typeHint, list)
  }

  private def buildList(option: Option[DataType], list: AlfaParser.ListContext): Expression = {
    // Unwrap enclosing types down to the innermost resolved element
    var unwrappedKV = option
    // Repeats until the type is no longer enclosing, so wrappers nested to any depth are removed.
    while (unwrappedKV.isDefined && unwrappedKV.get.isInstanceOf[EnclosingDataType]) {
      val element = unwrappedKV.get.asInstanceOf[EnclosingDataType].resolvedElement
      unwrappedKV = Some(element)
    }

    val listInfo =
      if (unwrappedKV.isDefined && unwrappedKV.get.isList)
        Some(unwrappedKV.get.asInstanceOf[ListDataType].getElement)
      else None

    val seq =
      // A literal with no items yields an empty list without visiting any sequence.
      if (list.exprList == null) List.empty[Expression]
      else
        new ExpressionSequenceVisitor(context, scope, listInfo, options)
          .visitSequence(list.exprList)

    val option1 =
      if (list.typeDecl == null)
        unwrappedKV
      else {
        val typeResolver = new TypeResolver(context, scope)
        // The error is only reported, and the declared type is still resolved and used, so
        // conversion goes on.
        if (seq.size > 0) {
          this.context.addError(
            rangeOf(list.typeDecl),
            ExpressionErrorEntry.MODULE$,
            "Type required only for empty list"
          )
        }
        Some(typeResolver.resolve(list.typeDecl))
      }
    new ListExpression(
      seq.toList)(
      option1,
      rangeOf(list.start),
      rangeOf(list.stop)
    )
  }

}
