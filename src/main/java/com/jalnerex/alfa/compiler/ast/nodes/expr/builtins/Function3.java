/*
 * Declares a generic interface with four type parameters and no members.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

public interface Function3<T, U, V, R> {
}
