/*
 * Models an entity declaration whose key may be declared directly or inherited through a chain of
 * resolved base entities. The key lookup feeds the key-related members, the synthesized key
 * accessor field, validation of keys declared twice along the chain and of key fields repeated in
 * the body, and the rendered source text. Traversal and child listing both place the key type next
 * to the inherited children.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import scala.collection.immutable.ListMap
import scala.collection.mutable.ListBuffer

class EntityDecl(context: Option[CompilerContext],source: SourceRange,meta: Metadata,elementSource: AnnotationsAndDocs,annotations: Seq[Component],patternInfo: Identifier,doc: Option[IntNode],typeArgs: Option[Seq[TypeParameterDecl]],typeMap: Option[Map[String,DataType]],baseEntity: Option[UdtDataType],fields: Seq[UdtDataType],events: Seq[FieldDeclaration],keyEntity: Option[UdtDataType],owner: Option[TypeBase],compositeKey: Boolean,operations: Seq[Assertion],linkages: Seq[LinkageNode],constraints: Seq[ImportDef],extensible: Boolean) extends TypeBase(context,source,meta,elementSource,annotations,patternInfo,doc,typeArgs,typeMap,baseEntity,fields,events,Nil,operations,linkages,constraints) with EntityUdt {
  /**
   * Gives the entity's own key if it has one, otherwise the first key found by walking up its base
   * entities.
   */
  override def secondary: Option[UdtDataType] = findKey()

  /**
   * True only when the entity neither declares a key nor inherits one from a resolved base.
   */
  def isKeyless: Boolean = (!(keyEntity.isDefined)) && (if (findInheritedKey().isDefined) false else true)
  override def declarationKind(): ModelKinds.Value = ModelKinds.Entity
  def getExtensible: Boolean = extensible
  override def primary: Option[TypeBase] = owner

  // Appends each visited entity to the trail and returns the first key found along the base entity chain
  private def findKey(trail: Option[ListBuffer[EntityDecl]] = None): Option[UdtDataType] = {
    if (trail.isDefined) {
      val _b = trail; if (_b.isDefined) _b.get.+=(this: EntityDecl)
    }
    if (keyEntity.isDefined) {
      return keyEntity
    }
    findInheritedKey(trail)
  }

  private def findInheritedKey(trail: Option[ListBuffer[EntityDecl]] = None): Option[UdtDataType] ={

    // The walk stops with None at a base that is missing, a placeholder or not yet resolved, so an
    // unresolved chain looks keyless.
    if(baseEntity.isEmpty){
      None
    }
    else if(baseEntity.isDefined && !baseEntity.get.isPlaceholder && baseEntity.get.isResolved){
      // A base that is not an entity (reported where the entity extends it) gives no key.
      baseEntity.get.getPrimaryResolved.collect { case e: EntityDecl => e }.flatMap(_.findKey(trail))
    }
    else
      None
  }

  override def getKind(): ModelKinds.Value = ModelKinds.Entity
  /**
   * Built only for a declared key: a field typed as the key entity and named from this entity plus
   * the key accessor suffix.
   */
  private val keyAttribute: Option[FieldDefinition] = if (keyEntity
    .isDefined) Some(FieldDefinition(sourceRange, name = NameFactory.create(this, KeyAccessorSuffix.value), dataType = keyEntity.get)) else None

  override def children: Seq[AstNode] = {
    val optKey = if (keyAttribute.isDefined) Seq(keyAttribute.get) else Nil
    val options = Seq(keyEntity,owner).filter(_.isDefined).map(_.get)
    // Order is the inherited children, then the key and owner types that are present, then the
    // synthesized key field.
    super.children ++ options ++ optKey
  }
  override def validate(ctx: CompilerContext): Unit = {
    super.validate(ctx)

    var trail = ListBuffer[EntityDecl]()
    // The trail starts at the base entity, not this one, and its last element is the ancestor that
    // declares the key. For C extends B extends A with keys on C and A, the message names "B > A"
    // and points at A.
    if (keyEntity.isDefined && findInheritedKey(Some(trail)).isDefined) {
      ctx.addError(sourceRange,ExtendedEntityAlreadyDefinesKey.MODULE$,
        Seq(name.toString,
          trail.map(_.qualifiedName()).mkString("", " > ", ""),
          trail.last.sourceRange.toString): _*)
    }

    if (keyEntity.isDefined && keyEntity.get.getPrimaryResolved.isDefined){
      val fields = keyEntity.get.getPrimaryResolved.get.asInstanceOf[TypeBase].allFields
      val other = allFields
      def hasEntry(t:(String,FieldDefinition)) = other.get(t._1).isDefined
      // Collects the key type's field names that this entity's fields also define. For key fields
      // id and region and a body field id, the warning lists "id".
      val overrides = fields.filter(hasEntry(_)).map(_._2.name.text)
      if(overrides.size > 0)
        ctx.addWarning(sourceRange,EntityKeyAndBodyFieldsDuplicateEntry.MODULE$,Seq(overrides.mkString("",", ", "")): _*)
    }

  }
  override def accept(visitor: Visitor): Unit = {
    def acceptChildren: Unit = {
      keyEntity.foreach(_.accept(visitor))
      visitChildren(visitor)
    }

    // The key type is visited before the other children, and only when the visitor returns
    // Continue. leave is called either way.
    if (visitor.visit(this) == VisitKind.Continue) acceptChildren
    visitor.leave(this)
  }

  override def toString: String = {
    val sb = StringBuilder.newBuilder
    sb ++= elementSource.entries.map(_ + "\n").mkString
    if (docs.size > 0) sb ++= docs.map(line => "  " + line.toString).mkString("\n/#\n  ","\n  ","\n #/\n")
    val u = if (isUnion) "union " else ""
    sb ++= s"entity ${u}${name.fullName}${version.map("@" + _).getOrElse("")}${TextFormatter.format(typeParams)}"
    if (keyEntity.isDefined) {
      sb ++= " key "
      // A composite key is written as its resolved members in parentheses, and only once the key
      // type resolves.
      if (compositeKey) {
          if (keyEntity.isDefined && keyEntity.get.getPrimaryResolved.isDefined) {
            sb ++= keyEntity.get.getPrimaryResolved.get.asInstanceOf[TypeBase].members.map(_.getResolved().get).mkString("( ",", "," )")
          }
      } else {
        // A simple key is written as the name of the owner's first include if it has one, else as
        // the key entity's name.
        if(primary.isDefined && !primary.get.includes.isEmpty)
          sb ++= primary.get.includes.head.name.text
        else if(keyEntity.isDefined)
          sb ++= keyEntity.get.name.text
      }
    }
    sb ++= extended.map(" extends " + _).getOrElse("") + (if (includes.isEmpty) "" else includes.mkString(" includes ", ", ", ""))
    sb ++= contentString()
    sb.toString
  }

  override def getMethods(): ListMap[String, FieldDefinition] = {
    val baseMethods = allFields
    val opts = Seq(
      if (keyAttribute.isDefined) Some((KeyAccessorSuffix.value, keyAttribute.get)) else None).filter(_.isDefined).map(_.get)
    // The key accessor, when present, comes first in the returned map, followed by all of the
    // entity's fields.
    if (opts.size > 0) ListMap(opts: _*) ++ baseMethods else baseMethods
  }
  override def resolve(context: CompilerContext, newArgs: Option[Seq[TypeParameterDecl]], typeMap: Map[String, DataType]): TypeBase = ???
}
