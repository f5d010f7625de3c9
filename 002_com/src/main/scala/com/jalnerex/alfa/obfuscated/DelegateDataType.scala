package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

trait DelegateDataType extends ExprSyntax with Type2 with Resolvable with ExprNode
{
  var location : Option[Field2] = None

  override def isSimpleType() = false

  def preValidate(ctx : CompilerContext) : Unit

  def setLocation(field: Field2): Unit = location = Some(field)

  override def modelKind() : ModelKinds.Value =
  {
    ModelKinds.Delegate
  }

  def asDelegateDataType : DelegateDataType = this

  def failUnresolved : Enumeration#Value

  /**
   * Lazy, so isReference() is first called on access, not during construction.
   */
  override lazy val isReferenceType = isReference()

  def resolveSelf : DelegateDataType

  override def validate(ctx : CompilerContext) : Unit =
  {
    preValidate(ctx)

    // resolveSelf runs only if no errors are recorded after preValidate.
    if ( !this.hasErrors() ) {
      resolveSelf
    }
  }
}
