/*
 * Models a scalar type in the syntax tree: a kind plus optional numeric arguments, a pattern and a
 * range restriction. Pre-validation checks these against the kind: decimal arguments, date/time
 * and string patterns, where void may appear, and restriction ranges for other kinds.
 * Assignability compares kinds and widens only among the numeric kinds. Equality and hashing use
 * the kind alone, so the companion's shared instances equal any instance of the same kind.
 * toString rebuilds a source-like form.
 */
package com.jalnerex.alfa.obfuscated

import java.text.SimpleDateFormat
import java.util.regex.Pattern

import com.jalnerex.alfa.compiler.CompilerContext

case class ScalarDataType(sourceRange: SourceRange = SourceRange.empty, kind: ScalarKinds.Value, args: Seq[NumericNode] = Nil, pattern: Option[Identifier] = None, restriction: Option[Ranged[_]] = None, nullable: Boolean = false)
  extends ScalarTypeNode with DataType {

  def resolveSelf: DataType = this

  override def children: Seq[AstNode] = Nil

  override def failUnresolved: Enumeration#Value = kind

  override def typeArguments: Seq[Nothing] = Nil

  /**
   * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
   * doubled again; a"b becomes a\"b.
   */
  def getEscapedPattern(): Option[String] = if (pattern.isEmpty) None else Some(pattern.get.text.
    replace("\\", "\\\\"). // Escape backslashes first
    replace("\"", "\\\"") // Escape double quotes
  )

  def getFormat(): Option[String] = if (pattern.isEmpty) None else Some(pattern.get.text)

  def getFormatText(): Option[String] = if (pattern.isEmpty) None else Some(pattern.get.text)

  /**
   * Needs at least two arguments; the second is read as the maximum, cut to Int.
   */
  def getMaxValue(): Option[_] = if (args.size > 1) Some(args(1).value.intValue()) else None

  /**
   * Also needs two arguments, so a lone argument gives no minimum; the first is read as the
   * minimum.
   */
  def getMinValue(): Option[_] = if (args.size > 1) Some(args(0).value.intValue()) else None

  def getMaxRestriction(): Option[_] = if(restriction.isDefined) restriction.get.upperValue else None

  def getMinRestriction(): Option[_] = if(restriction.isDefined) restriction.get.lowerValue else None

  // Kinds that have a shared preset instance resolve to it
  def resolveKind: DataType = {
    if (kind == ScalarKinds.int) {
      ScalarDataType.defaultC
    }
    else if (kind == ScalarKinds.short) {
      ScalarDataType.defaultB
    }
    else if (kind == ScalarKinds.long) {
      ScalarDataType.defaultD
    }
    else if (kind == ScalarKinds.double) {
      ScalarDataType.defaultE
    }
    else if (kind == ScalarKinds.boolean) {
      ScalarDataType.defaultG
    }
    else {
      this
    }
  }

  override def checkAssignableFrom(other: DataType): Boolean = {
    other match {
      case t: ScalarDataType => {
        if (kind == t.kind)
          true
        else {
          // Different kinds are assignable only when both are numeric and this kind's enumeration
          // id is not below the other's.
          kind.id >= t.kind.id && isKindSupported(this) && isKindSupported(t)
        }
      }
      case _ => false
    }
  }

  // Kinds among which a wider kind accepts a narrower one
  private def isKindSupported(t: ScalarDataType): Boolean = {
    t.kind == ScalarKinds.short || t.kind == ScalarKinds.int || t.kind == ScalarKinds.long || t.kind == ScalarKinds.double || t.kind == ScalarKinds.decimal
  }

  def accept(v: Visitor) {
    v.visit(this)
    v.leave(this)
  }

  def typeCode(): ScalarKinds.Value = ScalarKinds.parseName(kind.toString)

  def validateScalar(l: CompilerContext): Unit = {
    if (restriction.isDefined) {
      restriction.get.upperValue
      restriction.get.lowerValue
    }

    if (kind == ScalarKinds.decimal) {
      // One argument is an error, reported at that argument; three or more also fail this check.
      if (args.size == 0 || args.size == 2) {
      }
      else {
        l.addError(args.head.sourceRange, InvalidScalarArgs.MODULE$, "Both scale and precision must be specified")
      }

      if (args.size == 2) {
        val rf1: NumericNode = args.head
        // The first argument is the precision and the last the scale; decimal(10, 12) is reported,
        // while an equal scale passes.
        if (args.last.value.intValue > rf1.value.intValue) {
          l.addError(args.head.sourceRange, InvalidScalarArgs.MODULE$, "Scale has to be less than precision")
        }
      }
    }
    else if (kind == ScalarKinds.datetime || kind == ScalarKinds.datetimetz || kind == ScalarKinds.time || kind == ScalarKinds.date) {
      if (pattern.nonEmpty) {
        val rw1: Identifier = pattern.head
        try {
          // SimpleDateFormat rejects a malformed pattern by throwing, and the message is passed on
          // in the error.
          new SimpleDateFormat(rw1.text)
        }
        catch {
          case e: Exception => {
            l.addError(pattern.head.location, InvalidPattern.MODULE$, pattern.head, e.getMessage)
          }
        }
      }
    }
    else if (kind == ScalarKinds.string) {
      if (pattern.size == 1) {
        try {
          // A regex that fails to compile is reported with the exception's message.
          Pattern.compile(pattern.head.text)
        }
        catch {
          case e: Exception => {
            l.addError(pattern.head.location, InvalidPattern.MODULE$, pattern.head, e.getMessage)
          }
        }
      }
    }
    else if (kind == ScalarKinds.void) {
      var opaque: Boolean = false
      // Void is accepted only in a method declaration, tuple-like, union or try-enclosing parent,
      // or in a field whose type is optional or an EitherType.
      parentNode match {
        case field: FieldDefinition =>
          val fieldType = field.dataType
          if (!fieldType.isOptional && !fieldType.isInstanceOf[EitherType]) {
            opaque = true
          }
        case _: MethodDecl | _: TupleLike | _: UnionType =>
        case t: EnclosingType if t.isTry =>
        case _ =>
          opaque = true
      }
      if (opaque) {
        l.addError(new CompileError(location, InvalidUsageOfVoid.MODULE$, None, List.empty))
      }
    }
    else {
      if (restriction.isDefined) {
        // Range checks run only for kinds not handled above, so decimal, date/time, string and
        // void skip them.
        restriction.get.validateRange()
      }
    }
  }

  override def preValidate(l: CompilerContext): Unit = {
    // The general DataType checks run before the scalar-specific ones.
    super[DataType].preValidate(l)
    validateScalar(l)
  }

  override def toString(): String = {
    val list: Seq[Option[String]] = args.map(rf => {
      Some(rf.toString)
    }) ++ Seq(
      if (restriction.isDefined) Some(restriction.get.toString) else None,
      if (pattern.isDefined){
      val s = pattern.get.text
      if (s.contains("\"") || s.contains("\\"))
        // A pattern with a quote or backslash is written in triple quotes, so it needs no
        // escaping; without them it gets plain quotes.
        Some("\"\"\"" + pattern.get.text + "\"\"\"")
      else
        Some("\"" + pattern.get.text + "\"")
    }
    else {
      None
    }
    )
    // Parentheses appear only when there is something to show; a bare int prints as its kind
    // alone.
    val s: String = if (list.flatten.length > 0) list.flatten.mkString("( ", ", ", " )") else ""
    kind.toString() + s
  }

  override def equals(other: Any) = other match {
    // Arguments, pattern and restriction are ignored, keeping equals consistent with the kind-only
    // hashCode.
    case that: ScalarDataType => that.kind.equals(this.kind)
    case _ => false
  }

  override def hashCode() = {
    kind.hashCode()
  }

  /**
   * A scalar has no type parameters, so the substitution map is not used.
   */
  override def resolve(l: CompilerContext, map: Map[String, DataType]): DataType = this

}

object ScalarDataType {
  // The shared instances of the scalar kinds that carry no arguments, pattern or restriction.
  val defaultB: ScalarDataType = ScalarDataType(SourceRange.empty, ScalarKinds.short, Nil, None, None, false)
  val defaultC: ScalarDataType = ScalarDataType(SourceRange.empty, ScalarKinds.int, Nil, None, None, false)
  val defaultD: ScalarDataType = ScalarDataType(SourceRange.empty, ScalarKinds.long, Nil, None, None, false)
  val defaultE: ScalarDataType = ScalarDataType(SourceRange.empty, ScalarKinds.double, Nil, None, None, false)
  val defaultG: ScalarDataType = ScalarDataType(SourceRange.empty, ScalarKinds.boolean, Nil, None, None, false)
}
