package com.jalnerex.alfa.obfuscated
import com.jalnerex.alfa.compiler.CompilerContext

case class EnumDataType(name:SourceRange, values: Seq[Binding])
  extends AbstractCompilableNode(None) with AliasType {

  def getValues : Seq[Binding] = values

  override def getName: SourceRange = name

  private var definition : Option[EnumDecl] = None

  override def nestedNodes: Seq[ArgValidator] = Nil ++ definition

  override def failUnresolved: ModelKinds.Value = ModelKinds.Enum
  override val kind: ModelKinds.Value = ModelKinds.Enum

  override def resolve2(ctx: CompilerContext, map : Map[String, ResolvableType]) : ResolvableType = this

  override def matches(that: ComparableType): Boolean = {
    that match {
      case other : EnumDataType => {
        // Two enums that have not been validated both hold None, so they compare equal.
        this.definition == other.definition
      }
      case _ => false
    }
  }

  override def requireDefinition: EnumDecl = {
    prepare(None)
    // Throws NoSuchElementException if the definition is still unset after prepare.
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
        s"""${binding.getDocs().render("    ")} ${DeclarationRegistry.describe(binding.getType())} ${binding.getDocs().suffix()}"""
      }.mkString(",")
    } >"
  }

  // Builds the declaration backing this enum and registers it with the context
  override def validate(ctx: CompilerContext): Unit =
  {
      val seq = this.getValues.map { binding => Event(binding) }

      val decl = enclosingDecl

      // Throws unless this enum sits inside a field.
      val tuple = this.enclosingField(true).get
      // Throws on an empty values list, since the first binding's name is read.
      val enumDecl = EnumDecl(this.getValues(0).getName,
        decl.names(),
        DefaultOptions.empty(),
        Nil,
        NameFactory.create(tuple._2.getName, decl.namespace().prefix() + this.getLabel + tuple._2.getNameNode().value() + tuple._1),
        None,
        Nil,
        seq,
        Nil)
      // Set before super.validate, so nested nodes and visitors see the declaration.
      this.definition = Some(enumDecl)
      ctx.registry().register(enumDecl)
      super.validate(ctx)
  }

  override def resolveSelf: ResolvableType = this
}
