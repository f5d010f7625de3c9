/*
 * Represents a union type as a list of members, each with an optional name and an optional type,
 * and turns it into a ChoiceVariant declaration during generate. generate registers that choice
 * with the compiler context. resolve and resolveMembers return a new union whose present member
 * types are resolved against a map, and that copy has not been built. resolveType, getFieldNames,
 * getFieldTypes and isSameAs read the built choice, so generate must run first. getFieldEntries
 * and getFieldValues return Nil until then.
 */
package com.jalnerex.alfa.obfuscated

import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

import com.jalnerex.alfa.compiler.CompilerContext

case class UnionDataType(namespace : SourceRange = SourceRange.empty, members: Seq[(Option[Identifier], Option[DataType])], discriminated : Boolean)
  extends AbstractCompilableNode(None)
    with DataType with UnionType {

  /**
   * Holds the ChoiceVariant built by generate and stays None before that call. children, accept
   * and the field queries all read it.
   */
  private var builtType: Option[ChoiceVariant] = None

  override def sourceRange: SourceRange = namespace

  /**
   * The member types, and the declaration made for them once generate has built it.
   */
  override def children: Seq[AstNode] = getMemberList.flatMap(_._2) ++ builtType

  val kind = ModelKinds.Union

  override def failUnresolved: ModelKinds.Value = ModelKinds.Union

  def getMemberList: Seq[(Option[Identifier], Option[DataType])] = members

  def getRepresentation: ValueMode.Value = if (discriminated) ValueMode.Untagged else ValueMode.Tagged

  /**
   * Keeps the range, the flag and every member name, and leaves absent types absent. The copy
   * starts with builtType None, so it needs its own generate before its fields can be queried.
   */
  def resolveMembers(ctx: CompilerContext, map: Map[String, DataType]): DataType =
    UnionDataType(
      namespace,
      this.getMemberList.map(tuple => (tuple._1, tuple._2.map(_.resolve(ctx, map).asInstanceOf[DataType]))),
      discriminated
    )

  override def toString: String = {
    val builder: StringBuilder = new StringBuilder
    builder.append("union")
    // Discriminated unions print only their types, e.g. "union< A | B >". The other branch prints
    // names and types, with reserved names in backticks: members (x, A) and (y, no type) give
    // "union< x : A, y >".
    if (discriminated) builder.append(this.getMemberList.map(_._2.get.toString).mkString("< ", " | ", " >"))
    else builder.append(this.getMemberList.map(tuple => {
      val s: String = if (tuple._1.isDefined) {
        val s1: String = tuple._1.get.name
        if (Keywords.reserved.contains(s1)) "`" + s1 + "`"
        else s1
      }
      else ""
      val s1: String = if (tuple._2.isDefined) " : " + tuple._2.get.toString
      else ""
      s + s1
    }).mkString("< ", ", ", " >"))
    builder.toString
  }

  /**
   * Compares the built field types pairwise and in order, ignoring names. Both unions must already
   * have been generated.
   */
  override def isSameAs(other: DataType): Boolean = {
    other match {
      case nc: UnionDataType =>
        return this.getFieldTypes.size == nc.getFieldTypes.size && this.getFieldTypes.zip(nc.getFieldTypes).forall(t => t._1.isSameAs(t._2))
      case _ =>
    }
    false
  }

  override def resolveSelf: DataType = this

  def resolveType: ChoiceVariant = {
    require(builtType.isDefined, "a union data type used before its second pass")
    builtType.get
  }

  override def accept(visitor: Visitor): Unit = {
    // If the visitor does not answer Continue, the built choice is skipped and leave is not
    // called.
    if (visitor.visit(this) == VisitKind.Continue) {
      if (builtType.isDefined) builtType.get.accept(visitor)
      visitor.leave(this)
    }
  }

  override def generate(ctx: CompilerContext): Unit = {
    // Only unnamed members advance the counter, so members (a : A), (B), (C) get the names a, _1
    // and _2.
    val counter: AtomicInteger = new AtomicInteger(0)
    // members without a name get a synthetic "_n" name
    val declarations: Seq[FieldDeclaration] = this.getMemberList.map(tuple => {
      val fieldName: Identifier = if (tuple._1.isDefined) tuple._1.get
      else NameFactory.create("_" + counter.incrementAndGet)

      val fieldType: DataType = if (tuple._2.isDefined) tuple._2.get
      else {
        // A named member with no type takes the type of the binding registered under its name. If
        // there is no such binding, it gets an ErrorableDataType wrapping this union.
        val option: Option[FieldDefinition] = ctx.registry().lookupBinding(fieldName)
        if (option.isDefined) option.get.dataType
        else ErrorableDataType(Right(this))
      }
      val resolvedType: DataType = fieldType.resolveSelf

      val field: FieldDefinition = new FieldDefinition(fieldName.sourceRange, name = fieldName, dataType = resolvedType)
      new FieldDeclaration(field)
    })

    def isUnnamed(tuple : (Option[Identifier],Option[DataType]) ) : Boolean =
      {
        tuple._1.isEmpty
      }

    // unnamed members must all have distinct types
    val unnamedTypes: Seq[DataType] = this.getMemberList.filter( isUnnamed(_) ).map(_._2.get)
    // Duplicates are the types that name the same type as an earlier one; any number of them give one
    // error.
    if (unnamedTypes.zipWithIndex.exists(t => unnamedTypes.take(t._2).exists(_.isSameAs(t._1)))) ctx.addError(CompileError(namespace, AnonymousUnionTypesNotUniqueError.MODULE$, None, Nil))

    val udt = enclosingDeclaration
    val tuple2 = enclosingField(false).get
    val random: Random = new Random

    // The choice name is the enclosing declaration's full name with dots turned into underscores,
    // then "__", then the field's name text, then the first element of the enclosingField pair.
    // For "a.b.T" and field "f" it begins "a_b_T__f".
    val choice: ChoiceVariant = new ChoiceVariant(
      namespace,
      udt.namespace,
      AnnotationsAndDocs.empty,
      Nil,
      NameFactory.create(tuple2._2,
        udt.name.fullName.replace('.', '_') + "__" + tuple2._2.name.text + tuple2._1),
      None,
      None,
      None,
      Nil,
      declarations,
      unnamedTypes.length > 0,
      discriminated,

      Nil
    )
    // builtType is set before registration, so anything that reads it during bindContext or register
    // sees the choice.
    builtType = Some(choice)

    // The choice is bound to this node as its context before it is put into the registry.
    choice.bindContext(ctx, this)
    ctx.registry().register(builtType.get)
    super.generate(ctx)
  }

  def getFieldNames: Seq[Identifier] = {
    // Only names whose source range is non-empty are returned.
    def isNamespaced(fieldName: Identifier) =
      {
        !fieldName.sourceRange.isEmpty
      }

    builtType.get.localFields.map(_._2.name).filter( isNamespaced(_) ).toSeq
  }

  def getFieldTypes: Seq[DataType] = builtType.get.localFields.map(_._2.dataType).toSeq

  def validate2(ctx: CompilerContext): Unit = {
    super.validate(ctx)
    // Base validation runs first, then exitNode on the built choice if there is one.
    if (builtType.isDefined) builtType.get.exitNode(ctx)
  }

  def isNullable: Boolean = false

  /**
   * Reads allFields, while getFieldTypes reads localFields. Each name is wrapped in Some.
   */
  def getFieldEntries: Seq[(Option[String], DataType)] =
    if (builtType.isEmpty) Nil
    else builtType.get.allFields.map((tuple : (String, FieldDefinition)) => (Some(tuple._1), tuple._2.dataType)).toSeq

  def getFieldValues: Seq[DataType] = if (builtType.isEmpty) Nil else builtType.get.allFields.values.map(_.dataType).toSeq

  def getType2: UnionUdt = this.resolveType

  def getDataType: DataType = this.resolveSelf

  /**
   * Delegates to resolveMembers, so the result is an unbuilt copy.
   */
  override def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable = this.resolveMembers(ctx, map)
}
