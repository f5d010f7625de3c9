package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.immutable.ListMap

object KeyAccessorSuffix {

  /**
   * The name of an entity's key where it stands as a field of the entity; generated code reads it as
   * get$key().
   */
  val value: String = "$key"

  def suffix: String = value

  /**
   * The fields of a tuple, or of the declaration a data type names, by name, each as a value of its
   * field's data type (a wildcard of that type); none for any other data type, or a name not resolved.
   */
  def fieldTypes(ctx: CompilerContext, t: DataType): ListMap[String, Expression] = {
    val fields = t.resolveSelf match {
      case tuple: TupleType => tuple.elements
      case udt: UdtDataType if udt.declaration != null => udt.declaration.allFields().values.toSeq
      case _ => Nil
    }
    ListMap(fields.map(f => f.name.text -> (new WildcardExpression(f.sourceRange, Some(f.dataType), None): Expression)): _*)
  }
}
