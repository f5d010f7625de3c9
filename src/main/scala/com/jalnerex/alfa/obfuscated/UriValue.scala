/*
 * Declares a Literal holding a java.net.URI value.
 */
package com.jalnerex.alfa.obfuscated

import java.net.URI
import scala.collection.JavaConverters._

trait UriValue extends Literal {
  def uri: (URI)
}
