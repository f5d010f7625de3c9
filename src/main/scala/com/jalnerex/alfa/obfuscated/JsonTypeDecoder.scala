/*
 * Infers a type schema from one sample JSON document: the root object and nested objects become
 * records or string-keyed maps, arrays become lists, and scalar values map to Alfa scalar kinds.
 * The whole decode runs during construction, so getResult and getRecordMap are filled as soon as
 * the object exists. decodeRecord and decodeType call each other recursively and share recordMap
 * (qualified name to record) and the name counter. buildResult then writes every collected record
 * under one namespace line and compiles that text.
 */
package com.jalnerex.alfa.obfuscated

import java.time.{LocalDate, LocalDateTime, LocalTime}

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.{ArrayNode, ObjectNode}
import com.jalnerex.alfa.compiler.{AlfaCompiler, AlfaInternalException, CompilationUnit, CompilerContext}

import scala.collection.JavaConverters._
import scala.collection.mutable

/**
 * Decodes a sample JSON document into the records that describe it, in the namespace
 * rootNameSpace, and compiles their Alfa source (getResult).
 */
class JsonTypeDecoder(compiler: CompilerContext, rootNameSpace: String, rootNode: JsonNode) {

  private val rootRecord: Identifier = NameFactory.create(rootNameSpace)

  /**
   * Maps a field-name signature (the names joined with "_") to its generated record name, so
   * objects with the same fields in the same order get the same record name.
   */
  private val nameMap = new mutable.HashMap[String, String]()
  /**
   * Shared by recordNameFor and nextCommonTraitName; starting at 1 makes the first record Rec1.
   */
  private var nextId = 1

  private val recordMap = new mutable.HashMap[String, ClassModel]
  /**
   * Evaluated eagerly at construction, so it must stay below nameMap, nextId and recordMap; placed
   * above them, those fields would still be null or 0 while buildResult runs.
   */
  private val result = buildResult

  def getRootRecord: Identifier = rootRecord

  private def getNameMap: mutable.HashMap[String, String] = nameMap

  private def getNextId: Int = nextId

  private def setNextId(id: Int): Unit = {
    nextId = id
  }

  def getRecordMap: mutable.HashMap[String, ClassModel] = recordMap

  def getResult: CompilationUnit = result

  def buildResult: CompilationUnit = {
    decodeRecord(rootNode)

    // Each record's string form is appended after the namespace header, one per line, in the
    // HashMap's iteration order.
    val ms = s"namespace ${rootRecord.fullName}\n\n" + recordMap.values.mkString("\n")

    new AlfaCompiler(compiler.settings, compiler.logger).compile(None, ms).asInstanceOf[CompilationUnit]
  }

  def decodeRecord(node: JsonNode): ClassModel = {
    if (!node.isObject) {
      throw new AlfaInternalException("Can decode Object based nodes only")
    }

    val _fields = node.fieldNames().asScala.toArray
    val children: Array[FieldDefinition] = _fields.map(s => {
      (s, decodeField(s, node.get(s)))
    })
      .filter(_._2.isDefined)
      .map(p => {
        p._2.get
      })

    // The name is chosen after the children are decoded, so nested records get lower numbers. In
    // {"id":1,"p":{"x":1,"y":"s"}} the inner object gets Rec1 (key "x_y") and the outer one gets
    // Rec2 (key "id_p").
    val rname = NameFactory.create(recordNameFor(_fields))

    val qname = rootNameSpace + "." + rname.fullName

    // Reuse a record already decoded under the same name
    val existingRec = recordMap.get(qname)

    // When the name already exists, the stored record is returned unchanged and these children are
    // dropped, so the first object seen with a given field list fixes its field types.
    if (existingRec.isEmpty) {
      val rk = ClassModel(
        name = rname,
        fields = children.toSeq
      )

      recordMap.put(qname, rk)
      rk
    }
    else {
      existingRec.get
    }
  }

  def decodeField(s: String, node: JsonNode): Option[FieldDefinition] = {
    val t: Option[DataType] = decodeType(node)
    if (t.isDefined) {
      Some(FieldDefinition(
        name = NameFactory.create(s),
        dataType = t.get
      ))
    }
    else None
  }

  def nextCommonTraitName(): String = "CommonTrait" + getNextId

  def recordNameFor(arr: Array[String]): String = {
    val qs = arr.mkString("_")

    if (getNameMap.contains(qs)) {
      getNameMap.apply(qs)
    }
    else {
      val rname = "Rec" + getNextId
      setNextId(getNextId + 1)
      getNameMap.put(qs, rname)
      rname
    }
  }

  def decodeType(node: JsonNode): Option[DataType] = {

    if (node.isArray) {

      val arr = node.asInstanceOf[ArrayNode]

      // toSet merges equal element types, so [1,2,3] leaves a single int and becomes a list of
      // int. An empty array gives None, and decodeField then omits the field.
      val set = (arr
        .elements()
        .asScala
        .map(n => decodeType(n)))
        .toSet
        .filter(_.isDefined)

      if (set.isEmpty)
        None
      else {
        // For [{"id":1,"n":"a"},{"id":2,"n":"b","t":true}] the elements decode to Rec1 (id, n) and
        // Rec2 (id, n, t). Because t is absent from Rec1, it becomes optional in the merged
        // record.
        if (set.size > 1) {
          // Differing element records are merged into one record; fields missing from some become optional
          val nonCompounds = set.map(to => to.get).filter(t => !t.isInstanceOf[UdtDataType])
          if (nonCompounds.nonEmpty)
            throw new AlfaInternalException("Multiple array element types unhandled " + set)

          val recs = set
            .map(tp => tp.get)
            .map(tp => tp.asInstanceOf[UdtDataType].name)
            .map(rw => {
              recordMap.get(rootNameSpace + "." + rw.fullName).get
            })

          // recs is a Set, so this is the union of all field names with no duplicates.
          val commonNames = recs
            .flatMap(_.fields
              .map(fr => fr.name.fullName)
            )

          val commonOptionalNames = recs
            .flatMap(rec => {
              val ff = rec.fields
                .map(fr => fr.name.fullName)
                .toSet
              commonNames.filter(nm => {
                !ff.contains(nm)
              })
            })

          // Each field once, in the order first met.
          val newCols: Seq[FieldDefinition] = recs.toSeq
            .flatMap(_.fields
              .map(vn => {
                val pvv = vn
                val newPv = if (!pvv.dataType.isOptional &&
                  commonOptionalNames.contains(pvv.name.fullName)
                ) {
                  EnclosingDataType(kind = OptionalKind.Optional, element = pvv.dataType)
                }
                else
                  pvv.dataType

                FieldDefinition(
                  name = pvv.name,
                  dataType = newPv)
              })
            )
            .foldLeft(Vector.empty[FieldDefinition])((cols, f) => if (cols.exists(_.name.fullName == f.name.fullName)) cols else cols :+ f)

          // The merged names often form the same signature as the fullest element, as with
          // "id_n_t" above. In that case the name Rec2 is reused and the put below replaces Rec2
          // with the merged version.
          val newRecMembers = NameFactory.create(recordNameFor(newCols.map(cs => cs.name.fullName).toArray))
          val rc = ClassModel(
            name = newRecMembers,
            fields = newCols
          )

          recordMap.put(rootNameSpace + "." + newRecMembers.fullName, rc)
          val rx = rc.typeReference
          Some(ListDataType(rx)())
        }
        else {
          val element_type = set.head.get
          Some(ListDataType(element_type)())
        }
      }
    }
    else if (node.isObject) {
      val jn = node.asInstanceOf[ObjectNode]

      val set = (jn
        .fields()
        .asScala
        .map(n => {
          decodeType(n.getValue)
        }))
        .toSet

      // An object whose values all share one type is decoded as a map with string keys
      if (set.size == 1 && set.head.isDefined) {
        val key_type = ScalarDataType(kind = ScalarKinds.string)
        val value_type = set.head.get
        Some(MapDataType(key_type, value_type)())
      }
      else {
        val rc = decodeRecord(jn)
        Some(rc.typeReference)
      }
    }
    else if (node.isTextual) {
      // Parsers are tried from date to datetime to time, so "12:30" fails the first two and is
      // typed as time. Any text none of them accepts is typed as string.
      try {
        LocalDate.parse(node.asText())
        Some(ScalarDataType(kind = ScalarKinds.date))
      } catch {
        case e: Throwable =>
          try {
            LocalDateTime.parse(node.asText())
            Some(ScalarDataType(kind = ScalarKinds.datetime))
          } catch {
            case e: Throwable =>
              try {
                LocalTime.parse(node.asText())
                Some(ScalarDataType(kind = ScalarKinds.time))
              } catch {
                case e: Throwable =>
                  Some(ScalarDataType(kind = ScalarKinds.string))
              }
          }
      }
    }
    else if (node.isInt) {
      Some(ScalarDataType(kind = ScalarKinds.int))
    }
    else if (node.isLong) {
      Some(ScalarDataType(kind = ScalarKinds.long))
    }
    else if (node.isFloat) {
      Some(ScalarDataType(kind = ScalarKinds.double))
    }
    else if (node.isDouble) {
      Some(ScalarDataType(kind = ScalarKinds.double))
    }
    else if (node.isBigDecimal) Some(ScalarDataType(kind = ScalarKinds.decimal))
    else if (node.isBinary) {
      Some(ScalarDataType(kind = ScalarKinds.binary))
    }
    else if (node.isShort) Some(ScalarDataType(kind = ScalarKinds.short))
    else if (node.isBoolean) Some(ScalarDataType(kind = ScalarKinds.boolean))
    else if (node.isNull) Some(ScalarDataType(kind = ScalarKinds.string))
    else
      Some(ScalarDataType(kind = ScalarKinds.string))

  }
}
