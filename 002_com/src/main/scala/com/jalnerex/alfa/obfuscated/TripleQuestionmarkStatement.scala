package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class TripleQuestionmarkStatement(location: Location)
                                      (implicit source: ExprSource, elementSource: ElementSource)
  extends Statement2(source, location) with Printable with Resolvable {
  private var definedType: Option[DataKind2] = None

  @inline override def kind: ModelKinds.Value = ModelKinds.Statement

  @inline override def resolvedType: Option[DataKind2] = definedType
  override def accept(visitor: Visitor): Unit = {
    val kind = visitor.accept(this)
    // Children are visited only when the visitor asks for it, but exit is called in every case.
    if ( kind == Flags.Continue )
      block.accept(visitor)
    visitor.leave(this)
  }

  def resolve(ctx: CompilerContext, map: Map[String, DataKind2]): Type2 = {
    val x: Type2 = ???
    return x
  }
  override def getMetadata: Diagnostic = new Diagnostic(
    "???",
    location.toString
  )

  override def bind(ctx : CompilerContext) : Unit = {
    // If no definition is found, definedType stays None, so resolvedType reports None; super.bind
    // still runs either way.
    val dt = findDefinition(resolutionContext)
    if ( dt.isDefined) {
      definedType = Some( dt.get.declaration.asDataKind )
    }

    super.bind(ctx)
  }


  override def toString: String = {
    val builder = new StringBuilder

    // Labels a and b render as "\n/#\n    a\n    b\n #/\n".
    if (elementSource.labelled.size >= 1)
      builder ++= elementSource.labelled.map("  " +_.toString).mkString("\n/#\n  ", "\n  ", "\n #/\n")

    builder.toString() ++
      "???"
  }

}
