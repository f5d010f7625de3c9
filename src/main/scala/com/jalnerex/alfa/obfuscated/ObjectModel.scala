/*
 * Defines the abstract contract for a declared model element: implementers supply identity, kind,
 * members, fields, methods, events and defaults, while the final helpers here derive answers from
 * them. The kind predicates compare declarationKind with one ModelKinds value, so a subclass fixes
 * its kind through that single method. isFragmentTrait and isKeyedEntity combine a kind check with
 * a cast, so they depend on each trait- or entity-kind object also being of the matching class.
 * The if* helpers instead dispatch on the runtime class, run a caller's callback on the narrowed
 * type, and report whether it ran, so callers can try one shape after another.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.immutable.{ListMap, ListSet}

trait ObjectModel extends AnnotatedNode with Module with Printable {

  def identifier: Identifier
  def getName(): String
  def getLabel(): Option[String]

  def getChildren: List[ObjectModel]
  def isRequired(): Boolean
  def declarationKind(): ModelKinds.Value
  def isNullable(): Boolean

  /**
   * Each kind predicate is one equality test on declarationKind, re-evaluated on every call, so at
   * most one of them holds for a given kind value.
   */
  final def isTraitKind(): Boolean = declarationKind == ModelKinds.Trait
  final def isFragmentTrait(): Boolean = {
    // The cast runs only when the kind is trait, and throws ClassCastException if such an object
    // is not a TraitUdt.
    isTraitKind && asInstanceOf[TraitUdt].isFragment
  }

  final def isEnumKind(): Boolean = declarationKind == ModelKinds.Enum
  final def isServiceKind(): Boolean = declarationKind == ModelKinds.Service
  final def isEntityKind(): Boolean = declarationKind == ModelKinds.Entity
  /**
   * The cast to EntityUdt runs only for entity kind, and throws if that object is not an
   * EntityUdt.
   */
  final def isKeyedEntity() = { declarationKind == ModelKinds.Entity && asInstanceOf[EntityUdt].primary.isDefined } 
  final def isRecordKind(): Boolean = declarationKind == ModelKinds.Record
  final def isKeyKind(): Boolean = declarationKind == ModelKinds.Key
  final def isUntaggedUnionKind(): Boolean = declarationKind == ModelKinds.UntaggedUnion
  final def isUnionKind(): Boolean = declarationKind == ModelKinds.Union
  /**
   * These four override inherited members and are final, so a subclass can change their answers
   * only through declarationKind.
   */
  final override def isAnnotationKind(): Boolean = declarationKind == ModelKinds.Annotation
  final override def isExtensionKind(): Boolean = declarationKind == ModelKinds.Extension
  final override def isNativeTypeKind(): Boolean = declarationKind == ModelKinds.ExternalType
  final override def isExtensionInstanceKind(): Boolean = declarationKind == ModelKinds.ExtensionInstance

  final def isLibraryKind(): Boolean = declarationKind == ModelKinds.Library
  final def isTestcaseKind(): Boolean = declarationKind == ModelKinds.TestCase
  final def isTransformKind(): Boolean = declarationKind == ModelKinds.Transform

  /**
   * Returns the enumeration's own string for the kind value, so renaming a ModelKinds value
   * changes this output.
   */
  final def getKindName(): java.lang.String = {
    declarationKind().toString
  }

  def isAbstract: Boolean

  def getMembers: Seq[ObjectModel]
  def getFields: ListMap[String, FieldDefinition]

  def getMethods: ListMap[String, FieldDefinition]

  def getInherited: ListMap[String, FieldDefinition]

  def getParameters: Seq[DescriptorBase]

  def getReturnType: Option[DescriptorBase]

  def getEvents: ListMap[String, Assertion]
  def getNames: ListSet[String]

  // Names of the fields that are not listed in getNames
  def getOwnFieldNames(): ListSet[String] = {
    // Walks getFields in insertion order, keeps the keys absent from getNames and builds a ListSet
    // from them. The keys are already unique, so nothing is dropped. Example: fields a, b, c with
    // names {b} give a, c, and empty fields give an empty set.
    ListSet(getFields.filter(t => !getNames.contains(t._1)).map(_._1).toSeq: _*)
  }

  def isStatic: Boolean

  def isConstant: Boolean

  def getDefaultValue: DescriptorBase

  final def isScalar: Boolean = {
    // False for service, library, testcase, transform and the annotation, extension, native type and extension instance
    // kinds.
    isTraitKind || isEnumKind || isRecordKind || isKeyKind || isRecordKind || isUntaggedUnionKind || isEntityKind() || isUnionKind
  }

  /**
   * Tests the runtime class rather than declarationKind, so a trait-kind object of another class
   * returns false here. The callback runs at most once, and the result says whether it ran.
   */
  final def ifTrait(function: TraitUdt => Unit): Boolean = {
    if (this.isInstanceOf[TraitUdt]) {
      function(this.asInstanceOf[TraitUdt])
      true
    }
    else
      false
  }

  final def ifService(function: ServiceUdt => Unit): Boolean = {
    if (this.isInstanceOf[ServiceUdt]) {
      function(this.asInstanceOf[ServiceUdt])
      true
    }
    else
      false
  }

  final def ifLibrary(function: LibraryUdt => Unit): Boolean = {
    if (this.isInstanceOf[LibraryUdt]) {
      function(this.asInstanceOf[LibraryUdt])
      true
    }
    else
      false
  }

  final def ifTestcase(function: TestcaseUdt => Unit): Boolean = {
    if (this.isInstanceOf[TestcaseUdt]) {
      function(this.asInstanceOf[TestcaseUdt])
      true
    }
    else
      false
  }

  final def ifRecord(function: RecordUdt => Unit): Boolean = {
    if (this.isInstanceOf[RecordUdt]) {
      function(this.asInstanceOf[RecordUdt])
      true
    }
    else
      false
  }

  final def ifNativeType(function: NativeUdt => Unit): Boolean = {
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
  final def ifUnion[T](function: UnionModel => T): Option[T] = {
    if (this.isInstanceOf[UnionModel]) {
      Some(function(this.asInstanceOf[UnionModel]))
    }
    else
      None
  }

  final def ifKey(function: KeyUdt => Unit): Boolean = {
    if (this.isInstanceOf[KeyUdt]) {
      function(this.asInstanceOf[KeyUdt])
      true
    }
    else
      false
  }

  final def ifEntity(function: EntityUdt => Unit): Boolean = {
    if (this.isInstanceOf[EntityUdt]) {
      function(this.asInstanceOf[EntityUdt])
      true
    }
    else
      false
  }

  /**
   * Returns the callback's value, or o for a non-entity. Because o is an ordinary argument, it is
   * evaluated before the test even when it goes unused.
   */
  final def ifEntityOr[T](function: EntityUdt => T, o: T): T = {
    if (this.isInstanceOf[EntityUdt]) {
      function(this.asInstanceOf[EntityUdt])
    }
    else
      o
  }

  final def ifAnnotation(function: AnnotationUdt => Unit): Boolean = {
    if (this.isInstanceOf[AnnotationUdt]) {
      function(this.asInstanceOf[AnnotationUdt])
      true
    }
    else
      false
  }
  final def ifEnum(function: EnumUdt => Unit): Boolean = {
    if (this.isInstanceOf[EnumUdt]) {
      function(this.asInstanceOf[EnumUdt])
      true
    }
    else
      false
  }
}
