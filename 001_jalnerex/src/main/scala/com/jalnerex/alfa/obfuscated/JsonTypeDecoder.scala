package com.jalnerex.alfa.obfuscated

import java.time.{LocalDate, LocalDateTime, LocalTime}

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.{ArrayNode, ObjectNode}
import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilationUnit, CompilerContext}

import scala.collection.JavaConverters._
import scala.collection.mutable

class JsonTypeDecoder(compiler: CompilerContext, rootNameSpace: String, rootNode: JsonNode) {

  private val rootRecord: RootRecord = new RootRecord(AstTransforms.toName(rootNameSpace))

  private val nameMap = new mutable.HashMap[String, String]()
  private var nextId = 1

  private val recordMap = new mutable.HashMap[String, ClassModel]
  /**
   * This must stay after nameMap, nextId and recordMap, because buildResult runs during
   * construction and uses them.
   */
  private val result = buildResult

  def getRootRecord: RootRecord = rootRecord

  private def getNameMap: mutable.HashMap[String, String] = nameMap

  private def getNextId: Int = nextId

  private def setNextId(id: Int): Unit = {
    nextId = id
  }

  def getRecordMap: mutable.HashMap[String, ClassModel] = recordMap

  def getResult: CompilationUnit = result

  def buildResult: CompilationUnit = {
    decodeRecord(rootNode)

    recordMap.values.foreach(rk => {
      compiler.typeRegistry.register(rk)
    })

    val ms = ModelSpec(
      compiler,
      rootRecords = List(RootRecord(
        AstTransforms.toName(rootNameSpace),
        records = recordMap.values.toSeq))
    )

    CompilationUnit(compiler, ms)
  }

  def decodeRecord(node: JsonNode): ClassModel = {
    if (!node.isObject) {
      throw new AlfaInternalException("Can decode Object based nodes only")
    }

    // The record name is built from every field name in JSON order, including fields later dropped
    // for having no type.
    val _fields = node.fieldNames().asScala.toArray
    val children: Array[FieldRef] = _fields.map(s => {
      (s, decodeField(s, node.get(s)))
    })
      .filter(_._2.isDefined)
      .map(p => {
        FieldRef(p._2.get)
      })

    val rname = AstTransforms.toName(recordNameFor(_fields))

    val qname = rootNameSpace + "." + rname.fullName

    // Reuse a record already decoded under the same name
    val existingRec = recordMap.get(rname.fullName)

    if (existingRec.isEmpty) {
      val rk = ClassModel(
        rootRecord = getRootRecord,
        name = rname,
        fields = children.toSeq,
        includes = Nil
      )

      recordMap.put(qname, rk)
      rk
    }
    else {
      existingRec.get
    }
  }

  def decodeField(s: String, node: JsonNode): Option[ColumnSpec] = {
    val t: Option[TypeRef] = decodeType(node)
    if (t.isDefined) {
      val visitor = new FieldVisitor(this)
      t.get.asInstanceOf[ImportSource].accept(visitor)

      // When the visitor rejects the type, the field is still kept, with an error annotation
      // holding the raw node text.
      val anns = if (visitor.isValid) {
        FieldDefaults.empty
      } else {
        Annotations(
          errors = Seq(DecodeError(ErrorSource.decodeFailure, String.valueOf(node)))
        )
      }

      Some(ColumnSpec(
        annotations = anns,
        name = AstTransforms.toName(s),
        dataType = t.get
      ))
    }
    else None
  }

  def nextCommonTraitName(): String = "CommonTrait" + getNextId

  def recordNameFor(arr: Array[String]): String = {
    // Field lists with the same names in the same order share one name. For example, a then b
    // gives "Rec1" the first time and reuses it after that, while b then a gets the next id.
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

  def decodeType(node: JsonNode): Option[TypeRef] = {

    if (node.isArray) {

      val arr = node.asInstanceOf[ArrayNode]

      val set = (arr
        .elements()
        .asScala
        .map(n => decodeType(n)))
        .toSet

      // An empty array yields no type, so the enclosing field is dropped.
      if (set.isEmpty)
        None
      else {
        if (set.size > 1) {
          // Differing element records are merged into one record; fields missing from some become optional
          val nonCompounds = set.map(to => to.get).filter(t => !t.isInstanceOf[ImportRef])
          // Arrays that mix records with scalars or collections are rejected.
          if (nonCompounds.nonEmpty)
            throw new AlfaInternalException("Multiple array element types unhandled " + set)

          val recs = set
            .map(tp => tp.get)
            .map(tp => tp.asInstanceOf[ImportRef].typeName)
            .map(rw => {
              recordMap.get(rw.fullName).get
            })

          // This is the union of field names across all element records.
          val commonNames = recs
            .flatMap(_.fields
              .map(fr => fr.field.get.fieldName)
            )

          // Names missing from at least one record. For records {a,b} and {a,c}, the union is
          // {a,b,c} and this gives {b,c}.
          val commonOptionalNames = recs
            .flatMap(rec => {
              val ff = rec.fields
                .map(fr => fr.field.get.fieldName)
                .toSet
              commonNames.filter(nm => {
                !ff.contains(nm)
              })
            })

          val newCols: Seq[ColumnSpec] = recs
            .flatMap(_.fields
              .map(vn => {
                val pvv = vn.field.get
                // Types that are already optional are not wrapped again.
                val newPv = if (!pvv.dataType.isOptional &&
                  commonOptionalNames.contains(pvv.fieldName)
                ) {
                  OptionalType(kind = ValueKinds.optional, elementType = pvv.dataType)
                }
                else
                  pvv.dataType

                ColumnSpec(
                  annotations = pvv.annotations,
                  name = pvv.name,
                  dataType = newPv)
              })
            )
            .toSeq

          val newRecMembers = AstTransforms.toName(recordNameFor(newCols.map(cs => cs.fieldName).toArray))
          val rc = ClassModel(
            rootRecord = getRootRecord,
            name = newRecMembers,
            fields = newCols.map(FieldRef(_)),
            includes = Nil
          )

          recordMap.put(rootNameSpace + "." + newRecMembers.fullName, rc)
          val rx = rc.typeReference
          Some(VectorType(rx)())
        }
        else {
          val element_type = set.head.get
          Some(VectorType(element_type)())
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
      if (set.size == 1) {
        val key_type = BuiltinTypes.stringType
        val value_type = set.head.get
        Some(MapType(key_type, value_type)())
      }
      else {
        val rc = decodeRecord(jn)
        Some(rc.typeReference)
      }
    }
    else if (node.isTextual) {
      try {
        // The first parse that succeeds wins: date, then date-time, then time. All other text
        // becomes a string.
        LocalDate.parse(node.asText())
        Some(BuiltinTypes.dateType)
      } catch {
        case e: Throwable =>
          try {
            LocalDateTime.parse(node.asText())
            Some(BuiltinTypes.dateTimeType)
          } catch {
            case e: Throwable =>
              try {
                LocalTime.parse(node.asText())
                Some(BuiltinTypes.timeType)
              } catch {
                case e: Throwable =>
                  Some(BuiltinTypes.stringType)
              }
          }
      }
    }
    else if (node.isInt) {
      Some(BuiltinTypes.intType)
    }
    else if (node.isLong) {
      Some(BuiltinTypes.longType)
    }
    else if (node.isFloat) {
      Some(BuiltinTypes.doubleType)
    }
    else if (node.isDouble) {
      Some(BuiltinTypes.doubleType)
    }
    else if (node.isBigDecimal) Some(BuiltinTypes.decimalType)
    else if (node.isBinary) {
      Some(BuiltinTypes.binaryType)
    }
    else if (node.isShort) Some(BuiltinTypes.shortType)
    else if (node.isNull) Some(BuiltinTypes.stringType)
    else
      Some(BuiltinTypes.stringType)

  }
}
