/*
 * Represents a linkage declaration in the AST, with bindings (items), a result type and parameters
 * (extras); annotations and members come from the registry. Validation and generation each push
 * the enclosing declaration's field variables as a scope around their work and pop it afterwards.
 * Generation first enters the result type, then attaches the parameters and the bindings to this
 * node.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class LinkageNode(scope: SourceRange, registry: AnnotationsAndDocs, catalog: Identifier,
                  list: Boolean, optional: Boolean, items: Seq[Expression],
                  result: UdtDataType, extras: Seq[Expression])
  extends Acceptor
    with AstNode
    with AnnotatedNode
    with Declaration
{

  def sourceRange: SourceRange = scope

  def getCatalog: Identifier = catalog

  def isVolatile: Boolean = list

  def isFinal: Boolean = optional

  def getKind: ModelKinds.Value = ModelKinds.Linkage

  def name = getCatalog.name

  /**
   * Children are ordered bindings, result, extras; when both sequences are empty, only the result
   * remains.
   */
  def children : Seq[AstNode] = if (items.nonEmpty || extras.nonEmpty) {
    items ++ List[AstNode](result) ++ extras
  } else {
    return List[AstNode](result)
  }

  def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == VisitKind.Continue) {
      bindings.foreach(n => n.accept(visitor))
      result.accept(visitor)
      parameters.foreach(n => n.accept(visitor))
    }

    // leave runs even when visit does not return Continue, so the children are skipped but the
    // exit is still reported.
    visitor.leave(this)
  }

  def getRootNode: TypeBase = this.enclosingDeclaration

  override def labelled: Seq[DocEntry] = registry.labelled

  override def rawMembers: Seq[Member] = registry.rawMembers

  def elements: Seq[Member] = rawMembers

  def bindings: Seq[Reference] = items.asInstanceOf[Seq[Reference]]

  def signature: UdtDataType = result

  def parameters: Seq[Reference] = extras.asInstanceOf[Seq[Reference]]

  override def toString: String = {
    // With isVolatile and isFinal set and signature T, the result type renders as list<T>?.
    s"""
      linkage ${this.getCatalog.name} \n${this.indent(bindings.mkString("(", ",", ")"), "      ")} => ${if (this.isVolatile) "list<" else ""}${this.signature.name}${if (this.isVolatile) ">" else ""}${if (this.isFinal) "?" else ""}${this.indent(this.parameters.mkString("(", ",", ")"), "      ")}
 """
  }

  override def validate(ctx: CompilerContext): Unit = {
    ctx.scopes().push(ctx, this.getRootNode.fieldVariables())
    super.validate(ctx)
    ctx.scopes().pop()
  }

  @Override
  override def generate(ctx: CompilerContext): Unit = {
    result.enterNode(ctx)

    // Parameters are attached only when the result type has resolved; their scope is that type's
    // fields, popped before the bindings are attached.
    if (result.getPrimaryResolved.isDefined) {
      val resolved = result.getPrimaryResolved.get
      ctx.scopes().push(ctx, resolved.fieldVariables())

      extras.foreach { n =>
        n.attach(ctx, this)
      }
      ctx.scopes().pop()
    }

    ctx.scopes().push(ctx, this.getRootNode.fieldVariables())
    items.foreach { n =>
      n.attach(ctx, this)
    }

    super.generate(ctx)
    ctx.scopes().pop()
  }

}
