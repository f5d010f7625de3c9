package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.ExpressionListContext

import scala.collection.immutable.ListMap

/**
 * `new T( x = 1, y = "a" )` (or `new T as label( ... )`): an object of the named user-defined type.
 * Its values are built once the name resolves, each expecting the type of the field it is given for.
 */
case class NewNode(sourceRange: SourceRange, scope: Metadata, typeName: UdtDataType, label: Option[Identifier],
                   initializer: Option[ExpressionListContext], expected: Option[DataType])
  extends Expression(expected) with Wrapper {

  private var built: Option[ObjectExpression] = None

  override def getKind: ModelKinds.Value = ModelKinds.ObjectExpr

  override def children: Seq[AstNode] = Seq(typeName) ++ built

  override def resultType(): DataType = if (built.isDefined) built.get.resultType() else new ErrorableDataType(Right(this))

  override def operator: RecordExpr = built.orNull

  override def isValid: Boolean = built.exists(_.isValid)

  /**
   * The type's name resolves first (the children); the object is built only when it did.
   */
  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
    if (!hasErrors && typeName.declaration != null) {
      val resolver = new Resolver(ctx, scope, KeyAccessorSuffix.fieldTypes(ctx, typeName), typeName, this)
      val value =
        if (initializer.exists(_ != null)) resolver.evaluate(sourceRange, initializer.get, scope)
        else ObjectExpression(scope, ListMap[Identifier, Expression]())(typeName, sourceRange, false)
      value.attach(ctx, this)
      built = Some(value)
    }
  }

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) built.foreach(_.accept(v))
    v.leave(this)
  }

  override def toString: String =
    "new " + typeName + label.map(" as " + _).getOrElse("") + built.map(_.toString).getOrElse("( )")
}
