/*
 * Declares a library node with PrimitiveDef as its model kind and Library as its declaration kind,
 * traversed with the same visit, children, leave pattern that KeyDecl uses.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * This adds no resolve step; it only sets its model and value kinds and passes everything else to
 * LibraryDeclBase.
 */
class LibraryDecl(
                            location: Option[CompilerContext],
                            source: SourceRange,
                            context: Metadata,
                            scope: AnnotationsAndDocs,
                            pattern: Identifier,
                            parent: Option[IntNode],
                            definitions: Seq[AlfaMember],
                            members: Seq[Component],
                            constraints: Seq[ImportDef]
                          )
  extends LibraryDeclBase(location, source, context, scope, pattern, parent, definitions, members, constraints)
  with LibraryUdt
{
  /**
   * getKind reports PrimitiveDef, while declarationKind below reports Library.
   */
  override def getKind(): ModelKinds.Value = ModelKinds.PrimitiveDef

  override def accept(visitor: Visitor): Unit = {
    // Children are skipped unless visit returns Continue, and leave runs either way.
    if (visitor.visit(this) == VisitKind.Continue) {
      visitChildren(visitor)
    }
    visitor.leave(this)
  }

  override def declarationKind(): ModelKinds.Value = ModelKinds.Library
}
