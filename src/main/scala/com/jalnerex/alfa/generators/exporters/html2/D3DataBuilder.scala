/*
 * Builds one HTML page that shows the model's types and its services as two d3 trees. The renderer
 * supplies the style sheet and the script that defines buildTree; the provider supplies the JSON
 * of each tree, which the closing script passes to buildTree together with the selector of the div
 * it fills.
 */
package com.jalnerex.alfa.generators.exporters.html2

import com.jalnerex.alfa.obfuscated.{D3TreeRenderer, ExportContext}

/**
 * The page of the model's d3 trees: its types under their namespaces, and its services.
 */
class D3DataBuilder(context: ExportContext) {

  private val data = new D3DataProvider(context)

  def toHtml(): String = {
    val renderer = D3TreeRenderer.MODULE$
    s"""<!DOCTYPE html>
       |<html lang="en">
       |<head>
       |<meta charset="utf-8">
       |<title>ALFA Data Models</title>
       |${renderer.styleSheet()}
       |${renderer.scriptBlock().stripMargin}
       |</script>
       |</head>
       |<body style="font-family: sans-serif; margin: 1rem 2rem">
       |<p><a href="/">ALFA Studio</a> / Data Models</p>
       |<h3>Model</h3>
       |<div id="model-tree"></div>
       |<h3>Services</h3>
       |<div id="services-tree"></div>
       |<script>
       |buildTree(${data.modelDataJson}, "#model-tree");
       |buildTree(${data.servicesDataJson}, "#services-tree");
       |</script>
       |</body>
       |</html>
       |""".stripMargin
  }
}
