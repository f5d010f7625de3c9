/*
 * Handles quoted text in expressions. The companion's literalFor is used at construction and picks
 * a specialised literal class for the expected type, falling back to StringLiteral2. When
 * StringLiteral2 is generated, it runs the parent's generate, then checks each ${name} placeholder
 * as a name reference, then parses the text against the expected type. That parsed value is cached
 * for operator, and until generate succeeds operator gives None.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import java.time._
import java.util.Base64
import javax.xml.datatype.DatatypeFactory

trait StringLiteral extends Literal {
  val text: Identifier }




case class StringLiteral2(
    parent: Option[DataType] = None,
    text: Identifier)
    extends LeafExpression(text.location, parent)
    with StringLiteral with Labelled2 {

  /**
   * Escapes the raw text and wraps it in double quotes, so the output reads as source again.
   */
  override def toString = "\"" + TextFormatter.escape(text.value) + "\""

  /**
   * Stays None until generate type-checks against a parent; it also stays None when parsing fails.
   */
  private var cachedValue: Option[Any] = None

  /**
   * Returns the Option itself, not its content: Some(parsed value) after a successful generate,
   * otherwise None.
   */
  override def operator(): Any = cachedValue

  def label = text.value

  def getText: Identifier = text

  /**
   * Always the string type, even when the declared parent is a date or another scalar kind.
   */
  def resultType: DataType = scalarType

  val scalarType = ScalarDataTypes.stringType

  /**
   * Splits text.value, not its argument, on "${"; for "a ${x} b ${y}" the pieces after the first
   * are "x} b " and "y}", which give x and y. A piece with no "}" or containing "{" is dropped.
   */
  private def extractPlaceholders(s: String): Seq[String] = {

    def hasClosingBrace(s: String) = {
      s.contains("}")
    }
    def lacksOpeningBrace(s: String) = {
      !s.contains("{")
    }

    // the text after each "${" up to its "}" names a placeholder
    text
      .value
      .split("\\$\\{")
      .drop(1)
      .filter(hasClosingBrace)
      .filter(lacksOpeningBrace)
      .map(x => x.substring(0, x.indexOf("}")))
  }

  override def generate(l: CompilerContext) {
    super.generate(l)

    // The column comes from the first place the name occurs anywhere in the text, plus one. For
    // "hi ${name}", indexOf gives 5, so the range runs from startColumn+6 to startColumn+10.
    def reportPlaceholder(s: String) {
      val i = text.value.indexOf(s) + 1
      val location = text.location
      val placeholderLocation = location.relocate(
        s,
        location.startColumn + i,
        location.startColumn + i + s.length
      )

      // will report errors if it is not a legal reference
      val reference = new NameReference(
        Metadata.scopeDefaults,
        None,
        NameFactory.create(placeholderLocation, s),
        None, false
      ); reference.attach(l, this); reference.exitNode(l)
    }

    // Runs once per occurrence, so a name used twice is checked twice, both times at its first
    // position.
    extractPlaceholders(text.value).map(s => reportPlaceholder(s))

    // Chooses a check by the resolved type and recurses through optional wrappers; errors are only
    // added, and nothing is thrown.
    def checkType(dataType: DataType) {
      dataType.resolved match {
        case b: ScalarDataType => {
          val s = text.value
          try {
            // On a parse failure, cachedValue keeps its earlier value and the error carries the
            // text, the type and the exception message. For example, "12:30" for time gives a
            // LocalTime.
            b.kind match {
              case ScalarKinds.decimal =>
                cachedValue = Some(BigDecimal(s))
              case ScalarKinds.uuid =>
                cachedValue = Some(java.util.UUID.fromString(s))
              case ScalarKinds.duration =>
                cachedValue =
                  // Uses javax.xml's Duration, not the java.time Duration that DurationLiteral2
                  // uses, and makes a new factory on each call.
                  Some(DatatypeFactory.newInstance().newDuration(s))
              case ScalarKinds.date =>
                cachedValue = Some(LocalDate.parse(s))
              case ScalarKinds.datetime =>
                cachedValue = Some(LocalDateTime.parse(s))
              case ScalarKinds.datetimetz =>
                cachedValue = Some(ZonedDateTime.parse(s))
              case ScalarKinds.time =>
                cachedValue = Some(LocalTime.parse(s))
              case ScalarKinds.binary =>
                // Basic Base64 decoding; the cached value is the decoded byte array.
                cachedValue = Some(Base64.getDecoder.decode(s))
              // The string kind and any other kind keep the raw text unparsed.
              case _ => cachedValue = Some(s)
            }
          } catch {
            case e: Throwable => {
              l.addError(
                CompileError(
                  this.sourceRange,
                  InvalidStringForFormat.MODULE$,
                  None,
                  List.empty,
                  args = Seq(s, b.toString, e.getMessage): _*
                )
              )
            }
          }
        }
        case b: EnclosingDataType => {

          // A non-optional wrapper such as a collection is rejected as not scalar.
          if (!b.isOptional)
            l.addError(
              CompileError(
                this.sourceRange,
                UnexpectedExpressionType.MODULE$,
                None,
                List.empty,
                args = Seq(
                  "scalar",
                  dataType.resolved.toString
                ): _*
              )
            )
          else {
            // Optional wrappers are unwrapped and their element is checked in turn.
            checkType(b.resolvedElement)
          }
        }
        case b: UdtDataType => {
          // The primary type is cast to ObjectModel unchecked, so a primary of another class
          // throws ClassCastException here.
          if (
            b.getPrimaryResolved.isDefined && b.getPrimaryResolved.get
              .asInstanceOf[ObjectModel]
              .isTransformKind
          ) {
            l.addError(
              CompileError(
                this.sourceRange,
                UnexpectedExpressionType.MODULE$,
                None,
                List.empty,
                args = Seq(
                  "scalar(string)",
                  dataType.resolved.toString
                ): _*
              )
            )
          } else
            // A user-defined type that is not of transform kind accepts the text as is.
            cachedValue = Some(text.value)
        }
        case _ => {
          l.addError(
            CompileError(
              this.sourceRange,
              UnexpectedExpressionType.MODULE$,
              None,
              List.empty,
              args = Seq(
                "scalar",
                dataType.resolved.toString
              ): _*
            )
          )
        }
      }

    }
    // With no parent, no type check runs, so cachedValue stays None.
    parent.foreach(checkType)

  }

  /**
   * Does nothing, so visitors are never called for this node.
   */
  override def accept(v: Visitor): Unit = {}
}

object StringLiteral2 {

  /**
   * The literal a quoted text makes where a value of the given type is expected: a datetime,
   * datetimetz, date, time, duration, period, uuid or binary literal for a scalar of that kind, a
   * string literal for a string or any other type. A scalar of another kind is reported, and a
   * string literal is made all the same so that the compile goes on.
   */
  def literalFor(ctx: CompilerContext, owner: Option[DataType], text: Identifier): Expression =
    // No expected type gives an untyped string literal.
    if (owner.isEmpty) StringLiteral2(owner, text)
    else {
      var element = owner.get.resolved()
      // Strips nested optional wrappers, resolving each one, so an optional of an optional of date
      // ends at date.
      while (element.isOptional && element.isInstanceOf[EnclosingDataType]) element = element.asInstanceOf[EnclosingDataType].resolvedElement.resolved()
      // The innermost element, not the original optional type, becomes the new literal's type.
      val unwrapped = Some(element)
      unwrapped.get match {
        case scalar: ScalarDataType => scalar.kind match {
          case ScalarKinds.datetime => DatetimeLiteral(unwrapped, text)
          case ScalarKinds.datetimetz => DatetimetzLiteral(unwrapped, text)
          case ScalarKinds.date => DateLiteral(unwrapped, text)
          case ScalarKinds.time => TimeLiteral(unwrapped, text)
          case ScalarKinds.duration => DurationLiteral2(unwrapped, text)
          case ScalarKinds.period => PeriodLiteral(unwrapped, text)
          case ScalarKinds.uuid => UuidLiteral(unwrapped, text)
          case ScalarKinds.binary => BinaryLiteral(unwrapped, text)
          case ScalarKinds.string => StringLiteral2(unwrapped, text)
          // Decimal and the other kinds not listed land here: an internal error is reported, and
          // the StringLiteral2 made with the same type still parses the text when it is generated.
          case _ =>
            ctx.addError(text, InternalErrorMsg.MODULE$, "Unexpected type for StringLiteral " + text + " at " + text.location())
            StringLiteral2(unwrapped, text)
        }
        // A non-scalar type, such as a user-defined type, gets a plain string literal typed with
        // it.
        case _ => StringLiteral2(unwrapped, text)
      }
    }
}
