/*
 * Marks an object model that must accept a Visitor, declared abstractly here.
 */
package com.jalnerex.alfa.obfuscated

trait AnnotationUdt
  extends ObjectModel {
  override def accept(visitor : Visitor) : Unit
}
