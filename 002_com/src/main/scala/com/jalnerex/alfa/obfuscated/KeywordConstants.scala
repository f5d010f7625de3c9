package com.jalnerex.alfa.obfuscated

/**
 * Private trait, so it can only be used inside its enclosing package.
 */
private trait KeywordConstants extends Block {

  def getLabelOption(): Option[RecordExpr]

  def getSymbolReference(): Key2

}
