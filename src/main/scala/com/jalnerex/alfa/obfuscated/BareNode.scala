/*
 * Declares a Referencing subtype that adds no members of its own.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait BareNode extends Referencing {

}
