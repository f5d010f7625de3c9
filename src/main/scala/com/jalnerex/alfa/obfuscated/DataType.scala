package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

trait DataType extends AstNode with Resolvable
{
  var owner : Option[UdtDataType] = None

  def isSimpleType() = false

  def preValidate(ctx : CompilerContext) : Unit = children.foreach(_.exitNode(ctx))

  def setLocation(field: UdtDataType): Unit = owner = Some(field)

  override def getKind() : ModelKinds.Value =
  {
    ModelKinds.Delegate
  }

  def asDataType : DataType = this

  def failUnresolved : Enumeration#Value

  /**
   * Reports why this data type failed to resolve; a data type that always resolves has nothing to add.
   */
  def reportFailure(ctx : CompilerContext) : Unit = {}

  /**
   * Lazy, so isReference() is first called on access, not during construction.
   */
  lazy val isReferenceType = isReference()

  def resolveSelf() : DataType

  /**
   * The resolved data type (a reference yields what it names, an enclosing type its resolved self).
   */
  def resolved(): DataType = resolveSelf

  /**
   * The data types this one is made of, as written (the element of a list, both sides of an either ...).
   */
  def typeArguments(): Seq[DataType] = Nil

  /**
   * Whether this data type names a user-defined type (rather than describing a value itself).
   */
  def isReference(): Boolean = false

  /**
   * Whether both stand for the same data type; the subclasses compare their own parts.
   */
  def isSameAs(other: DataType): Boolean = this == other

  /**
   * Whether a value of the other data type may be given where this one is expected.
   */
  def isAssignableFrom(other: DataType): Boolean = checkAssignableFrom(other.resolveSelf)

  def checkAssignableFrom(other: DataType): Boolean = isSameAs(other)

  def isOptional: Boolean = false

  /**
   * Whether this stands for a data type that could not be resolved (the errored placeholder).
   */
  def isUnresolved: Boolean = resolveSelf().isInstanceOf[ErrorableDataType]

  def scalarKind: Option[ScalarKinds.Value] = resolveSelf() match {
    case s: ScalarDataType => Some(s.kind)
    case _ => None
  }

  /** The type, or its element where it is an optional. */
  def withoutOptional: DataType = resolveSelf() match {
    case o: EnclosingDataType if o.isOptional => o.resolvedElement
    case t => t
  }

  def isBoolean(): Boolean = scalarKind.contains(ScalarKinds.boolean)

  def isVoid(): Boolean = scalarKind.contains(ScalarKinds.void)

  def isString: Boolean = scalarKind.contains(ScalarKinds.string)

  def isScalar: Boolean = scalarKind.isDefined

  def isTemporal: Boolean = scalarKind.exists(k => k == ScalarKinds.date || k == ScalarKinds.datetime ||
    k == ScalarKinds.datetimetz || k == ScalarKinds.time || k == ScalarKinds.duration || k == ScalarKinds.period)

  def isList: Boolean = resolveSelf().isInstanceOf[ListDataType]

  def isMap(): Boolean = resolveSelf().isInstanceOf[MapDataType]

  def isSet(): Boolean = resolveSelf().isInstanceOf[SetDataType]

  def isNumeric(): Boolean = scalarKind.exists(k => k == ScalarKinds.short || k == ScalarKinds.int ||
    k == ScalarKinds.long || k == ScalarKinds.double || k == ScalarKinds.decimal)

  def isTry: Boolean = false

  def isStream: Boolean = false

  def isTabular: Boolean = false

  def isLazy: Boolean = false

  def isRef: Boolean = false

  def isFuture: Boolean = false

  def isEncrypted: Boolean = false

  def isCompressed: Boolean = false

  override def validate(ctx : CompilerContext) : Unit =
  {
    preValidate(ctx)

    // resolveSelf runs only if no errors are recorded after preValidate.
    if ( !this.hasErrors() ) {
      resolveSelf
    }
  }
}
