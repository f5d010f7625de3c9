/*
 * Represents a named alias for another data type, with optional type parameters and attached docs.
 * Its text form prints any docs as a block, then the name and parameters, then "=" and the target.
 * Resolution produces a fresh alias whose target is resolved, and sameness compares name,
 * parameters and target.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler._

case class TypeDefedDataType(namespace: AnnotationsAndDocs,
                             name: Identifier,
                             typeParams: Option[Seq[TypeParameterDecl]],
                             target: DataType) extends DataType {

  override val sourceRange: SourceRange = name.sourceRange

  override def children: Seq[DataType] = Seq(target)

  override def toString: String = {
    var s = "\n"
    if (namespace.docs().size > 0) {
      // Each doc entry is indented two spaces, and the whole set is wrapped between "/#" and "#/"
      // lines ahead of the name.
      s += namespace.docs().map(doc => "  " + doc.toString()).mkString("\n/#\n  ", "\n  ", "\n #/\n")
    }
    s += name
    if (typeParams.toList.size > 0) {
      s += typeParams.toList.flatten.mkString("< ", ", ", " >")
    }

    // A target that is a UdtDataType declared by a NativeTypeDecl prints as "name = external
    // target".
    s + " = " + (if (target.isInstanceOf[UdtDataType] && target.asInstanceOf[UdtDataType].declaration.isInstanceOf[NativeTypeDecl]) "external " else "") + target.toString()
  }

  override def failUnresolved: ModelKinds.Value = ModelKinds.TypeDef

  override def resolve(l: CompilerContext, map: Map[String, DataType]): DataType = {
    // Only the target is resolved; namespace, name and type parameters carry into the new instance
    // unchanged.
    TypeDefedDataType(namespace, name, typeParams, target.resolve(l, map).asInstanceOf[DataType])
  }

  override def accept(v: Visitor): Unit = {
  }

  override def preValidate(l: CompilerContext): Unit = {
    // The type parameters are in scope of the target alone: a name in it finds them through its
    // enclosing nodes (UdtDataType.generate).
    super.preValidate(l)
  }

  override def isSameAs(node: DataType): Boolean = {
    node match {
      case other: TypeDefedDataType =>
        // Namespace docs play no part in sameness.
        this.name.equals(other.name) &&
          this.typeParams.equals(other.typeParams) &&
          this.target.equals(other.target)
      case _ => false
    }
  }

  def docs(): Seq[DocEntry] = namespace.docs()

  /**
   * The alias resolves to itself, not to its target.
   */
  override def resolveSelf: DataType = this

  override def resolved(): DataType = resolveSelf
}
