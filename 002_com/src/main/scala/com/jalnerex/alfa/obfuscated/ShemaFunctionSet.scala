package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import collection.mutable
import scala.collection.immutable.ListMap
import scala.collection.mutable.ListBuffer

class ShemaFunctionSet(context: Option[CompilerContext], location: SourceRange, scope: Scope, namespace: Namespace3, nodeIdentifier: Identifier2, baseType: Option[BaseType], typeParams: Option[Seq[SingleRefType]], typeBindings: Option[Map[String, ResolvableType]], declarations: Seq[Declaration2], functions: Seq[ClassNode], annotations: Seq[Annotation3], extraDeclarations: Seq[Declaration3]) extends
  SchemaNode2(context, location, scope, namespace, annotations, nodeIdentifier, baseType, typeParams, typeBindings, None, Nil, Nil,
    List.empty, List.empty, List.empty, extraDeclarations) with Leaf {

  import ModelKinds.{FunctionSet => FunctionSetKind}
  import VisitKind._
  import Category._

  def getBaseIdentifier = super.baseIdentifier

  def getStructs = declarations

  def getFunctions = functions

  private var fieldMap: ListMap[String, Property] = ListMap.empty

  override def getKind: ModelKinds.Value = FunctionSetKind

  override def getCategory: Category.Value = FunctionSetCategory

  override def validatables: Seq[ArgValidator] = super.validatables ++ getFunctions ++ members.values.toSeq

  override def classesByName: Map[String, ClassDecl2] =
    // With duplicate names toMap keeps the last function; declare reports the duplicates through
    // checkUnique.
    getFunctions.map(fn => fn.identifier.name -> fn).toMap

  override def accept(visitor: Visitor): Unit = {

    if (visitor.visit(this) == Descend) {
      acceptCommon(visitor)
      // Fields are visited before functions.
      members.values.foreach(field => field.accept(visitor))
      this.getFunctions.foreach(fn => fn.accept(visitor))
    }

    // exit is called even when enter does not return Descend.
    visitor.leave(this)
  }

  override def resolve(ctx: CompilerContext): Unit = {
    super.resolve(ctx)

    if (!isFrozen) {
      // Both passes are skipped for frozen or external sets and once the pass marker is present.
      if (!isExternal && lookup(LookupKeys.passMarker).isEmpty) {

        // SecondPass runs before FirstPass, and each pass gets its own fresh buffer, so nothing
        // either one collects reaches the other.
        runSecondPass(ctx)

        runFirstPass(ctx)
      }
    }
  }

  private[this] def runFirstPass(ctx: CompilerContext): Unit = {
    val map = new ListBuffer[(Property, ResolvableType)]()
    accept(new com.jalnerex.alfa.obfuscated.FirstPass(this, ctx, map))
  }

  private[this] def runSecondPass(ctx: CompilerContext): Unit = {

    val map = new ListBuffer[(Property, ResolvableType)]()

    accept(new com.jalnerex.alfa.obfuscated.SecondPass(this, ctx, map))
  }

  override def declare(ctx: CompilerContext): Unit = {
    super.declare(ctx)

    checkUnique(ctx, this.getFunctions.map(_.identifier), "function")

    val map = new mutable.LinkedHashMap[String, Property]

    // a field seen again is reported only when its type differs from the one already collected
    getStructs.flatMap(_.field).map(Property(_)).foreach(prop => {
      // The first property with a name is kept; a later one with an equivalent type is neither
      // reported nor stored.
      if (map.contains(prop.identifier.name) && !map.get(prop.identifier.name).get.dataType.isEquivalent(prop.dataType))
        ctx.addError(prop, DuplicateEntry.MODULE$, "field", prop.identifier.name)
      else
        map.put(prop.identifier.name, prop)
    })

    // Built from the LinkedHashMap, so fields keep first-seen declaration order; the map stays
    // empty until declare runs.
    fieldMap = ListMap(map.toSeq: _*)

    fieldMap.foreach(entry => entry._2.validate(ctx, this))
  }

  override def contentString(): String = {

    val s = getFunctions.map(_.toString()).mkString("\n")

    s"""
       |{
       |${indent(s, "    ")}
       |}
    """.stripMargin
  }

  override def members(): ListMap[String, EnumMember] = fieldMap
  override def fieldDefinitions(): ListMap[String, FieldDefinition] = fieldMap

  override def withTypeArguments(ctx: CompilerContext, typeArgs: Option[Seq[SingleRefType]], bindings: Map[String, ResolvableType]): SchemaNode2 = ???
}
