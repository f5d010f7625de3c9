package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class Expression(parent: Option[DataType]) extends AstNode with Reference {

    def isSealed() = false

    /**
     * The type the place of this node expects, when it has one.
     */
    def expectedType: Option[DataType] = parent

    /**
     * Starts empty and is replaced as a whole by assignMembers; labelled returns it as is.
     */
    private[this] var members : Seq[DocEntry] = Nil

    def asLambda : LambdaExpression = this.asInstanceOf[LambdaExpression]

    // A node of an optional type is wrapped in an implicit get() call
    def toGetCall(c : CompilerContext) : Expression  = { enterNode(c); if (resultType.isOptional) { val t = resultType.asInstanceOf[EnclosingDataType].resolvedElement; val call = new FunctionSymbol(sourceRange, Metadata.scopeDefaults, Some(t), None, NameFactory.create("get"), List(((None, this), 0)), None); c.addWarning(sourceRange, ImplicitCallToGet.MODULE$); call } else this }
    def asSome : Option[Expression]  = Some(this)
    private def operator : Seq[DocEntry]  = members
    private def setMembers(b: Seq[DocEntry])  { members = b }
    def assignMembers(items:Seq[DocEntry]) = setMembers(items)
    
    override def labelled : Seq[DocEntry]  = operator

    override def validate(c: CompilerContext)  {
        super.validate(c)

        // Runs after the inherited checks, and only for a node without errors that has a parent
        // whose type is not void, and that no implicit get() wraps (toGetCall: the call is checked).
        if (!hasErrors && parent.isDefined && !isUnwrapped) {
            val PT = parent.get
            if (!PT.isSameAs(ScalarDataTypes.voidType)) {
                reportScopeMismatch(c, this, PT)
                return
            }
        }
    }

    private def isUnwrapped: Boolean = enclosing match {
        case call: FunctionSymbol => call.operator == com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.BuiltinKey.unwrappingFunction()
        case _ => false
    }

    def validateDeclaration(c : CompilerContext, scope : Option[DataType], node : DataType ) = ScopeChecks.validateDeclaration(sourceRange, c, scope, node)
    
    def reportScopeMismatch(context: CompilerContext, t: Expression, delegate: DataType) {
        // Throws ClassCastException unless the result type is a DataType.
        val p = t.resultType.asInstanceOf[DataType]
        // An error is added only when neither the expression nor its type has errors (nor is the type
        // the placeholder of one) and the delegate does not accept it.
        if (!t.hasErrors && !p.hasErrors && !p.isUnresolved && !delegate.isAssignableFrom(p.resolveSelf().asInstanceOf[DataType])) {
            val secondaryLocs = List.empty
            context.addError(CompileError.forNode(this, ExpressionNotAssignableEntry.MODULE$, CompileError.defaultHint, secondaryLocs, t, p, delegate))
        }
    }

    /**
     * For a node that is not a NameReference, op is never invoked and None is returned.
     */
    def ifScoped[T](op : (NameReference)=>T) : Option[T] =
        this match {
            case l : NameReference => Some(op(l))
            case _ => None
        }

    def reportDuplicates(c: CompilerContext, items: Seq[Located], message: String) {
        def isRepeated(tuple: (Located, Seq[Located])): Boolean =
            tuple._2.size >= 2

        def reportDuplicate(q: Located): Unit =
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
    def checkArity[T](context: CompilerContext, cardinality: Option[IntRangeNode], items: Seq[T], message: String) {
        if (cardinality.isDefined) {
            val r = cardinality.get

            if (r.lowerValue.isDefined && items.size < r.lowerValue.get) {
                context.addError(CompileError(this.sourceRange, SizeNeedsToBeGreaterThanError.MODULE$, None, List.empty, message, r.lowerValue.get.toString, items.size))
            }
            if (r.upperValue.isDefined && items.size > r.upperValue.get) {
                context.addError(CompileError(this.sourceRange, SizeNeedsToBeSmallerThanError.MODULE$, None, List.empty, message, r.upperValue.get.toString, items.size))
            }
        }
    }

    def normalize(p : DataType): DataType = ScopeChecks.normalize(p, ScopeChecks.defaults)
}

object Expression {

    def checkNode(c: CompilerContext, node: Expression, delegate: DataType) = ScopeChecks.checkNode(c, node, delegate)
}
