package com.jalnerex.alfa.obfuscated

/**
 * A visitor of the compiled model with one hook per kind of node the editor tracks: namespaces,
 * declarations, the types they name, typedefs, annotations and the aliases of external types. Each
 * hook goes on into the node's children unless overridden.
 */
abstract class BaseNodeVisitor extends BaseVisitor {

  override def visit(node: Package): VisitKind.Value = node match {
    case n: Metadata => visitNamespace(n)
    case _ => VisitAction.proceed()
  }

  override protected def visitNode(node: Any): VisitKind.Value = node match {
    case n: NativeUdt => visitTypeAlias(n)
    case n: TypeBase => visitUdt(n)
    case n: UdtDataType => visitSchemaRef(n)
    case n: TypeDefedDataType => visitTypeDef(n)
    case n: Annotation => visitAnnotation(n)
    case _ => VisitAction.proceed()
  }

  def visitNamespace(n: Metadata): VisitKind.Value = VisitAction.proceed()

  def visitUdt(n: TypeBase): VisitKind.Value = VisitAction.proceed()

  def visitSchemaRef(n: UdtDataType): VisitKind.Value = VisitAction.proceed()

  def visitTypeDef(n: TypeDefedDataType): VisitKind.Value = VisitAction.proceed()

  def visitAnnotation(n: Annotation): VisitKind.Value = VisitAction.proceed()

  def visitTypeAlias(n: NativeUdt): VisitKind.Value = VisitAction.proceed()
}
