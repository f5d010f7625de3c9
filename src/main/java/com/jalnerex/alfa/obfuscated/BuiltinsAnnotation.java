/*
 * Runtime-retained annotation carrying an array of BuiltinCategory values, readable through
 * reflection.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.BuiltinCategory;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuiltinsAnnotation {
   BuiltinCategory[] value();
}
