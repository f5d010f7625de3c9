/*
 * Models a top-level transform as a type named "transform" whose only method is the wrapped
 * AlfaMember. Validation attaches and completes that member, runs the base checks, and then
 * requires a record, entity or trait result and a method named like the type. It then registers
 * the definition. The qualified name is built from the parameter and result types, and it also
 * serves as the diagnostic metadata.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class TransformDefinition(ctx: CompilerContext , val definition: AlfaMember, constraints: Seq[ImportDef])
  extends TypeBase(Some(ctx), definition.sourceRange, methods = List(definition), constraints = constraints, name = NameFactory.create("transform")) with TransformUdt {

  override def resolve(ctx: CompilerContext, refs: Option[Seq[TypeParameterDecl]], bindings: Map[String,DataType]): TypeBase = ???

  override def declarationKind(): ModelKinds.Value = ModelKinds.Transform

  override def accept(v: Visitor): Unit = {

    if (v.visit(this) == VisitKind.Continue)
      visitChildren(v)

    v.leave(this)
  }

  /**
   * Accepts a user-defined type whose resolved base is a record, entity or trait. Lists, sets and
   * enclosing types are unwrapped and their element is tested recursively, so a list of sets of
   * records passes. Any other type, such as a scalar, yields false.
   */
  private def isRecordOrEntity(t: DataType): Boolean = {

    t match {
      case ed: UdtDataType => {
        val base = ed.getPrimaryResolved.get

        if ( base.isRecordKind || base.isEntityKind || base.isTraitKind )
          true
        else
          false
      }
      case _ if t.isList => {
        isRecordOrEntity(t.asInstanceOf[ListDataType].getElement)
      }
      case _ if t.resolveSelf().isInstanceOf[SetDataType] => {
        isRecordOrEntity(t.resolveSelf().asInstanceOf[SetDataType].getElement)
      }
      case _ if t.resolveSelf().isInstanceOf[EnclosingDataType] => {
        isRecordOrEntity(t.asInstanceOf[EnclosingDataType].resolvedElement)
      }
      case _ => {
        false
      }
    }
  }

  /**
   * A failed check reports an error located on the type itself instead of throwing, so validation
   * goes on. isResult only chooses the message text.
   */
  def checkTransformTypes(ctx: CompilerContext, isResult: Boolean, typ: DataType): Unit = {

    if (!isRecordOrEntity(typ)) {
      val s = if (isResult)
        "Only record and entity types allowed as result."
      else
        "Only trait, record and entity types allowed as parameters."
      ctx.addError(typ, TransformerError.MODULE$, s)
    }
  }

  override def validate(ctx: CompilerContext): Unit = {
    // The member is attached to this definition and its exit step runs before base validation
    // starts.
    definition.attach(ctx, this); definition.exitNode(ctx)
    super.validate(ctx)

    // Check result is record/entity
    checkTransformTypes(ctx, true, definition.signature.returnType)
    // The signature name must match this type's name, which is created as "transform". A mismatch
    // is reported at the signature name's range.
    if (!definition.signature.name.text.equals(name.text)) {
      ctx.addError(definition.signature.name.sourceRange, TransformerError.MODULE$, s"Top level method expected to be 'transform' got ${definition.signature.name.text}")
    }
    // Registration happens even when errors were reported above, because nothing returns early.
    ctx.registry().register(this)
  }

  override def getKind(): ModelKinds.Value = ModelKinds.Transform

  /**
   * Both lookups expose the single member under the fixed key "transform", whatever the signature
   * is actually named.
   */
  override def unitsByName: Map[String, AlfaMember] = Map("transform" -> definition)

  override def classesByName: Map[String, MethodDecl] = Map("transform" -> definition.signature)

  def builtin: MethodSignatureNode = definition.signature

  private def allTypes(): scala.collection.immutable.Iterable[DataType] = {
    // Parameter types are taken in their resolved form, but the return type is appended as
    // declared.
    definition.signature.params.mapValues(p => p.dataType.resolved).map(t=>t._2) ++ List(definition.signature.returnType)
  }

  override def toQualified(): QualifiedDefinition = {

    // Parameter types follow map iteration order, then the result type. With
    // parameters A and B and result C, this gives "transformA:B:C".
    val s = allTypes.mkString(":")
    new QualifiedDefinition(this.getClass.getSimpleName, s"${name.fullName}$s", name.sourceRange)
  }

  override def toString(): String = {
    val sb = new StringBuilder
    sb ++= annotations.mkString("", "\n", "")

    // Docs appear only when present, each indented two spaces inside a "/#" ... "#/" block.
    if (docs.size > 0) {
      sb ++= docs.map(x => "  " + x.toString).mkString("\n/#\n ", "\n", "\n #/")
    }

    sb ++= definition.toString
    sb.toString()
  }

  override def getMetadata: Diagnostic = toQualified

}
