package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.jalnerex.alfa.compiler.AlfaInternalException

/**
 * Renders the statements and expressions of a method body (a library function, a transform) as
 * Python, for the Python writers (CodeRenderer is this class: see package.scala). Names of the
 * method's arguments and locals are written as they are; a node that has no Python form here is
 * reported rather than written wrongly.
 */
class PythonWriter(context: GeneratorContext, outputPath: Path, model: ModelInfo, owner: ObjectModel) {

  /** Prefixes every line of text with prefix. */
  def indent(prefix: String, text: String): String = text.split("\n").map(prefix + _).mkString("\n")

  def render(node: Any): String = node match {
    case block: BlockNode2 => block.statements.map(render).mkString("\n")
    case r: ReturnStatement => if (r.isBare) "return" else "return " + render(r.expression)
    case l: LetDeclarationStatement => l.identifier.text + " = " + render(l.value)
    case d: DeferredExpression => d.underlyingExpression match {
      case Some(e) => render(e)
      case None => throw new AlfaInternalException("Unresolved expression " + d)
    }
    case p: PlusExpression => render(p.getLeft) + " " + p.operator.toString + " " + render(p.getRight)
    case c: BinaryExpression2 => render(c.lhs) + " " + pythonOperator(c.operator.toString) + " " + render(c.rhs)
    case a: AndExpr => render(a.left) + " and " + render(a.right)
    case p: ParenExpr => "(" + render(p.operator) + ")"
    case n: NameReference => n.path.text
    case b: BooleanNode => if (b.operator) "True" else "False"
    case n: NumberLiteral => n.operator.toString
    case t: TextNode => "\"" + t.text.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    case other => throw new AlfaInternalException("No Python form for " + other.getClass.getSimpleName + ": " + other)
  }

  private def pythonOperator(op: String): String = op match {
    case "&&" => "and"
    case "||" => "or"
    case o => o
  }
}
