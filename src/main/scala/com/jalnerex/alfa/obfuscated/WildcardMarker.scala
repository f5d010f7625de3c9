/*
 * Declares an Expression subtype that adds no members of its own.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait WildcardMarker extends Expression
