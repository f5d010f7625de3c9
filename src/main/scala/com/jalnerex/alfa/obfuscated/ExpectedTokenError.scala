/*
 * A parse error that records its position, context and the set of expected tokens, and whose text
 * gives the position and the message with its expected-token list cut off.
 */
package com.jalnerex.alfa.obfuscated

class ExpectedTokenError(position: SourceRange, context: Describable, expectedTokens : Set[String], message: String) extends CompileError(position,
  context, None, List.empty, message) {
  override def getPosition: SourceRange = super.getPosition

  override def getContext: Describable = super.getContext

  def getExpectedTokens: Set[String] = expectedTokens
  def getExpectedTokensArray: Array[String] = getExpectedTokens.toArray

  override def toString: String = {
    val m = message
    // drop the parser's list of expected tokens from the message
    val idx = m.indexOf("expecting")
    // The text is cut only if "expecting" appears after index 0, so "bad ')' expecting ID" becomes
    // "bad ')' ".
    val msg = if (idx > 0) m.substring(0, idx) else m
    getPosition + " " + msg
  }
}
