package com.jalnerex.alfa.obfuscated

trait DeclarationLiteral extends Literal {
  val operator : Boolean
  /**
   * None when no qualifier pair is given.
   */
  val qualifier : Option[(com.jalnerex.alfa.obfuscated.Marker2,String)]
  val declaredType : Option[com.jalnerex.alfa.obfuscated.PropertyModel]
  /**
   * Ordered pairs rather than a Map, so order is kept and names may repeat.
   */
  val members2:Seq[(String, com.jalnerex.alfa.obfuscated.ExprNode)]
}
