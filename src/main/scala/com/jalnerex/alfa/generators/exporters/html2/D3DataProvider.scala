package com.jalnerex.alfa.generators.exporters.html2

import com.jalnerex.alfa.obfuscated._

/**
 * The d3 tree data of the documentation: the model's types under their namespaces, and its
 * services under theirs (JSON, see D3TreeRenderer).
 */
class D3DataProvider(context: ExportContext) {

  private def types: Seq[TypeBase] = context.schema().names().toSeq.filter(!_.isExtensionKind())

  private def render(rootName: String, udts: Seq[TypeBase]): String = {
    val namespaces = context.schema().packages().map(_.dottedName).toSet
    D3TreeRenderer.MODULE$.renderNode(namespaces, D3Node.tree(rootName, udts.map(_.qualifiedName())), "", D3TreeRenderer.MODULE$.emptyList())
  }

  lazy val modelDataJson: String = render("Model", types.filter(_.declarationKind() != ModelKinds.Service))

  lazy val servicesDataJson: String = render("Services", types.filter(_.declarationKind() == ModelKinds.Service))
}
