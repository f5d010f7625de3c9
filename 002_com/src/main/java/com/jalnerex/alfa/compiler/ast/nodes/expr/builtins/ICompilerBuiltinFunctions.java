package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import java.util.Optional;

/**
 * The builtin functions of the language, one method each: its Java signature is the function's
 * (see BuiltinFunctions for how the types map).
 */
public interface ICompilerBuiltinFunctions {

    /**
     * The value of an optional that holds one; the compiler calls it where an optional is used as
     * its value.
     */
    <T> T get(@ParamDescription(description = "An optional value that is set") Optional<T> value);
}
