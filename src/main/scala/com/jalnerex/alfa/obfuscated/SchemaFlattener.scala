/*
 * Flattens an everit combined schema (allOf, oneOf or anyOf) into one ObjectSchema holding the
 * properties of its object-like and nested combined subschemas. Alongside, it builds a tree of
 * SchemaScope nodes that records each group's criterion and whether each property is required. The
 * constructor runs buildSchema once, which recurses and leaves only the root scope on the stack
 * for rootScope to read, so these fields must keep their order.
 */
package com.jalnerex.alfa.obfuscated

import java.util.Stack

import org.everit.json.schema.CombinedSchema.{ALL_CRITERION, ANY_CRITERION, ONE_CRITERION}
import org.everit.json.schema.{CombinedSchema, ObjectSchema, ReferenceSchema, Schema}

import scala.collection.JavaConverters._

object SchemaFlattener {
  /**
   * A reference counts only if it resolves straight to an ObjectSchema; a reference to a combined
   * schema is false.
   */
  def isObjectLike(schema: Schema): Boolean = {
    schema match {
      case o: ObjectSchema => true
      case r: ReferenceSchema => r.getReferredSchema.isInstanceOf[ObjectSchema]
      case _ => false
    }
  }

  def isCombined(schema: Schema): Boolean = {
    schema match {
      case c: CombinedSchema => true
      case _ => false
    }
  }

  /**
   * Used to merge allOf members, so both property schemas and required names are carried over.
   */
  def copyProperties(builder: ObjectSchema.Builder, schema: ObjectSchema): Unit = {
    schema.getPropertySchemas.asScala.foreach(t => builder.addPropertySchema(t._1, t._2))
    schema.getRequiredProperties.asScala.foreach(s => builder.addRequiredProperty(s))
  }

  def copyRequired(builder: ObjectSchema.Builder, schema: ObjectSchema): Unit = {
    schema.getRequiredProperties.forEach(s => builder.addRequiredProperty(s))
  }
}

class SchemaFlattener(schema: CombinedSchema, name:String) {
  private[this] val scopes = new Stack[SchemaScope]
  private[this] val result = buildSchema(schema)
  private[this] val rootScope = getScopes.peek()

  private[this] def getScopes: Stack[SchemaScope] = scopes

  def getResult: ObjectSchema = result

  def getRootScope: SchemaScope = rootScope

  /**
    * Merges the object-like and nested combined sub-schemas of a combined schema into a
    * single object schema, recording each property's scope on the scope stack.
    */
  private[this] def buildSchema(schema: CombinedSchema): ObjectSchema = {
    // Nested calls leave this scope on the stack for the caller to pop and attach; the outermost
    // call's scope stays as the root.
    getScopes.push(new SchemaScope(SchemaFlattener.this, schema.getCriterion, name))
    var ref: Iterable[ObjectSchema] =
      schema
        .getSubschemas
        .asScala
        .filter(s => SchemaFlattener.isObjectLike(s))
        .map((s: Schema) => {
          if (s.isInstanceOf[ReferenceSchema]) s.asInstanceOf[ReferenceSchema].getReferredSchema.asInstanceOf[ObjectSchema]
          else s.asInstanceOf[ObjectSchema]
        })

    // For allOf, the members collapse into one schema whose required set is their union: {x, req
    // x} and {z, req z} give x and z required.
    if (schema.getCriterion == ALL_CRITERION) {
      val builder: ObjectSchema.Builder = ObjectSchema.builder
      ref.foreach((s: ObjectSchema) => SchemaFlattener.copyProperties(builder, s))
      ref = List(builder.build)
    }
    // Each oneOf/anyOf alternative gets an allOf child scope listing only its required names.
    if ((schema.getCriterion == ONE_CRITERION) || (schema.getCriterion == ANY_CRITERION))
      ref.foreach((s: ObjectSchema) => {
        getScopes.push(new SchemaScope(SchemaFlattener.this, ALL_CRITERION, name))
        s.getRequiredProperties.forEach((p: String) => {
          getScopes.peek.putProperty(p, true)
        })
        val scope: SchemaScope = getScopes.pop()
        getScopes.peek.addChild(scope)
      })
    ref.foreach((objectSchema: ObjectSchema) => {
      val used =
        if (schema.getCriterion == ALL_CRITERION) {
          ref.map((s: ObjectSchema) => s.getRequiredProperties.asScala).flatten.toSet
        } else objectSchema.getRequiredProperties.asScala.toSet
      // Above size one this is a nested call, so each object gets its own child scope; at top
      // level names go straight into the root scope, e.g. oneOf [{x, req x}, {y}] puts x true and
      // y false there.
      if (getScopes.size > 1) getScopes.push(new SchemaScope(SchemaFlattener.this, ALL_CRITERION, name))
      objectSchema.getPropertySchemas.keySet.forEach((s: String) => {
        getScopes.peek.putProperty(s, used.contains(s))
      })
      if (getScopes.size > 1) {
        val scope: SchemaScope = getScopes.pop()
        getScopes.peek.addChild(scope)
      }
    })
    val subSchemas: Iterable[ObjectSchema] =
      schema
        .getSubschemas
        .asScala
        .filter(s => SchemaFlattener.isCombined(s))
        .map((s: Schema) => {
          // The recursive call leaves its scope on top, so popping it and peeking reaches this
          // call's scope.
          val schema: ObjectSchema = buildSchema(s.asInstanceOf[CombinedSchema])
          val scope: SchemaScope = getScopes.pop()
          getScopes.peek.addChild(scope)
          schema
        })
    val allSchemas: Iterable[ObjectSchema] = ref ++ subSchemas
    val props: Iterable[(String, Schema)] = allSchemas.map((s: ObjectSchema) => s.getPropertySchemas.asScala.seq).flatten
    val builder: ObjectSchema.Builder = ObjectSchema.builder
    props.foreach((entry: (String, Schema)) => {
      val key = entry._1
      val value = entry._2
      builder.addPropertySchema(key, value)
    })
    // Required names are kept only under allOf; for oneOf/anyOf, required-ness lives only in the
    // scopes.
    if (schema.getCriterion == ALL_CRITERION) allSchemas.foreach((s: ObjectSchema) => SchemaFlattener.copyRequired(builder, s))
    builder.build
  }
}
