/*
 * Collects the values of a field while visiting a node tree: each self reference whose target text
 * equals the field's name appends the current source value to the list held in the shared
 * ObjectRef. The caller creates that ListBuffer, runs the walk, and then reads the list, which
 * holds one value per matching reference.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.BaseVisitor;
import com.jalnerex.alfa.obfuscated.Node;
import com.jalnerex.alfa.obfuscated.NameReference;
import com.jalnerex.alfa.obfuscated.ValueSource;

import scala.Enumeration$Value;
import scala.collection.mutable.ListBuffer;
import scala.runtime.BoxedUnit;
import scala.runtime.ObjectRef;

import jalnerex.alfa.runtime.model.Field;

public final class FieldValueCollector extends BaseVisitor {
   private final Field field;
   private final ObjectRef collected;
   private final ValueSource source;

   @Override
   public Enumeration$Value visitNode(Node nd) {
      if (nd instanceof NameReference) {
         NameReference nr = (NameReference)nd;
         // The match uses both the self-reference flag and exact text equality with the field
         // name, so a reference to another object's field of the same name adds nothing.
         if (nr.isSelfReference() && nr.target().text().equals(this.field.getName())) {
            ((ListBuffer)this.collected.elem).$plus$eq(this.source.value());
         } else {
            BoxedUnit unit = BoxedUnit.UNIT;
         }
      } else {
         BoxedUnit unit = BoxedUnit.UNIT;
      }

      // The superclass is always called, so the walk carries on into children whether or not this
      // node matched.
      return super.visitNode(nd);
   }

   public FieldValueCollector(ExportContext ec, Field field, ObjectRef collected, ValueSource source) {
      this.field = field;
      this.collected = collected;
      this.source = source;
   }
}
