/*
 * Builds a new ScalarDataType for each builtin scalar kind. Every factory goes through one helper,
 * so the results differ only in their kind.
 */
package com.jalnerex.alfa.obfuscated

/**
 * The builtin scalar data types that literals and expressions take as their types.
 */
object ScalarDataTypes {
  /**
   * Every builtin type gets SourceRange.empty as its place, because it is written nowhere in the
   * source. It also takes Nil, two Nones and false for its remaining arguments, whatever they mean
   * for a declared scalar.
   */
  private def scalar(kind: ScalarKinds.Value): ScalarDataType = ScalarDataType(SourceRange.empty, kind, Nil, None, None, false)

  def voidType(): ScalarDataType = scalar(ScalarKinds.void)

  def stringType(): ScalarDataType = scalar(ScalarKinds.string)

  def booleanType(): ScalarDataType = scalar(ScalarKinds.boolean)

  def shortType(): ScalarDataType = scalar(ScalarKinds.short)

  def intType(): ScalarDataType = scalar(ScalarKinds.int)

  def longType(): ScalarDataType = scalar(ScalarKinds.long)

  def doubleType(): ScalarDataType = scalar(ScalarKinds.double)

  def decimalType(): ScalarDataType = scalar(ScalarKinds.decimal)

  def dateType(): ScalarDataType = scalar(ScalarKinds.date)

  def dateTimeType(): ScalarDataType = scalar(ScalarKinds.datetime)

  def datetimetzType(): ScalarDataType = scalar(ScalarKinds.datetimetz)

  def timeType(): ScalarDataType = scalar(ScalarKinds.time)

  def durationType(): ScalarDataType = scalar(ScalarKinds.duration)

  def periodType(): ScalarDataType = scalar(ScalarKinds.period)

  def uuidType(): ScalarDataType = scalar(ScalarKinds.uuid)

  def binaryType(): ScalarDataType = scalar(ScalarKinds.binary)
}
