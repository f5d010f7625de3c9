package com.jalnerex.alfa.obfuscated

/**
 * A method with its body (of a library, testcase or transform), as the Visitor meets it.
 */
trait UnitNode extends AstNode {
  /**
   * The method's signature.
   */
  def classDecl: MethodSignatureNode

  /**
   * The method's body.
   */
  def body: SeqNode
}
