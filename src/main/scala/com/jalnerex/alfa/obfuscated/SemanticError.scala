package com.jalnerex.alfa.obfuscated

/**
 * What an editor reads from an error: where it stands and the names it suggests instead.
 */
trait SemanticError {
  def getLocation: SourceRange

  def getSuggestions: java.util.List[String]
}
