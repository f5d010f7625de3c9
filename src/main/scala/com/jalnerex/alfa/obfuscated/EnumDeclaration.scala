/*
 * Builds a source-like text form of an enum type model and lets visitors walk it. The companion's
 * helpers format each constant, and toString joins the labels, header, includes and constants.
 * Children are visited only when the visitor asks to continue, and resolve returns the same
 * instance unchanged.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

private object EnumDeclaration{
  def escapeName(s: String) = Keywords.escape(s)

  /**
   * Assumes the member is already resolved; an unresolved one makes get throw.
   */
  private def hasDefaultValue(member : FieldDeclaration) =
    member.getResolved().get.defaultLiteral.isDefined

  // Renders one enum constant, with its value in brackets when any constant declares a default value
  private def formatMember(anyDefaults: Boolean, member: FieldDeclaration) = {
    val definition = member.getResolved().get
    val indent = definition.docs.render("    ")
    val summary = definition.docs.suffix()
    // Values are all-or-nothing: if A defaults to 1 and B has no default, A renders with ( "1" )
    // and B falls back to its own name in quotes.
    val valueText = if (anyDefaults)
      if (definition.defaultLiteral.isDefined)
        "( \"" + definition.defaultLiteral.get + "\"" + " )"
      else
        "( \"" + definition.name + "\"" + " )"
    else ""
    val declaration = escapeName(definition.name.text) + valueText
    indent + "    " + declaration + " " + summary
  }

}

class EnumDeclaration(context: Option[CompilerContext], sourceRange: SourceRange, metadata: Scope, namespace: AnnotationsAndDocs, components: Seq[Component], identifier: Identifier, documentation: Option[IntNode], includes: Seq[UdtDataType], members: Seq[FieldDeclaration], constraints: Seq[ImportDef]) extends TypeBase(context, sourceRange, metadata, namespace, components, identifier, documentation, includes=includes, members=members, constraints=constraints) with EnumUdt {

  import EnumDeclaration._

  override def getKind(): ModelKinds.Value = ModelKinds.Enum

  override def accept(visitor: Visitor) = {
    val visitKind = visitor.visit(this)
    // leave runs whether or not children were visited, so each visit is paired with a leave.
    if (visitKind == VisitKind.Continue) {
      visitChildren(visitor)
    }
    visitor.leave(this)
  }

  override def declarationKind(): ModelKinds.Value = ModelKinds.Enum

  override def toString: java.lang.String = {
    val builder = new StringBuilder()
    val seq = labelled
    if (seq.size > 0)
      builder ++= seq.map(_.toString).mkString("\n/#\n ", "\n", "\n #/")
    builder ++= "\nenum " + name.fullName + TextFormatter.format(typeParams)
    if (includes.size > 0) {
      builder ++= " includes "
      builder ++= includes.mkString("", ",", "")
    }
    builder ++= " {\n"
    // Computed once, so every constant gets the same bracketed or bare form.
    val anyDefaults = members.filter(hasDefaultValue).size > 0
    builder ++= members.map(formatMember(anyDefaults, _)).mkString("\n")
    builder ++= "\n}\n"
    builder.toString
  }

  /**
   * The type parameters and map are ignored, and the enum is returned as is.
   */
  override def resolve(compilerContext: CompilerContext, refs: Option[Seq[TypeParameterDecl]], map: Map[String, DataType]): TypeBase = this
}
