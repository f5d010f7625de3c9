/*
 * Declares a loader that turns a string name into a UdtBaseNode.
 */
package com.jalnerex.alfa.runtime.lib.spark

import jalnerex.alfa.runtime.model.UdtBaseNode

trait SchemaLoader {
  def load(fname: String): UdtBaseNode
}
