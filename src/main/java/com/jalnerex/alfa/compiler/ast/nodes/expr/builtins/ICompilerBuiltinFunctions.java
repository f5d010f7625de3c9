package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import com.jalnerex.alfa.obfuscated.BuiltinsAnnotation;

import java.util.Optional;

/**
 * The builtin functions of the language, one method each: its Java signature is the function's
 * (see BuiltinMethods for how the types map), its annotation the categories it belongs to.
 */
public interface ICompilerBuiltinFunctions {

    /**
     * The value of an optional that holds one; the compiler calls it where an optional is used as
     * its value.
     */
    @BuiltinsAnnotation({BuiltinCategory.Common})
    <T> T get(@ParamDescription(description = "An optional value that is set") Optional<T> value);
}
