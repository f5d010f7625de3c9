/*
 * Memberless interface that BuiltinSignatures resolves pair-typed parameters to.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

public interface ICompilerBuiltinFunctions$Pair<L, R> {
}
