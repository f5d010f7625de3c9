package com.jalnerex.alfa.compiler

import com.jalnerex.alfa.obfuscated.{DataType, Identifier}

import scala.collection.JavaConverters._

/**
 * The variables in scope while the expressions of a block, lambda or method are checked: one
 * BindingRegistry per scope, the innermost on top. A name resolves to its innermost declaration.
 */
class VariableScopes(owner: CompilerContext) {

  private val stack = new java.util.Stack[BindingRegistry]()

  def push(): Unit = stack.push(new BindingRegistry(owner, true))

  /**
   * A new scope that starts with the given variables, e.g. the parameters of a lambda.
   */
  def push(ctx: CompilerContext, variables: Seq[(Identifier, DataType)]): Unit = {
    push()
    variables.foreach(v => declare(ctx, v._1, v._2))
  }

  def pop(): Unit = stack.pop()

  def peek(): BindingRegistry = stack.peek()

  /**
   * A variable of the innermost scope; a name declared twice in one scope is reported there.
   */
  def declare(ctx: CompilerContext, name: Identifier, dataType: DataType): Unit = {
    if (stack.isEmpty) push()
    peek().register(ctx, name, dataType)
  }

  def lookup(name: String): Option[(Identifier, DataType)] = lookupVariable(name).map(v => (v._1, v._2))

  /**
   * A variable as lookup finds it, with whether the scope that holds it is enabled.
   */
  def lookupVariable(name: String): Option[(Identifier, DataType, Boolean)] =
    stack.asScala.reverseIterator.map(s => s.lookup(name).map(b => (b._1, b._2, s.isEnabled))).collectFirst { case Some(found) => found }

  /**
   * The names of the variables in scope, innermost scope first (the names an unknown one is matched against).
   */
  def names(): List[String] = stack.asScala.reverseIterator.flatMap(_.entries().map(_._1.name)).toList
}
