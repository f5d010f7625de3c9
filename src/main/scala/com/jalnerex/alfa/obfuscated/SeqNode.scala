package com.jalnerex.alfa.obfuscated

/**
 * Its statements are typed Referencing, narrower than ListNode's Expression items.
 */
trait SeqNode extends Expression {
  def statements: Seq[Referencing]
}
