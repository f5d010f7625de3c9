/*
 * Holds schema elements in a mutable map keyed by name and answers lookups over them. register
 * stores an element and hands it this registry, so references can later resolve their ends here.
 * Queries gather references and tables both at top level and inside packages, into sets.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

class ModelRegistry {
  private val elements = collection.mutable.Map[String, SchemaElement]()
   private def elementsByName = elements

  /**
   * Resolves each reference's end through this registry and casts it to Table, so a non-table end
   * throws ClassCastException.
   */
  def entitiesBySourceName(name: String) : Set[Reference]  = allEntities().filter(ref=>ref.getDestination.resolve(this).asInstanceOf[Table].getDescription == name)
  def entitiesByTargetName(name: String) : Set[Reference]  = allEntities().filter(ref=>ref.getSource.resolve(this).asInstanceOf[Table].getDescription == name)

  def collectAllElements(): Unit = {
    (elementsByName.values.collect { case t:Reference => t} ++
      elementsByName.values.collect { case t:Package => t}.flatMap(_.references)).toSet

  }

  def allEntities(): Set[Reference] = {
    (elementsByName.values.collect { case t:Reference => t} ++
       elementsByName.values.collect { case t:Package => t}.flatMap(_.references)).toSet
  }

  def findElement(name: String): Option[SchemaElement] = {
    elementsByName.get(name)
  }

  def register(element: SchemaElement): Unit = {
    // A second element with the same name replaces the first.
    elementsByName.put(element.getName,element)
    element.assignParent(this)
  }

  /**
   * None takes top-level tables plus every package's tables; Some(code) takes only tables of
   * packages with that code. Only tables described as entity or structuredType are kept.
   */
  def typesInScope( option: Option[String]) : Set[Table] = {
    (
      if (option.isEmpty)
        elementsByName.values.collect { case t: Table => t }
      else
        List()
      ) ++
      elementsByName.values.collect { case pkg: Package if (option.isEmpty || pkg.getCode.equals(option.get)) => pkg }.flatMap(_.tables)
  }.toSet.filter( t=> { val kind = t.getDescription; kind.equals("entity") || kind.equals("structuredType") })

  def defaultName(): Option[String] = None
}
