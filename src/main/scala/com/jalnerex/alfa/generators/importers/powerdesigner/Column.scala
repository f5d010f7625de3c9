/*
 * Models an imported column compared by code alone, since the other fields sit in the second
 * parameter list; it resolves its code through a registry and finds the registered join that
 * points at it.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Column(code: String)(columnName: String, label: String, parentName: String, fallback : String, val description : Option[String], val nullable: Boolean, ref: Option[Ref], val alias: Option[String], comment: Option[String], val extra : Option[List[(String,String)]]) extends SchemaElement(code, label, parentName) {
  def elementName = code

  def resolvedCode(registry: ModelRegistry): String = {
    // A defined ref overrides fallback.
    if (ref.isDefined)
      ref.get.resolve(registry).getCode
    else
      fallback
  }



  def joinFor(registry: ModelRegistry) : Option[Ref] = {

    val option = registry.allEntities.map(reference => {
      if(reference.getJoin.isDefined) {

        val join = reference.getJoin.get

        // fails when the join's parent is not registered
        val parent = registry.findElement(join.getParent.getName).get

        val childName = join.getChild.getName

        // Both the child name and a Ref(code) in the join list must match; the first match in
        // allEntities order wins.
        if (childName == columnName && join.getJoins.toSet.contains(Ref(code)))
          Some(join)
        else None
      } else
        None
    }).filter(_.isDefined).map(_.get).headOption

    if(option.isDefined)
      Some(option.get.getParent)
    else
      None
  }
}
