package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import collection.mutable
import scala.collection.immutable.ListMap
import scala.collection.mutable.ListBuffer

class ServiceDecl(context: Option[CompilerContext], location: SourceRange, scope: Scope, namespace: AnnotationsAndDocs, nodeIdentifier: Identifier, baseType: Option[IntNode], includes: Option[Seq[UdtDataType]], typeBindings: Option[Map[String, DataType]], declarations: Seq[FieldDeclaration], functions: Seq[MethodSignatureNode], annotations: Seq[Component], extraDeclarations: Seq[ImportDef]) extends
  TypeBase(context, location, scope, namespace, annotations, nodeIdentifier, baseType, None, typeBindings, None, includes.getOrElse(Nil), Nil,
    List.empty, List.empty, List.empty, extraDeclarations) with ServiceUdt {

  import ModelKinds.{FunctionSet => FunctionSetKind}
  import VisitKind._
  import ModelKinds.{Service => FunctionSetCategory}

  def getBaseIdentifier = name

  def getConstructorFields = declarations

  def getFunctions = functions

  private var fieldMap: ListMap[String, Property] = ListMap.empty

  override def getKind: ModelKinds.Value = FunctionSetKind

  override def declarationKind(): ModelKinds.Value = FunctionSetCategory

  override def children: Seq[AstNode] = super.children ++ getFunctions ++ getConstructorFields

  override def classesByName: Map[String, MethodDecl] =
    // With duplicate names toMap keeps the last function; generate reports the duplicates through
    // checkUnique.
    getFunctions.map(fn => fn.identifier.name -> fn).toMap

  override def accept(visitor: Visitor): Unit = {

    if (visitor.visit(this) == Continue) {
      super.children.foreach(_.accept(visitor))
      // Fields are visited before functions.
      getFields.values.foreach(field => field.accept(visitor))
      this.getFunctions.foreach(fn => fn.accept(visitor))
    }

    // exit is called even when enter does not return Continue.
    visitor.leave(this)
  }

  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)

    checkUnique(ctx, this.getFunctions.map(_.identifier), "function")

    val map = new mutable.LinkedHashMap[String, Property]

    // a field seen again is reported only when its type differs from the one already collected
    getConstructorFields.flatMap(_.getResolved()).map(f => new Property(f.sourceRange, f.docs, f.isOptional, f.name, f.dataType, None)).foreach(prop => {
      // The first property with a name is kept; a later one with an equivalent type is neither
      // reported nor stored.
      if (map.contains(prop.identifier.name) && !map.get(prop.identifier.name).get.dataType.isSameAs(prop.dataType))
        ctx.addError(prop, DuplicateEntry.MODULE$, "field", prop.identifier.name)
      else
        map.put(prop.identifier.name, prop)
    })

    // Built from the LinkedHashMap, so fields keep first-seen declaration order; the map stays
    // empty until generate runs.
    fieldMap = ListMap(map.toSeq: _*)

    fieldMap.foreach(entry => entry._2.bindContext(ctx, this))
  }

  override def contentString(): String = {

    val s = getFunctions.map(_.toString()).mkString("\n")

    // The constructor's fields stand before the braces: service S( f : T ) { ... }
    (if (getConstructorFields.isEmpty) "" else getConstructorFields.mkString("( ", ", ", " )")) + s"""
       |{
       |${indent(s, "    ")}
       |}
    """.stripMargin
  }

  override def getFields(): ListMap[String, FieldDefinition] = fieldMap
  override def localFields: ListMap[String, FieldDefinition] = fieldMap

  override def resolve(ctx: CompilerContext, typeArgs: Option[Seq[TypeParameterDecl]], bindings: Map[String, DataType]): TypeBase = ???
}
