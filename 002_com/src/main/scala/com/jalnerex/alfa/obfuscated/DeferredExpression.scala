package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.ExpressionContext

class DeferredExpression(range: SourceRange, resolutionScope : ResolutionScope,  parseContext: ExpressionContext,

                         scope: Option[DataType], environment: ExpressionEnvironment) extends Expression(scope) with LazyExpression {

  private val label = "expression"

  /**
   * This stays None until validate builds it, so until then the later passes do nothing and
   * toString falls back.
   */
  private var resolved: Option[Expression] = None
  private def getResolved: Option[Expression] = resolved
  private def setResolved( value: Option[Expression]) = this.resolved = value

  /**
   * Calls here are ignored, so the range given at construction is always kept.
   */
  override def setSourceRange(sourceRange: SourceRange) = {}
  override def sourceRange: SourceRange = range

  override def resultType() = Seq()

  def getLabel: String = label

  override def resolvedExpression = getResolved

  override def underlyingExpression = getResolved

  override def validate(l: CompilerContext) = {
    // With a null parse context nothing is ever resolved.
    if ( parseContext != null ) {
      if ( scope.isDefined)
        scope.get.firstPass(l, this)

      // The builder gets this node's parent, so the resolved expression sits where the deferred
      // one does.
      val tt = new ExpressionBuilder(l, resolutionScope, scope, environment, this.getParent).build(parseContext)

      setResolved(if (tt == null) None else Some(tt))
      if ( getResolved.isDefined) {
        getResolved.get.firstPass(l, this.getParent )
        // The result must be assignable both to this node's own type and, when given, to the
        // declared scope.
        TypeChecker.checkAssignable(l, getResolved.get, getDataType.asInstanceOf[DataType].unwrap())
        if ( scope.isDefined )
          TypeChecker.checkAssignable(l, getResolved.get, scope.get.unwrap())
      }

    }
  }

  override def doSecondPass(l: CompilerContext) : Unit = {
    if ( getResolved.isDefined ) {
      getResolved.get.secondPass(l)
    }
  }

  override def doThirdPass(l: CompilerContext) : Unit = {
    if ( getResolved.isDefined ) {
      getResolved.get.thirdPass(l)
    }
  }

  /**
   * This does nothing, so visitors never reach the resolved expression.
   */
  def accept( visitor : NodeVisitor) : Unit = {
  }

  override def toString: String = {
    if ( getResolved.isDefined) {
      getResolved.get.toString();
    }
    else {
      super.toString()
    }
  }
}
