/*
 * Forwards each lookup by id on an optional ObjectExpression, and the describing of an Expression,
 * to the ExpressionPrinter method of the same name with the same arguments.
 */
package com.jalnerex.alfa.obfuscated

object NodeLookupHelper{

    def findVersion(n : Option[ObjectExpression], id : String) = ExpressionPrinter.findVersion(n, id)
    def findDescription(n : Option[ObjectExpression], id : String) = ExpressionPrinter.findDescription(n, id)
    def findName(n : Option[ObjectExpression], id : String) = ExpressionPrinter.findName(n, id)
    def describe(s: Expression) = ExpressionPrinter.describe(s)
}
