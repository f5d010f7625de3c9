/*
 * Models a map type with a key type and a value type, each optionally labelled by an Identifier,
 * plus source bounds and an optional IntRangeNode range. Key and value start as the declared
 * types. resolveSelf replaces both in place, whereas resolve returns a new MapDataType built from
 * the two types resolved against the context and map, carrying over the bounds, range and labels.
 * validate runs the inherited checks and then walks the resolved key type with a
 * MapVisitorAttacher. children, accept, isSameAs and the node getters all read the current
 * resolved fields.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class MapDataType(keyType: DataType, valueType: DataType)
                       (bounds: SourceRange = SourceRange.empty, optionalInfo: Option[IntRangeNode] = None, keyName: Option[Identifier] = None, valueName: Option[Identifier] = None)
  extends AbstractCompilableNode(optionalInfo) with MapType
{
  override val kind = ModelKinds.MapKind

  def getBounds = bounds

  override def sourceRange: SourceRange = bounds

  override def getOptionalInfo = super.getOptionalInfo.asInstanceOf[Option[IntRangeNode]]

  def getKeyRef = keyName
  def getValueRef = valueName

  def getResolvedKey = resolvedKeyField
  def getResolvedValue = resolvedValueField

  /**
   * Returns the label's name string rather than the Identifier itself, or None when no label was
   * given.
   */
  override def getKeyName = if (getKeyRef.isDefined) Some(getKeyRef.get.name) else None

  override def getValueName = if (getValueRef.isDefined) Some(getValueRef.get.name) else None

  // key and value types after resolution, start as the declared ones
  private var resolvedKey = keyType
  private def resolvedKeyField = resolvedKey
  private def setResolvedKey(resolved : DataType) =
  {
    resolvedKey = resolved
  }

  private var resolvedValue = valueType
  private def resolvedValueField = resolvedValue
  private def setResolvedValue(resolved : DataType) =
  {
    resolvedValue = resolved
  }

  override def children : Seq[DataType] =
  {
    List(resolvedKeyField, resolvedValueField)
  }

  override def validate(ctx: CompilerContext) : Unit =
  {
    super.validate(ctx)
    // This runs after super.validate, so the inherited checks come first, and only the key type is
    // walked here.
    getResolvedKey.accept( new MapVisitorAttacher(this,ctx))
  }

  def resolve4(ctx: CompilerContext, m: scala.collection.immutable.Map[String, DataType]) : DataType =
  {
    new MapDataType(resolvedKeyField.resolve(ctx, m).asInstanceOf[DataType],
      resolvedValueField.resolve(ctx, m).asInstanceOf[DataType])(getBounds, getOptionalInfo, getKeyRef, getValueRef)
  }

  def failUnresolved =
  {
    ModelKinds.MapKind
  }

  override def isSameAs(other: DataType) : Boolean =
  {
    if (! other.isInstanceOf[MapDataType])
      return false

    // Labels, bounds and range are ignored, so two maps match exactly when both their key types
    // and their value types match.
    resolvedKeyField.isSameAs( other.asInstanceOf[MapDataType].resolvedKeyField) &&
      resolvedValueField.isSameAs( other.asInstanceOf[MapDataType].resolvedValueField)
  }

  override def accept(visitor: Visitor): Unit =
  {
    // The key is visited before the value, and leave is called only when visit returned Continue.
    if (visitor.visit(this) == VisitKind.Continue)
    {
      resolvedKeyField.accept(visitor)
      resolvedValueField.accept(visitor)
      visitor.leave(this)
    }
  }

  override def resolveSelf: DataType =
  {
    setResolvedKey(resolvedKeyField.resolveSelf)
    setResolvedValue(resolvedValueField.resolveSelf)
    this
  }

  def linkAsNode : DataType = this.resolveSelf

  override def resolve(ctx: CompilerContext, m: scala.collection.immutable.Map[String, DataType]): Resolvable =
    resolve4(ctx,m)

  override def getValueNode: DataType =
    getResolvedValue

  override def getKeyNode: DataType =
    getResolvedKey

  /**
   * Each label that is present is printed through its own toString, followed by " : ", ahead of
   * its type. Unlike the list form, no range suffix is printed.
   */
  override def toString: String =
  {
    "map< " + (if (getKeyRef.isDefined) getKeyRef.get + " : " else "") + resolvedKeyField.toString +
      " , " + (if (getValueRef.isDefined) getValueRef.get + " : " else "") + resolvedValueField.toString +
      " >"
  }
}
