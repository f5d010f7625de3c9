/*
 * Models an annotation type declaration as a TypeBase whose members come from events and includes
 * from fields, plus a list of enumeration values held only here. It supports visitor traversal,
 * validation that requires at least one value, and rendering back to source-like text.
 */
package com.jalnerex.alfa.obfuscated
import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.mutable

class AnnotationDef(context : Option[CompilerContext] = None,
                          loc : SourceRange = SourceRange.empty,
                          meta : Metadata = Metadata.scopeDefaults,
                               elems : AnnotationsAndDocs = new AnnotationsAndDocs(),
                               private val definition: Identifier,
                          events : Seq[FieldDeclaration] = Nil,
                               private val values : Seq[Enumeration#Value]  = Nil,
                               fields : Seq[UdtDataType]     = Nil,
                               constraints  : Seq[ImportDef]  = Nil
                          ) extends TypeBase(context, loc, meta, elems, List.empty,
  definition,
  members = events,
  includes = fields,
  methods = Nil,
  constraints = constraints
) with AnnotationUdt
{
  def getDefinition(): Identifier = definition

  def getValues() : Seq[Enumeration#Value] = values

  override def declarationKind() : ModelKinds.Value = ModelKinds.Annotation

  override def getKind() : ModelKinds.Value = ModelKinds.Annotation

  def hasValue(value:Enumeration#Value) : Boolean = {
    // Counts matches by equality; any one match, duplicates included, gives true.
    getValues().filter(_.equals(value)).size > 0
  }

  override def accept(visitor: Visitor): Unit = {
    // children are only visited when the visitor asks to continue
    val s = visitor.visit(this)
    // leave is still called when children are skipped.
    if ( s == VisitKind.Continue)
      visitChildren(visitor)

    visitor.leave(this)
  }

  override def validate(compiler: CompilerContext) : Unit = {
      // Base checks run first, so their errors are reported before this one.
      super.validate(compiler)

      // An empty value list is reported at the definition's location, with its name as the message
      // argument.
      if ( getValues().isEmpty )
        compiler.addError(getDefinition().location, NoAnnotationTargets.MODULE$,
          getDefinition().name )
        return;
  }

  override def toString: String = {
    val builder = new mutable.StringBuilder()
    builder ++= annotations.mkString("", "\n", "")

    if ( docs.size > 0 )
      // Doc lines are indented two spaces inside one /# ... #/ block, emitted only when docs
      // exist.
      builder ++= docs.map(doc => { s"  ${doc.toString}" }).mkString("\n/#\n  ", "\n  ", "\n #/\n")

    // Values A and B render as "( A, B )".
    builder ++= s"annotation ${name.fullName}${getValues.mkString("( ", ", ", " )")}"
    builder ++= elems.suffix()
    builder ++= contentString()
    builder.toString()
  }

  override def resolve(compiler: CompilerContext, refs : Option[Seq[TypeParameterDecl]], types:Map[String, DataType]) : TypeBase = {
    ???
  }
}
