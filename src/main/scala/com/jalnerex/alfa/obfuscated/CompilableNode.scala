package com.jalnerex.alfa.obfuscated

import scala.collection.mutable

/**
 * A node of a compiled data type that keeps, besides its syntax, where it is used (the user type that
 * holds it), a label, its kinds, the errors found in it and the environment it is resolved in.
 */
trait CompilableNode extends AstNode {
  def getLocation: Option[UdtDataType]

  def setLocation(location: Option[UdtDataType]): Unit

  def getLabel: String

  def setLabel(label: String): Unit

  def getKindPrimary: ModelKinds.Value

  def setKindPrimary(kind: ModelKinds.Value): Unit

  def getKindSecondary: ModelKinds.Value

  def setKindSecondary(kind: ModelKinds.Value): Unit

  def getKindTertiary: ModelKinds.Value

  def setKindTertiary(kind: ModelKinds.Value): Unit

  def getErrorRecords: mutable.HashSet[CompileError]

  def setErrorRecords(records: mutable.HashSet[CompileError]): Unit

  def getEnvironment: KindedNode

  def setEnvironment(environment: KindedNode): Unit

  /**
   * The bounds of the node's cardinality, when it has one.
   */
  def getValueOption: Option[_] = None

  def getNameOption: Option[_] = None
}
