package com.jalnerex.alfa.obfuscated

/**
 * A field: its name and data type, whether it is optional (or, for an inherited copy, inherited), its
 * annotations and docs, and an optional default given as a literal or as an expression.
 */
case class FieldDefinition(sourceRange: SourceRange,
                           docs: Namespace3 = new Namespace3(),
                           isOptional: Boolean = false,
                           name: Identifier2,
                           dataType: DelegateDataType,
                           defaultLiteral: Option[Identifier2] = None,
                           defaultExpression: Option[ExprSyntax] = None,
                           flags: Seq[Enumeration#Value] = Nil) extends ExprSyntax with EnumMember {

  def getDocs(): Namespace3 = docs

  def getNameNode(): Identifier2 = name

  def getDataType: DelegateDataType = dataType

  override def getKind(): ModelKinds.Value = ModelKinds.Field

  override def children: Seq[ExprSyntax] = Seq(dataType) ++ defaultExpression

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) {
      dataType.accept(v)
      v.leave(this)
    }
  }

  override def toString: String = name.fullName + " : " + dataType + (if (defaultLiteral.isDefined) " = " + defaultLiteral.get else "")
}
