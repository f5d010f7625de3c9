/*
 * Runtime-retained annotation that attaches a description string to a method parameter, readable
 * through reflection.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamDescription {
    String description();
}
