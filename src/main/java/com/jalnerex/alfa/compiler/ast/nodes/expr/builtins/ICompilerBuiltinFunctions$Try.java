/*
 * Declares a generic interface with one type parameter and no members.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

public interface ICompilerBuiltinFunctions$Try<T>{
}
