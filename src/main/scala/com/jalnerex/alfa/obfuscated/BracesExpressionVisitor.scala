/*
 * Turns a braces literal into a map or set expression, typed by the type written in the literal or
 * else by the expected type passed in as symbol. visitEmptyLiteral is the entry point: it hands
 * literals with entries to the map or sequence visitor, and builds empty braces from the type
 * alone. Types taken from the expected map or set are passed down to nested expression visitors.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

case class BracesExpressionVisitor(context: CompilerContext,
                                   `type`: Scope,
                                   symbol: Option[DataType] = None,
                                   environment: KindedNode)
  extends ParseTreeConverter[Expression](context) {

  override def visitEmptyLiteral(ctx: EmptyLiteralContext): Expression = {

    // A type written in the literal wins over the expected type; with neither, hint is None and
    // only a literal with entries can decide the kind.
    val hint = if (ctx.typeRef != null)
      Some(new TypeResolver(context, `type`).resolve(ctx.typeRef)) else symbol

    if (ctx.mapLiteral != null) {
      if (ctx.typeRef != null)
        // A written type on a literal with entries is reported, but the entries are still
        // translated.
        context.addError(rangeOf(ctx.typeRef), ExpressionErrorEntry.MODULE$, "Type required only for empty map")

      return visit(ctx.mapLiteral)
    } else if (ctx.setLiteral != null) {
      if (ctx.typeRef != null)
        context.addError(rangeOf(ctx.typeRef), ExpressionErrorEntry.MODULE$, "Type required only for empty set")

      return visit(ctx.setLiteral)
    } else if (hint.isDefined && hint.get.asInstanceOf[DataType].isMap()) {
      return MapExpression(Nil)(hint, rangeOf(ctx.start), rangeOf(ctx.stop))
    }
    else if (hint.isDefined && hint.get.asInstanceOf[DataType].isSet()) {
      return SetExpression(Nil)(hint, rangeOf(ctx.start), rangeOf(ctx.stop))
    }

    // Neither the literal nor the expected type tells what kind of empty collection this is
    new LiteralExpression(rangeOf(ctx.start),
      context,
      "map, set, object",
      "not possible to infer empty type", true, None)
  }

  private def visit(ctx: MapLiteralContext): Expression = {

    // Key and value types are known only when the expected type is a map; otherwise entries are
    // translated with no expected type.
    val keyType = if (symbol.isDefined && symbol.get.asInstanceOf[DataType].isMap())
      Some(symbol.get.asInstanceOf[MapDataType].getResolvedKey)
    else None

    val valueType = if (symbol.isDefined && symbol.get.asInstanceOf[DataType].isMap())
      Some(symbol.get.asInstanceOf[MapDataType].getResolvedValue)
    else None

    val keyVisitor = new ExpressionVisitor(context, `type`, keyType, AnnotationsAndDocs.empty,
      environment)
    val valueVisitor = new ExpressionVisitor(context, `type`, valueType, AnnotationsAndDocs.empty,
      environment)

    // Both visitors are shared by all entries, and pairs keep source order with the key first.
    val buffer = ctx.entries.asScala.map(entry => (keyVisitor.visit(entry.key), valueVisitor.visit(entry.value)))

    MapExpression(buffer)(symbol, rangeOf(ctx.start), rangeOf(ctx.stop))
  }

  private def visit(ctx: SequenceContext): Expression = {


    val elementType = if (symbol.isDefined && symbol.get.asInstanceOf[DataType].isSet())
      Some(symbol.get.asInstanceOf[SetDataType].getElement)
    else None

    val buffer = new ExpressionSequenceVisitor(context, `type`, elementType, environment)
      .visitSequence(ctx)

    SetExpression(buffer)(symbol, rangeOf(ctx.start), rangeOf(ctx.stop))
  }
}
