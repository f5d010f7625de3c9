package com.jalnerex.alfa.obfuscated

/**
 * Its items are typed Referencing, narrower than ListNode's Expression items.
 */
trait SeqNode extends Expression {
  def items: Seq[Referencing]
}
