/*
 * Records which definitions use each typedef'd data type. When a scope opens, visitScope remembers
 * it if it is an entity, struct, event, abstract, service or transient definition. While it is
 * remembered, visitStatement adds a binding from the attribute's type name to the index entry of
 * that definition. endScope forgets the remembered scope.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.Attribute;
import com.jalnerex.alfa.obfuscated.Definition;
import com.jalnerex.alfa.obfuscated.Modifiers;
import com.jalnerex.alfa.obfuscated.LoopControlKind;
import com.jalnerex.alfa.obfuscated.StructDef;
import com.jalnerex.alfa.obfuscated.TypeDefedDataType;
import com.jalnerex.alfa.obfuscated.VisitorBase;

import scala.Enumeration$Value;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.MultiMap;
import scala.collection.mutable.Set;

import jalnerex.alfa.runtime.model.UdtVersionedName;

public class UdtDependencyVisitor extends VisitorBase {
   /**
    * Maps a type name to the set of using definitions, so repeated uses from one definition are
    * stored once.
    */
   private final HashMap<String, Set<UdtVersionedName>> bindings = new UdtNameMultiMap(null);
   /**
    * Null outside a qualifying scope, and while it is null attributes are not recorded.
    */
   private StructDef current = null;
   public final ExportContext owner;

   public HashMap<String, Set<UdtVersionedName>> getBindings() {
      return this.bindings;
   }

   private StructDef getCurrent() {
      return this.current;
   }

   private void setCurrent(StructDef current) {
      this.current = current;
   }

   @Override
   public Enumeration$Value visitScope(StructDef mod) {
      // Other scope kinds leave current unchanged, so statements in them are credited to any
      // definition that is still remembered.
      if (mod.isEntity() || mod.isStruct() || mod.isEvent() || mod.isAbstract() || mod.isService() || mod.isTransient()) {
         this.setCurrent(mod);
      }

      return LoopControlKind.MODULE$.continueKind();
   }

   @Override
   public void visitStatement(Definition attr) {
      // The cast needs every visited Definition to be an Attribute, otherwise a ClassCastException
      // is thrown.
      Modifiers modifiers = ((Attribute)attr).modifiers();
      if (modifiers instanceof TypeDefedDataType && this.getCurrent() != null) {
         TypeDefedDataType dataType = (TypeDefedDataType)modifiers;
         ((MultiMap)this.getBindings()).addBinding(dataType.versionedName().name(), this.getOwner().index.lookup(this.getCurrent().name()));
      }

   }

   @Override
   public void endScope(StructDef node) {
      // This clears current on every scope end, so after any inner scope closes, nothing more is
      // recorded until the next qualifying scope opens.
      this.setCurrent((StructDef)null);
   }

   public ExportContext getOwner() {
      return this.owner;
   }

   public UdtDependencyVisitor(ExportContext owner) {
      if (owner == null) {
         // Throwing null raises a NullPointerException, so a null owner fails at construction.
         throw null;
      } else {
         this.owner = owner;
      }
   }
}
