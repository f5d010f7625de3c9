/*
 * Immutable key made of a name, an optional owning class and an index. Case-class equality
 * compares all three.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins

case class MethodKey(name: String, owner: Option[Class[_]], index: Int)
