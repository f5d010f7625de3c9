/*
 * Represents an object literal, a set of named field expressions, and checks it against the record
 * type it builds. generate first sets the expression's type from source. It then resolves that
 * type to a UDT, directly or through a tuple's synthetic UDT, and attaches this expression to it.
 * validate reads that resolved UDT, so it needs generate to have run without errors. It checks
 * union, trait, non-constant default and mandatory-field rules against the UDT's declaration.
 * accept and children expose the field values, and children adds source.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.immutable.ListMap

object ObjectExpression {

}

/**
 * Only the first parameter list takes part in the case class's equality and copy, so source,
 * resultType and strict do not affect equality.
 */
case class ObjectExpression(objectType: Scope,
                            fields : ListMap[Identifier, Expression])
                           (val source : DataType,
                            resultType : SourceRange,
                            val strict : Boolean) extends Expression(Some(source)) with RecordExpr {

  /**
   * Starts as an error-capable placeholder wrapping this expression; generate replaces it with
   * source only when there are no errors.
   */
  private var scope : DataType = new ErrorableDataType(Right(this))

  override def isValid: Boolean = super[RecordExpr].isValid

  override def sourceRange(): SourceRange = resultType

  override def getKind(): ModelKinds.Value = ModelKinds.ObjectExpr

  override def resultType(): DataType = scope

  private var resolved : Option[UdtDataType] = None

  /**
   * Throws if resolveScope has not run, that is, before a successful generate.
   */
  def getResolvedClass() : UdtDataType = resolved.get

  override def getDescriptor(): DescriptorBase = getResolvedClass()

  override def getFieldValues(): Map[String, Expression] = getFieldsByName()

  def getFieldsByName(): ListMap[String, Expression] = {
    fields.map(t => t._1.name -> t._2)
  }

  override def toString: String = {
    // For example, fields a -> 1 and b -> 2 print as "( a=1, b=2 )", with names passed through
    // Keywords.escape.
    fields.map(t => Keywords.escape(t._1.name) + "=" + t._2.toString()).mkString("( ", ", ", " )")
  }

  // A tuple scope is resolved through its synthetic UDT
  private def resolveScope(context: CompilerContext) : Unit = {

    // Any scope that is not a UDT is cast to TupleType, so another type raises ClassCastException
    // here.
    val udt = scope match {
      case t: UdtDataType =>
        t
      case t =>
        t.asInstanceOf[TupleType].getSyntheticUdt().toDataType().asInstanceOf[UdtDataType]
    }

    udt.attach(context, this)
    resolved = Some(udt)
  }

  override def generate(context: CompilerContext): Unit = {

    super.generate(context)

    if (!hasErrors) {
      scope = source.asInstanceOf[DataType]
      resolveScope(context)
    }

  }

  override def validate(context: CompilerContext) : Unit =  {

    super.validate(context)

    if (!hasErrors) {
      val udt = resolved.get

      if (udt.getPrimaryResolved().isDefined) {
        val declaration = udt.getPrimaryResolved().get

        if (declaration.declarationKind() == ModelKinds.Union) {
          // A union takes exactly one field; the return skips the later checks whether or not the
          // error was added.
          if (fields.size != 1)
            context.addError(new CompileError(sourceRange(), UnionExpressionMultiFieldsSet.MODULE$, None, Nil))
          return
        }

        if (declaration.declarationKind() == ModelKinds.Trait) {
          context.addError(new CompileError(this.sourceRange(), TraitFieldsCannotBeAssignedAnObject.MODULE$, None, Nil))
          return
        }

        // A field needs a value when it has no expression and its type does not allow leaving it out
        def needsValue(t: Tuple2[String, FieldDefinition]): Boolean = {
          val dataType = t._2.getDataType

          if (t._2.defaultExpression.isDefined)
            false
          else {
            dataType match {
              case t1: EnclosingDataType =>
                !t1.isOptional
              case t1: AbstractCompilableNode =>
                // A count-like value counts as required only when it is present and positive: 0
                // means optional, 1 means required.
                t1.getValueOption.isDefined && t1.getValueOption.get.asInstanceOf[Int] > 0
              case _ =>
                true
            }
          }
        }

        val mandatoryFields = declaration.allFields().filter(t => needsValue(t))
        val uniqueFields = fields.map(t => t._1).toSet

        uniqueFields.foreach( id => {
          val option = declaration.allFields().get(id.name)

          if (option.isDefined)
            // A default that is not a valid Reference forbids an explicit value, and the error is
            // placed at that field's own range.
            if (option.get.defaultExpression.isDefined && !option.get.defaultExpression.get.asInstanceOf[Reference].isValid) {
              context.addError(new CompileError(this.fields.get(id).get.sourceRange, ExpressionErrorEntry.MODULE$, None, Nil
                , "Cannot specify value for the field '" + id.name + "' defined as a non-constant expression"))
            }

        })

        def isNotInSet( t : Tuple2[String, FieldDefinition]): Boolean = {
          // Declared names become Identifiers so the lookup relies on Identifier equality.
          !uniqueFields.contains(NameFactory.create(t._1))
        }

        // Cuts each type text at its first newline, so "Foo\nbar" shows as "Foo ...". An unset
        // field x of type Int gives "x : Int ".
        val missingFields = mandatoryFields.filter( t => isNotInSet(t) ).map( t => {
          val s = t._2.getDataType.toString()
          val indexOf = s.indexOf("\n")
          val s1 = if (indexOf > 0) s.substring(0, indexOf) + " ..." else s
          val s2 = if (t._2.defaultExpression.isDefined) " = " + t._2.defaultExpression.get.toString() else ""
          t._1 + " : " + s1 + " " + s2
        })

        // Strict expressions skip this check; otherwise missing fields are numbered from 1.
        if (!strict && missingFields.size > 0)
          context.addError(new CompileError(sourceRange(), MandatoryFieldsNotSpecified.MODULE$, None, Nil
            , "\n" + missingFields.zipWithIndex.map(t => (t._2 + 1) + ". " + t._1).mkString("\n")))
      }
    }
  }

  override def accept(visitor:Visitor): Unit = {

    // Field values are visited only when visit returns Continue, but leave is always called.
    if (visitor.visit(this) == VisitKind.Continue) {
      getFieldsByName().foreach(t => t._2.accept(visitor))
    }

    visitor.leave(this)
  }

  override def children(): Seq[AstNode] = {
    fields.values.toSeq  ++ Seq(source)
  }
}
