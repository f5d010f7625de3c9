package com.jalnerex.alfa.obfuscated

import scala.collection.immutable.ListMap

/**
 * The signature of a method of a service, library, testcase or transform (or of the implicit method
 * an assert's body forms): its name, its parameters (field references, each an in, out or in-out
 * field), its return type, the types it raises, the types its annotation group includes and the
 * imports in force where it is declared.
 */
class MethodSignatureNode(val sourceRange: SourceRange = SourceRange.empty,
                val docs: AnnotationsAndDocs = new AnnotationsAndDocs(),
                val scope: Metadata = null,
                val name: Identifier,
                val includes: Option[Seq[UdtDataType]] = None,
                val typeParams: Option[Seq[TypeParameterDecl]] = None,
                val locals: Seq[FieldDeclaration] = Nil,
                val pattern: DataType,
                val raises: Seq[DataType] = Nil,
                val imports: Seq[ImportDef] = Nil) extends MethodDecl {

  def identifier: Identifier = name

  /**
   * The parameters by name, in the order written.
   */
  def params: ListMap[String, FieldDefinition] = ListMap(locals.flatMap(_.getResolved()).map(f => f.name.fullName -> f): _*)

  def returnType: DataType = pattern

  /**
   * The type a body of this method yields.
   */
  def asType(): DataType = pattern

  override def getKind(): ModelKinds.Value = ModelKinds.MethodNode

  override def children: Seq[AstNode] = docs.entries ++ typeParams.getOrElse(Nil) ++ includes.getOrElse(Nil) ++ locals ++ Seq(pattern) ++ raises

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) children.foreach(_.accept(v))
    v.leave(this)
  }

  override def toString: String =
    name.fullName + locals.mkString("( ", ", ", " )") + " : " + pattern + (if (raises.isEmpty) "" else raises.mkString(" raises ", ", ", ""))
}
