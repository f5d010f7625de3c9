package com.jalnerex.alfa.obfuscated

/**
 * Hands every user-defined type a node refers to to its ImportCollector.
 */
class ImportVisitor(collector: ImportCollector) extends BaseVisitor {
  override protected def visitNode(node: Any): Flags.Value = {
    node match {
      case u: UdtDataType => collector.addImport(u)
      case _ =>
    }
    Flags.Continue
  }
}
