/*
 * Models a var declaration node with a name, an optional declared type and an optional
 * initializer. Its recorded type starts as the declared type, and generate sets it from that type
 * or else from the initializer's result type, then attaches it and declares the name in scope.
 * typeRef, validate and checkNode read the recorded type, so their results depend on whether
 * generate has run. toString prints the declaration back as source text, annotations first.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class VarDeclarationStatement(
                                    identifier: Identifier,
                                    datatype: Option[DataType],
                                    initialValue: Option[LazyExpression],
                                    scope : AnnotationsAndDocs = AnnotationsAndDocs.empty
                                  )(implicit e: SourceRange = null)
  // without an initial value, an empty block stands in as the expression
  extends AbstractStatement(e, initialValue.getOrElse(
    new WrappedExpression (
    new BlockNode(SourceRange.empty,
      List[AbstractStatement](),Some(ScalarDataTypes.voidType))
    )
  )) with NamedNode2 with Printable {
  /**
   * Only generate replaces this, so an untyped var reports no type until generate runs.
   */
  private var assignedValue : Option[DataType] = datatype.asInstanceOf[Option[DataType]]

  private val label: String = identifier.name

  override def getKind : ModelKinds.Value = ModelKinds.VarDeclaration

  private def getAssignedValue(): Option[DataType] = assignedValue

  private def setAssignedValue(v: Option[DataType]): Unit = {
    assignedValue = v
  }

  override def typeRef(): Option[DataType] = {
    getAssignedValue()
  }

  override def children: Seq[AstNode] = {
    // Skips absent types; when a type is declared it is listed twice, because the recorded type
    // holds the same value.
    List(datatype, getAssignedValue()).filter(_.isDefined).map(_.get) ++ super.children
  }

  override def toString : String = {
    val t : String = if (datatype.isDefined)  " : " + datatype.get.toString else ""
    val v : String = if (initialValue.isDefined) " = " + expr.toString else ""

    val metadataComment : StringBuilder = {
      val builder : StringBuilder = new StringBuilder
      val s: AnnotationsAndDocs = this.scope
      // A single annotation with no newline becomes one "# label" line, and several become an
      // indented /# ... #/ block. None, or a single multi-line annotation, prints no prefix.
      if(s.elements.size == 1 && s.elements.head.label.indexOf("\n") == -1){
        builder ++= "# " + s.elements.head.label + "\n"
      }

      if(s.elements.size > 1){
        builder ++= s.elements.map( e => "  " + e.toString).mkString("\n/#\n  ", "\n  ","\n #/\n")
      }

      builder
    }

    s"${metadataComment}var ${Keywords.escape(identifier.name)}$t$v"
  }

  override def validate(l : CompilerContext): Unit = {
    // The name is declared here only when a type is already known, either declared or set by an
    // earlier generate.
    if (this.typeRef().isDefined)
      l.scopes().declare(l, this.identifier, this.typeRef().get)
    super.validate(l)
    
    if (this.getAssignedValue().isDefined) {
      if (this.getAssignedValue().get.isVoid ) {
        l.addError(this, ExpressionErrorEntry.MODULE$, "Expression of type void being assigned to a variable")
      }
    }
    
  }

  override def generate(l : CompilerContext): Unit = {
    super.generate(l)

    // Reports an error and returns before any type is recorded or the name declared.
    if (!this.datatype.isDefined && !this.initialValue.isDefined) {
      l.addError(this, ExpressionErrorEntry.MODULE$, "var declaration needs a datatype or assigned value")
      return
    }

    // A declared type wins; otherwise the initializer must be a Reference, or the cast throws.
    this.setAssignedValue( if (this.datatype.isDefined) 
      Some(this.datatype.get)
    else 
      Some(expr.asInstanceOf[Reference].resultType()))
    this.getAssignedValue().get.asInstanceOf[DataType].attach(l, this)
    l.scopes().declare(l, this.identifier, this.getAssignedValue().get)
  }

  override def accept(v : Visitor) = {
    val visitFlag : Enumeration#Value = v.visit(this)
    // The initializer is visited only on Continue, and the empty-block placeholder is never
    // visited; leave runs in every case.
    if (visitFlag == VisitKind.Continue) {
      if (this.initialValue.isDefined)
        this.expr.accept(v)
    }
    v.leave(this)
  }

  override def checkNode(l : CompilerContext): Unit = {
    // Only inferred types are checked, so a declared but unresolved type is left to other checks.
    if (!datatype.isDefined && this.typeRef().isDefined && this.typeRef().get.isUnresolved) {
      l.addError(this, ExpressionErrorEntry.MODULE$, "Expression datatype error")
    }
    super.checkNode(l)
  }

  override def text: String = label

  override def resolve(l: CompilerContext, map : Map[String, DataType]): Resolvable = ???

  override def getMetadata: Diagnostic = new Diagnostic("Variable", identifier.name)
}
