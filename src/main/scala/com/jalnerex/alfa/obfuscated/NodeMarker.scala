package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

/**
 * Adds no members to DataType; serves only as a type marker.
 */
trait NodeMarker extends DataType {
}
