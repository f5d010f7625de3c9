/*
 * StackVisitor that starts enabled and is switched off when a visited EnclosedType fires a
 * callback. getStack reports the flag, which only setEnabled turns back on.
 */
package com.jalnerex.alfa.obfuscated

class ResettingVisitor() extends StackVisitor {
  private var enabled = true

  def getStack: Boolean = enabled
  def setEnabled(value: Boolean): Unit = {
    enabled = value
  }

  // Either callback firing clears the flag
  override def visit(node: EnclosedType): VisitKind.Value = {
      node.onPrimary((n: EnclosedType) => {
        this.setEnabled(false)
      })
      node.onSecondary((n: EnclosedType) => {
        this.setEnabled(false)
      })
      super.visit(node)
  }
}
