package com.jalnerex.alfa.obfuscated

trait ResolvableElement extends ExprSyntax with Reference {

    override def getKind: ModelKinds.Value =
            ModelKinds.Expression

    def getParent: Option[ScopedNode]

    /**
     * Without a parent, this element is wrapped as Right in an ErrorableDataType.
     */
    override def resultType: DataType = 
        if (getParent.isDefined) 
                getParent.get.resultType 
        else
            ErrorableDataType(Right(this))

    def children(): Seq[ExprSyntax] = Nil

    /**
     * Valid as the expression it stands for is.
     */
    override def isValid: Boolean = getParent.exists(_.isValid)

    override def sourceRange : SourceRange = SourceRange.empty

    override def accept(v : Visitor) = {}
}
