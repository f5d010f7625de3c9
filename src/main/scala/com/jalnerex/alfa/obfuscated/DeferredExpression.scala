/*
 * Wraps a parsed expression context and builds the real expression from it only when generate
 * runs, after attaching the declared scope to this node. The built expression is attached to this
 * node's enclosing node and checked against the scope's resolved type. After that, doSecondPass,
 * validate, getParent and toString forward to it. Because of this, generate must run before the
 * later passes, or they do nothing.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.ExpressionContext

class DeferredExpression(range: SourceRange, resolutionScope : ResolutionScope,  parseContext: ExpressionContext,

                         scope: Option[DataType], environment: AnnotationsAndDocs = new AnnotationsAndDocs()) extends Expression(scope) with LazyExpression {

  private val label = "expression"

  /**
   * This stays None until generate builds it, so until then the later passes do nothing and
   * toString falls back.
   */
  private var resolved: Option[Expression] = None
  private def getResolved: Option[Expression] = resolved
  private def setResolved( value: Option[Expression]) = this.resolved = value

  def setSourceRange(sourceRange: SourceRange) = {}
  override def sourceRange: SourceRange = range

  override def children() = Seq()

  def getLabel: String = label

  override def getParent = getResolved

  def underlyingExpression = getResolved

  override def generate(l: CompilerContext) = {
    // A null parse context leaves the built expression unset, so every later pass skips it.
    if ( parseContext != null ) {
      if ( scope.isDefined)
      {
        scope.get.attach(l, this)
      }

      // The builder gets this node's enclosing node rather than this node, so the result sits in
      // the surrounding tree.
      val tt = new ExpressionBuilder(l, resolutionScope, scope, environment, this.enclosing).build(parseContext)

      setResolved(if (tt == null) None else Some(tt))
      if ( getResolved.isDefined) {
        getResolved.get.attach(l, this.enclosing )
        // The result must be assignable to the declared scope (this node's own type), when given.
        if ( scope.isDefined )
          getResolved.get.reportScopeMismatch(l, getResolved.get, scope.get.resolved())
      }

    }
  }

  def doSecondPass(l: CompilerContext) : Unit = {
    if ( getResolved.isDefined ) {
      getResolved.get.enterNode(l)
    }
  }

  override def validate(l: CompilerContext) : Unit = {
    if ( getResolved.isDefined ) {
      getResolved.get.exitNode(l)
    }
  }

  override def accept( visitor : Visitor) : Unit = {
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
