/*
 * Turns a map of on/off compile flags into fixed Boolean fields and keeps optional include and
 * exclude lists beside them. Each field is read once through isSet when the object is built, and
 * later changes cannot reach it because the map is immutable. toString writes only what was given,
 * so default settings print as an empty string.
 */
package com.jalnerex.alfa.obfuscated

class CompileSettings(private val flags: Map[CompileFlag.Value, Boolean], val excludedChecks: Option[Set[CompileFlag.Value]], val includedChecks: Option[Set[CompileFlag.Value]], val includedNames: Option[Set[String]]) {

  val verbose : Boolean = isSet(CompileFlag.verbose)
  val debug : Boolean = isSet(CompileFlag.debug)
  val strict : Boolean = isSet(CompileFlag.strict)
  val trace : Boolean = isSet(CompileFlag.trace)
  val skipImports : Boolean = isSet(CompileFlag.skipImports)
  val skipIncludes : Boolean = isSet(CompileFlag.skipIncludes)
  val skipGenerators : Boolean = isSet(CompileFlag.skipGenerators)
  val skipValidation : Boolean = isSet(CompileFlag.skipValidation)
  val warningsAsErrors : Boolean = isSet(CompileFlag.warningsAsErrors)

  // A flag that was never given counts as off
  def isSet(v : CompileFlag.Value) : Boolean = {
    // The stored value is returned as is. A flag mapped to false is off just like a missing one,
    // so Map(verbose -> false) gives verbose = false.
    if ( flags.contains(v))
      flags(v)
    else
      false
  }

  val ignoreWarnings : Boolean = isSet(CompileFlag.ignoreWarnings)
  val allowUnknownTypes : Boolean = isSet(CompileFlag.allowUnknownTypes)
  val experimental : Boolean = isSet(CompileFlag.experimental)

  override def toString = {
    val sb = new StringBuilder

    if (flags.size > 0)
      // Entries are appended with no newline between them, so several flags print on one line,
      // each led by two spaces.
      flags.foreach(x=>
        sb.append(s"  ${x._1}: ${x._2}")
      )

    if (includedChecks.isDefined )
      sb.append(s"  ${CompileFlag.includedChecks}: ${includedChecks.get.mkString("",",","")}")

    if (includedNames.isDefined )
      sb.append(s"  ${CompileFlag.includedNames}: ${includedNames.get.mkString("",",","")}")

    if (excludedChecks.isDefined )
      sb.append(s"  ${CompileFlag.excludedChecks}: ${excludedChecks.get.mkString("",",","")}")

    // The header is added only when something was written, so settings with no flags and no lists
    // give "".
    if (sb.length > 0)
      sb.insert(0,"compile:\n")

    sb.toString
  }
}

object CompileSettings {
  /**
   * Every flag off, with no check or name lists.
   */
  def defaults(): CompileSettings = new CompileSettings(Map.empty, None, None, None)
}
