package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.{BlockContext, ExpressionContext, ExpressionListContext}

import scala.collection.JavaConverters._
import scala.collection.immutable.ListMap

/**
 * Builds the object that values written for a type make: the values of an annotation
 * (`@A( x = 1, y = "a" )`), of a tuple (`( x = 1, y = "a" )`) or of `new T( ... )`, given by name or
 * in the order of the fields, and the field assignments of a fragment's block (`{ x = 1 }`). The
 * fields stand as values of their types (KeyAccessorSuffix.fieldTypes); each value is built
 * expecting the type of the field it is given for.
 */
class Resolver(ctx: CompilerContext, val scope: Metadata, fields: ListMap[String, Expression], dataType: DataType, parent: KindedNode) {

  private val names = new ExpressionVisitor(ctx, scope, None, AnnotationsAndDocs.empty, parent)

  def evaluate(range: SourceRange, values: ExpressionListContext, namespace: Metadata): ObjectExpression = {
    val entries = values.namedExpression().asScala.zipWithIndex.flatMap { case (entry, i) =>
      if (entry.name != null) valueOf(names.identifierOf(entry.name), entry.expr, namespace)
      else if (i < fields.size) valueOf(NameFactory.create(names.rangeOf(entry), fields.keys.toSeq(i)), entry.expr, namespace)
      else {
        ctx.addError(names.rangeOf(entry), ExpressionErrorEntry.MODULE$, "More values than the " + fields.size + " fields of " + dataType)
        None
      }
    }
    ObjectExpression(scope, ListMap(entries: _*))(dataType, range, false)
  }

  /**
   * A block of field assignments; with strict set, fields left out are not reported.
   */
  def resolve(range: SourceRange, block: BlockContext, strict: Boolean): ObjectExpression = {
    val entries = block.statement().asScala.flatMap { s =>
      if (s.assignStatement() == null) {
        ctx.addError(names.rangeOf(s), ExpressionErrorEntry.MODULE$, "Only field assignments can stand here: " + s.getText)
        None
      }
      else valueOf(names.nameFromRule(s.assignStatement().targetName), s.assignStatement().expression(), scope)
    }
    ObjectExpression(scope, ListMap(entries: _*))(dataType, range, strict)
  }

  private def valueOf(name: Identifier, expr: ExpressionContext, namespace: Metadata): Option[(Identifier, Expression)] =
    if (!fields.contains(name.text)) {
      val known = fields.keys.toList
      ctx.reportWithSuggestions(name, UnknownField.MODULE$, known, name.text,
        " Did you mean " + TextFormatter.closestMatches[String](known, name.text).mkString(", "))
      None
    }
    else Some(name -> new ExpressionVisitor(ctx, namespace, fields(name.text).expectedType, AnnotationsAndDocs.empty, parent).visit(expr))
}
