package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The Java methods of a declaration that has Alfa method bodies (a library, a testcase, the transforms
 * of a type): each signature, and each body translated statement by statement. let, return and
 * expression statements are translated, with literals, none (an empty Optional), names and field paths
 * (a.B to a.getB(); a type's name given to a method, as Scenario's random( T ), its qualified name as a
 * string), the arithmetic, comparison and logical operators (a decimal's as BigDecimal's methods, a date's or
 * time's by compareTo), parentheses, new T( F = v ... ), if and calls of a
 * library's functions; a body with any other form is written as a method that throws, naming the
 * Alfa text it could not translate.
 */
class ClassDefinitionBuilder(ctx: DocLogger, path: Path, modelInfo: SchemaView, owner: TypeBase, settings: ModelCatalog)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  private class Untranslated(val text: String) extends RuntimeException(text)

  // what a raise becomes: a thrown error in a method; in an assert, a failure handed to the listener
  private var raise: String => String = message => s"throw new com.jalnerex.alfa.runtime.AlfaRuntimeException($message)"

  // the builder config a library is made with: this class's own; in an assert, the one validate is given
  private var builderConfig = "builderConfig()"

  /**
   * The body of an assert of the type, run in its validate: the fields stand as locals of their names,
   * and each raise reports a failure, named after the assert, to the listener in `listener`; a library
   * is made with the builder config in `config`.
   */
  def toAssertBody(op: Assertion, fields: Seq[String], typeName: String, listener: String, config: String): String = {
    val before = raise
    builderConfig = config
    raise = message => s"$listener.addFailure(jalnerex.alfa.runtime.model.asserts.ValidationAlert.builder()" +
      ".setSeverity(jalnerex.alfa.runtime.model.asserts.SeverityType.Error).setTimestamp(java.time.LocalDateTime.now())" +
      s""".setTypeName("$typeName").setAssertName("${op.getName}").setMessage(java.lang.String.valueOf($message)).build())"""
    try {
      val locals = fields.map(f => s"        final var ${quote(f)} = this.${toFieldName(f)};").mkString("\n")
      // an assert the translation lacks a form for is left out of validate, so that building values still works
      val body = toJavaBlock(op.body, text => "// assert " + op.getName + " is not translated to Java: " + text.replaceAll("\\s+", " "))
      s"    {\n$locals\n${body.stripPrefix("    {\n")}"
    } finally { raise = before; builderConfig = "builderConfig()" }
  }

  def toJavaMethod(m: AlfaMember): String = s"    public ${methodSignature(m.signature)}\n${toJavaBlock(m.getType)}\n"

  /** The body, in braces; one the translation lacks a form for throws as it runs, or, given untranslated, is what that gives. */
  def toJavaBlock(block: BlockNode, untranslated: String => String = text =>
    "throw new java.lang.UnsupportedOperationException(" + literal(s"Not translated to Java: $text") + ");"): String = {
    val body = try block.statements.map(s => "        " + statement(s)).mkString("\n")
    catch {
      case u: Untranslated => "        " + untranslated(u.text)
    }
    s"    {\n$body\n    }"
  }

  private def statement(s: AbstractStatement): String = s match {
    // the declared type, where there is one, types what a generic method such as Scenario's random gives
    case l: LetDeclarationStatement => s"final ${l.declaredType.map(javaType(_)).getOrElse("var")} ${quote(l.identifier.text)} = ${expr(l.value)};"
    case r: ReturnStatement => s"return ${expr(r.expression)};"
    case e: ExpressionStatement => s"${asStatement(e.expression)};"
    case other => throw new Untranslated(other.toString)
  }

  /** An expression that stands as a statement: an if is Java's if statement, its branches statements too. */
  private def asStatement(e: Any): String = e match {
    case d: DeferredExpression if d.underlyingExpression.isDefined => asStatement(d.underlyingExpression.get)
    case i: IfExpression =>
      s"if (${expr(i.condition)}) { ${asStatement(i.getThen)}; }" + i.elseBranch.map(e => s" else { ${asStatement(e)}; }").getOrElse("")
    case other => expr(other)
  }

  private def expr(e: Any): String = e match {
    // a number where a decimal is taken (as a decimal return's value) is a BigDecimal of it, a literal of its text
    case d: DeferredExpression => d.underlyingExpression.map(u => if (d.expectedType.exists(isKind(_, ScalarKinds.decimal))) asDecimal(u) else expr(u)).getOrElse(throw new Untranslated(d.toString))
    case n: NumberLiteral2 => if (n.`type`.exists(isKind(_, ScalarKinds.decimal))) asDecimal(n) else n.toString
    case s: StringLiteral2 => literal(s.label)
    case b: BooleanLiteral => b.operator.toString
    case _: NoneExpression => "java.util.Optional.empty()"
    case n: NameReference if n.isChained() => literal(n.resolution().get.asInstanceOf[UdtDataType].declaration.qualifiedName())
    case n: NameReference =>
      val parts = n.path.text.split('.').toSeq
      (quote(parts.head) +: parts.tail.map(p => s"get${toUpperFirst(p)}()")).mkString(".")
    case p: ParenthesisExpression => s"(${expr(p.expression)})"
    case n: NotExpression => s"!${expr(n.children.head)}"
    case x: AstNode if isBinary(x) =>
      val Seq(l, r) = x.children.take(2)
      val op = x.toString.stripPrefix(l.toString).stripSuffix(r.toString).trim
      op match {
        // a decimal is a BigDecimal: its arithmetic is its methods; a decimal, date, datetime, datetimetz or time compares by compareTo
        case _ if decimalOps.contains(op) && isKind(x, ScalarKinds.decimal) => s"${asDecimal(l)}." + decimalOps(op).format(asDecimal(r))
        case "<" | "<=" | ">" | ">=" | "==" | "!=" if Seq(l, r).exists(isKind(_, ScalarKinds.decimal, ScalarKinds.date, ScalarKinds.datetime, ScalarKinds.datetimetz, ScalarKinds.time)) =>
          s"${asDecimal(l)}.compareTo(${asDecimal(r)}) $op 0"
        case "==" => s"java.util.Objects.equals(${expr(l)}, ${expr(r)})"
        case "!=" => s"!java.util.Objects.equals(${expr(l)}, ${expr(r)})"
        case _ => s"${expr(l)} $op ${expr(r)}"
      }
    // a library's function: Lib::fn( ... ) on a Lib made with this class's builder config, fn( ... ) in Lib on itself
    case f: FunctionSymbol if f.getLocation.exists { case l: TypeBase => l.isLibrary(); case _ => false } =>
      val on = if (f.getQualifier.isEmpty) "" else s"new ${f.getLocation.get.asInstanceOf[TypeBase].qualifiedName()}($builderConfig)."
      val args = f.arguments.zip(f.getResolved.get.params.values).map { case (a, p) => if (isKind(p.dataType, ScalarKinds.decimal)) asDecimal(a) else expr(a) }
      s"$on${quote(f.getCallee.text)}(${args.mkString(", ")})"
    // a method of a service value: s::assertTrue( ... ) to s.assertTrue( ... )
    case f: FunctionSymbol if f.toString.matches("(?s)[\\w.]+::.*") =>
      val on = f.toString.substring(0, f.toString.indexOf("::"))
      s"${quote(on)}.${quote(f.getCallee.text)}(${f.arguments.map(expr).mkString(", ")})"
    case l: LambdaExpression =>
      s"(${l.getParams().map(p => quote(p.text)).mkString(", ")}) -> ${toJavaBlock(l.getBody()).trim}"
    // an if used as a value (one standing as a statement is written by asStatement); without else it has no Java form
    case i: IfExpression =>
      s"(${expr(i.condition)} ? ${expr(i.getThen)} : ${i.elseBranch.map(expr).getOrElse(throw new Untranslated(i.toString))})"
    case r: RaiseStatement => raise(expr(r.children.head))
    case n: NewNode => n.children match {
      case Seq(u: UdtDataType, o: ObjectExpression) =>
        u.declaration.qualifiedName() + ".builder()" + o.getFieldsByName().map { case (name, v) =>
          // an optional field takes an Optional: a value that is not one is wrapped; a number given to a decimal or decimal? field is a BigDecimal
          val field = u.declaration.getFields.get(name)
          val wrap = field.exists(f => isOptional(f.dataType)) && !v.resultType().isOptional
          val value = if (field.exists(f => isKind(f.dataType.withoutOptional, ScalarKinds.decimal))) asDecimal(v) else expr(v)
          s".set${toUpperFirst(name)}(${if (wrap) s"java.util.Optional.of($value)" else value})"
        }.mkString + ".build()"
      case _ => throw new Untranslated(n.toString)
    }
    case other => throw new Untranslated(other.toString)
  }

  // a division rounds to 34 digits, so that one with no end does not throw
  private val decimalOps = Map("+" -> "add(%s)", "-" -> "subtract(%s)", "*" -> "multiply(%s)",
    "/" -> "divide(%s, java.math.MathContext.DECIMAL128)", "%" -> "remainder(%s)")

  /** Whether the expression's type (or the type) is a scalar of one of the kinds. */
  private def isKind(e: Any, kinds: ScalarKinds.Value*): Boolean = e match {
    case t: DataType => t.scalarKind.exists(kinds.contains)
    case r: Expression => isKind(r.resultType(), kinds: _*)
    case _ => false
  }

  /** The expression as a BigDecimal where it is another number: a literal of its text; otherwise as it is. */
  private def asDecimal(e: Any): String = e match {
    case n: NumberLiteral2 => s"""new java.math.BigDecimal("$n")"""
    case n if isKind(n, ScalarKinds.short, ScalarKinds.int, ScalarKinds.long, ScalarKinds.double) => s"java.math.BigDecimal.valueOf(${expr(n)})"
    case other => expr(other)
  }

  private def isBinary(x: AstNode): Boolean =
    x.isInstanceOf[PlusExpression] || x.isInstanceOf[LogicalExpression] || x.isInstanceOf[RelativeExpression] || x.isInstanceOf[ComparisonExpression]

  private def literal(s: String): String =
    "\"" + s.flatMap {
      case '"' => "\\\""
      case '\\' => "\\\\"
      case '\n' => "\\n"
      case c => c.toString
    } + "\""
}
