package com.jalnerex.alfa.obfuscated

/**
 * Hands every user-defined type a node refers to to its ImportCollector.
 */
class ImportVisitor(collector: ImportCollector) extends BaseVisitor {
  override protected def visitNode(node: Any): VisitKind.Value = {
    node match {
      case u: UdtDataType => collector.addImport(u)
      // an inline enum or union: the declaration the compiler makes for it
      case e: EnumDataType => collector.addImport(e.requireDefinition.getDefaultValue)
      case u: UnionDataType => collector.addImport(u.resolveType.getDefaultValue)
      case _ =>
    }
    VisitKind.Continue
  }
}
