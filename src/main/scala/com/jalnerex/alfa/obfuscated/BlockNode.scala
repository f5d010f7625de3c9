/*
 * Statement sequence used as an expression whose type is the type of its last statement. Check,
 * generate and validate each push a scope on the context before the inherited pass and pop it
 * afterwards, so names declared inside the block stay local to it. generate also stores the
 * block's computed type, and then checks it against the expected type when a non-void one was
 * given, the context has no errors and the block does not end in ???.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class BlockNode(scope: SourceRange, body: Seq[AbstractStatement], parentOpt: Option[DataType])
  extends Expression(parentOpt) with Resolvable with Acceptor with SeqNode {

  override def sourceRange(): SourceRange = scope
  override def statements: Seq[AbstractStatement] = body

  override def getKind: ModelKinds.Value = ModelKinds.Block

  override def children(): Seq[AbstractStatement] = statements

  def bind(ctx: CompilerContext, map: Map[String, DataType]): BlockNode = ???

  override def resultType: DataType = computedType

  /**
   * Holds an errorable type until generate replaces it.
   */
  private var computedType: DataType = new ErrorableDataType(Right(this));

  override def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == VisitKind.Continue) statements.foreach(stmt => stmt.accept(visitor))
    visitor.leave(this)
  }

  override def checkNode(ctx: CompilerContext): Unit = {
    ctx.scopes().push()
    super.checkNode(ctx)
    ctx.scopes().pop()
  }

  override def generate(ctx: CompilerContext): Unit = {
    ctx.scopes().push()
    super.generate(ctx)
    ctx.scopes().pop()

    // an empty block, or one whose last statement has no type, yields the void type
    val last = if (statements.size == 0) None else statements.last.asInstanceOf[Referencing].typeRef
    computedType = if (last.isEmpty) ScalarDataTypes.voidType else last.get

    // The error count covers the whole context rather than just this block, so any earlier error
    // skips the check; with parentOpt None the check never runs.
    if (parentOpt.isDefined && !parentOpt.get.isSameAs(ScalarDataTypes.voidType) && ctx.errors.size == 0) {
      if (!skipTypeCheck())
        validateDeclaration(ctx, parentOpt, this.resultType)
    }

  }

  override def validate(ctx: CompilerContext): Unit = {
    ctx.scopes().push()
    super.validate(ctx)
    ctx.scopes().pop()
  }
  /**
   * A block that ends in ??? is not implemented yet, so its type is not checked.
   */
  private def skipTypeCheck(): Boolean = statements.lastOption.exists(_.isInstanceOf[TripleQuestionmarkStatement])

  override def toString(): String = {
    val sb = new StringBuilder()

    sb.append("{\n")
    statements.foreach(stmt => {
      // Each statement is indented by four spaces and followed by a blank line, so one statement x
      // prints as "{\n    x\n\n}\n".
      sb.append(indent(stmt.toString(), "    ") + "\n\n")
    })
    sb.append("}\n")

    return sb.toString()
  }

  override def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable = {
    this.bind(ctx, map);
  }
}
