package com.jalnerex.alfa.obfuscated

/**
 * Walks the model and calls visitTypedef(name, target) for each use of a typedef: a declaration that
 * uses a typedef, as the compile records it (the typedef's name, the type it stands for; the field
 * itself holds that type), or a data type that names an external type (its alias, the external name).
 * Only the namespace given is walked; null walks them all.
 */
class ModelTypeVisitor(namespace: String) extends BaseNodeVisitor {

  def visitTypedef(name: String, target: String): Unit = {}

  override def visitNamespace(n: Metadata): VisitKind.Value =
    if (namespace == null || n.name.fullName == namespace) VisitAction.proceed() else VisitAction.skip()

  override def visitUdt(n: TypeBase): VisitKind.Value = {
    n.context.foreach(_.registry().typedefsWithUses().filter(_._2.contains(n)).foreach(t => visitTypedef(t._1.name.fullName, t._1.target.toString)))
    VisitAction.proceed()
  }

  override def visitSchemaRef(n: UdtDataType): VisitKind.Value = {
    n.declaration match {
      case e: NativeTypeDecl => visitTypedef(e.value(), e.name.fullName)
      case _ =>
    }
    VisitAction.proceed()
  }

  override def visitTypeDef(n: TypeDefedDataType): VisitKind.Value = {
    visitTypedef(n.name.fullName, n.target.toString)
    VisitAction.proceed()
  }
}
