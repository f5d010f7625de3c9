/*
 * Represents an enum type declared inline, holding its value definitions and, after generation, a
 * synthesized EnumDeclaration. generate builds that declaration from the values and the enclosing
 * field, stores it, binds it to the context and then calls super.generate. children, accept,
 * isSameAs and requireDefinition all read the stored declaration, so they only reflect it once
 * generate has run.
 */
package com.jalnerex.alfa.obfuscated
import com.jalnerex.alfa.compiler.CompilerContext

case class EnumDataType(name:SourceRange, values: Seq[FieldDefinition])
  extends AbstractCompilableNode(None) with EnumTypeNode {

  def getValues : Seq[FieldDefinition] = values

  def getName: SourceRange = name

  override def sourceRange: SourceRange = name

  private var definition : Option[EnumDeclaration] = None

  /**
   * Empty until generate stores the declaration.
   */
  override def children: Seq[AstNode] = Nil ++ definition

  override def failUnresolved: ModelKinds.Value = ModelKinds.Enum
  override val kind: ModelKinds.Value = ModelKinds.Enum

  override def resolve(ctx: CompilerContext, map : Map[String, DataType]) : Resolvable = this

  override def isSameAs(that: DataType): Boolean = {
    that match {
      case other : EnumDataType => {
        // Equality goes by the generated declarations, so two enums that are both still
        // ungenerated (None) compare as the same.
        this.definition == other.definition
      }
      case _ => false
    }
  }

  def requireDefinition: EnumDeclaration = {
    require(definition.isDefined, "an enum data type used before its second pass")
    definition.get
  }

  override def accept(visitor: Visitor) : Unit = {
    if (visitor.visit(this) == VisitKind.Continue) {
      definition.foreach(f =>f.accept(visitor))
      visitor.leave(this)
    }
  }

  override def toString = {
    s"enum< ${
      getValues.map { binding =>
        s"""${binding.getDocs().render("    ")} ${binding.name} ${binding.getDocs().suffix()}"""
      }.mkString(",")
    } >"
  }

  // Builds the declaration backing this enum and registers it with the context
  override def generate(ctx: CompilerContext): Unit =
  {
      val seq = this.getValues.map { binding => new FieldDeclaration(binding) }

      val decl = enclosingDeclaration

      val tuple = this.enclosingField(true).get
      // The source range comes from the first value, so values must be non-empty. The name is
      // built as in this example: declaration a.b and field x give a_b__x followed by tuple._1.
      val enumDecl = new EnumDeclaration(None, this.getValues(0).sourceRange,
        decl.namespace,
        AnnotationsAndDocs.empty,
        Nil,
        NameFactory.create(tuple._2, decl.name.fullName.replace('.', '_') + "__" + tuple._2.getNameNode().value() + tuple._1),
        None,
        Nil,
        seq,
        Nil)
      // Set before super.generate, so nested nodes and visitors see the declaration.
      this.definition = Some(enumDecl)
      enumDecl.bindContext(ctx, this)
      super.generate(ctx)
  }

  override def resolveSelf: DataType = this
}
