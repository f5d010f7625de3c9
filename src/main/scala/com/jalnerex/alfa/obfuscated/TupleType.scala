package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A tuple data type: named fields, each with its data type (`tuple< a : int, b : string >`), as
 * written or as a tuple expression or the inputs of a decision table give it. The fields stand as a
 * record made for the tuple (its synthetic declaration), so that a value of the tuple is checked as
 * an object of that record.
 */
case class TupleType(types: Seq[DataType], names: Seq[Identifier] = Nil, sourceRange: SourceRange = SourceRange.empty)
  extends TupleLike {

  /**
   * The named fields, in the order written; a tuple without names has none.
   */
  lazy val elements: Seq[FieldDefinition] =
    names.zip(types).map(t => FieldDefinition(t._1.sourceRange, name = t._1, dataType = t._2))

  private lazy val synthetic: TypeBase =
    new RecordDecl(None, sourceRange, Metadata.scopeDefaults, AnnotationsAndDocs.empty, Nil, NameFactory.create(this, toString), None,
      None, None, None, Nil, elements.map(f => new FieldDeclaration(f)), Nil, Nil, Nil)

  /**
   * The record that the tuple's fields make.
   */
  def getSyntheticUdt(): TypeBase = synthetic

  override def getKind(): ModelKinds.Value = ModelKinds.Tuple

  override def children: Seq[AstNode] = types

  override def resolveSelf: DataType = this

  override def failUnresolved: Enumeration#Value = ModelKinds.Tuple

  override def typeArguments(): Seq[DataType] = types

  override def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable =
    TupleType(types.map(_.resolve(ctx, map).asInstanceOf[DataType]), names, sourceRange)

  /**
   * The same names, in the same order, with the same data types.
   */
  override def isSameAs(other: DataType): Boolean = other.resolveSelf match {
    case t: TupleType => names == t.names && types.size == t.types.size && types.zip(t.types).forall(p => p._1.isSameAs(p._2))
    case _ => false
  }

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) types.foreach(_.accept(v))
    v.leave(this)
  }

  override def toString: String =
    if (names.isEmpty) types.mkString("tuple< ", ", ", " >")
    else names.zip(types).map(t => t._1.text + " : " + t._2).mkString("tuple< ", ", ", " >")
}
