package com.jalnerex.alfa.obfuscated

/**
 * The settings of the JAXB importer: the namespace (the Java package whose classes are read) and
 * an optional mapping of type names to the sub-namespaces they go into ("Order=ord,Line=ord").
 */
object NamespaceSettings {
  def getNamespaceKey: String = "namespace"

  def getMappingKey: String = "namespace-mapping"

  def parseNamespaceMap(s: String): Map[String, String] =
    s.split(",").map(_.trim).filter(_.nonEmpty).filter(_.indexOf('=') >= 0).map(p => p.substring(0, p.indexOf('=')).trim -> p.substring(p.indexOf('=') + 1).trim).toMap
}
