/*
 * Models a table whose schema prefix and key columns are found by name in the parent registry, so
 * a parent must be set before qualifiedName, getKeyColumns or getExtraColumns are called.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

// Only the name takes part in equality, hashing and pattern matching
case class Table(name : String)
                (schemaName : Option[String],
                 label : String,
                 code : String,
                 description : String,
                 columns : List[Column],
                 keys : List[Key],
                 keyRef : Option[Ref]
                ) extends SchemaElement(name, label, code) {

  def getDescription = description
  def getColumns = columns

  def qualifiedName: String = {
    val schemaPfx = if ( schemaName.isDefined ) {
      // The prefix is the schema element's code, not its name: schema code dbo and table code
      // ORDERS give dbo.ORDERS.
      getParent.findElement(schemaName.get).get.asInstanceOf[SchemaElement].getCode() + "."
    } else {
      ""
    }

    schemaPfx + getCode()
  }

  def getExtraColumns: List[Column] = {
    val set = getKeyColumns().toSet
    // Keeps the columns that are not key columns, in their original order.
    getColumns.filter(f => !set.contains(f))
  }

  def getKeyColumns(): List[Column] = {
    if ( keyRef.isEmpty ) {
      Nil
    } else {
      val kName = keyRef.get.getName
      val key = getParent.findElement(kName).get.asInstanceOf[Key]
      key.refs.map(p => getParent.findElement(p.getName).get.asInstanceOf[Column])
    }
  }

  override def toString: String = qualifiedName
}
