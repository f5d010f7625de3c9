/*
 * Represents a set literal whose entries are child expressions. Its type starts as an error
 * placeholder. generate swaps that placeholder for the declared scope when it is a SetDataType, or
 * otherwise for a set of the first entry's type. With a set type in hand, generate checks the
 * entry count against the optional cardinality bounds, then arity, duplicates and per-entry
 * assignability, and reports problems to the compiler context. Only an error-free result fills the
 * entry set that equals and hashCode compare.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class SetExpression(entries: Seq[Expression])(scope: Option[DataType], first: SourceRange, second: SourceRange)
  extends Expression(scope) with CompositeNode {

  /**
   * first and second sit in the second parameter list, so they are not case-class fields.
   */
  val mergedScope = first.intersect(second)

  override def children(): Seq[AstNode] = entries

  override def getKind() = ModelKinds.SetKind

  private var resolvedType: DataType = new ErrorableDataType(Right(this))

  override def resultType() = resolvedType

  override def sourceRange = mergedScope

  override def accept(visitor: Visitor): Unit = {
    val kind = visitor.visit(this)

    if (kind == VisitKind.Continue) {
      entries.foreach(_.accept(visitor))
    }

    visitor.leave(this)
  }

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)

    if (!hasErrors()) {

      // Only entries(0) decides the inferred element type. If the first entry has type A and
      // another has type B, the set is typed as a set of A, and the loop below reports the B entry
      // when A is not assignable from B.
      val typedEntry = if (entries.size > 0) {
        val entryType = entries(0).asInstanceOf[Expression].resultType().asInstanceOf[DataType]
        Some(new SetDataType(entryType)())
      } else
        None

      // A declared set scope takes priority over inference. A declared scope that is not a set
      // type is ignored.
      resolvedType = if (scope.isDefined && scope.get.isInstanceOf[SetDataType])
        scope.get
      else if (typedEntry.isDefined)
        typedEntry.get
      else
        resolvedType

      // Without a SetDataType by now (empty set, no declared set type) the placeholder is kept
      // and the remaining set checks are skipped.
      if (!resolvedType.isInstanceOf[SetDataType])
        return

      resolvedType = resolvedType.asInstanceOf[SetDataType]

      val cardinality = resolvedType.asInstanceOf[SetDataType].getOptionalInfo

      if (cardinality.isDefined) {
        // Each bound is checked separately and only when defined. For example, a lower bound of 2
        // with one entry reports 2 and 1, and the upper-bound error can also be raised in the same
        // pass.
        if (cardinality.get.lowerValue.isDefined && entries.size < cardinality.get.lowerValue.get) {
          l.addError(CompileError(sourceRange, SizeNeedsToBeGreaterThanError.MODULE$, None, List.empty, "Set", cardinality.get.lowerValue.get.toString, entries.size))
        }

        if (cardinality.get.upperValue.isDefined && entries.size > cardinality.get.upperValue.get) {
          l.addError(CompileError(sourceRange, SizeNeedsToBeSmallerThanError.MODULE$, None, List.empty, "Set", cardinality.get.upperValue.get.toString, entries.size))
        }
      }

      checkArity(l, resolvedType.asInstanceOf[SetDataType].getOptionalInfo, entries, "set")

      reportDuplicates(l, entries.asInstanceOf[Seq[TypedNode]], "set entry")

      val elementType = resolvedType.asInstanceOf[SetDataType].elementType

      for (entry <- entries) {
        // Each entry is checked on its own, so every non-assignable entry adds its own error.
        if (!elementType.isAssignableFrom(entry.resultType())) {
          l.addError(CompileError(sourceRange, ExpressionNotAssignableEntry.MODULE$, None, List.empty, entry, entry.resultType(), resolvedType))
        }
      }

      // entrySet stays None unless hasErrors is false after all the checks above.
      if (!hasErrors()) {
        entrySet = Some(entries.toSet)
      }

    }

  }

  override def toString(): String = entries.mkString("{ ", ", ", " }")

  // equality and hashing use the entries recorded after a successful validation
  private var entrySet: Option[Set[Expression]] = None

  override def hashCode() = {
    entrySet.hashCode()
  }

  override def equals(o: Any) = o match {
    case that: SetExpression => {
      that.entrySet.equals(this.entrySet)
    }
    case _ => false
  }
}
