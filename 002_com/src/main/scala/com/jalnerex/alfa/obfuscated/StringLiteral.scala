package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import java.time._
import java.util.Base64
import javax.xml.datatype.DatatypeFactory

trait StringLiteral extends Literal {
  /**
   * Raw literal text; isValid is inherited rather than overridden.
   */
  val text:String }




case class StringLiteral2(
    parent: Option[DataType],
    text: TextToken)
    extends BaseLiteral(text.location, parent)
    with StringLiteral {

  /**
   * Escapes the raw text and wraps it in double quotes, so the output reads as source syntax.
   */
  override def toString = "\"" + Formatter2.escape(text.value) + "\""

  /**
   * Stays None until validate type-checks against a parent; it also stays None when parsing fails.
   */
  private var cachedValue: Option[Any] = None

  /**
   * Returns the Option itself, not the unwrapped value.
   */
  override def operator(): Any = cachedValue

  def label = text.value

  def resultType: ResultType = scalarType

  val scalarType = BindingDefaults2.stringType

  private def extractPlaceholders(s: String): Seq[String] = {

    // A piece with no "}" after "${" has no closed placeholder and is dropped.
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
      .filter(hasClosingBrace)
      .filter(lacksOpeningBrace)
      .map(x => x.substring(0, x.indexOf("}")))
  }

  override def validate(l: CompilerContext) {
    ArgValidator.check(this, l)

    def reportPlaceholder(s: String) {
      // Offset is the first occurrence of the name in the text plus one; for "a ${x}", "x" sits at
      // index 4, so it spans startColumn+5 to startColumn+6.
      val i = text.value.indexOf(s) + 1
      val location = text.location
      val placeholderLocation = location.relocate(
        s,
        location.startColumn + i,
        location.startColumn + i + s.length
      )

      // will report errors if it is not a legal reference
      new NameReference2(
        ReferenceOrigins.stringTemplate,
        None,
        TypeBuilder2.build(placeholderLocation, s),
        None
      ).validate(l)
    }

    // Each placeholder is validated as a name reference, so a bad one reports its own error.
    extractPlaceholders(text.value).map(s => reportPlaceholder(s))

    def checkType(dataType: DataType) {
      dataType.resolve match {
        case b: ScalarDataType => {
          val s = text.value
          try {
            b.getKind match {
              case ScalarKinds.decimal =>
                cachedValue = Some(BigDecimal(s))
              case ScalarKinds.uuid =>
                cachedValue = Some(java.util.UUID.fromString(s))
              case ScalarKinds.duration =>
                cachedValue =
                  Some(DatatypeFactory.newInstance().newDuration(s))
              case ScalarKinds.date =>
                cachedValue = Some(LocalDate.parse(s))
              case ScalarKinds.datetime =>
                cachedValue = Some(LocalDateTime.parse(s))
              case ScalarKinds.zonedDatetime =>
                cachedValue = Some(ZonedDateTime.parse(s))
              case ScalarKinds.time =>
                cachedValue = Some(LocalTime.parse(s))
              case ScalarKinds.binary =>
                cachedValue = Some(Base64.getDecoder.decode(s))
              case _ => cachedValue = Some(s)
            }
          } catch {
            // Any parse failure becomes a compile error carrying the text, the type and the
            // exception message.
            case e: Throwable => {
              l.addError(
                CompileError(
                  this.sourceRange,
                  ProductCoreTwelve,
                  None,
                  List.empty,
                  args = Seq(s, b.toString, e.getMessage)
                )
              )
            }
          }
        }
        case b: EnclosingDataType => {

          if (!b.isEntityKind)
            l.addError(
              CompileError(
                this.sourceRange,
                NotNumericKind,
                None,
                List.empty,
                args = Seq(
                  "scalar",
                  dataType.resolve.toString
                )
              )
            )
          else {
            // Entity-kind wrappers are unwrapped and their element is checked in turn.
            checkType(b.resolvedElement)
          }
        }
        case b: Field2 => {
          if (
            !b.getPrimaryResolved.isDefined && b.getPrimaryResolved.get
              .asInstanceOf[ObjectModel]
              .isTupleKind
          ) {
            l.addError(
              CompileError(
                this.sourceRange,
                NotNumericKind,
                None,
                List.empty,
                args = Seq(
                  "scalar(string)",
                  dataType.resolve.toString
                )
              )
            )
          } else
            cachedValue = Some(text.value)
        }
        case _ => {
          l.addError(
            CompileError(
              this.sourceRange,
              NotNumericKind,
              None,
              List.empty,
              args = Seq(
                "scalar",
                dataType.resolve.toString
              )
            )
          )
        }
      }

    }
    // With no parent, nothing is type-checked.
    parent.foreach(checkType)

  }

  def accept(v: AstVisitor) = {}
}
