/*
 * Turns model entity groups and entity values into flat exporter data. flattenEntries expands each
 * field group into type definitions built by TypeDefinitionBuilder, using entriesFor to name and
 * type each member. toPropertyMap turns each entity value into name/description pairs, using
 * describeType to render values, and merges them into one map. The object is a singleton reached
 * through MODULE$.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.EntityBase;
import com.jalnerex.alfa.obfuscated.EntityValue;
import com.jalnerex.alfa.obfuscated.FieldDef;
import com.jalnerex.alfa.obfuscated.FieldGroup;
import com.jalnerex.alfa.obfuscated.DecisionInput;
import com.jalnerex.alfa.obfuscated.Extra;
import com.jalnerex.alfa.obfuscated.ListExpression2;
import com.jalnerex.alfa.obfuscated.Node2;
import com.jalnerex.alfa.obfuscated.Scope3;
import com.jalnerex.alfa.obfuscated.ScopeEntry;
import com.jalnerex.alfa.obfuscated.SimpleTypeCompanion;
import com.jalnerex.alfa.obfuscated.TypeDefinitionBuilder;

import java.io.Serializable;

import scala.Function1;
import scala.Predef$;
import scala.Predef$ArrowAssoc$;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.SeqLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.GenericTraversableTemplate;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.Iterable$;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.ListMap$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.ArrayOps$ofRef;

public final class ModelPropertyExporter {
   /**
    * Set by the private constructor, which the static initializer runs once when the class loads.
    */
   public static ModelPropertyExporter MODULE$;

   static {
      new ModelPropertyExporter();
   }

   /**
    * Every group yields a sequence of definitions, and the sequences are joined in input order.
    */
   public Seq<FieldDef> flattenEntries(Seq<FieldGroup> entities) {
      return (Seq)((GenericTraversableTemplate)entities.map((Function1 & Serializable & scala.Serializable)(item) -> {
         FieldGroup entity = (FieldGroup)item;
         // An empty group still gives one definition, named after its owner and typed with a
         // builtin type.
         if (entity.members().size() == 0) {
            return (scala.collection.Iterable)(new $colon$colon(TypeDefinitionBuilder.MODULE$.build(entity.owner().name(), SimpleTypeCompanion.MODULE$.getBuiltinNinth(), entity, TypeDefinitionBuilder.MODULE$.defaultActive()), (List)Nil$.MODULE$));
         } else if (entity.members().size() == 1 && (((FieldDef)((Tuple2)entity.members().head())._2()).valueType().isPrimitive() || ((FieldDef)((Tuple2)entity.members().head())._2()).valueType().isNamedType())) {
            // A single primitive or named-type member gives one definition with the owner's name
            // and that member's type.
            return (scala.collection.Iterable)(new $colon$colon(TypeDefinitionBuilder.MODULE$.build(entity.owner().name(), ((FieldDef)((Tuple2)entity.members().head())._2()).valueType(), entity, TypeDefinitionBuilder.MODULE$.defaultActive()), (List)Nil$.MODULE$));
         } else {
            // Other groups expand member by member; a single member of another kind goes through
            // entriesFor with size 1.
            return (scala.collection.Iterable)((GenericTraversableTemplate)entity.members().map((Function1 & Serializable & scala.Serializable)(m) -> {
               return entriesFor(entity.owner().name(), (FieldDef)((Tuple2)m)._2(), entity.members().size());
            }, Iterable$.MODULE$.canBuildFrom())).flatten((Function1)Predef$.MODULE$.$conforms());
         }
      }, Seq$.MODULE$.canBuildFrom())).flatten((Function1)Predef$.MODULE$.$conforms());
   }

   /**
    * Returns at most one definition; the group size only chooses the name.
    */
   private Seq<FieldDef> entriesFor(String prefixName, FieldDef f, int groupSize) {
      // a group with a single member is named by its prefix alone
      String name = groupSize == this.baseIndex() ? prefixName : (new StringBuilder(0)).append(prefixName).append(f.name()).toString();
      // Primitive, collection and optional members keep their own type, and named types are
      // replaced by a builtin type.
      if (f.valueType().isPrimitive()) {
         return (Seq)(new $colon$colon(TypeDefinitionBuilder.MODULE$.build(name, f.valueType(), f, TypeDefinitionBuilder.MODULE$.defaultActive()), (List)Nil$.MODULE$));
      } else if (f.valueType().isCollection()) {
         return (Seq)(new $colon$colon(TypeDefinitionBuilder.MODULE$.build(name, f.valueType(), f, TypeDefinitionBuilder.MODULE$.defaultActive()), (List)Nil$.MODULE$));
      } else if (f.valueType().isNamedType()) {
         return (Seq)(new $colon$colon(TypeDefinitionBuilder.MODULE$.build(name, SimpleTypeCompanion.MODULE$.getBuiltinEighth(), f, TypeDefinitionBuilder.MODULE$.defaultActive()), (List)Nil$.MODULE$));
      } else if (f.valueType().isOptional()) {
         return (Seq)(new $colon$colon(TypeDefinitionBuilder.MODULE$.build(name, f.valueType(), f, TypeDefinitionBuilder.MODULE$.defaultActive()), (List)Nil$.MODULE$));
      } else {
         // Any other kind of type gives no definition, so the member is left out of the export.
         return (Seq)Nil$.MODULE$;
      }
   }

   /**
    * The group size at which a member takes its prefix alone as its name. For example, size 1 with
    * prefix "Order" gives "Order", while size 3 with field "Id" gives "OrderId".
    */
   private int baseIndex() {
      return 1;
   }

   /**
    * Builds one small map per entity and flattens them all into a single map. A key produced twice
    * keeps the value from the later entity.
    */
   public Map<String, String> toPropertyMap(Seq<EntityBase> entities) {
      return ((TraversableOnce)((GenericTraversableTemplate)entities.map((Function1 & Serializable & scala.Serializable)(entity) -> {
         EntityValue ev = (EntityValue)entity;
         Map result;
         // Calls get on node, so every entity value must carry a node.
         int numProps = ((Node2)ev.node().get()).properties().size();
         // With no properties, the entity is recorded only as a flag, for example "Active" ->
         // "true".
         if (numProps == 0) {
            result = (Map)Predef$.MODULE$.Map().apply((Seq)Predef$.MODULE$.wrapRefArray((Object[])(new Tuple2[]{Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(ev.key().name()), "true")})));
         } else if (numProps == 1 && ev.entries().isDefined()) {
            // One property: the key name alone maps to the first scope item's description, so
            // entries must hold at least one item; without entries it is read as below.
            result = (Map)Predef$.MODULE$.Map().apply((Seq)Predef$.MODULE$.wrapRefArray((Object[])(new Tuple2[]{Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(ev.key().name()), this.describeType((DecisionInput)((Tuple2)((Scope3)ev.entries().get()).items().head())._2()))})));
         } else if (numProps >= 1) {
            if (ev.entries().isDefined()) {
               // Each scope item gives the key name plus the item key, in item order. For example,
               // key "Color" with items "Red" and "Blue" gives "ColorRed" and "ColorBlue".
               result = (Map)((Scope3)ev.entries().get()).items().map((Function1 & Serializable & scala.Serializable)(kv) -> Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc((new StringBuilder(0)).append(ev.key().name()).append(((Tuple2)kv)._1()).toString()), ModelPropertyExporter.this.describeType((DecisionInput)((Tuple2)kv)._2())), ListMap$.MODULE$.canBuildFrom());
            } else if (((SeqLike)((Node2)ev.node().get()).properties().filter((Function1 & Serializable & scala.Serializable)(ex) -> hasDefinedValue((Extra)ex))).size() > 0) {
               // Only properties with a default value are kept, each named by the key plus the
               // field name and mapped to its rendered default.
               result = ((TraversableOnce)((Seq)((Node2)ev.node().get()).properties().filter((Function1 & Serializable & scala.Serializable)(ex) -> hasDefinedValueAlt((Extra)ex))).map((Function1 & Serializable & scala.Serializable)(kv) -> {
                  FieldDef f = (FieldDef)((Extra)kv).value().get();
                  return Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc((new StringBuilder(0)).append(ev.key().name()).append(f.name()).toString()), ModelPropertyExporter.this.describeType((DecisionInput)f.defaultValue().get()));
               }, Seq$.MODULE$.canBuildFrom())).toMap(Predef$.MODULE$.$conforms());
            } else {
               // When neither entries nor any default is present, the entity falls back to the
               // flag form.
               result = (Map)Predef$.MODULE$.Map().apply((Seq)Predef$.MODULE$.wrapRefArray((Object[])(new Tuple2[]{Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(ev.key().name()), "true")})));
            }
         } else {
            // Taken only when the property count is below zero.
            result = Predef$.MODULE$.Map().empty();
         }

         return result;
      }, Seq$.MODULE$.canBuildFrom())).flatten((Function1)Predef$.MODULE$.$conforms())).toMap(Predef$.MODULE$.$conforms());
   }

   /**
    * Renders a value as text; the primitive check runs first, so list expressions are only
    * considered for values of other types.
    */
   private String describeType(DecisionInput c) {
      String result;
      if (c.valueType().isPrimitive()) {
         // A primitive scope entry is shown by its target's text rather than its toString.
         if (c instanceof ScopeEntry) {
            ScopeEntry entry = (ScopeEntry)c;
            result = entry.target().text();
         } else {
            result = c.toString();
         }
      } else if (c instanceof ListExpression2) {
         ListExpression2 list = (ListExpression2)c;
         // Each item is rendered by this same method and the results are joined with commas, for
         // example "a,b" for two items.
         result = ((TraversableOnce)list.items().map((Function1 & Serializable & scala.Serializable)(item) -> this.describeType((DecisionInput)item), List$.MODULE$.canBuildFrom())).mkString(",");
      } else if (c.valueType().isNamedType()) {
         // keep only the last part of a qualified name
         result = (String)(new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[])c.toString().split("\\.")))).last();
      } else {
         result = c.toString();
      }

      return result;
   }

   /**
    * True when the property's field definition has a default value; calls get on value, so a
    * missing field definition throws.
    */
   public static final boolean hasDefinedValue(Extra ex) {
      return ((FieldDef)ex.value().get()).defaultValue().isDefined();
   }

   /**
    * Same test as hasDefinedValue; it is the predicate used to select the mapped properties.
    */
   public static final boolean hasDefinedValueAlt(Extra ex) {
      return ((FieldDef)ex.value().get()).defaultValue().isDefined();
   }

   private ModelPropertyExporter() {
      MODULE$ = this;
   }
}
