package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.parser.{AlfaLexer, AlfaParser}

/**
 * The words of the Alfa grammar that cannot stand as a name, and the quoting that lets them: a
 * reserved word used as a name is written `name`. Keywords that the grammar accepts as names (the
 * type names, key, includes ...) are not reserved.
 */
object Keywords {

  // The tokens that may start a name: the keywords that stand as names as well
  private val names =
    AlfaParser._ATN.nextTokens(AlfaParser._ATN.ruleToStartState(AlfaParser.RULE_nonKeywordName))

  val reserved: Set[String] = (1 to AlfaLexer.VOCABULARY.getMaxTokenType)
    .filterNot(t => names.contains(t))
    .flatMap(t => Option(AlfaLexer.VOCABULARY.getLiteralName(t)))
    .map(_.stripPrefix("'").stripSuffix("'"))
    .filter(word => word.nonEmpty && word.forall(_.isLetter))
    .toSet

  def escape(name: String): String = if (reserved.contains(name)) "`" + name + "`" else name
}
