/*
 * Models a map literal as an AST node whose children are its keys and then its values. generate
 * settles the node's type, checks entries against it and fills table. resultType and toScalaMap
 * depend on generate having run; before that, resultType is an errorable placeholder.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.mutable

case class MapExpression(pairs : Seq[(Expression, Expression)])(hint : Option[DataType], sourceFrom: SourceRange, sourceTo: SourceRange)
  extends Expression(hint) with CaseExpr {

  override def getKind: ModelKinds.Value = ModelKinds.MapKind

  override def children: Seq[AstNode] = pairs.map(_._1) ++ pairs.map(_._2)

  override def sourceRange: SourceRange = range

  override def toString: String = pairs.map(p => p._1.toString() + " : " + p._2.toString()).mkString("{ ", ", ", " }")

  private[this] final val range : SourceRange  = {
    sourceFrom.intersect(sourceTo)
  }

  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
    // Sealed nodes stop here, leaving inferredType and table as they are.
    if (isSealed()) return

    // Key type comes from the first entry; values of mixed types fall back to an 'any' type
    val mapType = if(pairs.nonEmpty) {
      val set = pairs
        .map( p => p._2.resultType)
        .toSet

      // With values int, int the set has one type, so the value type is int; with int and string
      // it becomes an AnyType built from one element's range.
      val valueType = if(set.size == 1)
        set.head
      else
        new AnyType( set.head.asInstanceOf[DataType].sourceRange )

      Some(new MapDataType( pairs(0)._1.resultType.asInstanceOf[DataType], valueType.asInstanceOf[DataType] )())
    }
    else {
      None
    }

    // A map-typed hint wins over the type built from the entries; with neither, the placeholder
    // stays.
    inferredType = if (hint.isDefined && hint.get.asInstanceOf[DataType].isInstanceOf[MapDataType]) {
      hint.get.asInstanceOf[DataType]
    }
    else if (mapType.isDefined) {
      mapType.get
    }
    else
      inferredType

      val mapDataType = inferredType match {
        case m: MapDataType => m
        // Any non-map type, such as the placeholder of an empty literal with no hint, ends
        // generate here unchecked and with table left unfilled.
        case _ => return
      }
      inferredType = mapDataType

      if (mapDataType.getOptionalInfo.isDefined) {
        val sizeInfo = mapDataType.getOptionalInfo.get
        if (sizeInfo.lowerValue.isDefined) {
          // A lower bound of 2 with one pair adds an error, but checking goes on.
          if (pairs.size < sizeInfo.lowerValue.get)
            ctx.addError(new CompileError(sourceRange, SizeNeedsToBeGreaterThanError.MODULE$, None, List.empty, Seq("Map", sizeInfo.lowerValue.get.toString, pairs.size): _*))
        }

        if (sizeInfo.upperValue.isDefined) {
          if (pairs.size > sizeInfo.upperValue.get)
            ctx.addError(new CompileError(sourceRange, SizeNeedsToBeSmallerThanError.MODULE$, None, List.empty, Seq("Map", sizeInfo.upperValue.get.toString, pairs.size): _*))
        }
      }

      checkArity(ctx, mapDataType.getOptionalInfo, pairs, "map")

      reportDuplicates(ctx, pairs.map(_._1), "map key")
    pairs.foreach(p => {
      val key = p._1
      val value = p._2

      // Key and value are checked separately, so one entry can add two errors, and it is still
      // stored in table.
      if (!mapDataType.getResolvedKey.isAssignableFrom(key.resultType)) {
        ctx.addError(new CompileError(sourceRange, ExpressionNotAssignableEntry.MODULE$, None, List.empty, Seq(key, key.resultType, mapDataType.getResolvedKey): _*))
      }

      if (!mapDataType.getResolvedValue.isAssignableFrom(value.resultType)) {
        ctx.addError(new CompileError(sourceRange, ExpressionNotAssignableEntry.MODULE$, None, List.empty, Seq(value, value.resultType, mapDataType.getResolvedValue): _*))
      }

      // Equal keys overwrite, so table keeps the last value given for a key.
      table.put(key, value)
    })
  }

  /**
   * table is filled only by generate, so this map is empty before validation.
   */
  def toScalaMap: scala.collection.immutable.Map[Expression, Expression] = table.toMap

  override def accept(v: Visitor): Unit = {
    val kind = v.visit( this )
    if( kind == VisitKind.Continue ) {
      pairs.foreach(p => {
        p._1.accept(v)
        p._2.accept(v)
      })
    }
    v.leave( this )
  }

  override def resultType: DataType = inferredType

  val typeName = "map<K,V>"

  private var inferredType : DataType = new ErrorableDataType(Right(this))

  private val table : mutable.Map[Expression, Expression] = mutable.Map[Expression, Expression]()
}
