/*
 * Named root holding Children; equality depends on name alone.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class RootObject
(
  name: String
)(
  children: Children
) {

  def getName = name
}
