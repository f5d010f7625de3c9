/*
 * Record type declaration built on TypeBase, with both its model kind and declaration kind fixed
 * to Record. Visitors traverse it through accept, and resolve builds a new declaration with type
 * arguments substituted instead of changing this one.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class RecordDecl (
                  scope: Option[CompilerContext],
                  range: SourceRange,
                  owner: Scope,
                  header: AnnotationsAndDocs,
                  entries: Seq[Component],
                  pattern: Identifier,
                  doc: Option[IntNode],
                  refTypes: Option[Seq[TypeParameterDecl]],
                  symbolMap: Option[Map[String, DataType]],
                  extra: Option[UdtDataType],
                  extras: Seq[UdtDataType],
                  params: Seq[FieldDeclaration],
                  overloads: Seq[Assertion],
                  opts: Seq[LinkageNode],
                  defaults: Seq[ImportDef]
                 )
  extends TypeBase(scope, range, owner, header, entries, pattern, doc, refTypes, symbolMap, extra, extras, params, Nil, overloads, opts, defaults) with RecordUdt {

  /**
   * Always false, so isStatic reports false for every record.
   */
  private val resolved: Boolean = false

  override def getKind(): ModelKinds.Value = ModelKinds.Record

  override def declarationKind(): ModelKinds.Value = ModelKinds.Record

  override def isStatic: Boolean = resolved

  /**
   * Children are visited only when visit returns Continue, but leave runs either way, so each
   * visit call is paired with a leave.
   */
  override def accept(v: Visitor): Unit = {
    if( v.visit(this) == VisitKind.Continue ) {
      visitChildren(v)
    }

    v.leave(this)
  }

  /**
   * Requires declared type parameters and a non-empty map; extendedRefs become the new type
   * parameters, the map is kept as the symbol map, extra, extras and params are resolved against
   * it, and the remaining arguments are passed through unchanged.
   */
  override def resolve(context: CompilerContext, extendedRefs: Option[Seq[TypeParameterDecl]], map: Map[String, DataType]): TypeBase = {
    check(typeParams.isDefined && !map.isEmpty)

    new RecordDecl(
      scope,
      range,
      owner,
      header,
      entries,
      pattern,
      doc,
      extendedRefs,
      Some(map),
      resolveOption(extra, context, map),
      extras.map(_.resolve(context, map).asInstanceOf[UdtDataType]),
      params.map(_.resolve6(context, map)),
      overloads,
      opts,
      defaults
    )
  }
}
