/*
 * Converts Alfa objects to Avro generic records and container files and back, deriving schemas on
 * demand from the runtime type descriptors. schemaOf maps each data type to a schema, caching
 * record schemas by qualified name and map-entry records by key and value type, so a type reached
 * twice, or from its own fields, shares one schema within a codec instance. Writing walks an
 * object through RecordWriter, which leaves each produced value in a shared slot for the enclosing
 * field or element to pick up. Reading walks a record through RecordReader, which moves a cursor
 * to each field or element before calling the descriptor's reader for it.
 */
package com.jalnerex.alfa.runtime.avro.obfuscated

import java.io.{InputStream, OutputStream}
import java.math.BigDecimal
import java.net.URI
import java.nio.ByteBuffer
import java.time._
import java.util.{Optional, UUID}
import java.util.concurrent.Future
import java.util.function.{BiConsumer, Function => JFunction}
import java.util.stream.{Stream => JStream, StreamSupport}
import java.{util => ju}

import com.jalnerex.alfa.runtime._
import com.jalnerex.alfa.runtime.codec.CodecConfig
import com.jalnerex.alfa.runtime.lib.avro.AvroCodec
import com.jalnerex.alfa.runtime.utils.ClassUtils
import jalnerex.alfa.runtime.model.{CompressedDataType, EncryptedDataType, EnumDataType, FutureDataType, IDataType,
  ListDataType, MapDataType, MetaDataType, OptionalDataType, ScalarDataType, ScalarType, SetDataType, StreamDataType,
  TabularDataType, TupleDataType, UdtDataType, UdtMetaType, UnionDataType}
import org.apache.avro.{LogicalTypes, Schema}
import org.apache.avro.file.{CodecFactory, DataFileStream, DataFileWriter}
import org.apache.avro.generic.{GenericArray, GenericData, GenericDatumReader, GenericDatumWriter, GenericRecord}

import scala.collection.JavaConverters._

/**
 * Alfa objects to and from Avro generic records. A type becomes a record named by its fully
 * qualified name (a union a record of its cases, one of them set; a trait the union of its
 * descendants' records), an optional a union with null, lists and sets arrays, a map with string
 * keys a map (with other keys an array of key and value records), an enum its value as a string. Dates, times and datetimes take Avro's logical types,
 * a UUID its string; decimals, zoned datetimes, durations and periods are written as text. An
 * entity's key stands in its record's field "__key". Inline unions and tuples are records of their
 * generated types.
 * Written through the descriptors' field writers (a DataConsumer), read back through their field
 * readers (a DataSupplier) into builders of the config, the record's own name giving the type.
 */
class AvroCodecImpl(cfg: CodecConfig) extends AvroCodec {

  /**
   * Builds a codec on a default CodecConfig; the config is only used when reading, to create
   * builders.
   */
  def this() = this(new CodecConfig.Builder().build())

  /**
   * Record schemas by fully qualified name; record() puts a schema here before filling its fields
   * and removes it if filling fails.
   */
  private val schemas = new ju.HashMap[String, Schema]()
  /** Avro maps take string keys: a map with other keys is an array of key and value records. */
  private val entries = scala.collection.mutable.HashMap[(IDataType, IDataType), Schema]()
  /**
   * Field name holding an entity's key record; the reader sets the builder's key when it meets a
   * non-null field of this name.
   */
  private val KeyField = "__key"
  /**
   * Schema field property that keeps the model's field name when avroName changed it: a field
   * 'unit-price' becomes unit_price, and '2nd' becomes _2nd; the reader prefers this property to
   * the Avro name.
   */
  private val AlfaName = "alfaName"

  /** Avro names take letters, digits and _ only; a field named otherwise keeps its name in a property. */
  private def avroName(name: String): String = name.replaceAll("[^A-Za-z0-9_]", "_").replaceAll("^([0-9])", "_$1")

  /**
   * Schema of a user-defined type named by its fully qualified name, taken through its
   * descriptor's data type.
   */
  def schemaOf(fqn: String): Schema = schemaOf(ClassUtils.getMeta(fqn).getModel.getUdtDataType)

  /**
   * Decimals, zoned datetimes, durations and periods become plain strings to match RecordWriter's
   * toString forms; void becomes boolean to match the writer's true for an untyped union case.
   */
  def schemaOf(dt: IDataType): Schema = dt match {
    case s: ScalarDataType => s.getScalarType match {
      case ScalarType.stringType | ScalarType.decimalType | ScalarType.datetimetzType | ScalarType.durationType |
           ScalarType.periodType => Schema.create(Schema.Type.STRING)
      case ScalarType.uuidType => LogicalTypes.uuid().addToSchema(Schema.create(Schema.Type.STRING))
      case ScalarType.booleanType | ScalarType.voidType => Schema.create(Schema.Type.BOOLEAN)
      case ScalarType.shortType | ScalarType.intType => Schema.create(Schema.Type.INT)
      case ScalarType.longType => Schema.create(Schema.Type.LONG)
      case ScalarType.doubleType => Schema.create(Schema.Type.DOUBLE)
      case ScalarType.binaryType => Schema.create(Schema.Type.BYTES)
      case ScalarType.dateType => LogicalTypes.date().addToSchema(Schema.create(Schema.Type.INT))
      // Times are microseconds of the day and datetimes microseconds since the epoch read as UTC,
      // matching the writer's conversions; digits finer than a microsecond are dropped.
      case ScalarType.timeType => LogicalTypes.timeMicros().addToSchema(Schema.create(Schema.Type.LONG))
      case ScalarType.datetimeType => LogicalTypes.localTimestampMicros().addToSchema(Schema.create(Schema.Type.LONG))
    }
    // An optional becomes a union with null; nullable flattens an existing union rather than
    // nesting one union in another.
    case o: OptionalDataType => nullable(schemaOf(o.getComponentType))
    case l: ListDataType => Schema.createArray(schemaOf(l.getComponentType))
    case s: SetDataType => Schema.createArray(schemaOf(s.getComponentType))
    case m: MapDataType =>
      m.getKeyType match {
        case k: ScalarDataType if k.getScalarType == ScalarType.stringType => Schema.createMap(schemaOf(m.getValueType))
        // Entry records are cached per pair of key and value types and named MapEntry plus the
        // cache size at creation, so the first is MapEntry0 in namespace alfa.avro.
        case _ => Schema.createArray(entries.getOrElseUpdate((m.getKeyType, m.getValueType), {
          val ks = schemaOf(m.getKeyType)
          val vs = schemaOf(m.getValueType)
          val e = Schema.createRecord("MapEntry" + entries.size, null, "alfa.avro", false)
          e.setFields(ju.Arrays.asList(new Schema.Field("key", ks), new Schema.Field("value", vs)))
          e
        }))
      }
    case _: EnumDataType => Schema.create(Schema.Type.STRING)
    case u: UnionDataType => record(u.getSynthFullyQualifiedName)
    case t: TupleDataType => record(t.getSynthFullyQualifiedName)
    case u: UdtDataType => u.getUdtType match {
      case UdtMetaType.enumType => Schema.create(Schema.Type.STRING)
      // A trait becomes a union of its descendants that are not traits themselves, so a written
      // record's schema name identifies its concrete type.
      case UdtMetaType.traitType =>
        val td = ClassUtils.getMeta(u.getFullyQualifiedName).getModel
        Schema.createUnion(td.getAllDescendants.asScala.toList
          .filter(d => ClassUtils.getMeta(d).getModel.getUdtDataType.getUdtType != UdtMetaType.traitType).map(schemaOf).asJava)
      case _ => record(u.getFullyQualifiedName)
    }
    case _ => throw new AlfaRuntimeException("No Avro form for " + dt)
  }

  private def nullable(s: Schema): Schema =
    // Null goes first so the null field default fits the union; a union of int and string becomes
    // null, int, string.
    if (s.getType == Schema.Type.UNION) Schema.createUnion((Schema.create(Schema.Type.NULL) +: s.getTypes.asScala).asJava)
    else Schema.createUnion(Schema.create(Schema.Type.NULL), s)

  /** Created before its fields, so that a type reached again from its own fields is referred to. */
  private def record(fqn: String): Schema = {
    val known = schemas.get(fqn)
    if (known != null) return known
    val td = ClassUtils.getMeta(fqn).getModel
    val dot = fqn.lastIndexOf('.')
    // Splits at the last dot: shop.Item gives record Item in namespace shop; a name without a dot
    // gets no namespace.
    val rec = Schema.createRecord(fqn.substring(dot + 1), null, if (dot < 0) null else fqn.substring(0, dot), false)
    // Registered before its fields are built, so a field referring back to this type gets this
    // same schema instead of recursing without end.
    schemas.put(fqn, rec)
    // Every field of a union's record is made nullable, since only one case is set.
    val cases = td.getUdtDataType.getUdtType match {
      case UdtMetaType.unionType | UdtMetaType.untaggedUnionType => true
      case _ => false
    }
    // Only an entity that has a key model gets the key field, nullable with a null default, placed
    // before the model fields.
    val key = Option(td.getEntityKeyModel.orElse(null)).filter(_ => td.getUdtDataType.getUdtType == UdtMetaType.entityType).map(k => new Schema.Field(KeyField, nullable(schemaOf(k.getUdtDataType)), null, Schema.Field.NULL_DEFAULT_VALUE))
    try rec.setFields((key.toList ++ td.getAllFieldsMeta.asScala.toList.map { case (name, meta) =>
      val s = schemaOf(meta.asInstanceOf[FieldMeta[_]].getDataType)
      // A nullable schema is kept as it is, a union case gets null added, and any other field
      // stays mandatory with no default.
      val f = if (cases || s.isNullable) new Schema.Field(avroName(name), if (s.isNullable) s else nullable(s), null, Schema.Field.NULL_DEFAULT_VALUE)
        else new Schema.Field(avroName(name), s)
      // The original name is stored only when avroName changed it.
      if (f.name != name) f.addProp(AlfaName, name)
      f
    }).asJava)
    catch {
      // Drops the half-built schema so a later call rebuilds it instead of reusing one without
      // fields.
      case e: RuntimeException => schemas.remove(fqn); throw e
    }
    rec
  }

  override def exportToRecord(ob: AlfaObject): GenericRecord = {
    // After consume returns, the writer's last slot holds the top-level object's record.
    val w = new RecordWriter
    w.consume(ob)
    w.last.asInstanceOf[GenericRecord]
  }

  override def exportToRecords(obs: ju.List[_ <: AlfaObject]): GenericArray[GenericRecord] = {
    val recs = obs.asScala.map(exportToRecord)
    // The item schema is the single shared schema, or a union of the distinct ones when the list
    // mixes types.
    new GenericData.Array[GenericRecord](Schema.createArray(containerSchema(recs)), recs.asJava)
  }

  /**
   * An empty list yields an empty union.
   */
  private def containerSchema(recs: Seq[GenericRecord]): Schema = recs.map(_.getSchema).distinct match {
    case Seq(one) => one
    case several => Schema.createUnion(several.asJava)
  }

  override def exportObjs(objs: ju.List[_ <: AlfaObject], os: OutputStream, codecFactory: CodecFactory): Unit = {
    val recs = objs.asScala.map(exportToRecord)
    val w = new DataFileWriter[GenericRecord](new GenericDatumWriter[GenericRecord]())
    try {
      w.setCodec(codecFactory)
      // Every record is exported before the file is created, because the file's schema depends on
      // all of them; the writer is closed even if appending fails.
      w.create(containerSchema(recs), os)
      recs.foreach(w.append)
    } finally w.close()
  }

  /**
   * One object, written without compression.
   */
  override def exportObj(obj: AlfaObject, os: OutputStream): Unit = exportObjs(ju.Collections.singletonList(obj), os, CodecFactory.nullCodec())

  override def importObjs[T <: AlfaObject](is: InputStream): JStream[T] = {
    // The reader takes the schema from the file header; records become objects lazily as the
    // stream is consumed, and closing the stream closes the file reader.
    val in = new DataFileStream[GenericRecord](is, new GenericDatumReader[GenericRecord]())
    StreamSupport.stream(in.spliterator(), false).map[T](new JFunction[GenericRecord, T] {
      override def apply(r: GenericRecord): T = importObj[T](r)
    }).onClose(() => in.close())
  }

  /**
   * Starts with no declared type, so the record's schema name chooses the descriptor.
   */
  override def importObj[T <: AlfaObject](rec: GenericRecord): T = new RecordReader(rec).objectValue[T](null)

  private def unsupported(what: String) = new AlfaRuntimeException("The Avro codec does not carry " + what)

  /** Each value written is left in last; an object's fields are put into its record as they end. */
  private class RecordWriter extends DataConsumer {
    /**
     * Holds the value from the most recent consume call; containers and fields read it right after
     * each nested call.
     */
    var last: Any = _
    /**
     * Stack of records being filled, innermost first, so postConsumeField writes into the object
     * currently being walked.
     */
    private var records = List.empty[GenericData.Record]

    override def consume(t: ScalarDataType, v: String): Unit = last = v
    override def consume(t: ScalarDataType, v: Int): Unit = last = v
    /**
     * Shorts and bytes widen to int, and floats widen to double, to fit the int and double
     * schemas.
     */
    override def consume(t: ScalarDataType, v: Short): Unit = last = v.toInt
    override def consume(t: ScalarDataType, v: Long): Unit = last = v
    override def consume(t: ScalarDataType, v: Double): Unit = last = v
    override def consume(t: ScalarDataType, v: Float): Unit = last = v.toDouble
    override def consume(t: ScalarDataType, v: Byte): Unit = last = v.toInt
    override def consume(t: ScalarDataType, v: Char): Unit = last = v.toString
    override def consume(t: ScalarDataType, v: Boolean): Unit = last = v
    override def consume(t: ScalarDataType, v: BigDecimal): Unit = last = v.toString
    override def consume(t: ScalarDataType, v: Array[Byte]): Unit = last = ByteBuffer.wrap(v)
    override def consume(t: ScalarDataType, v: LocalDate): Unit = last = v.toEpochDay.toInt
    override def consume(t: ScalarDataType, v: LocalDateTime): Unit =
      // Example: 1970-01-01T00:00:01.5 gives 1 * 1000000 + 500000000 / 1000 = 1500000
      // microseconds.
      last = v.toEpochSecond(ZoneOffset.UTC) * 1000000L + v.getNano / 1000
    override def consume(t: ScalarDataType, v: ZonedDateTime): Unit = last = v.toString
    /**
     * toNanoOfDay / 1000 gives microseconds of the day: 00:00:01 becomes 1000000.
     */
    override def consume(t: ScalarDataType, v: LocalTime): Unit = last = v.toNanoOfDay / 1000
    override def consume(t: ScalarDataType, v: Duration): Unit = last = v.toString
    override def consume(t: ScalarDataType, v: NormalizedPeriod): Unit = last = v.toString
    override def consume(t: ScalarDataType, v: UUID): Unit = last = v.toString
    override def consume(t: ScalarDataType, v: URI): Unit = last = v.toString
    /**
     * An untyped union case carries no data; true fills its boolean schema.
     */
    override def consume(t: ScalarDataType, v: UnionUntypedCase): Unit = last = true

    override def consume[T](t: OptionalDataType, v: Optional[T], c: BiConsumer[T, DataConsumer]): Unit =
      // An empty optional writes null, the null branch of its union.
      if (v.isPresent) c.accept(v.get, this) else last = null

    private def elements[T](vs: ju.Collection[T], c: BiConsumer[T, DataConsumer]): Unit =
      // Each element's consumer overwrites last, which is collected before the next element; the
      // finished list then replaces last.
      last = new ju.ArrayList[Any](vs.asScala.map { v => c.accept(v, this); last }.asJavaCollection)

    override def consume[T](t: ListDataType, v: ju.List[T], c: BiConsumer[T, DataConsumer]): Unit = elements(v, c)
    override def consume[T](t: SetDataType, v: ju.Set[T], c: BiConsumer[T, DataConsumer]): Unit = elements(v, c)

    override def consume[K, V](t: MapDataType, v: ju.Map[K, V], kc: BiConsumer[K, DataConsumer], vc: BiConsumer[V, DataConsumer]): Unit = {
      val s = schemaOf(t)
      val m = new ju.LinkedHashMap[Any, Any]()
      // The key and then the value are consumed, each captured from last before the next call
      // overwrites it.
      v.forEach((k, x) => { kc.accept(k, this); val key = last; vc.accept(x, this); m.put(key, last) })
      // With string keys the map itself is the value; otherwise each pair becomes a record of the
      // cached entry schema.
      last = if (s.getType == Schema.Type.MAP) m else new ju.ArrayList[Any](m.asScala.map { case (k, x) =>
        val e = new GenericData.Record(s.getElementType)
        e.put("key", k)
        e.put("value", x)
        e
      }.asJavaCollection)
    }

    /**
     * These types have no Avro form here, so writing them fails.
     */
    override def consume[T](t: CompressedDataType, v: Compressed, c: BiConsumer[T, DataConsumer]): Unit = throw unsupported("compressed values")
    override def consume[T](t: EncryptedDataType, v: Encrypted[T], c: BiConsumer[T, DataConsumer]): Unit = throw unsupported("encrypted values")
    override def consume[T](t: StreamDataType, v: ju.List[T], c: BiConsumer[T, DataConsumer]): Unit = throw unsupported("streams")
    override def consume[T](t: FutureDataType, v: Future[T], c: BiConsumer[T, DataConsumer]): Unit = throw unsupported("futures")
    override def consume[T](t: MetaDataType, v: T): Unit = throw unsupported("meta values")
    override def consume[T](t: TabularDataType, v: ITable, c: BiConsumer[T, DataConsumer]): Unit = throw unsupported("tables")

    override def consume(t: IDataType, v: AlfaObject, suppliers: ju.Map[String, BiConsumer[_, _]]): Unit = v match {
      // An enum is written as its value string.
      case e: Enum => last = e.value()
      case _ =>
        val rec = new GenericData.Record(record(v.descriptor().getUdtDataType.getFullyQualifiedName))
        // Pushed before the fields are walked and popped after, so nested objects fill their own
        // records.
        records = rec :: records
        // The key is exported by a separate writer and stored as a record of its own.
        v.get$key().ifPresent(k => rec.put(KeyField, exportToRecord(k)))
        super.consume(t, v, suppliers)
        records = records.tail
        last = rec
    }

    override def postConsumeField(name: String, t: IDataType, absent: Boolean): Unit = {
      // An absent field stores null under its Avro name.
      records.head.put(avroName(name), if (absent) null else last)
      super.postConsumeField(name, t, absent)
    }
  }

  /** Reads the value in cur; a record's fields are read in turn, each set in cur first. */
  private class RecordReader(var cur: Any) extends DataSupplier {

    /**
     * Text form of the cursor, taken through String.valueOf because Avro may return strings as its
     * own character type.
     */
    private def text = String.valueOf(cur)

    override def stringValue(t: ScalarDataType): String = text
    override def intValue(t: ScalarDataType): Int = cur.asInstanceOf[Int]
    /**
     * Shorts were widened to int on writing and are narrowed back here.
     */
    override def shortValue(t: ScalarDataType): Short = cur.asInstanceOf[Int].toShort
    override def longValue(t: ScalarDataType): Long = cur.asInstanceOf[Long]
    override def doubleValue(t: ScalarDataType): Double = cur.asInstanceOf[Double]
    override def booleanValue(t: ScalarDataType): Boolean = cur.asInstanceOf[Boolean]
    override def decimalValue(t: ScalarDataType): BigDecimal = new BigDecimal(text)
    override def binaryValue(t: ScalarDataType): Array[Byte] = {
      val b = cur.asInstanceOf[ByteBuffer].duplicate()
      val a = new Array[Byte](b.remaining())
      b.get(a)
      a
    }
    override def dateValue(t: ScalarDataType): LocalDate = LocalDate.ofEpochDay(cur.asInstanceOf[Int])
    override def datetimeValue(t: ScalarDataType): LocalDateTime = {
      val micros = cur.asInstanceOf[Long]
      // floorDiv and floorMod keep nanoseconds non-negative before the epoch: -1 microsecond gives
      // second -1 and 999999000 nanoseconds.
      LocalDateTime.ofEpochSecond(Math.floorDiv(micros, 1000000L), (Math.floorMod(micros, 1000000L) * 1000).toInt, ZoneOffset.UTC)
    }
    override def datetimetzValue(t: ScalarDataType): ZonedDateTime = ZonedDateTime.parse(text)
    /**
     * Multiplies microseconds of the day by 1000 to get nanoseconds back.
     */
    override def timeValue(t: ScalarDataType): LocalTime = LocalTime.ofNanoOfDay(cur.asInstanceOf[Long] * 1000)
    override def durationValue(t: ScalarDataType): Duration = Duration.parse(text)
    override def periodValue(t: ScalarDataType): NormalizedPeriod = NormalizedPeriod.parse(text)
    override def uuidValue(t: ScalarDataType): UUID = UUID.fromString(text)
    override def voidValue(t: ScalarDataType): UnionUntypedCase = UnionUntypedCase.INSTANCE

    override def optionalValue[T](t: OptionalDataType, r: JFunction[DataSupplier, _ <: T]): Optional[T] =
      // A null cursor is an absent optional; otherwise the component is read from the same cursor.
      if (cur == null) Optional.empty[T]() else Optional.of[T](r.apply(this))

    private def elements[T](r: JFunction[DataSupplier, _ <: T]): Seq[T] =
      // Moves the cursor to each element before reading it; afterwards the cursor rests on the
      // last element.
      cur.asInstanceOf[ju.Collection[_]].asScala.toList.map { e => cur = e; r.apply(this): T }

    override def listValue[T](t: ListDataType, r: JFunction[DataSupplier, _ <: T]): ju.List[T] = new ju.ArrayList[T](elements(r).asJava)
    override def setValue[T](t: SetDataType, r: JFunction[DataSupplier, _ <: T]): ju.Set[T] = new ju.LinkedHashSet[T](elements(r).asJava)

    override def mapValue[K, V](t: MapDataType, kr: JFunction[DataSupplier, _ <: K], vr: JFunction[DataSupplier, _ <: V]): ju.Map[K, V] = {
      val m = new ju.LinkedHashMap[K, V]()
      // Accepts both forms RecordWriter produces: an array of key and value records, or an Avro
      // map.
      val pairs = cur match {
        case es: ju.Collection[_] => es.asScala.map(e => (e.asInstanceOf[GenericRecord].get("key"), e.asInstanceOf[GenericRecord].get("value")))
        case kvs: ju.Map[_, _] => kvs.asScala
      }
      pairs.foreach { case (k, v) => cur = k; val key: K = kr.apply(this); cur = v; m.put(key, vr.apply(this)) }
      m
    }

    /** A record's type is its schema's name; an enum's is the declared one. */
    override def objectValue[T](t: UdtDataType): T = {
      // Enums are stored as strings, so only a declared enum type can say which enum to read.
      if (t != null && t.getUdtType == UdtMetaType.enumType) return enumConstant(t.getFullyQualifiedName).asInstanceOf[T]
      val rec = cur.asInstanceOf[GenericRecord]
      // Otherwise the schema's full name picks the descriptor, which is how trait, union and tuple
      // values find their concrete type.
      val td = ClassUtils.getMeta(rec.getSchema.getFullName).getModel
      val b = td.builder(cfg)
      rec.getSchema.getFields.asScala.foreach { f =>
        cur = rec.get(f.pos())
        // Null fields are skipped, leaving the builder's default; the key field is read as a
        // record of its own type.
        if (cur != null && f.name() == KeyField) b.asInstanceOf[EntityBuilder[Key]].set$key(objectValue[Key](null))
        else if (cur != null) consumeField(b, td, Option(f.getProp(AlfaName)).getOrElse(f.name()))
      }
      b.build().asInstanceOf[T]
    }

    private def enumConstant(fqn: String): AnyRef =
      // Finds the constant whose value() equals the stored text, or fails naming the value and the
      // type.
      ClassUtils.loadClass(fqn).getEnumConstants.find(_.asInstanceOf[Enum].value() == text)
        .getOrElse(throw new AlfaRuntimeException(text + " is not a value of " + fqn)).asInstanceOf[AnyRef]

    /**
     * Unions and tuples are read as records whose schema names their generated type.
     */
    override def unionValue[T <: Union](t: UnionDataType): T = objectValue[T](null)
    override def enumValue[T](t: EnumDataType): T = enumConstant(t.getSynthFullyQualifiedName).asInstanceOf[T]
    override def tupleValue[T <: AlfaObject](t: TupleDataType): T = objectValue[T](null)
  }
}
