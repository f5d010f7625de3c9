/*
 * Reads a PDM model given as an XML string into Table, Column, Key, Reference and Package values,
 * and registers each one in the registry as it is built. Construction runs the whole parse. The
 * document is walked down from RootObject/Children/Model: model-level tables come first, then
 * references, then packages, and each package parses its own nested tables and references. Links
 * between objects are kept as Ref values that copy a nested element's Ref attribute, so nothing is
 * resolved while parsing. Required children are read without null checks, while optional ones go
 * through optText.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

import java.io.StringReader

import org.dom4j.{Attribute, Element, Namespace, QName}
import org.dom4j.io.SAXReader

import scala.collection.JavaConverters

//Parses model and registers parsed instances in ModelRegistry
class PdmModelReader(source: String) {

  /**
   * Lookups match on namespace URI. Objects sit in the "object" namespace, child lists in
   * "collection" and scalar values in "attribute".
   */
  private val objectNs = new Namespace("o", "object")
  private val collectionNs = new Namespace("c", "collection")
  private val attributeNs = new Namespace("a", "attribute")

  /**
   * This is public and is filled as a side effect of construction, so callers read it once the
   * constructor returns.
   */
  val registry = new ModelRegistry()

  // This must stay below the namespace and registry fields, because Scala initializes class-body
  // fields in order; called earlier, it would see them as null.
  parse()

  private def parse() = {
    //root elements
    val reader = new SAXReader()
    // These three features stop the reader from pulling in external entities or an external DTD,
    // so parsing uses only the given string.
    reader.setFeature("http://xml.org/sax/features/external-general-entities", false)
    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
    reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
    // The source is read as characters, so it is not encoded again. Every element() call returns null
    // when the child is missing, so a document without RootObject/Children/Model fails here with a
    // NullPointerException.
    val model: Element = reader.read(new StringReader(source)).getRootElement
      .element(new QName("RootObject", objectNs))
      .element(new QName("Children", collectionNs))
      .element(new QName("Model", objectNs))

    //model elements
    val tablesElement = model.element(new QName("Tables", collectionNs))
    // Each of these may be null when the model has no such collection, and each parse method then
    // returns an empty list.
    val referencesElement = model.element(new QName("References", collectionNs))
    val packagesElement = model.element(new QName("Packages", collectionNs))

    // Tables at model level get no package id. Tables inside a package are given that package's Id
    // later, in parsePackages.
    parseTables(None, tablesElement)
    parseReferences(referencesElement)
    parsePackages(packagesElement)
  }

  private def parseReferences(element: Element): List[Reference] = {
    import JavaConverters._

    if (element == null)
      return List.empty

    element.elements(new QName("Reference", objectNs))
      .asScala
      .map(n => {
        val referenceElement = n.asInstanceOf[Element]

        // Name, Code and Cardinality are required, and getText on a missing one throws. Stereotype
        // and the two roles become None when absent.
        val id: Attribute = referenceElement.attribute("Id")
        val name: String = referenceElement.element(new QName("Name", attributeNs)).getText
        val code: String = referenceElement.element(new QName("Code", attributeNs)).getText
        val stereotype: Option[String] = optText(referenceElement.element(new QName("Stereotype", attributeNs)))
        val cardinality: String = referenceElement.element(new QName("Cardinality", attributeNs)).getText
        val parentRole: Option[String] = optText(referenceElement.element(new QName("ParentRole", attributeNs)))
        val childRole: Option[String] = optText(referenceElement.element(new QName("ChildRole", attributeNs)))

        val parentTableElement = referenceElement.element(new QName("ParentTable", collectionNs))
        val childTableElement = referenceElement.element(new QName("ChildTable", collectionNs))

        // Each side's nested Table element becomes a Ref by its Ref attribute, not a parsed table.
        val parentTable = ref(parentTableElement.element(new QName("Table", objectNs)))
        val childTable = ref(childTableElement.element(new QName("Table", objectNs)))

        val joinsElement = referenceElement.element(new QName("Joins", collectionNs))
        // A join is built only when both a Joins collection and a ParentKey collection are present
        // on the reference; otherwise join is None.
        val join: Option[ReferenceJoin] =
          if (joinsElement != null) {
            val parentKeyElement = referenceElement.element(new QName("ParentKey", collectionNs))
            val parentKey: Option[Ref] =
              if (parentKeyElement != null) {
                Some(ref(parentKeyElement.element(new QName("Key", objectNs))))
              } else
                None

            if (parentKey.isDefined) {
              // Every ReferenceJoin gives one column pair, so a key of several columns keeps them all.
              // The join is named by the first ReferenceJoin's Id.
              val joinElements = joinsElement.elements(new QName("ReferenceJoin", objectNs)).asScala.map(_.asInstanceOf[Element]).toList
              val id = joinElements.head.attribute("Id")

              // The Object1 columns of all joins are concatenated in join order, and the Object2
              // list below is built the same way, so the two lists line up by position.
              val object1Refs = joinElements.flatMap(_.element(new QName("Object1", collectionNs))
                .elements(new QName("Column", objectNs))
                .asScala
                .map(n => ref(n.asInstanceOf[Element])))

              val object2Refs = joinElements.flatMap(_.element(new QName("Object2", collectionNs))
                .elements(new QName("Column", objectNs))
                .asScala
                .map(n => ref(n.asInstanceOf[Element])))

              Some(ReferenceJoin(id.getText)(parentTable, childTable, parentKey.get, object1Refs, object2Refs))
            } else
              None
          } else
            None

        // The reference is registered after its fields and optional join are fully built; the list
        // it returns is also what parsePackages stores in a Package.
        val reference = Reference(id.getValue)(name, code, stereotype, cardinality, parentRole, childRole, parentTable, childTable, join)
        registry.register(reference)
        reference
      })
      .toList
  }

  private def parsePackages(element: Element): List[Package] = {
    import JavaConverters._

    if (element == null)
      return List.empty

    element
      .elements(new QName("Package", objectNs))
      .asScala
      .map(n => {
        val packageElement = n.asInstanceOf[Element]

        val id = packageElement.attribute("Id")
        val name = packageElement.element(new QName("Name", attributeNs)).getText
        val code = packageElement.element(new QName("Code", attributeNs)).getText
        // The same Code element is read twice, once as required text and once as an Option.
        val codeOption = optText(packageElement.element(new QName("Code", attributeNs)))

        // Tables in a package carry the package's Id, unlike model-level tables, which carry None.
        val tables = parseTables(Some(id.getValue), packageElement.element(new QName("Tables", collectionNs)))
        val references = parseReferences(packageElement.element(new QName("References", collectionNs)))

        // The package's own tables and references are already registered by this point, so the
        // package is registered after its contents.
        val composite = Package(id.getValue)(name, code, codeOption, tables, references)
        registry.register(composite)
        composite
      })
      .toList
  }

  private def parseTables(packageId: Option[String], element: Element): List[Table] = {
    import JavaConverters._

    if (element == null)
      return List.empty

    element.elements(new QName("Table", objectNs))
      .asScala
      .map(n => {
        val tableElement = n.asInstanceOf[Element]

        val id = tableElement.attribute("Id")
        val nameElement = tableElement.element(new QName("Name", attributeNs))
        val codeElement = tableElement.element(new QName("Code", attributeNs))

        val stereotypeElement = tableElement.element(new QName("Stereotype", attributeNs))
        // A table with no Stereotype element is given "entity".
        val stereotype =
          if (stereotypeElement == null)
            "entity"
          else
            stereotypeElement.getText

        // The table's Id, not its name, is passed down and stored in each Column.
        val columns = parseColumns(id.getValue, tableElement.element(new QName("Columns", collectionNs)))
        val keys = parseKeys(tableElement.element(new QName("Keys", collectionNs)))
        val primaryKey = parsePrimaryKey(tableElement.element(new QName("PrimaryKey", collectionNs)))

        val table = Table(id.getValue)(packageId, nameElement.getText, codeElement.getText, stereotype, columns, keys, primaryKey)
        registry.register(table)
        table
      })
      .toList
  }

  /**
   * The tableName parameter receives the owning table's Id value from parseTables.
   */
  private def parseColumns(tableName: String, element: Element): List[Column] = {
    import JavaConverters._

    if (element == null)
      return List.empty

    element.elements(new QName("Column", objectNs))
      .asScala
      .map(n => {
        val columnElement = n.asInstanceOf[Element]

        val id = columnElement.attribute("Id")
        val nameElement = columnElement.element(new QName("Name", attributeNs))
        val codeElement = columnElement.element(new QName("Code", attributeNs))
        val dataTypeElement = columnElement.element(new QName("DataType", attributeNs))
        val length: Option[String] = optText(columnElement.element(new QName("Length", attributeNs)))
        val comment: Option[String] = optText(columnElement.element(new QName("Comment", attributeNs)))
        // Only the presence of the element counts; its text is never read.
        val mandatory: Boolean = columnElement.element(new QName("Column.Mandatory", attributeNs)) != null

        // If both a Reference and a Table child are present, the Reference wins.
        val abstractDataTypeElement = columnElement.element(new QName("Column.AbstractDataType", collectionNs))
        val abstractDataType: Option[Ref] =
          if (abstractDataTypeElement != null) {
            val referenceElement = abstractDataTypeElement.element(new QName("Reference", objectNs))
            val tableElement = abstractDataTypeElement.element(new QName("Table", objectNs))

            if (referenceElement != null)
              Some(ref(referenceElement))
            else if (tableElement != null)
              Some(ref(tableElement))
            else
              None
          } else
            None

        val defaultValue = optText(columnElement.element(new QName("DefaultValue", attributeNs)))

        val listOfValuesText = optText(columnElement.element(new QName("ListOfValues", attributeNs)))
        val listOfValues: Option[List[(String, String)]] =
          if (listOfValuesText.isEmpty)
            None
          else {

            //each line is split into its first word and the rest of the line
            val params = listOfValuesText.get
              .split("\n")
              .map(p => {
                // For example, " 1 Active user" becomes ("1", "Active user"). Repeated spaces
                // survive, because the empty pieces from split are joined back with single spaces.
                // A blank line gives ("", "") and is then removed by the filter.
                val parts = p.trim.split(" ")
                (parts.head, parts.tail.mkString(" "))
              })
              .toList
              .filter(_._1.trim.length != 0)

            Some(params)
          }

        val column = Column(id.getValue)(tableName, nameElement.getText, codeElement.getText, dataTypeElement.getText, length, mandatory, abstractDataType, comment, defaultValue, listOfValues)
        registry.register(column)
        column
      })
      .toList
  }

  private def parseKeys(element: Element): List[Key] = {
    import JavaConverters._

    if (element == null)
      return List.empty

    element.elements(new QName("Key", objectNs))
      .asScala
      .map(n => {
        val keyElement = n.asInstanceOf[Element]

        val id = keyElement.attribute("Id")
        val nameElement = keyElement.element(new QName("Name", attributeNs))
        val codeElement = keyElement.element(new QName("Code", attributeNs))
        // Key.Columns is read without a null check, so every Key is expected to list its columns.
        val keyColumnsElement = keyElement.element(new QName("Key.Columns", collectionNs))

        val columns = keyColumnsElement
          .elements(new QName("Column", objectNs))
          .asScala
          .map(n => ref(n.asInstanceOf[Element]))
          .toList

        val key = Key(id.getValue)(nameElement.getText, codeElement.getText, columns)
        registry.register(key)
        key
      })
      .toList
  }

  /**
   * Only the Key child of the PrimaryKey collection is kept, as a Ref, and no separate key object
   * is parsed here.
   */
  private def parsePrimaryKey(element: Element): Option[Ref] = {
    if (element == null)
      return None

    Some(ref(element.element(new QName("Key", objectNs))))
  }

  /**
   * This reads the element's Ref attribute, which names an object declared elsewhere by its Id. A
   * null element or a missing attribute throws a NullPointerException.
   */
  private def ref(element: Element) = {
    Ref(element.attribute("Ref").getValue)
  }

  /**
   * This returns None only when the element itself is missing; an empty element yields Some("").
   */
  private def optText(element: Element): Option[String] = {
    if (element == null)
      None
    else
      Some(element.getText)
  }
}

object PdmModelReader {
  /**
   * The command-line arguments are passed unchanged to ImportRunner.run.
   */
  def main(args: Array[String]): Unit =
    ImportRunner.run(args)
}
