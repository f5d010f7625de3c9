/*
 * Gathers import references and extra import names into sets and renders them as import lines. At
 * construction it hands an ImportListener wrapping itself to the source, through addListener if
 * the source is listenable and subscribe otherwise.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.mutable

class ImportCollector(source: ImportSource) {

  private[this] val importEntries = mutable.Set[ImportRef]()
  private[this] val extraImports = mutable.Set[String]()
  private def getImportEntries() : mutable.Set[ImportRef]=  importEntries
  def getExtraImports() : mutable.Set[String]=  extraImports

  registerListener()

  /**
   * Each mkString adds a leading newline even for an empty set, so one entry a.B with no extras
   * gives "\nimport a.B\n\n".
   */
  def render: String = {
    getImportEntries.map(e => s"import ${e.name}").mkString("\n", "\n", "") +
      getExtraImports.map(s => s"import $s").mkString("\n", "\n", "") +
      (if( getImportEntries.size > 0) "\n" else "")
  }

  /**
   * The cast means any node that is not an ImportRef fails with ClassCastException.
   */
  def addImport(node: NamedNode) = {
    // aliased imports whose meta is hidden are not collected
    if (
      (node.asInstanceOf[ImportRef].alias.isDefined && node.meta.isHidden)
    ) {

    } else {
      getImportEntries.add(node.asInstanceOf[ImportRef])
    }
  }

  private def registerListener(): Unit = {
    val listener = new ImportListener(this)
    source match {
      case s : ListenableImportSource =>  s.addListener(listener)
      case _ => source.subscribe(listener)
    }
  }
}
