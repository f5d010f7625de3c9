package com.jalnerex.alfa.generators.exporters.html2

import java.util.concurrent.atomic.AtomicInteger

import com.jalnerex.alfa.obfuscated.{AlfaMember, AssignmentDeclarationStatement, BlockNode2, Expression, ExpressionStatement, Formatter2, IfExpr, LetDeclarationStatement, RaiseStatement, ReturnStatement, TripleQuestionmarkStatement, VarDeclarationStatement}

import scala.collection.mutable.ListBuffer

/**
 * Turns a member body into flowchart text: "stepN=>type: label" lines for nodes and "a->b" lines
 * for links.
 */
class FlowchartWriter(private val model: AlfaMember) {

  /**
   * Starts at 1, so the first node is step1. It is shared by all nodes so that ids are unique
   * within one chart.
   */
  private val stepCounter = new AtomicInteger(1)

  def getStepCounter = stepCounter

  /**
   * Exits that have not yet been connected. The next node links every one of them to itself.
   */
  private val pendingLinks = ListBuffer[String]()

  private def getPendingLinks = pendingLinks

  def renderNode(expr: Expression, prefix: String): String = {
    val buffer = new ListBuffer[String]

    var direction: String = "operation"
    if (expr.isInstanceOf[IfExpr])
      direction = "condition"
    else if (expr.isInstanceOf[RaiseStatement])
      direction = "inputoutput"
    else
      direction = "operation"

    def MakeLinksWithCondition(cond: String) = {
      // Each pending exit gets exactly one edge to the new node and is then dropped.
      getPendingLinks.map(link => buffer += s"$link->$cond")
      getPendingLinks.clear

    }

    expr match {
      case t: IfExpr => {
        val condition =
          if (t.labelled.size > 0) {
            val x = t.labelled.mkString("\n")
            x
          }
          else
            renderSource(t.condition, false, true, prefix)

        val stepName = nextStepId
        buffer += s"$stepName=>$direction: ${Formatter2.wrap(condition, Formatter2.maxLineLength(), Formatter2.lineBreak())} "
        MakeLinksWithCondition(stepName)

        // The first node of the then branch is linked from this condition's yes exit.
        getPendingLinks += s"$stepName(yes)"
        buffer += renderNode(t.thenBranch, noPrefix)

        if (t.elseBranch.isDefined) {
          getPendingLinks += s"$stepName(no)"
          buffer += renderNode(t.elseBranch.get, noPrefix)
        }

        getPendingLinks += s"$stepName(no)"
      }
      case t: Expression => {
        val content = renderSource(t, false, true, prefix)
        val stepName = nextStepId
        buffer += s"$stepName=>$direction: $content "
        MakeLinksWithCondition(stepName)

        // A raise ends its path, so it links neither to the next step nor to end.
        if (!t.isInstanceOf[RaiseStatement])
          getPendingLinks += stepName
      }
    }

    buffer.mkString("\n")
  }

  def noPrefix: String = ""

  def renderSource(expr: Expression, inFunc: Boolean, inOperation: Boolean, prefix: String): String = {
    // Labels replace the expression text, and in that case the prefix is dropped.
    if (expr.labelled.size > 0) {
      Formatter2.wrap(expr.labelled.mkString("\n"), Formatter2.maxLineLength(), Formatter2.lineBreak())
    }
    else
      prefix + Formatter2.wrap(expr.toString, Formatter2.maxLineLength(), Formatter2.lineBreak())
  }

  def hasStartNode = true

  def isDirectional = false

  def getPrefix = ""

  /**
   * The counter and pending links are never reset, so a second call keeps numbering and reuses the
   * links left over from the first.
   */
  def toFlowchart: String = {
    // Seeded so that the first rendered node receives the link start->step1.
    getPendingLinks += "start"

    val content = model.body.statements.map(statement => {

      statement match {
        case ReturnStatement(src, expr) => {
          renderNode(expr, "return")
        }
        case AssignmentDeclarationStatement(t, src, variable, target) => {
          renderNode(target, variable + " = ")
        }
        case TripleQuestionmarkStatement(t, src) => {
          "???"
        }
        case VarDeclarationStatement(src, ident, ignore, buildFrom) => {
          buildFrom match {
            case BlockNode2(t, _, _, _, _, elements, operator) => {

              if (operator.isEmpty) {
                // Removes the empty brace pair from the label of a block declared without an
                // operator.
                renderNode(buildFrom.asInstanceOf[Expression], s"declare ${ident.name}").replace("{\n}\n", "")
              }
              else
                renderNode(buildFrom.asInstanceOf[Expression], s"var ${ident.name} = ")
            }
            case _ => renderNode(buildFrom.asInstanceOf[Expression], s"var ${ident.name} = ")
          }
        }
        case LetDeclarationStatement(src, ident, ignore, buildFrom) =>
          renderNode(buildFrom, s"let ${ident.name} = ")

        case ExpressionStatement(t, expr) => {
          renderNode(expr.asInstanceOf[Expression], noPrefix)
        }
      }
    }).mkString("\n")
      // '$' characters are removed from the flowchart text
      .replaceAllLiterally("$", "")

    // Whatever exits are still open all flow into end.
    val toEnd = getPendingLinks.map(p => s"$p->end").mkString("\n")
      .replaceAllLiterally("$", "")

    val id = model.declaration.signature.name
    // An empty signature name gives "Begin Assert"; a name such as f gives "Begin f()".
    val id2 = if (id.length == 0) "Assert" else id + "()"

    s"""
         |start=>start: Begin ${id2}
         |end=>end
         |$content
         |$toEnd
     """.stripMargin
  }

  private def nextStepId: String = "step" + stepCounter.getAndIncrement()
}
