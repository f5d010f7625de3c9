/*
 * Builds random instances of generated types from their runtime TypeDescriptor, which
 * ClassUtils.getMeta looks up by qualified name. build fills a type's builder field by field,
 * calling value for each field's model data type. value recurses back into build for records,
 * unions, tuples, traits and entity keys. A depth counter is passed down the recursion and raised
 * at each nested field or element. The factory compiles any Alfa files it is given, and
 * randomizable then accepts only the names those compilations declare.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Paths
import java.time._
import java.util.{Optional, UUID}
import java.{util => ju}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.runtime.{AlfaObject, AlfaRuntimeException, EntityBuilder, IBuilderConfig, Key, NormalizedPeriod, TypeDescriptor, UnionUntypedCase}
import com.jalnerex.alfa.runtime.utils.ClassUtils
import jalnerex.alfa.runtime.{model => m}
import jalnerex.alfa.runtime.model.{RangeValue, ScalarType, UdtMetaType}

import scala.collection.JavaConverters._
import scala.util.Random

/**
 * Makes random objects of generated types, built with the given config (so validated on build
 * where it says so). Each field gets a random value of its declared type, within its declared
 * range, length and size where it has one; a union (inline ones too) gets one case, an either one
 * of its sides, a trait one of the types derived from it, an entity a random key. Past a few levels
 * of nesting, optional fields stay empty and collections hold nothing, so that recursive types end.
 *
 * With Alfa files given, only the types they declare are randomizable (they still need their
 * generated classes); the files must compile.
 */
class AlfaObjectRandomizer(cfg: IBuilderConfig, declared: Option[String => Boolean]) {

  /**
   * No seed is given, so each run produces different objects.
   */
  private val rng = new Random()
  /**
   * The top-level build is at depth 0. count and the optional case switch to minimal values once
   * depth exceeds this.
   */
  private val MaxDepth = 4

  def codecConfig(): IBuilderConfig = cfg

  def randomizable(fqn: String): Boolean =
    // When declared is None, forall is true and every loadable type passes. A name whose metadata
    // cannot be loaded fails here with an AlfaRuntimeException and yields false rather than
    // propagating.
    declared.forall(_(fqn)) && (try {
      val td = ClassUtils.getMeta(fqn).getModel
      td.hasBuilder && td.getUdtDataType.getUdtType != UdtMetaType.enumType
    } catch {
      case _: AlfaRuntimeException => false
    })

  def random[T <: AlfaObject](fqn: String): T = randomWithValues(fqn, ju.Collections.emptyMap[String, Object]())

  /** The given values are set as they are, in the form the builder's get gives them. */
  def randomWithValues[T <: AlfaObject](fqn: String, initValues: ju.Map[String, Object]): T = {
    // The check runs before any builder is created, so an enum or an undeclared type fails at
    // once.
    if (!randomizable(fqn)) throw new AlfaRuntimeException("Cannot make random objects of " + fqn)
    build(fqn, initValues, 0).asInstanceOf[T]
  }

  private def build(fqn: String, init: ju.Map[String, Object], depth: Int): AnyRef = {
    val td = ClassUtils.getMeta(fqn).getModel
    val b = td.builder(cfg)
    val fields = td.getAllFieldsMeta.asScala.toList.map { case (n, fm) => (n, fm.getDataType) }
    td.getUdtDataType.getUdtType match {
      case UdtMetaType.unionType | UdtMetaType.untaggedUnionType =>
        // Only one case of a union is set. A case named in init is preferred, otherwise a random
        // one is chosen; with cases a, b and c and init {b: x}, b gets x.
        val (n, t) = fields.find(f => init.containsKey(f._1)).getOrElse(fields(rng.nextInt(fields.size)))
        b.modify(n, if (init.containsKey(n)) init.get(n) else value(t, depth + 1))
      case _ =>
        fields.foreach { case (n, t) => b.modify(n, if (init.containsKey(n)) init.get(n) else value(t, depth + 1)) }
    }
    // The key is built as a separate object one level deeper, with no init values, even when init
    // supplied fields of the entity.
    if (td.getUdtDataType.getUdtType == UdtMetaType.entityType) td.getEntityKeyModel.ifPresent(k => b.asInstanceOf[EntityBuilder[Key]].set$key(
      build(k.asInstanceOf[TypeDescriptor].getUdtDataType.getFullyQualifiedName, ju.Collections.emptyMap(), depth + 1).asInstanceOf[Key]))
    b.build()
  }

  /**
   * Both ends are inclusive: for between(3, 5) the width is 3, and nextDouble 0.99 gives 2.97,
   * truncated to 2, so the result is 5.
   */
  private def between(min: Long, max: Long): Long = min + (rng.nextDouble() * (max - min + 1)).toLong.min(max - min)

  private def bound(r: Optional[RangeValue]): Option[Double] = if (!r.isPresent) None else {
    val v = r.get
    // A range value may be int, long or double; each form is widened to Double so that scalar can
    // compare them uniformly.
    Some(if (v.isIntValue) v.getIntValue else if (v.isLongValue) v.getLongValue.toDouble else v.getDoubleValue)
  }

  private def count(min: Optional[Integer], max: Optional[Integer], depth: Int): Int = {
    // A missing minimum is 0 and a missing maximum is the minimum plus 3: a sizeMin of 2 with no
    // max gives 2 to 5 elements, or exactly 2 past MaxDepth.
    val lo: Int = min.orElse(0)
    if (depth > MaxDepth) lo else between(lo, max.orElse(lo + 3).toInt).toInt
  }

  private def value(t: m.IDataType, depth: Int): AnyRef = t match {
    case o: m.OptionalDataType =>
      // Empty half the time. The component keeps the same depth, because the optional itself adds
      // no nesting level.
      if (depth > MaxDepth || rng.nextBoolean()) Optional.empty() else Optional.of(value(o.getComponentType, depth))
    case l: m.ListDataType =>
      new ju.ArrayList[AnyRef]((1 to count(l.getSizeMin, l.getSizeMax, depth)).map(_ => value(l.getComponentType, depth + 1)).asJava)
    case s: m.SetDataType =>
      val n = count(s.getSizeMin, s.getSizeMax, depth)
      val set = new ju.LinkedHashSet[AnyRef]()
      // Allows up to n*10 draws to reach n distinct elements. A type with few values ends smaller:
      // a set of 3 booleans can hold at most 2.
      for (_ <- 1 to n * 10 if set.size < n) set.add(value(s.getComponentType, depth + 1))
      set
    case md: m.MapDataType =>
      val n = count(md.getSizeMin, md.getSizeMax, depth)
      val map = new ju.LinkedHashMap[AnyRef, AnyRef]()
      // A drawn key that is already present overwrites its entry, which is why the loop checks
      // map.size rather than counting draws.
      for (_ <- 1 to n * 10 if map.size < n) map.put(value(md.getKeyType, depth + 1), value(md.getValueType, depth + 1))
      map
    case u: m.UdtDataType => u.getUdtType match {
      case UdtMetaType.enumType => constant(u.getFullyQualifiedName)
      case UdtMetaType.traitType =>
        // Only concrete descendants qualify, since a trait has no builder of its own to
        // instantiate.
        val ds = ClassUtils.getMeta(u.getFullyQualifiedName).getModel.getAllDescendants.asScala.toList
          .filter(d => ClassUtils.getMeta(d).getModel.getUdtDataType.getUdtType != UdtMetaType.traitType)
        if (ds.isEmpty) throw new AlfaRuntimeException("No type derived from " + u.getFullyQualifiedName)
        build(ds(rng.nextInt(ds.size)), ju.Collections.emptyMap(), depth)
      case _ => build(u.getFullyQualifiedName, ju.Collections.emptyMap(), depth)
    }
    case e: m.EnumDataType => constant(e.getSynthFullyQualifiedName)
    case u: m.UnionDataType => build(u.getSynthFullyQualifiedName, ju.Collections.emptyMap(), depth)
    case t: m.TupleDataType => build(t.getSynthFullyQualifiedName, ju.Collections.emptyMap(), depth)
    case e: m.EitherDataType =>
      // Which side is filled is a coin flip, and the chosen side stays at the same depth.
      if (rng.nextBoolean()) m.Either.left(value(e.getLeftComponentType, depth)) else m.Either.right(value(e.getRightComponentType, depth))
    case s: m.ScalarDataType => scalar(s)
    case _ => throw new AlfaRuntimeException("Cannot make random values of " + t)
  }

  private def constant(fqn: String): AnyRef = {
    val cs = ClassUtils.loadClass(fqn).getEnumConstants
    if (cs.isEmpty) throw new AlfaRuntimeException("Enum " + fqn + " has no values")
    cs(rng.nextInt(cs.length)).asInstanceOf[AnyRef]
  }

  private def scalar(s: m.ScalarDataType): AnyRef = {
    val (min, max) = (bound(s.getMin), bound(s.getMax))
    // Declared bounds replace the defaults and are truncated to Long, so a bound of 2.7 acts as 2.
    def inRange(lo: Double, hi: Double): Long = between(min.getOrElse(lo).toLong, max.getOrElse(hi).toLong)
    s.getScalarType match {
      case ScalarType.stringType =>
        // For strings the bounds limit the length, 1 to 12 characters by default.
        rng.alphanumeric.take(inRange(1, 12).toInt).mkString
      case ScalarType.booleanType => Boolean.box(rng.nextBoolean())
      case ScalarType.shortType => Short.box(inRange(Short.MinValue, Short.MaxValue).toShort)
      case ScalarType.intType => Int.box(inRange(-1000000, 1000000).toInt)
      case ScalarType.longType => Long.box(inRange(-1000000000L, 1000000000L))
      case ScalarType.doubleType =>
        val (lo, hi) = (min.getOrElse(-1e6), max.getOrElse(1e6))
        // The value is uniform in [lo, hi), and the declared bounds are kept as doubles.
        Double.box(lo + rng.nextDouble() * (hi - lo))
      case ScalarType.decimalType =>
        val scale = if (s.getPrecision.isPresent) s.getPrecision.get.getScale else 2
        val digits = if (s.getPrecision.isPresent) s.getPrecision.get.getPrecision - scale else 6
        // The integer part has precision minus scale digits, each count capped at 15. With
        // precision 5 and scale 2 this is 0 to 999 plus 0.00 to 0.99, for example 412.07. Without
        // a precision it is 6 digits and scale 2.
        java.math.BigDecimal.valueOf(between(0, math.pow(10, digits.min(15)).toLong - 1), 0).add(java.math.BigDecimal.valueOf(between(0, math.pow(10, scale.min(15)).toLong - 1), scale))
      case ScalarType.dateType => LocalDate.ofEpochDay(between(0, 30000))
      // Seconds from the epoch, up to 2,000,000,000, read as UTC.
      case ScalarType.datetimeType => LocalDateTime.ofEpochSecond(between(0, 2000000000L), 0, ZoneOffset.UTC)
      case ScalarType.datetimetzType => ZonedDateTime.ofInstant(Instant.ofEpochSecond(between(0, 2000000000L)), ZoneOffset.UTC)
      case ScalarType.timeType => LocalTime.ofSecondOfDay(between(0, 86399))
      case ScalarType.durationType => Duration.ofSeconds(between(0, 1000000))
      // Assembled as text such as P3Y7M12D before parsing, with days kept to 0 to 27.
      case ScalarType.periodType => NormalizedPeriod.parse("P" + between(0, 20) + "Y" + between(0, 11) + "M" + between(0, 27) + "D")
      case ScalarType.uuidType => UUID.randomUUID()
      case ScalarType.binaryType =>
        val a = new Array[Byte](between(1, 16).toInt)
        rng.nextBytes(a)
        a
      case ScalarType.voidType => UnionUntypedCase.INSTANCE
    }
  }
}

object AlfaObjectRandomizerFactory {
  def create(cfg: IBuilderConfig, alfaFileNames: ju.List[String]): AlfaObjectRandomizer = {
    // No files means no restriction on which types are randomizable.
    if (alfaFileNames.isEmpty) new AlfaObjectRandomizer(cfg, None)
    else {
      val units = alfaFileNames.asScala.map { f =>
        // Each file is compiled on its own. A failure to compile, or a unit with errors, throws
        // with all of its errors joined by "; ".
        new AlfaCompiler().compile(Paths.get(f)) match {
          case u: CompilationUnitArtifact if !u.hasErrors => u
          case r => throw new AlfaRuntimeException("Alfa file " + f + " does not compile: " + r.getErrors.mkString("; "))
        }
      }
      // A name is accepted when any of the compiled units declares it.
      new AlfaObjectRandomizer(cfg, Some(fqn => units.exists(_.findType(fqn, false).isDefined)))
    }
  }
}
