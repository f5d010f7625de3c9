/*
 * Exposes ClassLocations.classLocation for any Class, passing on its URISyntaxException.
 */
package com.jalnerex.alfa.obfuscated

import java.net.URISyntaxException

object ClassLocator {
  @throws[URISyntaxException]
  def classLocation[T](c : Class[T]) : String = ClassLocations.classLocation(c)
}
