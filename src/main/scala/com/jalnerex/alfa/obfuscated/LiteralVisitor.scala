/*
 * Turns a literal parse node into an expression node: booleans, decimals, infinities and NaN,
 * suffixed integers, string, char and ranged forms as name references, a collection as a
 * ThisExpression, and prefixed references looked up first among scope variables, then among
 * registry constants. The modifier is passed into every node built, and scope and constraint go to
 * the name references.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class LiteralVisitor(location: CompilerContext,
                          context: Scope,
                          modifier: Option[DataType] = None,
                          constraint : Option[FunctionSymbol]) extends ParseTreeConverter[Expression](location) {

  def parseDecimal(token: org.antlr.v4.runtime.Token): NumberLiteral2 = {
    val ctx: Identifier = literalOf(token)
    NumberLiteral2(modifier, NumericNode(ScalarKinds.double, ctx.text.toDouble)(rangeOf(token)))
  }

  def parseSuffixedInteger(token: org.antlr.v4.runtime.Token): NumberLiteral2 = {
    val ctx = literalOf(token)
    val suffix = ctx.text.last

    val multiplier =
      // Maps the last character to a scale, e.g. "5k" gives 5 * 1000 = 5000.
      suffix match {
        case 'k' => 1000L
        case 'm' => 1000L * 1000
        case 'b' => 1000L * 1000 * 1000
        case 't' => 1000L * 1000 * 1000 * 1000
        case 'L' => 1L // case for long (2147483647L)
        // Any other last character means no suffix, and 0 makes the whole text be parsed as is.
        case _ => 0
      }

    val l: Long = if (multiplier != 0) ctx.text.dropRight(1).toLong * multiplier else ctx.text.toLong

    // Results strictly inside the int bounds become int unless the suffix was L, so "7L" stays
    // long 7 and "3t" (3 * 10^12) becomes long.
    if (l > Integer.MIN_VALUE && l < Integer.MAX_VALUE && suffix != 'L')
      NumberLiteral2(modifier, NumericNode(ScalarKinds.int, l.toInt)(ctx.sourceRange))
    else
      NumberLiteral2(modifier, NumericNode(ScalarKinds.long, l)(ctx.sourceRange))
  }

  def visitReference(node: IdNameContext): NameReference = {
    new NameReference(context, modifier, nameFromRule(node), constraint, false, false)
  }

  override def visitLiteral(node: LiteralContext): Expression = {

    if (node.falseLiteral != null)
      BooleanLiteral(modifier, false)(rangeOf(node.falseLiteral))
    else if (node.decimalLiteral != null)
      parseDecimal(node.decimalLiteral)
    else if (node.positiveInfinity != null)
      NumberLiteral2(modifier, NumericNode(ScalarKinds.double, Double.PositiveInfinity)(rangeOf(node.positiveInfinity)))
    else if (node.integerLiteral != null)
      parseSuffixedInteger(node.integerLiteral)
    else if (node.nan != null)
      NumberLiteral2(modifier, NumericNode(ScalarKinds.double, Double.NaN)(rangeOf(node.nan)))
    else if (node.negativeInfinity != null)
      NumberLiteral2(modifier, NumericNode(ScalarKinds.double, Double.NegativeInfinity)(rangeOf(node.negativeInfinity)))
    else if (node.identifier != null)
      StringLiteral2.literalFor(location, modifier, literalOf(node.identifier))
    else if (node.trueLiteral != null)
      BooleanLiteral(modifier, true)(rangeOf(node.trueLiteral))
    else if (node.stringLiteral != null)
      new NameReference(context, modifier, literalOf(node.stringLiteral), constraint, false, false)
    else if (node.charLiteral != null)
      new NameReference(context, modifier, literalOf(node.charLiteral), constraint, true, false)
    else if (node.rangedString != null) {
      val rangeLit =  literalOf(node.rangedString)
      // A '?' after the first character sets the fifth argument, and only this branch passes true
      // as the last one.
      new NameReference(context, modifier, rangeLit, constraint, rangeLit.text.indexOf("?")>0, true )
    }
    else if (node.collection != null)
      new ThisExpression(rangeOf(node.collection), modifier)
    else if (node.reference != null) {
      val lit = literalOf(node.reference)
      // the first character is a prefix, not part of the name
      val name = lit.text.drop(1)

      // A variable of that name (an entity's $key in its asserts, $key.f a field of it) comes before the constants.
      if (location.scopes().lookup(lit.text.takeWhile(_ != '.')).isDefined) new NameReference(context, modifier, lit, constraint, false)
      else location.registry().constant(name) match {
        case None =>
          // An unknown constant is reported and an empty literal is returned, so conversion goes
          // on.
          location.addError(lit.sourceRange, UnknownConst.MODULE$, name)
          new LiteralExpression(lit.sourceRange, location, "", "", false, modifier)

        case Some(r) =>
          // The registry entry is cast to ExpressionContext and wrapped unconverted with this
          // scope.
          new DeferredExpression(lit.sourceRange, context, r.asInstanceOf[ExpressionContext], modifier)
      }
    }
    else
      // Reached only when none of the literal alternatives above is set.
      throw new AlfaInternalException("Unhandled literal")
  }
}
