package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A field: its name and data type, whether it is optional (or, for an inherited copy, inherited), its
 * annotations and docs, and an optional default given as a literal or as an expression.
 */
case class FieldDefinition(sourceRange: SourceRange = SourceRange.empty,
                           docs: AnnotationsAndDocs = new AnnotationsAndDocs(),
                           isOptional: Boolean = false,
                           name: Identifier,
                           dataType: DataType,
                           defaultLiteral: Option[Identifier] = None,
                           defaultExpression: Option[AstNode] = None,
                           flags: Seq[Enumeration#Value] = Nil) extends AstNode with EnumMember with NameIndex {

  def getDocs(): AnnotationsAndDocs = docs

  def getNameNode(): Identifier = name

  def identifier: Identifier = name

  def getDataType(): DataType = dataType

  /**
   * This field for one use of it (a global field named by a declaration, or a field of a template's
   * instance): a copy of its own, its type with the template's parameters bound to the given types.
   */
  def bindTypes(ctx: CompilerContext, types: Map[String, DataType]): FieldDefinition =
    copy(dataType = dataType.resolve(ctx, types).asInstanceOf[DataType])

  override def getKind(): ModelKinds.Value = ModelKinds.Field

  override def children: Seq[AstNode] = docs.entries ++ Seq(dataType) ++ defaultExpression

  def elements: Seq[Annotation] = docs.entries

  /**
   * Whether a value need not be given for the field: it has a default.
   */
  def hasDefault: Boolean = defaultLiteral.isDefined || defaultExpression.isDefined

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) {
      dataType.accept(v)
      v.leave(this)
    }
  }

  override def toString: String = (if (docs.scopes.isEmpty) "" else docs.scopes.map(_.label()).mkString("/# ", " ", " #/ ")) + docs.entries.map(_ + " ").mkString +
    flags.map(_ + " ").mkString + Keywords.escape(name.fullName) + " : " + dataType + (defaultLiteral orElse defaultExpression).map(" = " + _).getOrElse("") +
    (if (docs.trailing.isEmpty) "" else " " + docs.suffix())
}
