/*
 * Wraps a MethodSignatureNode and a boolean flag, copying the signature's name, return type and
 * parameter types into fields once at construction.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins

import com.jalnerex.alfa.obfuscated.{MethodSignatureNode, DataType}

class BuiltinFunction(spec: MethodSignatureNode, flag: Boolean) {
  val name: String = spec.name.text
  val expr: DataType = spec.returnType
  // Keeps only the declared type of each argument entry
  val args : List[DataType] = spec.params.map(t => t._2.dataType).toList
  def isFlag : Boolean = flag
  def handle : MethodSignatureNode = spec

  override def toString(): String = spec.toString()
}
