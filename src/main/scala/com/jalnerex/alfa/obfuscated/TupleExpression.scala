/*
 * Types a parsed expression list as a tuple and builds an object expression for it during
 * generate. This only happens after the base generate, and only when no errors exist. The type
 * comes from sourceRef if it is given. Otherwise it is a new TupleType made from the element names
 * and the elements' result types. When that type is a TupleType, a Resolver over its field types
 * evaluates the expression list into an ObjectExpression. That object becomes a child, supplies
 * the toString text and is the node that visitors descend into.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

/** *
  *
  * @param elements list of (optional name, element)
  */
case class TupleExpression(override val sourceRange : SourceRange = SourceRange.empty,
                           val `type` : Metadata = Metadata.scopeDefaults,
                           val kind : com.jalnerex.alfa.compiler.parser.AlfaParser.ExpressionListContext,
                           val elements : List[(Option[Identifier], Expression)]
                          )(sourceRef : Option[DataType]) extends Expression(sourceRef) with Wrapper {
  self =>

  /**
   * Starts as an error type wrapping this node, so resultType before generate returns that
   * placeholder and never null.
   */
  private var resolved : DataType = new ErrorableDataType(Right(this))

  private def getResolution = resolved

  private def setResolution(f : DataType) = resolved = f

  /**
   * Stays empty until generate builds the object expression, so calling getResultNode or operator
   * before then throws NoSuchElementException.
   */
  private var result : Option[ObjectExpression] = None

  private def getResult = result

  private def setResult(g : Option[ObjectExpression]) = result = g

  override def getKind: ModelKind = ModelKinds.Tuple

  override def toString: String = {
    if (getResult.isDefined)
      getResult.get.toString
    else
      elements.mkString(", ")
  }

  override def children: Seq[AstNode] = elements.map(t => t._2) ++ getResult.toSeq

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)

    if (!hasErrors) {
      if (sourceRef.isDefined) {
        setResolution( sourceRef.get )
      } else {
        val pi : Seq[Identifier] =
          // Every element must be named. If any name is missing, an error is recorded and the name
          // list becomes empty, but the tuple type is still built.
          if ( elements.filter( t => t._1.isEmpty).size>0) {
            l.addError(self, ExpressionErrorEntry.MODULE$, "tuple field names required")
            Nil
          } else {
            elements.map(t => t._1.get)
          }

        // Each element is cast to Reference, so an element of any other kind throws
        // ClassCastException here.
        val t = elements.map(t => t._2.asInstanceOf[Reference].resultType.asInstanceOf[DataType])

        val tupleType = new TupleType(types = t, names = pi)
        tupleType.attach(l, self)

        setResolution( tupleType )
      }

      (getResolution: @unchecked) match {
        case tt : TupleType => {
          setResolution( tt )
          val fields = KeyAccessorSuffix.fieldTypes(l, tt )
          val resolver = new Resolver(l, `type`, fields, tt, self)
          val objectExpr = resolver.evaluate(sourceRange, kind, resolver.scope)
          objectExpr.attach(l, self)

          setResult( Some( objectExpr) )
        }
        // A sourceRef that is not a TupleType lands here, so no object expression is built and the
        // result stays empty.
        case _ =>
      }
    }
  }

  override def accept(v: Visitor): Unit = {
    val take = v.visit(self)

    if (take == VisitKind.Continue) {
      if (getResult.isDefined)
        getResultNode.accept(v)
    }

    v.leave(self)
  }

  override def resultType: DataType = getResolution

  def getResultNode : ObjectExpression = getResult.get

  override def operator: RecordExpr = getResultNode
}

object TupleExpression {
}
