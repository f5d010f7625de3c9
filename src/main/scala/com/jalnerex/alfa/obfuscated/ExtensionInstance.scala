package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import com.jalnerex.alfa.compiler.parser.AlfaParser.{ExpressionContext => EnumType}

import scala.collection.immutable.ListMap

class ExtensionInstance(context: CompilerContext, source: SourceRange,
              private val scope: Scope,
              namespace: AnnotationsAndDocs,
              private val extensionName: Identifier,
              name: Identifier,
              private val attributes: Seq[scala.Tuple2[Identifier, EnumType]],
              constraints: Seq[ImportDef])
  extends SchemaNode2(Some(context), source, scope, name = name, typeParams = None, constraints = constraints) {

  private var extension: Option[ObjectExpression] = None
  private var owner: Option[SchemaNode2] = None

  def getExtensionName() = extensionName

  def getAttributes() = attributes

  def getExtension(): Option[ObjectExpression] = {
    return extension
  }

  def setExtension(x: Option[ObjectExpression]) = {
    extension = x
  }

  def getOwner(): Option[SchemaNode2] = {
    return owner
  }

  def setOwner(x: Option[SchemaNode2]) = {
    owner = x
  }

  override def getKind(): ModelKinds.Value = ModelKinds.ExtensionInstance

  override def children: Seq[ExprSyntax] = {
    if (getExtension().isDefined) Seq(getExtension().get) else Seq.empty
  }

  override def declarationKind(): ModelKinds.Value = ModelKinds.ExtensionInstance

  /**
   * Looks up the extension by name, reports duplicate and unknown attribute names, and builds the
   * extension expression from the attributes that do resolve.
   */
  override def generate(l1: CompilerContext) = {
    val pu1 = l1.registry().lookupType(Some(this), new Field2(getExtensionName().getContext(), scope, getExtensionName()), false, false);
    setOwner(pu1)

    // Each repeated name is reported once, however often it repeats: three attributes named x give
    // one error.
    attributes
      .map(t => t._1.getValue())
      .groupBy(s => s)
      .filter(t => t._2.size > 1)
      .foreach { t =>
        l1.addError(this, InternalErrorMsg.MODULE$, "Duplicate attribute '" + t._1 + "'")
      }

    if (getOwner().isDefined) {
      (getOwner().get.asInstanceOf[FieldDef]).enterNode(l1)
      val pv = (getOwner().get.asInstanceOf[FieldDef])

      val owner = getOwner().get.asInstanceOf[FieldDef]

      // Each attribute must name a field of the extension; its value is evaluated against that field's type
      val resolvedAttributesx = attributes
        .map(t => {
          val attributeName = t._1
          val attributeValue = t._2

          if (pv.getFields().keySet.contains(attributeName.getValue())) {
            val pv1 = owner.getFields().get(attributeName.getValue()).get.asInstanceOf[FieldDefinition]

            // The field's data type is passed as the expected type, so the value is evaluated
            // against it.
            val ev = new ExpressionVisitor(l1, this.scope, Some(pv1.getDataType()), new AnnotationsAndDocs(), this);
            val ux1 = ev.visit(attributeValue)
            ux1.attach(l1, this);

            (attributeName -> ux1)

          } else {
            l1.addError(this, InternalErrorMsg.MODULE$, "Unknown attribute '" + attributeName.getValue() + "'")
            // A null marks an unknown attribute; the filter below drops it, so only known
            // attributes reach the map.
            null
          }
        })
        .filter(_ != null)

      val scope = this.scope
      // ListMap keeps declaration order; a later duplicate name replaces the earlier value.
      val map = ListMap(resolvedAttributesx: _*)
      val ug1 = (getOwner().get.asInstanceOf[FieldDef].asInstanceOf[FieldDef]).toDataType()

      setExtension(Some(new ObjectExpression(scope, map)(ug1, sourceRange, false)))
    } else {
      // No extension expression is set here, so getChildren stays empty for this node.
      l1.addError(this, InternalErrorMsg.MODULE$, "Unknown extension '" + getExtensionName().getValue() + "'")
    }

    // Runs in both branches, even after an unknown extension is reported.
    super.generate(l1)
  }

  override def resolve(l1: CompilerContext, arg: Option[Seq[SingleRefType]], selfTypeRefs: Map[String, ResolvableType]): SchemaNode2 = this

  override def accept(jy1: Visitor) = {}
}
