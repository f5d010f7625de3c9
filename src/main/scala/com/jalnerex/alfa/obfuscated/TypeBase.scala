package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

import scala.collection.immutable.{ListMap, ListSet}

/**
 * A declaration of a user-defined type (record, entity, key, trait, union, enum, service, library,
 * testcase, transform, annotation ...): where it stands, its namespace, its annotations and docs, its
 * modifiers, its name and version, the type parameters of a template (or, for an instance of one, the
 * type arguments), the type it extends and the types it includes, its fields, its methods, its asserts,
 * its linkages and the imports in force where it is declared.
 */
abstract class TypeBase(val context: Option[CompilerContext],
                        val sourceRange: SourceRange,
                        val namespace: Metadata = Metadata.scopeDefaults,
                        val elementSource: AnnotationsAndDocs = new AnnotationsAndDocs(),
                        val modifiers: Seq[Component] = Nil,
                        val name: Identifier = NameFactory.empty,
                        val version: Option[IntNode] = None,
                        val typeParams: Option[Seq[TypeParameterDecl]] = None,
                        val typeArgs: Option[Map[String, DataType]] = None,
                        val extended: Option[UdtDataType] = None,
                        val includes: Seq[UdtDataType] = Nil,
                        val members: Seq[FieldDeclaration] = Nil,
                        val methods: Seq[AlfaMember] = Nil,
                        val operations: Seq[Assertion] = Nil,
                        val linkages: Seq[LinkageNode] = Nil,
                        val constraints: Seq[ImportDef] = Nil) extends AstNode with ObjectModel with NameIndex with ModelHolder {

  /**
   * A declaration's node kind is the kind of user-defined type it declares.
   */
  override def getKind(): ModelKinds.Value = declarationKind()

  def isRecord(): Boolean = declarationKind() == ModelKinds.Record

  def isEntity(): Boolean = declarationKind() == ModelKinds.Entity

  def isKey(): Boolean = declarationKind() == ModelKinds.Key

  def isTrait(): Boolean = declarationKind() == ModelKinds.Trait

  def isUnion(): Boolean = declarationKind() == ModelKinds.Union || declarationKind() == ModelKinds.UntaggedUnion

  def isEnum(): Boolean = declarationKind() == ModelKinds.Enum

  def isService(): Boolean = declarationKind() == ModelKinds.Service

  def isLibrary(): Boolean = declarationKind() == ModelKinds.Library

  def isTestcase(): Boolean = declarationKind() == ModelKinds.TestCase

  def isAnnotation(): Boolean = declarationKind() == ModelKinds.Annotation

  /**
   * Whether this declaration stands within a testcase.
   */
  def isTestScope(): Boolean = enclosingDeclaration != null && (enclosingDeclaration.isTestcase() || enclosingDeclaration.isTestScope())

  override def identifier: Identifier = name

  override def getName(): String = name.fullName

  def getNameNode(): Identifier = name

  /**
   * The name with the namespace it is declared in, as the registry knows it ("a.b.Order").
   */
  def qualifiedName(): String =
    if (namespace == null || namespace.name.fullName.isEmpty) name.fullName else namespace.name.fullName + "." + name.fullName

  /**
   * The doc comments written before and after the declaration's header.
   */
  def docs: Seq[DocEntry] = elementSource.labelled

  override def labelled: Seq[DocEntry] = docs

  override def rawMembers: Seq[Member] = elementSource.rawMembers

  /**
   * The annotations placed on the declaration.
   */
  def annotations: Seq[Annotation] = elementSource.entries

  def elements: Seq[Annotation] = annotations

  override def getLabel(): Option[String] = if (docs.isEmpty) None else Some(docs.map(_.label()).mkString("\n"))

  /**
   * The fields declared in this declaration's body, by name, in the order written.
   */
  def localFields: ListMap[String, FieldDefinition] = ListMap(members.flatMap(_.getResolved()).map(f => f.name.fullName -> f): _*)

  /**
   * The fields of the types this declaration extends and includes (and theirs in turn), by name, in
   * the order they are reached; a type reached again through a cycle adds nothing.
   */
  override def getInherited: ListMap[String, FieldDefinition] = inheritedFields(Set(this))

  private def inheritedFields(seen: Set[TypeBase]): ListMap[String, FieldDefinition] = {
    val parents = (extended.toSeq ++ includes).flatMap(_.getPrimaryResolved()).filterNot(seen)
    ListMap(parents.flatMap(p => (p.inheritedFields(seen ++ parents) ++ p.localFields).toSeq): _*)
  }

  /**
   * Every field of the declaration by name: the inherited ones first, then its own (an own field of
   * the same name stands in the inherited one's place).
   */
  override def getFields(): ListMap[String, FieldDefinition] = getInherited ++ localFields

  def allFields(): ListMap[String, FieldDefinition] = getFields

  def fields(): ListMap[String, FieldDefinition] = getFields

  /**
   * The fields that are read by name on a value of this type.
   */
  override def getMethods: ListMap[String, FieldDefinition] = getFields

  /**
   * The fields as the variables that the expressions within the declaration (its asserts and
   * linkages) read by name.
   */
  def fieldVariables(): Seq[(Identifier, DataType)] = getMethods.values.map(f => (f.name, f.dataType)).toSeq

  override def getNames: ListSet[String] = ListSet(getInherited.keys.toSeq: _*)

  /**
   * Resolves what the fields come from (the types extended and included, the fields named) when a data
   * type first names this declaration, so that an expression may read the fields before this
   * declaration's own second pass.
   */
  def resolveFields(ctx: CompilerContext): Unit = (extended.toSeq ++ includes ++ members).foreach(_.enterNode(ctx))

  /**
   * An entity's key declaration, and the data type of its key; None for every other declaration.
   */
  def primary: Option[TypeBase] = None

  def secondary: Option[UdtDataType] = None

  /**
   * The methods with bodies (of a library, testcase or transform), by name.
   */
  override def unitsByName: Map[String, AlfaMember] = memberMap

  def memberMap: ListMap[String, AlfaMember] = ListMap(methods.map(m => m.getName().name.fullName -> m): _*)

  /**
   * The method signatures, by name.
   */
  override def classesByName: Map[String, MethodDecl] = unitsByName.map(t => t._1 -> t._2.getName())

  /**
   * The asserts, by name.
   */
  override def getEvents: ListMap[String, Assertion] = ListMap(operations.map(o => o.getName -> o): _*)

  override def getChildren: List[ObjectModel] = children.collect { case t: TypeBase => t }.toList

  override def getMembers: Seq[ObjectModel] = getChildren

  override def getParameters: Seq[DescriptorBase] = extended.toSeq ++ includes

  override def getReturnType: Option[DescriptorBase] = extended

  override def isRequired(): Boolean = !isNullable()

  override def isNullable(): Boolean = false

  override def isAbstract: Boolean = isTrait() || isTemplate

  override def isStatic: Boolean = false

  override def isConstant: Boolean = false

  /**
   * The data type that names this declaration, already resolved to it.
   */
  override def getDefaultValue: UdtDataType = UdtDataType(sourceRange, namespace, name, version).resolvedTo(this)

  def toDataType(): DataType = getDefaultValue

  private val testcases = scala.collection.mutable.ListBuffer[TypeBase]()

  /**
   * A testcase that tests this declaration (found by its name: testcase OrderTest tests Order).
   */
  def registerTestCase(testcase: TypeBase): Unit = testcases += testcase

  def getTestCases(): Seq[TypeBase] = testcases.toList

  def toQualified(): QualifiedDefinition = new QualifiedDefinition(getClass.getSimpleName, qualifiedName(), sourceRange)

  override def getMetadata: Diagnostic = toQualified()

  /**
   * A template is a declaration with type parameters and no type arguments yet.
   */
  def isTemplate: Boolean = typeParams.isDefined && typeArgs.isEmpty

  override def children: Seq[AstNode] =
    annotations ++ typeParams.getOrElse(Nil) ++ extended ++ includes ++ members ++ operations ++ linkages

  /**
   * The methods, which the declarations that have them (libraries and testcases) add to their children.
   */
  def additionalChildren: Seq[AstNode] = methods

  protected def visitChildren(v: Visitor): Unit = children.foreach(_.accept(v))

  /**
   * Reports each name given more than once (what says what the names name: "function", "field" ...).
   */
  protected def checkUnique(ctx: CompilerContext, names: Seq[Identifier], what: String): Unit =
    names.groupBy(_.fullName).values.filter(_.size > 1).foreach(_.tail.foreach(n => ctx.addError(n, DuplicateEntry.MODULE$, what, n.fullName)))

  /**
   * Reports each field (an enum's constant) and each method whose name is given more than once.
   */
  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
    checkUnique(ctx, members.flatMap(_.getResolved()).map(_.name), if (isEnum()) "constant" else "field")
    checkUnique(ctx, methods.map(_.getName().name), "function")
  }

  /**
   * Reports a type extended that is not of this declaration's kind, and a cycle through the types
   * extended or included.
   */
  override def validate(ctx: CompilerContext): Unit = {
    super.validate(ctx)
    extended.flatMap(_.getPrimaryResolved()).filter(_.declarationKind() != declarationKind()).foreach(p =>
      ctx.addError(name, ExtendSimilarDefinitionsOnly.MODULE$, declarationKind().toString.toLowerCase, name.fullName, p.declarationKind().toString.toLowerCase))
    cycle(_.extended.toSeq).foreach(_ => ctx.addError(name, CycleExtendsDetectedError.MODULE$, declarationKind().toString.toLowerCase, name.fullName))
    cycle(_.includes).foreach(c => ctx.addError(name, CycleIncludesDetectedError.MODULE$, name.fullName, (c - this).map(_.name.fullName).toSeq.sorted.mkString(", ")))
  }

  /**
   * The declarations of a cycle through this one along the given references, when this is the one of
   * them that comes first by name (so that a cycle is reported once).
   */
  private def cycle(refs: TypeBase => Seq[UdtDataType]): Option[Set[TypeBase]] = {
    def reached(from: TypeBase): Set[TypeBase] = {
      var seen = Set.empty[TypeBase]
      var next = refs(from).flatMap(_.getPrimaryResolved())
      while (next.nonEmpty) { seen ++= next; next = next.flatMap(refs(_).flatMap(_.getPrimaryResolved())).filterNot(seen) }
      seen
    }
    val all = reached(this)
    if (!all.contains(this)) None else Some(all.filter(reached(_).contains(this))).filter(_.minBy(_.qualifiedName()) eq this)
  }

  /**
   * A use of a template: this declaration with its type parameters bound to the given types.
   */
  def resolve(ctx: CompilerContext, parents: Option[Seq[TypeParameterDecl]], types: Map[String, DataType]): TypeBase

  /**
   * The data type of an instance of a template, with the template's parameters bound to the given
   * types.
   */
  protected def resolveOption(t: Option[UdtDataType], ctx: CompilerContext, types: Map[String, DataType]): Option[UdtDataType] =
    t.map(_.resolve(ctx, types).asInstanceOf[UdtDataType])

  /**
   * A condition that the compiler itself must keep; failing it is a fault of the compiler.
   */
  protected def check(condition: Boolean): Unit =
    if (!condition) throw new AlfaInternalException("Unexpected state in " + declarationKind() + " " + name.fullName)

  /**
   * The body of the declaration as written: its fields, methods, asserts and linkages in braces.
   */
  def contentString(): String =
    (members.map("    " + _) ++ methods.map(m => indent(m.toString, "    ")) ++ operations.map(o => indent(o.toString, "    ")) ++ linkages.map(_.toString)).mkString(" {\n", "\n", "\n}\n")

  override def toString: String =
    annotations.map(_ + "\n").mkString + (if (docs.nonEmpty) docs.map("  " + _.label()).mkString("/#\n", "\n", "\n #/\n") else "") +
      modifiers.map(_.getValue().toString.toLowerCase + " ").mkString + declarationKind().toString.toLowerCase + " " + Keywords.escape(name.fullName) + version.map("@" + _).getOrElse("") +
      TextFormatter.format(typeParams) + extended.map(" extends " + _).getOrElse("") +
      (if (includes.isEmpty) "" else includes.mkString(" includes ", ", ", "")) + contentString()
}
