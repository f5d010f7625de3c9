package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class ErrorableDataType(result: Either[CompileError, TypedNode]) extends DataTypeNode with ResolvedType {

  override val location: SourceLocation = SourceLocations.none

  override def resolveSelf: ResolvedType = this

  override def toNode: ExprNode = resolveSelf

  override def failUnresolved: DataKind.Value = DataKind.Errored

  override def children: Seq[DataType] = Nil

  override def isNotHandled(ref: ExprRef): Boolean = false

  override def accept(visitor: Visitor): Unit = {}

  override def resolve(context: CompilerContext, types: Map[String, ResolvedType]): ResolvableNode = this

  override def reportFailure(context: CompilerContext): Unit = {
    // Only adds an error of its own while the context holds no errors yet
    if (context.errors.size == 0 && result.isRight) {
      result.right.get match {
        // A DataType already carrying errors falls through to the location-based report below
        // instead.
        case node if node.isInstanceOf[DataType] && !node.asInstanceOf[DataType].hasErrors =>
          context.addError(node.asInstanceOf[DataType], SeverityError, "Failed to resolve datatype")
        case _ =>
          // Any other node must be Locatable, or this cast throws.
          context.addError(result.right.get.asInstanceOf[Locatable].location, SeverityError, "Failed to resolve datatype for expression at location")
      }
    }

    // Runs even when no error was added here, including for a Left result.
    super.reportFailure(context)
  }

  override def toString: String = "errored-data-type"

}
