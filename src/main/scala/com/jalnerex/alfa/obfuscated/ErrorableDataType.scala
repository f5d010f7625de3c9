/*
 * Wraps either a compile error or a typed node as a data type standing for a failed resolution. It
 * resolves to itself, has no children, ignores visitors and reports the errored kind; only failure
 * reporting does real work.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class ErrorableDataType(result: Either[CompileError, TypedNode]) extends DataType {

  override val sourceRange: SourceRange = SourceRange.empty

  override def resolveSelf: DataType = this

  override def resolved(): DataType = resolveSelf

  override def failUnresolved: ModelKinds.Value = ModelKinds.Errored

  override def children: Seq[DataType] = Nil

  /**
   * Matches no type, itself included.
   */
  override def isSameAs(ref: DataType): Boolean = false

  override def accept(visitor: Visitor): Unit = {}

  override def resolve(context: CompilerContext, types: Map[String, DataType]): Resolvable = this

  /**
   * A Left result adds nothing here; only the parent's reporting runs.
   */
  override def reportFailure(context: CompilerContext): Unit = {
    // Only adds an error of its own while the context holds no errors yet
    if (context.errors.size == 0 && result.isRight) {
      result.right.get match {
        // A DataType node that already has errors falls through to the location-based case.
        case node if node.isInstanceOf[DataType] && !node.asInstanceOf[DataType].hasErrors =>
          context.addError(node.asInstanceOf[DataType], InternalErrorMsg.MODULE$, "Failed to resolve datatype")
        case _ =>
          // Any other node must be Located, or this cast throws.
          context.addError(result.right.get.asInstanceOf[Located].sourceRange, InternalErrorMsg.MODULE$, "Failed to resolve datatype for expression at location")
      }
    }

    // Runs in every case, after any error added above.
    super.reportFailure(context)
  }

  override def toString: String = "errored-data-type"

}
