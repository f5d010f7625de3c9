package com.jalnerex.alfa.obfuscated

import scala.collection.immutable.{ListMap, ListSet}

/**
 * Each kind predicate below compares getKind with a single ValueKinds value, so only one of them
 * can be true for an object; isScalar is the only one that combines several.
 */
trait ObjectModel extends ExprInfo with Module with Printable {

  def identifier: Identifier
  def getName(): String
  def getLabel(): Option[String]

  def getChildren: List[ObjectModel]
  def isRequired(): Boolean
  def declarationKind(): ModelKinds.Value
  def isNullable(): Boolean

  final def isBasic(): Boolean = declarationKind == ModelKinds.Trait
  final def isBasicWithFlag(): Boolean = {
    // The cast runs only when the kind is basic, and throws ClassCastException if such an object
    // is not a TraitUdt.
    isBasic && asInstanceOf[TraitUdt].isOptional
  }

  final def isEnumKind(): Boolean = declarationKind == ModelKinds.Enum
  final def isStructKind(): Boolean = declarationKind == ModelKinds.Service
  final def isSequenceKind(): Boolean = declarationKind == ModelKinds.Entity
  /**
   * The cast to EntityUdt runs only for sequence kind, and throws if that object is not an
   * EntityUdt.
   */
  final def isOptionalWithDefault() = { declarationKind == ModelKinds.Entity && asInstanceOf[EntityUdt].primary.isDefined } 
  final def isMapKind(): Boolean = declarationKind == ModelKinds.Record
  final def isSetKind(): Boolean = declarationKind == ModelKinds.Key
  final def isListKind(): Boolean = declarationKind == ModelKinds.UntaggedUnion
  final def isUnionKind(): Boolean = declarationKind == ModelKinds.Union
  final override def isExported(): Boolean = declarationKind == ModelKinds.Annotation
  final override def isInternal(): Boolean = declarationKind == ModelKinds.Extension
  final override def isDeprecated(): Boolean = declarationKind == ModelKinds.ExternalType
  final override def isHidden(): Boolean = declarationKind == ModelKinds.ExtensionInstance

  final def isRecordKind(): Boolean = declarationKind == ModelKinds.Library
  final def isChoiceKind(): Boolean = declarationKind == ModelKinds.TestCase
  final def isTupleKind(): Boolean = declarationKind == ModelKinds.Transform

  final def getKindName(): java.lang.String = {
    declarationKind().toString
  }

  def isAbstract: Boolean

  def getMembers: Seq[ObjectModel]
  def getFields: ListMap[String, FieldDefinition]

  def getMethods: ListMap[String, FieldDefinition]

  def getInherited: ListMap[String, FieldDefinition]

  def getParameters: Seq[Descriptor]

  def getReturnType: Option[Descriptor]

  def getEvents: ListMap[String, Assertion]
  def getNames: ListSet[String]

  // Names of the fields that are not listed in getNames
  def getOwnFieldNames(): ListSet[String] = {
    // Order follows getFields; e.g. fields a, b, c with getNames {b} gives ListSet(a, c).
    ListSet(getFields.filter(t => !getNames.contains(t._1)).map(_._1).toSeq: _*)
  }

  def isStatic: Boolean

  def isConstant: Boolean

  def getDefaultValue: Descriptor

  final def isScalar: Boolean = {
    // False for struct, record, choice, tuple and the exported, internal, deprecated and hidden
    // kinds.
    isBasic || isEnumKind || isMapKind || isSetKind || isMapKind || isListKind || isSequenceKind() || isUnionKind
  }

  /**
   * These helpers test the runtime type, not getKind, so they may disagree with the kind
   * predicates; the result reports whether function ran.
   */
  final def ifStruct(function: TraitUdt => Unit): Boolean = {
    if (this.isInstanceOf[TraitUdt]) {
      function(this.asInstanceOf[TraitUdt])
      true
    }
    else
      false
  }

  final def ifChoice(function: ServiceUdt => Unit): Boolean = {
    if (this.isInstanceOf[ServiceUdt]) {
      function(this.asInstanceOf[ServiceUdt])
      true
    }
    else
      false
  }

  final def ifNamed(function: LibraryUdt => Unit): Boolean = {
    if (this.isInstanceOf[LibraryUdt]) {
      function(this.asInstanceOf[LibraryUdt])
      true
    }
    else
      false
  }

  final def ifUnion(function: TestcaseUdt => Unit): Boolean = {
    if (this.isInstanceOf[TestcaseUdt]) {
      function(this.asInstanceOf[TestcaseUdt])
      true
    }
    else
      false
  }

  final def ifSequence(function: RecordUdt => Unit): Boolean = {
    if (this.isInstanceOf[RecordUdt]) {
      function(this.asInstanceOf[RecordUdt])
      true
    }
    else
      false
  }

  final def ifMap(function: NativeUdt => Unit): Boolean = {
    if (this.isInstanceOf[NativeUdt]) {
      function(this.asInstanceOf[NativeUdt])
      true
    }
    else
      false
  }

  /**
   * Returns the function's result instead of a flag, or None when this is not a UnionModel.
   */
  final def ifLeaf[T](function: UnionModel => T): Option[T] = {
    if (this.isInstanceOf[UnionModel]) {
      Some(function(this.asInstanceOf[UnionModel]))
    }
    else
      None
  }

  final def ifTyped(function: KeyUdt => Unit): Boolean = {
    if (this.isInstanceOf[KeyUdt]) {
      function(this.asInstanceOf[KeyUdt])
      true
    }
    else
      false
  }

  final def ifOptional(function: EntityUdt => Unit): Boolean = {
    if (this.isInstanceOf[EntityUdt]) {
      function(this.asInstanceOf[EntityUdt])
      true
    }
    else
      false
  }

  /**
   * o is evaluated before the call even when function is used, since it is not by-name.
   */
  final def ifOptionalOr[T](function: EntityUdt => T, o: T): T = {
    if (this.isInstanceOf[EntityUdt]) {
      function(this.asInstanceOf[EntityUdt])
    }
    else
      o
  }

  final def ifRecord(function: AnnotationUdt => Unit): Boolean = {
    if (this.isInstanceOf[AnnotationUdt]) {
      function(this.asInstanceOf[AnnotationUdt])
      true
    }
    else
      false
  }
  final def ifVariant(function: EnumUdt => Unit): Boolean = {
    if (this.isInstanceOf[EnumUdt]) {
      function(this.asInstanceOf[EnumUdt])
      true
    }
    else
      false
  }
}
