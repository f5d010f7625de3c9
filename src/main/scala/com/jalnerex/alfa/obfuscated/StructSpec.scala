package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The default arguments of a union declaration (CompositeType), as its companion hands them out: a
 * union of nothing, in the default namespace.
 */
object StructSpec {
  val context: Option[CompilerContext] = None
  val name: SourceRange = SourceRange.empty
  val modifiers: Metadata = Metadata.scopeDefaults
  val kind: AnnotationsAndDocs = new AnnotationsAndDocs()
  val members: Seq[Component] = Nil
  val documentation: Option[IntNode] = None
  val parents: Option[Seq[SingleRefType]] = None
  val namedMembers: Option[Map[String, DelegateDataType]] = None
  val keyProperty: Option[Field2] = None
  val properties: Seq[Field2] = Nil
  val events: Seq[FieldDeclaration] = Nil
  val operations: Seq[Assertion] = Nil
  val extensible: Boolean = false
  val constraints: Seq[ImportDef] = Nil
}
