/*
 * Expression-kind node that takes its result type and validity from getParent when one is set; it
 * has no children, an empty source range, and ignores visitors.
 */
package com.jalnerex.alfa.obfuscated

trait LazyExpression extends AstNode with Reference {

    override def getKind: ModelKinds.Value =
            ModelKinds.Expression

    def getParent: Option[Expression]

    override def resultType: DataType = 
        if (getParent.isDefined) 
                getParent.get.resultType 
        else
            // Without a parent, the result type is an ErrorableDataType holding this node on its
            // Right side.
            ErrorableDataType(Right(this))

    def children(): Seq[AstNode] = Nil

    /**
     * Valid as the expression it stands for is.
     */
    override def isValid: Boolean = getParent.exists(_.isValid)

    override def sourceRange : SourceRange = SourceRange.empty

    override def accept(v : Visitor) = {}
}
