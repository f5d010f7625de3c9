package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.Seq

/**
 * Only elements take part in case-class equality, hashing and pattern matching; the declared type
 * and the ranges in the second list do not.
 */
case class ListExpression(elements : List[Expression])(listType : Option[DataType], start : SourceRange, end : SourceRange)
	extends Expression(listType) with SequenceExpr
{
	private[this] val location = start.intersect(end)
	/**
	 * Stays this error placeholder when no type can be found, so resultType never returns null.
	 */
	private var inferredType : DataType = new ErrorableDataType(Right(this))

	override def resultType: DataType = inferredType

	override def sourceRange: SourceRange = location

	override def getKind: ModelKinds.Value = ModelKinds.Expression

	override val operator: Seq[Expression] = elements

	override def children: Seq[AstNode] = listType.toList ++ elements

	override def generate(ctx : CompilerContext) : Unit = {
		// Elements must resolve first, because inference reads the first element's result type.
		super.generate(ctx)

		if ( ! isPostResolved()) {

			// Infer a list type from the first element when there is one
			val inferredElementTypeO : Option[DataType] =
				if ( elements.size > 0 ) {
					val st = elements(0).resultType.asInstanceOf[DataType]

					Some(new ListDataType(st)())

				} else None

			inferredType =
				// A declared list type wins over the one inferred from the first element.
				if (listType.isDefined && listType.get.isList) listType.get
				else if (inferredElementTypeO.isDefined) inferredElementTypeO.get
				else if (listType.isDefined && !listType.get.isList) {
					ctx.addError(this, ExpressionErrorEntry.MODULE$, s"Expected type '${listType.get}' is not a list")
					inferredType
				} else {
					ctx.addError(this, ExpressionErrorEntry.MODULE$, s"Unable to infer type of list")
					inferredType
				}

			val lt = inferredType
			if (lt.isList) {
				// Assumes every list type reaching here is a ListDataType; any other kind throws
				// ClassCastException.
				val listDataType = lt.asInstanceOf[ListDataType]
				inferredType = listDataType
				checkArity(ctx, listDataType.getOptionalInfo, elements, "list")

				val st = listDataType.getElement

				// TODO: nested list type, error shows outer type, not inner
				elements.foreach(element => {
					if (!(st.isAssignableFrom(element.resultType)) && !element.resultType.asInstanceOf[DataType].isUnresolved) {
						ctx.addError(new CompileError(sourceRange, ExpressionNotAssignableEntry.MODULE$, None, List.empty, element, element.resultType, inferredType))
					}
				})
			}
		}
	}

	override def accept( visitor: Visitor) : Unit = {
		if ( visitor.visit(this) == VisitKind.Continue) {
			elements.foreach(_.accept(visitor))
		}
		visitor.leave(this)
	}

	override def toString: String = {
		// The type is written for an empty list alone (the grammar takes it there only).
		val s = if (listType.isDefined && elements.isEmpty) "( " + listType.get + " ) " else ""
		elements.mkString(s + "[", ", ", "]")
	}

	override def isValid: Boolean = super[SequenceExpr].isValid
}
