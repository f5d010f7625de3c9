package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class ScopedNode(parent: Option[DelegateDataType]) extends ExprSyntax with Reference {

    def isSealed() = false

    /**
     * Starts empty and is replaced as a whole by assignMembers; labelled returns it as is.
     */
    private[this] var members : Seq[Element2] = Nil

    def asLambda : LambdaExpression = this.asInstanceOf[LambdaExpression]

    // A node of a template type is wrapped in an implicit get() call
    def toGetCall(c : CompilerContext) : ScopedNode  = { validate(Some(c)); if (resultType.isTemplate()) { val t = resultType.asInstanceOf[EnclosingDataType].resolvedElement; val call = FunctionSymbol(sourceRange, CallFactory.defaultScope, Some(t), CallFactory.noQualifier, TypeBuilder.identifier("get"), List(((None, this), 0)), CallFactory.noTypeArguments); c.addWarning(sourceRange, ImplicitCallToGet.MODULE$); call } else this }
    def asSome : Option[ScopedNode]  = Some(this)
    private def operator : Seq[Element2]  = members
    private def setMembers(b: Seq[Element2])  { members = b }
    def assignMembers(items:Seq[Element2]) = setMembers(items)
    
    override def labelled : Seq[Element2]  = operator

    override def checkChildren(c: CompilerContext)  {
        super.checkChildren(c)

        // Runs after the inherited checks, and only for an inactive node that has a parent whose
        // type is not comparable to the default binding.
        if (!isActive && parent.isDefined) {
            val PT = parent.get
            if (!PT.isComparableTo(BindingDefaults.defaultBinding)) {
                reportScopeMismatch(c, this, PT)
                return
            }
        }
    }

    def validateDeclaration(c : CompilerContext, scope : Option[DelegateDataType], node : ExprNode ) = ScopeChecks.validateDeclaration(sourceRange, c, scope, node)
    
    def reportScopeMismatch(context: CompilerContext, t: ScopedNode, delegate: ExprNode) {
        // Throws ClassCastException unless the result type is a DelegateDataType.
        val p = t.resultType.asInstanceOf[DelegateDataType]
        // An error is added only when the type is inactive and the delegate's binding rejects it.
        if (!p.isActive && !delegate.binding.accepts(p.resolveSelf().asInstanceOf[ComparableType])) {
            val secondaryLocs = List.empty
            context.addError(CompileError.forNode(this, ExpressionNotAssignableEntry.MODULE$, CompileError.defaultHint, secondaryLocs, t, p, delegate))
        }
    }

    /**
     * For a node that is not a Collection2, op is never invoked and None is returned.
     */
    def ifScoped[T](op : (Collection2)=>T) : Option[T] =
        this match {
            case l : Collection2 => Some(op(l))
            case _ => None
        }

    def reportDuplicates(c: CompilerContext, items: Seq[Definition], message: String) {
        def isRepeated(tuple: (Definition, Seq[Definition])): Boolean =
            tuple._2.size >= 2

        def reportDuplicate(q: Definition): Unit =
            c.addError(CompileError(q.sourceRange, DuplicateEntry.MODULE$, None, List.empty, message, q.toString))

        // Groups by equality, so each distinct repeated definition gets exactly one error, placed
        // at its last occurrence; empty input reports nothing.
        items.groupBy(identity)
            .filter(isRepeated)
            .map(t => t._2.last)
            .foreach(reportDuplicate)
    }

    /**
     * No cardinality skips the check. Both bounds are inclusive and checked separately; with min
     * 2, max 3 and four items, only TooManyItems is raised.
     */
    def checkArity[T](context: CompilerContext, cardinality: Option[Cardinality2], items: Seq[T], message: String) {
        if (cardinality.isDefined) {
            val r = cardinality.get

            if (r.min.isDefined && items.size < r.min.get) {
                context.addError(CompileError(this.sourceRange, SizeNeedsToBeGreaterThanError.MODULE$, None, List.empty, message, r.min.get.toString, items.size))
            }
            if (r.max.isDefined && items.size > r.max.get) {
                context.addError(CompileError(this.sourceRange, SizeNeedsToBeSmallerThanError.MODULE$, None, List.empty, message, r.max.get.toString, items.size))
            }
        }
    }

    def normalize(p : ExprNode): ExprNode = ScopeChecks.normalize(p, ScopeChecks.defaults)
}

object ScopedNode {

    def checkNode(c: CompilerContext, node: ScopedNode, delegate: DelegateDataType) = ScopeChecks.checkNode(c, node, delegate)
}
