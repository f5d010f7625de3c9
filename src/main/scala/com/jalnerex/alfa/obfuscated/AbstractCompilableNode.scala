/*
 * Base class for compilable model nodes that keeps the state the compiler reads and writes for
 * each node: a label, three kind slots, a mutable set of compile errors and an environment node,
 * each held in a plain field behind a getter and setter. The node's kind comes from the abstract
 * kind member, and its value and name options are read from the optional ranged info given to the
 * constructor.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.mutable

/**
 * Common functionality for all model nodes that can be compiled
 */
abstract class AbstractCompilableNode(optionalInfo: Option[Ranged[Any]]) extends CompilableNode with DataType {
  /**
   * These fields start as null, the default `= _` gives reference types, so each getter returns
   * null until its setter has run.
   */
  private var label: String = _
  private var kindPrimary: ModelKinds.Value = _
  private var kindSecondary: ModelKinds.Value = _
  private var kindTertiary: ModelKinds.Value = _
  private var errorRecords: mutable.HashSet[CompileError] = _
  private var environment: KindedNode = _

  /**
   * Resolving a node means running CompilableNode's resolve pass, not a separate resolve step.
   */
  override def generate(ctx: CompilerContext): Unit ={ super[CompilableNode].generate(ctx)}
  
  /**
   * Taken from DataType and computed once, on first access.
   */
  override lazy val isReferenceType: Boolean = isReference()
  /**
   * owner is not declared in this class, so getLocation and setLocation share the location state
   * held by a parent type.
   */
  override def getLocation = owner

  override def setLocation(location: Option[UdtDataType]): Unit = {
    this.owner = location
  }

  override def getLabel: String = {
    label
  }

  override def setLabel(label: String): Unit = {
    this.label = label
  }

  override def getKindPrimary: ModelKinds.Value = {
    kindPrimary
  }

  override def setKindPrimary(kind: ModelKinds.Value): Unit = {
    kindPrimary = kind
  }

  override def getKindSecondary: ModelKinds.Value = {
    kindSecondary
  }

  override def setKindSecondary(kind: ModelKinds.Value): Unit = {
    kindSecondary = kind
  }

  override def getKindTertiary: ModelKinds.Value = {
    kindTertiary
  }

  override def setKindTertiary(kind: ModelKinds.Value): Unit = {
    kindTertiary = kind
  }

  override def getErrorRecords: mutable.HashSet[CompileError] = {
    errorRecords
  }

  /**
   * This setter is final, so subclasses cannot change how records are stored; the set is kept by
   * reference, so errors later added through getErrorRecords land in this node's own set.
   */
  final override def setErrorRecords(records: mutable.HashSet[CompileError]): Unit = {
    errorRecords = records
  }

  override def getEnvironment: KindedNode = {
    environment
  }

  override def setEnvironment(environment: KindedNode): Unit = {
    this.environment = environment
  }

  def kind: ModelKinds.Value

  override def getKind(): ModelKinds.Value = kind

  def getOptionalInfo: Option[Ranged[Any]] = {
    optionalInfo
  }

  /**
   * With optionalInfo absent, both this method and getNameOption give None; when it is present,
   * this method gives its lower value and getNameOption its upper value.
   */
  override def getValueOption: Option[_] = {
    if (getOptionalInfo.isDefined) getOptionalInfo.get.lowerValue
    else
      None
  }

  override def getNameOption: Option[_] = {
    if (getOptionalInfo.isDefined) getOptionalInfo.get.upperValue
    else
      None
  }
}
