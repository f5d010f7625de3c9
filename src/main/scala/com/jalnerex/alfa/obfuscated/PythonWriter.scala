package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.jalnerex.alfa.compiler.AlfaInternalException

/**
 * Renders the statements and expressions of a method body (a library function, a transform) as
 * Python, for the Python writers. Names of the
 * method's arguments and locals are written as they are; a node that has no Python form here is
 * reported rather than written wrongly.
 */
class PythonWriter(context: DocLogger, outputPath: Path, model: SchemaView, owner: ObjectModel) {

  /** Prefixes every line of text with prefix. */
  def indent(prefix: String, text: String): String = text.split("\n").map(prefix + _).mkString("\n")

  /**
   * The methods that check owner's asserts, one a method "__assert<name>(self, newObj)" of the
   * class that validates; the fields the asserts name are read from newObj. An assert with a form
   * that has no Python is left out of validate (its method passes), as the Java writer leaves it out.
   * The method imports the modules of the libraries its assert calls (there, not atop the module, as a
   * library's module may import the record's).
   */
  def generate: String = owner.getEvents.values.map(a => {
    fieldPrefix = "newObj."
    try {
      val body = try { libraryModules.clear(); val text = render(a.body); (libraryModules.toSeq.map("import " + _) :+ text).mkString("\n") } catch {
        case e: AlfaInternalException => "pass  # not translated to Python: " + e.getMessage.replaceAll("\\s+", " ")
      }
      s"""        def __assert${a.identifier.text}(self, newObj):
         |${indent("            ", body)}
         |""".stripMargin
    } finally fieldPrefix = ""
  }).mkString("\n")

  // The prefix a name of one of owner's fields is written with.
  private var fieldPrefix = ""

  /** The modules of the libraries whose functions the text rendered calls as Lib::fn( ... ), which its module imports. */
  val libraryModules = scala.collection.mutable.LinkedHashSet[String]()

  def render(node: Any): String = node match {
    case block: BlockNode => block.statements.map(render).mkString("\n")
    // A bare return (a lambda's expression) is written without the keyword, as Alfa prints it.
    case r: ReturnStatement => if (r.isBare) render(r.expression) else "return " + render(r.expression)
    case e: ExpressionStatement => statement(e.expression)
    case l: LetDeclarationStatement => l.identifier.text + " = " + render(l.value)
    case d: DeferredExpression => d.underlyingExpression match {
      case Some(e) => d.expectedType.fold(render(e))(renderAs(e, _))
      case None => throw new AlfaInternalException("Unresolved expression " + d)
    }
    // an operand is written as a value of the other operand's type (a number beside a decimal is a decimal)
    case p: PlusExpression => renderAs(p.getLeft, p.getRight.resultType) + " " + p.operator.toString + " " + renderAs(p.getRight, p.getLeft.resultType)
    case c: LogicalExpression => renderAs(c.lhs, c.rhs.resultType) + " " + pythonOperator(c.operator.toString) + " " + renderAs(c.rhs, c.lhs.resultType)
    case c: RelativeExpression => renderAs(c.getLeft(), c.getRight().resultType) + " " + pythonOperator(c.operator.toString) + " " + renderAs(c.getRight(), c.getLeft().resultType)
    case c: ComparisonExpression => renderAs(c.getLeft(), c.getRight().resultType) + " " + pythonOperator(c.operator.toString) + " " + renderAs(c.getRight(), c.getLeft().resultType)
    case n: NotExpression => "not " + render(n.operator)
    case p: ParenthesisExpression => "(" + render(p.expression) + ")"
    // a type's name given to a method, as Scenario's random( T ): its qualified name, which the runtime takes
    case n: NameReference if n.isChained() => "\"" + n.resolution().get.asInstanceOf[UdtDataType].declaration.qualifiedName() + "\""
    case n: NameReference =>
      if (fieldPrefix.nonEmpty && owner.getFields.contains(n.path.text.takeWhile(_ != '.'))) fieldPrefix + n.path.text else n.path.text
    // a library's function: Lib::fn( ... ) on a Lib made with the caller's builder config, fn( ... ) in Lib on itself
    case f: FunctionSymbol if f.getLocation.exists { case l: TypeBase => l.isLibrary(); case _ => false } =>
      val library = f.getLocation.get.asInstanceOf[TypeBase].qualifiedName()
      val on = if (f.getQualifier.isEmpty) "self." else { libraryModules += library; pythonClass(library) + "(self.__builder_config__)." }
      on + f.getCallee.text + f.arguments.zip(f.getResolved.get.params.values).map(a => renderAs(a._1, a._2.dataType)).mkString("(", ", ", ")")
    case f: FunctionSymbol => f.getQualifier.map(_.text + ".").getOrElse("") + f.getCallee.text + f.arguments.map(render).mkString("(", ", ", ")")
    case l: LambdaExpression => l.getBody().statements match {
      case Seq(r: ReturnStatement) => "lambda" + l.getParams().map(" " + _.text).mkString(",") + ": " + render(r.expression)
      case _ => throw new AlfaInternalException("No Python form for a lambda of more than one expression: " + l)
    }
    case n: NewNode => render(n.children.collectFirst { case o: ObjectExpression => o }.getOrElse(n.typeName))
    case o: ObjectExpression => pythonClass(o.source) + o.fields.map(f => f._1.text + "=" + f._2.expectedType.fold(render(f._2))(renderAs(f._2, _))).mkString("(", ", ", ")")
    case u: UdtDataType => pythonClass(u) + "()"
    // an if that stands as a statement is written by statement; here it is a value, None when false and without else
    case i: IfExpression => "(" + render(i.getThen) + " if " + render(i.condition) + " else " + i.elseBranch.map(render).getOrElse("None") + ")"
    // in an assert an error is a failure handed to the listener, in a method it is thrown; a warning goes to the listener
    case r: RaiseStatement if r.raiseType == "warning" => "self.__builder_config__.get_assert_listener().add_warning(" + render(r.getValue) + ")"
    case r: RaiseStatement if fieldPrefix.nonEmpty => "self.__builder_config__.get_assert_listener().add_error(" + render(r.getValue) + ")"
    case r: RaiseStatement => "raise Exception(" + render(r.getValue) + ")"
    case l: ListExpression => l.elements.map(render).mkString("[", ", ", "]")
    case s: SetExpression => if (s.entries.isEmpty) "set()" else s.entries.map(render).mkString("{", ", ", "}")
    case m: MapExpression => m.pairs.map(p => render(p._1) + ": " + render(p._2)).mkString("{", ", ", "}")
    case b: BooleanNode => if (b.operator) "True" else "False"
    case _: NoneExpression => "None"
    // a number where a decimal (or a decimal?) is taken (a decimal field, a decimal return) is a decimal of the number's text
    case n: NumberLiteral2 if n.expectedType.exists(isDecimal) => "decimal.Decimal(\"" + n + "\")"
    case n: NumberLiteral2 => n.toString
    case t: StringLiteral2 => "\"" + t.text.value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    case other => throw new AlfaInternalException("No Python form for " + other.getClass.getSimpleName + ": " + other)
  }

  /** A node given where a value of type taken is taken: a number where a decimal is taken is a decimal of the number's text (a literal's as written, another's str of its value). */
  private def renderAs(node: Any, taken: DataType): String = node match {
    case n: NumberLiteral2 if isDecimal(taken) => "decimal.Decimal(\"" + n + "\")"
    case n: Expression if isDecimal(taken) && n.resultType.isNumeric && !isDecimal(n.resultType) => "decimal.Decimal(str(" + render(n) + "))"
    case other => render(other)
  }

  private def isDecimal(t: DataType): Boolean = t.withoutOptional.scalarKind.contains(ScalarKinds.decimal)

  /** The Python class of a user-defined type: "a.b.Foo" is class Foo of module a.b.Foo. */
  private def pythonClass(t: DataType): String = t match {
    case u: UdtDataType => pythonClass(Option(u.declaration).map(_.qualifiedName()).getOrElse(u.fullName))
    case other => throw new AlfaInternalException("No Python class for " + other)
  }

  private def pythonClass(name: String): String = name + "." + name.substring(name.lastIndexOf('.') + 1)

  /** An expression that stands as a statement: an if is written as Python's if statement, with its branches indented. */
  private def statement(node: Any): String = node match {
    case d: DeferredExpression if d.underlyingExpression.isDefined => statement(d.underlyingExpression.get)
    case i: IfExpression => "if " + render(i.condition) + ":\n" + indent("    ", statement(i.getThen)) +
      i.elseBranch.map(e => "\nelse:\n" + indent("    ", statement(e))).getOrElse("")
    case other => render(other)
  }

  /** A method body's statements, one a line. */
  def renderBody(block: BlockNode): String = render(block)

  private def pythonOperator(op: String): String = op match {
    case "&&" => "and"
    case "||" => "or"
    case o => o
  }
}
