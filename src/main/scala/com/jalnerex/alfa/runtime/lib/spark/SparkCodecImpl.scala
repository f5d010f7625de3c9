/*
 * Maps ALFA data types to Spark SQL types and ALFA objects to Spark rows. Every toSchema overload
 * ends in the two-argument form, which recurses over the type tree and returns the Spark type with
 * a nullability flag; the other overloads drop that flag. Struct layouts for user-defined types
 * come from ClassUtils metadata and are cached by fully qualified name when no type arguments are
 * bound. exportToRow builds the object's schema, then has an AlfaSparkRowConsumer that is given
 * this codec assemble the row.
 */
package com.jalnerex.alfa.runtime.lib.spark

import com.jalnerex.alfa.runtime.codec.CodecConfig
import com.jalnerex.alfa.runtime.spark.obfuscated.AlfaSparkRowConsumer
import com.jalnerex.alfa.runtime.utils.ClassUtils
import com.jalnerex.alfa.runtime.{AlfaObject, FieldMeta, TypeDescriptor}
import org.apache.spark.sql.Row
import org.apache.spark.sql.types._
import jalnerex.alfa.runtime.model._

import _root_.java.util
import java.util.Collections
import scala.collection.JavaConverters._

class SparkCodecImpl extends SparkCodec {

  private val codecCfg = new CodecConfig.Builder().setMetaFieldPrefix("__").build()

  def exportToRow(obj: AlfaObject): Row = {
    val i1 = new AlfaSparkRowConsumer(this)
    val dt = toSchema(obj.descriptor().getUdtDataType(), Collections.emptyMap());
    i1.consume(obj)
    i1.rootRow()
  }

  /**
   * The name must denote a non-enum user-defined type, since only those produce a StructType;
   * anything else fails the cast.
   */
  def toSchema(name: String): StructType = {
    toSchema(ClassUtils.getMeta(name).getModel().getUdtDataType(), Collections.emptyMap())._1.asInstanceOf[StructType]
  }

  def toSchema(dt: IDataType): DataType = {
    toSchema(dt, Collections.emptyMap())._1
  }

  /**
   * Entries are keyed by fully qualified name; a type expanded with type arguments (a Try's) is not cached.
   */
  private var cache = scala.collection.mutable.HashMap.empty[String, (DataType, Boolean)]

  /**
   * The Boolean is the value's nullability and only OptionalDataType sets it, so optional int
   * gives (IntegerType, true) and int gives (IntegerType, false); kinds not matched below raise a
   * MatchError.
   */
  def toSchema(dt: IDataType, typeArguments: util.Map[String, IDataType]): (DataType, Boolean) = {

    dt match {
      case ed: EnumDataType => (StringType, false)

      case scalar: ScalarDataType => {
        val r = scalar.getScalarType() match {

          case ScalarType.binaryType   => BinaryType
          case ScalarType.booleanType  => BooleanType
          case ScalarType.datetimeType => TimestampType
          case ScalarType.dateType     => DateType

          // Uses the declared precision and scale when present, otherwise Spark's default decimal
          // (precision 10, scale 0).
          case ScalarType.decimalType => {
            if (scalar.getPrecision.isPresent)
              DecimalType(
                scalar.getPrecision.get().asInstanceOf[DecimalPrecision].getPrecision,
                scalar.getPrecision.get().asInstanceOf[DecimalPrecision].getScale
              )
            else
              DecimalType.USER_DEFAULT
          }

          case ScalarType.doubleType   => DoubleType
          // Durations, periods and UUIDs are carried as strings, and time-of-day values as
          // timestamps.
          case ScalarType.durationType => StringType
          case ScalarType.periodType   => StringType
          case ScalarType.intType      => IntegerType
          case ScalarType.longType     => LongType
          case ScalarType.shortType    => ShortType
          case ScalarType.stringType   => StringType
          case ScalarType.timeType     => TimestampType
          case ScalarType.uuidType     => StringType
          case ScalarType.voidType     => NullType

          case _                       => throw new RuntimeException("Unhandled ALFA to Spark toSchema case " + scalar.getScalarType.value())
        }
        (r, false)
      }

      case list: ListDataType => {
        // Element nullability becomes containsNull, so a list of optional ints maps to
        // ArrayType(IntegerType, true).
        val elemType = toSchema(list.getComponentType(), typeArguments)
        (ArrayType(elemType._1, elemType._2), false)
      }

      case map: MapDataType => {
        val valType = toSchema(map.getValueType(), typeArguments)
        // Only the value's flag reaches valueContainsNull; the key's flag is not used, and Spark
        // map keys cannot be null.
        val keyType = toSchema(map.getKeyType(), typeArguments)
        (MapType(keyType._1, valType._1, valType._2), false)
      }

      case set: SetDataType => {
        val valType = toSchema(set.getComponentType(), typeArguments)
        (ArrayType(valType._1, valType._2), false)
      }

      case udt: UdtDataType => {

        udt.getUdtType() match {
          case UdtMetaType.enumType => (StringType, false)

          case _ => {
            val fqn = udt.getFullyQualifiedName()
            // Results built with bound type arguments depend on those bindings, so only
            // argument-free lookups read or write the cache.
            val existing = if (typeArguments.isEmpty) cache.get(fqn) else None
            if (existing.isDefined)
              existing.get
            else {
              val model = ClassUtils.getMeta(udt.getFullyQualifiedName()).getModel()
              val fields = {

                // A trait row is the union of every descendant's fields, collected into a set so
                // that equal Field values appear once, and all of them are marked nullable.
                if (model.getUdtDataType().getUdtType() == UdtMetaType.traitType) {
                  model
                    .getAllDescendants()
                    .asScala
                    .map(x => ClassUtils.getMeta(x).getModel().getAllFieldsMeta().asScala.map((m: (String, FieldMeta[_])) => m._2.getField))
                    .flatten
                    .toSet[Field]
                    .map(x => {
                      val res = toSchema(x.getDataType(), typeArguments)
                      StructField(x.getName(), res._1, true)
                    })
                    .toSeq
                } else {
                  model
                    .getAllFieldsMeta()
                    .asScala
                    .values
                    .map(fieldMeta => {
                      // Type-parameter fields take their concrete type from typeArguments, looked
                      // up by the field's own name, which is how the Try case below supplies
                      // "Result".
                      val res = if (fieldMeta.getDataType.isInstanceOf[TypeParameterDataType]) {
                        // get the actual type passed in from the map
                        toSchema(typeArguments.get(fieldMeta.getField.getName), typeArguments)
                      } else {
                        toSchema(fieldMeta.getField.getDataType, typeArguments)
                      }

                      // Union fields are all nullable; other fields keep the flag returned for
                      // their type.
                      val nullableField = if (model.getUdtDataType().getUdtType == UdtMetaType.unionType) {
                        true
                      } else {
                        res._2
                      }

                      StructField(fieldMeta.getField.getName, res._1, nullableField)
                    })
                    .toSeq
                }
              }

              val keys = {

                // A key's descriptor names its entity: only an entity's row holds key fields.
                if (model.getEntityKeyModel.isPresent && model.getUdtDataType.getUdtType == UdtMetaType.entityType) {
                  // The key descriptor's fields are converted the same way and keep their own
                  // nullability.
                  model.getEntityKeyModel.get().asInstanceOf[TypeDescriptor].getAllFieldsMeta()
                    .asScala
                    .values
                    .map(v => {
                      val res = toSchema(v.getField.getDataType, typeArguments)
                      StructField(v.getField.getName, res._1, res._2)
                    })
                    .toSeq
                } else {
                  Seq()
                }
              }

              // entity key fields come before the other fields
              val tup = (StructType(keys ++ fields), false)

              if (typeArguments.isEmpty)
                cache.put(fqn, tup)
              tup
            }
          }
        }
      }

      case ud: TryDataType => {
        // Binds Try's type parameter "Result" to the component type and expands the Try descriptor
        // with only that binding; the non-empty map keeps this result uncached.
        val fromMap = new util.HashMap[String, IDataType]()
        fromMap.put("Result", ud.getComponentType())
        val tuple = toSchema(Try$TryDescriptor.INSTANCE.getUdtDataType(), fromMap)
        (tuple._1, false)
      }

      case ud: EitherDataType => {
        // Both sides become nullable struct fields named Left and Right, whatever their own flags.
        val left = toSchema(ud.getLeftComponentType(), typeArguments)
        val right = toSchema(ud.getRightComponentType(), typeArguments)
        (StructType(Seq(StructField("Left", left._1, true), StructField("Right", right._1, true))), false)
      }

      // Compressed and encrypted values are stored as raw bytes.
      case cd: CompressedDataType => (BinaryType, false)

      case ec: EncryptedDataType => (BinaryType, false)

      case opt: OptionalDataType => {
        // Returns the component's Spark type with the flag forced to true, so optional string
        // gives (StringType, true).
        val r = toSchema(opt.getComponentType, typeArguments)
        (r._1, true)
      }
    }
  }

}
