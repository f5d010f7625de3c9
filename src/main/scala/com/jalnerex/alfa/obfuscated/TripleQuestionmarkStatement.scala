/*
 * Models a statement that prints as ??? after its labelled annotations, takes its type from an
 * enclosing block during generate, and reports that type through typeRef.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class TripleQuestionmarkStatement(value: LazyExpression)
                                      (implicit source: SourceRange = null, elementSource: AnnotationsAndDocs)
  extends AbstractStatement(source, value) with Printable with Resolvable {
  /**
   * Set only by generate, so typeRef returns None if read before generate runs.
   */
  private var definedType: Option[DataType] = None

  @inline override def getKind: ModelKinds.Value = ModelKinds.Statement

  @inline override def typeRef: Option[DataType] = definedType
  /**
   * Children are visited only when visit returns Continue, but leave runs in every case, so each
   * visit is paired with a leave.
   */
  override def accept(visitor: Visitor): Unit = {
    val kind = visitor.visit(this)
    if ( kind == VisitKind.Continue )
      expr.accept(visitor)
    visitor.leave(this)
  }

  def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable = {
    return ???
  }
  override def getMetadata: Diagnostic = new Diagnostic(
    "???",
    value.toString
  )

  override def generate(ctx : CompilerContext) : Unit = {
    // ??? takes the type its block expects. Outside a block definedType stays None, so typeRef
    // reports None; super.generate still runs either way.
    val dt = Option(enclosing).collect { case b: BlockNode => b }
    if ( dt.isDefined) {
      definedType = dt.get.expectedType
    }

    super.generate(ctx)
  }


  override def toString: String = {
    val builder = new StringBuilder

    // One label L gives /#, then L indented four spaces, then #/, each on its own line, followed
    // by ???; with no labels only ??? is returned.
    if (elementSource.labelled.size >= 1)
      builder ++= elementSource.labelled.map("  " +_.toString).mkString("\n/#\n  ", "\n  ", "\n #/\n")

    builder.toString() ++
      "???"
  }

}
