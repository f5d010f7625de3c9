/*
 * Builds a use of a named extension. generate looks the extension up in the registry, records it
 * as the owner, and turns each attribute value into an expression typed by the matching field.
 * Those expressions are collected into an ObjectExpression that becomes this node's only child.
 * Errors are added for repeated attribute names, names that are not fields of the extension, and
 * an extension the registry cannot find. Owner and extension stay None until generate runs.
 */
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
  extends TypeBase(Some(context), source, scope, name = name, typeParams = None, constraints = constraints) {

  /**
   * Set only by generate, and only when the owner was found; before that, or after a failed
   * lookup, children is empty.
   */
  private var extension: Option[ObjectExpression] = None
  private var owner: Option[TypeBase] = None

  def getExtensionName() = extensionName

  def getAttributes() = attributes

  def getExtension(): Option[ObjectExpression] = {
    return extension
  }

  def setExtension(x: Option[ObjectExpression]) = {
    extension = x
  }

  def getOwner(): Option[TypeBase] = {
    return owner
  }

  def setOwner(x: Option[TypeBase]) = {
    owner = x
  }

  override def getKind(): ModelKinds.Value = ModelKinds.ExtensionInstance

  override def children: Seq[AstNode] = {
    if (getExtension().isDefined) Seq(getExtension().get) else Seq.empty
  }

  override def declarationKind(): ModelKinds.Value = ModelKinds.ExtensionInstance

  override def generate(ctx: CompilerContext) = {
    // A failed lookup leaves owner as None, which leads to the unknown-extension error below.
    val found = ctx.registry().lookupType(Some(this), new UdtDataType(getExtensionName().getContext(), scope, getExtensionName()), false, false);
    setOwner(found)

    // Checked before the owner is used, so repeats are reported even for an unknown extension;
    // attributes a, b, a give one error, for 'a'.
    attributes
      .map(t => t._1.getValue())
      .groupBy(s => s)
      .filter(t => t._2.size > 1)
      .foreach { t =>
        ctx.addError(this, InternalErrorMsg.MODULE$, "Duplicate attribute '" + t._1 + "'")
      }

    if (getOwner().isDefined) {
      (getOwner().get.asInstanceOf[ExtensionDecl]).enterNode(ctx)
      val extensionDecl = (getOwner().get.asInstanceOf[ExtensionDecl])

      val owner = getOwner().get.asInstanceOf[ExtensionDecl]

      // Each attribute must name a field of the extension; its value is evaluated against that field's type
      val resolvedAttributes = attributes
        .map(t => {
          val attributeName = t._1
          val attributeValue = t._2

          if (extensionDecl.getFields().keySet.contains(attributeName.getValue())) {
            val field = owner.getFields().get(attributeName.getValue()).get.asInstanceOf[FieldDefinition]

            // The field's data type is passed as the expected type, so the value is read against
            // that type.
            val ev = new ExpressionVisitor(ctx, this.scope, Some(field.getDataType()), new AnnotationsAndDocs(), this);
            val valueExpr = ev.visit(attributeValue)
            valueExpr.attach(ctx, this);

            (attributeName -> valueExpr)

          } else {
            ctx.addError(this, InternalErrorMsg.MODULE$, "Unknown attribute '" + attributeName.getValue() + "'")
            // The null marks an unknown attribute, and the filter below drops it once its error is
            // added.
            null
          }
        })
        .filter(_ != null)

      val scope = this.scope
      // ListMap keeps source order; a repeated name keeps one entry, holding the later value.
      val map = ListMap(resolvedAttributes: _*)
      val extensionType = (getOwner().get.asInstanceOf[ExtensionDecl]).toDataType()

      setExtension(Some(new ObjectExpression(scope, map)(extensionType, sourceRange, false)))
    } else {
      ctx.addError(this, InternalErrorMsg.MODULE$, "Unknown extension '" + getExtensionName().getValue() + "'")
    }

    // Runs after the object expression is built, and also when the extension was not found.
    super.generate(ctx)
  }

  /**
   * Returns this unchanged, whatever bindings are given.
   */
  override def resolve(ctx: CompilerContext, arg: Option[Seq[TypeParameterDecl]], selfTypeRefs: Map[String, DataType]): TypeBase = this

  override def accept(visitor: Visitor) = {}
}
