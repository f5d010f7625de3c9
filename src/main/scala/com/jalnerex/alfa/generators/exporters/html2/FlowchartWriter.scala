/*
 * Turns a member's statements into flowchart text in the syntax of the flowchart.js script that
 * the exporter ships: lines such as "step1=>operation: x" declare nodes, and lines such as
 * "step1->step2" link them. toFlowchart walks the statements and hands each one to renderNode. The
 * two share a counter that gives every node a fresh step id, and pendingLinks, which holds the
 * exits still waiting for a following node. Each new node first links every pending exit to itself
 * and then leaves its own exits pending. Whatever is still pending after the last statement is
 * linked to the end node.
 */
package com.jalnerex.alfa.generators.exporters.html2

import java.util.concurrent.atomic.AtomicInteger

import com.jalnerex.alfa.obfuscated.{AlfaMember, AssignmentDeclarationStatement, DeferredExpression, ExpressionStatement, TextFormatter, IfExpr, LetDeclarationStatement, RaiseStatement, Reference, ReturnStatement, TripleQuestionmarkStatement, VarDeclarationStatement}

import scala.collection.mutable.ListBuffer

class FlowchartWriter(private val model: AlfaMember) {

  /**
   * Numbering starts at 1, and toFlowchart does not reset it, so a second toFlowchart on the same
   * instance keeps counting from where the first one stopped.
   */
  private val stepCounter = new AtomicInteger(1)

  def getStepCounter = stepCounter

  /**
   * Holds exits such as "start", "step3" or "step2(no)" that are not yet linked to a following
   * node; the next node links from each of them and then empties the list.
   */
  private val pendingLinks = ListBuffer[String]()

  private def getPendingLinks = pendingLinks

  def renderNode(node: Reference, prefix: String): String = {
    // A statement holds its expression as parsed; the compiler keeps the resolved one inside.
    val expr = resolved(node)
    val buffer = new ListBuffer[String]

    // Picks the flowchart.js node type: an if becomes a condition, a raise becomes an inputoutput
    // node, and anything else becomes an operation.
    var direction: String = "operation"
    if (expr.isInstanceOf[IfExpr])
      direction = "condition"
    else if (expr.isInstanceOf[RaiseStatement])
      direction = "inputoutput"
    else
      direction = "operation"

    // Links every pending exit to the node named cond, then clears the exits so that none is
    // linked twice.
    def MakeLinksWithCondition(cond: String) = {
      getPendingLinks.map(link => buffer += s"$link->$cond")
      getPendingLinks.clear

    }

    expr match {
      case t: IfExpr => {
        val condition =
          // Labelled lines, when present, take the place of the rendered condition and of the
          // prefix.
          if (t.labelled.size > 0) {
            t.labelled.mkString("\n")
          }
          else
            renderSource(t.operator, false, true, prefix)

        val stepName = nextStepId
        buffer += s"$stepName=>$direction: ${TextFormatter.wrap(condition, TextFormatter.maxLineLength(), TextFormatter.lineBreak())} "
        MakeLinksWithCondition(stepName)

        // The then branch is entered through the yes exit and is rendered without a prefix.
        getPendingLinks += s"$stepName(yes)"
        buffer += renderNode(t.thenBranch, noPrefix)

        // The no exit leads into the else branch when there is one, and past the if otherwise; the
        // then branch's exits go past the if either way.
        if (t.elseBranch.isDefined) {
          // For "if c then a else b" with c as step2, step2(yes) leads to a (step3) and step2(no)
          // leads to b (step4); step3 and step4 both stay pending afterwards.
          val thenExits = getPendingLinks.toList
          getPendingLinks.clear
          getPendingLinks += s"$stepName(no)"
          buffer += renderNode(t.elseBranch.get, noPrefix)
          getPendingLinks ++= thenExits
        }
        else
          getPendingLinks += s"$stepName(no)"
      }
      case t => {
        val content = renderSource(t, false, true, prefix)
        val stepName = nextStepId
        buffer += s"$stepName=>$direction: $content "
        MakeLinksWithCondition(stepName)

        // A raise ends its path: it receives incoming links but leaves no exit, so nothing follows
        // it.
        if (!t.isInstanceOf[RaiseStatement])
          getPendingLinks += stepName
      }
    }

    buffer.mkString("\n")
  }

  def noPrefix: String = ""

  def renderSource(expr: Reference, inFunc: Boolean, inOperation: Boolean, prefix: String): String = {
    // Labelled lines, when present, are shown instead of the source and without the prefix;
    // otherwise the prefix goes in front of the wrapped source text.
    if (expr.labelled.size > 0) {
      TextFormatter.wrap(expr.labelled.mkString("\n"), TextFormatter.maxLineLength(), TextFormatter.lineBreak())
    }
    else
      prefix + TextFormatter.wrap(expr.toString, TextFormatter.maxLineLength(), TextFormatter.lineBreak())
  }

  def hasStartNode = true

  def isDirectional = false

  def getPrefix = ""

  def toFlowchart: String = {
    // The start node is the first pending exit, so the first statement's node is linked from it.
    getPendingLinks += "start"

    val content = model.getType().statements.map(statement => {

      statement match {
        case ReturnStatement(expr, _) => {
          renderNode(expr, "return ")
        }
        case AssignmentDeclarationStatement(variable, target) => {
          renderNode(target, variable.path.text + " = ")
        }
        // Adds the text as it is, with no step id and no link, so it does not form a node.
        case TripleQuestionmarkStatement(_) => {
          "???"
        }
        case v @ VarDeclarationStatement(ident, _, initialValue, _) => {
          if (initialValue.isEmpty) {
            // Removes the empty brace pair that stands for a variable declared without a value.
            renderNode(v.expr, s"declare ${ident.name}").replace("{\n}\n", "")
          }
          else
            renderNode(initialValue.get, s"var ${ident.name} = ")
        }
        case LetDeclarationStatement(ident, buildFrom) =>
          renderNode(buildFrom, s"let ${ident.name} = ")

        case ExpressionStatement(expr) => {
          renderNode(expr, noPrefix)
        }
      }
    }).mkString("\n")
      // '$' characters are removed from the flowchart text
      .replaceAllLiterally("$", "")

    // Every exit still pending after the last statement goes to the end node.
    val toEnd = getPendingLinks.map(p => s"$p->end").mkString("\n")
      .replaceAllLiterally("$", "")

    val id = model.signature.identifier.fullName
    // An empty name shows as "Begin Assert", while a name such as "ns.check" shows as "Begin
    // ns.check()".
    val id2 = if (id.length == 0) "Assert" else id + "()"

    s"""
         |start=>start: Begin ${id2}
         |end=>end
         |$content
         |$toEnd
     """.stripMargin
  }

  /**
   * Follows DeferredExpression wrappers down to the innermost resolved expression; a deferred
   * expression with nothing resolved is kept as it is.
   */
  private def resolved(node: Reference): Reference = node match {
    case d: DeferredExpression => d.underlyingExpression.map(e => resolved(e)).getOrElse(d)
    case n => n
  }

  private def nextStepId: String = "step" + stepCounter.getAndIncrement()
}
