package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

/**
 * Adds no members to TypeRef; serves only as a type marker.
 */
trait NodeMarker extends TypeRef {
}
