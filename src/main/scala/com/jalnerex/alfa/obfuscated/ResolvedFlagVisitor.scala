/*
 * Records whether a visit met an IfExpression whose isFlagged is true: visitNode sets the flag and
 * returns Stop on the first one, and isFlagged reports it. Nothing resets the flag, so a reused
 * instance keeps earlier results.
 */
package com.jalnerex.alfa.obfuscated

private[obfuscated] class ResolvedFlagVisitor extends BaseVisitor {

  private var flag : Boolean = false
  private def getFlag : Boolean = flag
  private def setFlag( value : Boolean ) : Unit = { flag = value}

  override protected def visitNode(node: Any): VisitKind.Value = {
    val res : VisitKind.Value = node match {
      case n: IfExpression if n.isFlagged => {
        setFlag(true)
        VisitKind.Stop
      }

      case _ => VisitKind.Continue
    }
    res
  }

  def isFlagged = getFlag
}
