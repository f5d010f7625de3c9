package com.jalnerex.alfa.obfuscated

/**
 * How a union tells its alternatives apart: by the name of the field that holds the value (tagged,
 * "union U { a : A  b : B }"), or by the value's type alone (untagged, "union U = A | B").
 */
object ValueMode extends Enumeration {
  val Tagged, Untagged = Value
}
