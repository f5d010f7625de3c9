package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The default arguments of a union declaration (UnionDecl), as its companion hands them out: a
 * union of nothing, in the default namespace.
 */
object StructSpec {
  val context: Option[CompilerContext] = None
  val name: SourceRange = SourceRange.empty
  val modifiers: Metadata = Metadata.scopeDefaults
  val kind: AnnotationsAndDocs = new AnnotationsAndDocs()
  val members: Seq[Component] = Nil
  val documentation: Option[IntNode] = None
  val parents: Option[Seq[TypeParameterDecl]] = None
  val namedMembers: Option[Map[String, DataType]] = None
  val keyProperty: Option[UdtDataType] = None
  val properties: Seq[UdtDataType] = Nil
  val events: Seq[FieldDeclaration] = Nil
  val operations: Seq[Assertion] = Nil
  val extensible: Boolean = false
  val constraints: Seq[ImportDef] = Nil
}
