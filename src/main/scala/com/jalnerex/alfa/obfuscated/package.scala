package com.jalnerex.alfa

/**
 * Other names that the scrambled files use for one class: each alias
 * stands where many files use the name in the one sense.
 */
package object obfuscated {
  // the namespace an expression is resolved in
  type ResolutionScope = Metadata
  // a place in the source, and an error found there
  type ExprSource = SourceRange
  type ErrorRecord = CompileError
  // the namespace block
  type Scope = Metadata
  // an import
  type Declaration3 = ImportDef
  type Constraint = ImportDef
  type Constrnt = ImportDef
  // a name with its place
  type PatternInfo = Identifier
  // the annotations and docs of a node
  type ElementSource = AnnotationsAndDocs
  val DefaultExtent: AnnotationsAndDocs.type = AnnotationsAndDocs
  // a version number (of a declaration's name)
  type Documentation = IntNode
  type BaseType = IntNode
  // a field, and a field reference
  type PropertyModel = FieldDefinition
  type Binding = FieldDefinition
  type FieldDecl = FieldDefinition
  type Event = FieldDeclaration
  type FieldReference = FieldDeclaration
  // a method signature
  type BuiltinSpec = ClassNode
  type BuiltinHandle = ClassNode
  // a data type naming a user-defined type, where a declaration gives it
  type Descriptor = DescriptorBase
  // what an annotation may be placed on
  val ExportFlags: AnnotationTargets.type = AnnotationTargets
  // the visitor and its result
  type NodeVisitor = Visitor
  val Flags: VisitKind.type = VisitKind
  val VisitResult: VisitKind.type = VisitKind
}
