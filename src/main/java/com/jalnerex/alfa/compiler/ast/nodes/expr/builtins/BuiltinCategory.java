/*
 * Lists the fixed categories that CategoryMethodIndex uses as keys.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

public enum BuiltinCategory {
    Collection,
    Common,
    Conversion,
    Creational,
    Temporal,
    Math,
    Persistence,
    String,
    Statistical,
}
