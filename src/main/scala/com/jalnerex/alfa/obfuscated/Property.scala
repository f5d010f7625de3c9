/*
 * Field definition that is also an enum member with an optional enum value; a visitor walks only
 * into its data type.
 */
package com.jalnerex.alfa.obfuscated

class Property(s:SourceRange = SourceRange.empty,i:AnnotationsAndDocs = AnnotationsAndDocs.empty,isInherited : Boolean = false, p : Identifier, dataType : DataType, ev : Option[Enumeration#Value] = None) extends 
  FieldDefinition(s,i,isInherited, p,dataType) with EnumMember
{

  override def getKind : ModelKinds.Value = ModelKinds.PropertyKind
  def enumValue : Option[Enumeration#Value] = ev

  override def accept(visitor: Visitor): Unit = {
    // The data type is visited and leave is called only when visit returns Continue.
    if (visitor.visit(this) == VisitKind.Continue) {
      getDataType.accept(visitor)
      visitor.leave(this)
    }
  }
}
