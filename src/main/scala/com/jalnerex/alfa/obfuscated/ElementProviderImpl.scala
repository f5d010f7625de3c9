/*
 * Supplies elements by returning the labelled entries of the wrapped AnnotationsAndDocs.
 */
package com.jalnerex.alfa.obfuscated

class ElementProviderImpl(source: com.jalnerex.alfa.obfuscated.AnnotationsAndDocs) extends ElementProvider {
  def elements: Seq[DocEntry] = source.labelled
}
