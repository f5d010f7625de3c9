/*
 * Gives callers one object through which to reach the builtin name constants, groups, Java type
 * mappings, type and expression resolution, builtin lookup and default-value handling, all of
 * which live in BuiltinNames. Each member passes its arguments on unchanged and returns
 * BuiltinNames' result, so the object keeps no state and adds no checks. Default values move
 * through a mutable map: collectDefaultValues returns one, and registerDefaultValue accepts one as
 * its last argument.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins

import java.lang.reflect.{AnnotatedType, Method, Type}

import com.jalnerex.alfa.obfuscated.{DataType, FunctionSymbol}
import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.mutable

// Entry points that delegate to BuiltinNames
object BuiltinFacade {
  /**
   * These are defs, not vals, so each call reads BuiltinNames afresh, and each result type is
   * whatever BuiltinNames declares for the matching member.
   */
  def builtinName01 = BuiltinNames.builtinName01
  def builtinName02 = BuiltinNames.builtinName02
  def builtinName03 = BuiltinNames.builtinName03
  def builtinName04 = BuiltinNames.builtinName04
  def builtinName05 = BuiltinNames.builtinName05
  def builtinName06 = BuiltinNames.builtinName06
  def builtinName07 = BuiltinNames.builtinName07
  def builtinName08 = BuiltinNames.builtinName08
  def builtinName09 = BuiltinNames.builtinName09
  def builtinName10 = BuiltinNames.builtinName10
  def builtinName11 = BuiltinNames.builtinName11
  def builtinName12 = BuiltinNames.builtinName12
  def builtinName13 = BuiltinNames.builtinName13
  def builtinName14 = BuiltinNames.builtinName14
  def builtinName15 = BuiltinNames.builtinName15
  def builtinName16 = BuiltinNames.builtinName16
  def builtinName17 = BuiltinNames.builtinName17
  def builtinName18 = BuiltinNames.builtinName18
  def builtinName19 = BuiltinNames.builtinName19
  def builtinName20 = BuiltinNames.builtinName20
  def builtinName21 = BuiltinNames.builtinName21
  def builtinName22 = BuiltinNames.builtinName22
  def builtinName23 = BuiltinNames.builtinName23
  def builtinName24 = BuiltinNames.builtinName24
  def builtinName25 = BuiltinNames.builtinName25
  def builtinName26 = BuiltinNames.builtinName26
  def builtinName27 = BuiltinNames.builtinName27
  def builtinName28 = BuiltinNames.builtinName28
  def builtinName29 = BuiltinNames.builtinName29
  def builtinName30 = BuiltinNames.builtinName30
  def builtinName31 = BuiltinNames.builtinName31
  def builtinName32 = BuiltinNames.builtinName32
  def builtinName33 = BuiltinNames.builtinName33
  def builtinName34 = BuiltinNames.builtinName34
  def builtinName35 = BuiltinNames.builtinName35
  def builtinName36 = BuiltinNames.builtinName36
  def builtinName37 = BuiltinNames.builtinName37
  def builtinName38 = BuiltinNames.builtinName38
  def builtinName39 = BuiltinNames.builtinName39
  def builtinName40 = BuiltinNames.builtinName40
  def builtinName41 = BuiltinNames.builtinName41
  def builtinName42 = BuiltinNames.builtinName42
  def builtinName43 = BuiltinNames.builtinName43
  def builtinName44 = BuiltinNames.builtinName44
  def builtinName45 = BuiltinNames.builtinName45
  def builtinName46 = BuiltinNames.builtinName46
  def builtinName47 = BuiltinNames.builtinName47
  def builtinName48 = BuiltinNames.builtinName48
  def builtinName49 = BuiltinNames.builtinName49
  def builtinName50 = BuiltinNames.builtinName50
  def builtinName51 = BuiltinNames.builtinName51
  def builtinName52 = BuiltinNames.builtinName52
  def builtinName53 = BuiltinNames.builtinName53
  def builtinGroups = BuiltinNames.builtinGroups
  def javaTypeMappings = BuiltinNames.javaTypeMappings
  def allBuiltinNames = BuiltinNames.allBuiltinNames
  /**
   * Each resolver returns the same kind of value it takes: a Java reflection Type or a compiler
   * DataType. What resolving changes is decided in BuiltinNames.
   */
  def resolveType(tpe: Type) : Type = BuiltinNames.resolveType(tpe)
  def resolveExpr(expr: DataType) : DataType = BuiltinNames.resolveExpr(expr)
  /**
   * findBuiltin and lookupBuiltin share a signature and both return an Option, so a symbol with no
   * builtin can come back as None. Any difference between the two lives in BuiltinNames.
   */
  def findBuiltin(sym: FunctionSymbol, ctx: CompilerContext): Option[BuiltinFunction] = BuiltinNames.findBuiltin(sym, ctx)
  def lookupBuiltin(sym: FunctionSymbol, ctx: CompilerContext): Option[BuiltinFunction] = BuiltinNames.lookupBuiltin(sym, ctx)
  /**
   * The map is keyed by String and holds optional DataType values, so an entry can record a key
   * whose default is absent.
   */
  def collectDefaultValues(ctx: CompilerContext, method: Method, sym: FunctionSymbol): mutable.HashMap[String, Option[DataType]] = BuiltinNames.collectDefaultValues(ctx, method, sym)
  /**
   * Returns Unit, so its work shows only through its arguments, such as the map passed last, or
   * through state held elsewhere.
   */
  def registerDefaultValue(ctx: CompilerContext, sym: FunctionSymbol, fullDispName: String, atp: AnnotatedType, aexpr: DataType, dfltValuesMap: mutable.HashMap[String, Option[DataType]]): Unit = BuiltinNames.registerDefaultValue(ctx, sym, fullDispName, atp, aexpr, dfltValuesMap)
  /**
   * These are plain string helpers whose result types are taken from BuiltinNames.
   */
  def nameParts(name : String) = BuiltinNames.nameParts(name)
  def isBuiltin(name : String) = BuiltinNames.isBuiltin(name)
  def nameVariants(name : String) = BuiltinNames.nameVariants(name)
}
