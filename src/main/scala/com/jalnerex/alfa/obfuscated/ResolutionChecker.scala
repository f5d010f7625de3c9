/*
 * Checks, for each node routed to visitNode, that an AstNode has been pre-resolved, resolved and
 * post-resolved, in that order, and is not an ErrorableDataType. It throws a RuntimeException
 * naming the first failed check. Values that are not AstNodes pass without checks, and in every
 * case that does not throw, it returns Continue.
 */
package com.jalnerex.alfa.obfuscated

private[obfuscated] class ResolutionChecker extends BaseVisitor {

  override protected def visitNode(node: Any): VisitKind.Value = {
    node match {
      case x : AstNode => {
        if ( !x.isPreResolved() )
          throw new RuntimeException(s"Node ${node} ${x.getClass.getSimpleName} not preResolved")

        if ( !x.isResolved() )
          throw new RuntimeException(s"Node ${node} ${x.getClass.getSimpleName} not resolved")

        if ( !x.isPostResolved() )
          throw new RuntimeException(s"Node ${node} ${x.getClass.getSimpleName} not postResolved")

        if ( x.isInstanceOf[ErrorableDataType] )
          throw new RuntimeException(s"Node ${node} ${x.getClass.getSimpleName} is errored data type")
      }

      case _ =>
    }

    VisitKind.Continue
  }
}
