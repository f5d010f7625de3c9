/*
 * Name lookup over annotation elements, matching each element's getTarget5 name exactly.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.Seq

trait NameIndex  {
    def elements: Seq[Annotation]

    def hasName(s: String) = (elements.filter(e => e.getTarget5.name == s).size > 0)
    /**
     * Returns the first match, or None.
     */
    def findByName(s: String) = elements.filter(e => e.getTarget5.name == s) headOption
    
}
