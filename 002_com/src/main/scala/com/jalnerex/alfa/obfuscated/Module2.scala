package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.immutable.ListMap

class Module2(context: CompilerContext, source: ExprSource,
              private val scope: Scope,
              namespace: Namespace3,
              private val extensionName: Identifier2,
              name: Identifier2,
              private val attributes: Seq[scala.Tuple2[Identifier2, EnumType]],
              constraints: Seq[Constraint])
  extends SchemaNode2(Some(context), source, scope, name = name, typeParams = Seq.empty, constraints = constraints) {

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

  override def getNodeKind() = ModelKinds.ExtensionInstance

  override def getChildren(): Seq[ArgValidator] = {
    if (getExtension().isDefined) Seq(getExtension().get) else Seq.empty
  }

  override def getKind() = ValueKinds.ExtensionInstance

  /**
   * Looks up the extension by name, reports duplicate and unknown attribute names, and builds the
   * extension expression from the attributes that do resolve.
   */
  override def resolveRefs(l1: CompilerContext) = {
    val pu1 = l1.getRegistry().lookupType(Some(this), new Field2(getExtensionName().getContext(), scope, getExtensionName()));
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
      (getOwner().get.asInstanceOf[FieldDef]).resolveWithin(l1, (getOwner().get.asInstanceOf[FieldDef]).getEnclosing())
      val pv = (getOwner().get.asInstanceOf[FieldDef])

      val owner = getOwner().get.asInstanceOf[FieldDef]

      // Each attribute must name a field of the extension; its value is evaluated against that field's type
      val resolvedAttributesx = attributes
        .map(t => {
          val attributeName = t._1
          val attributeValue = t._2

          if (pv.getFields().keySet.contains(attributeName.getValue())) {
            val pv1 = owner.getFields().get(attributeName.getValue()).get.asInstanceOf[Binding]

            // The field's data type is passed as the expected type, so the value is evaluated
            // against it.
            val ev = new ExpressionVisitor(l1, this.scope, Some(pv1.getDataType()), DefaultExtent.getModel(), this);
            val ux1 = ev.evaluate(attributeValue)
            ux1.resolveWithin(l1, this);

            val tuple = (attributeName -> ux1)
            tuple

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
      val ug1 = (getOwner().get.asInstanceOf[FieldDef].asInstanceOf[FieldDef]).getSelfTypeRef()

      setExtension(Some(new ObjectExpression(scope, map, ug1, KeyAccessorSuffix.fallbackType(scope, map), KeyAccessorSuffix.isFallback(scope, map))))
    } else {
      // No extension expression is set here, so getChildren stays empty for this node.
      l1.addError(this, InternalErrorMsg.MODULE$, "Unknown extension '" + getExtensionName().getValue() + "'")
    }

    // Runs in both branches, even after an unknown extension is reported.
    super.resolveRefs(l1)
  }

  override def bind(l1: CompilerContext, arg: Option[Seq[SingleRefType]], selfTypeRefs: Map[String, ResolvableType]): SchemaNode2 = this

  override def accept(jy1: Visitor) = {}
}
