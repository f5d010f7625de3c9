package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A declaration of a user-defined type (record, entity, key, trait, union, enum, service, library,
 * testcase, transform, annotation ...): where it stands, its namespace, docs and annotations, its name
 * and version, the type parameters of a template (or, for an instance of one, the type arguments), the
 * type it extends and the types it includes, its fields, its asserts or methods, its linkages and the
 * imports in force where it is declared.
 */
abstract class TypeBase(val context: Option[CompilerContext],
                        val sourceRange: SourceRange,
                        val namespace: Metadata = Metadata.scopeDefaults,
                        val docs: Namespace3 = new Namespace3(),
                        val annotations: Seq[Annotation2] = Nil,
                        val name: Identifier2 = NameFactory.empty,
                        val version: Option[IntNode] = None,
                        val typeParams: Option[Seq[SingleRefType]] = None,
                        val typeArgs: Option[Map[String, DelegateDataType]] = None,
                        val extended: Option[UdtDataType] = None,
                        val includes: Seq[UdtDataType] = Nil,
                        val members: Seq[Declaration2] = Nil,
                        val labels: Seq[NamedItem] = Nil,
                        val operations: Seq[Operation2] = Nil,
                        val linkages: Seq[LinkageNode] = Nil,
                        val constraints: Seq[ImportDef] = Nil) extends ExprSyntax {

  /**
   * The kind of user-defined type, as the model's keyword names it.
   */
  def declarationKind(): ModelKinds.Value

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

  def identifier: Identifier2 = name

  /**
   * The data type that names this declaration, already resolved to it.
   */
  def toDataType(): DelegateDataType = UdtDataType(sourceRange, namespace, name).resolvedTo(this)

  /**
   * A template is a declaration with type parameters and no type arguments yet.
   */
  def isTemplate: Boolean = typeParams.isDefined && typeArgs.isEmpty

  override def children: Seq[ExprSyntax] =
    typeParams.getOrElse(Nil) ++ extended ++ includes ++ members ++ operations ++ linkages

  /**
   * Declarations register in the first pass, so that the second can resolve names to them.
   */
  override def checkNode(ctx: CompilerContext): Unit = {
    ctx.registry().register(this)
    super.checkNode(ctx)
  }

  /**
   * A use of a template: this declaration with its type parameters bound to the given types.
   */
  def resolve(ctx: CompilerContext, parents: Option[Seq[SingleRefType]], types: Map[String, DelegateDataType]): TypeBase

  override def toString: String = declarationKind.toString.toLowerCase + " " + name.fullName
}
