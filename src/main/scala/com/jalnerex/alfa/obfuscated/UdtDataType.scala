package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The data type that names a user-defined type (a record, entity, key, union, enum, trait ...), with
 * the type arguments of a template. It resolves, in the second pass, to the declaration that the name
 * denotes from the namespace it is written in, or else to the type of the typedef of that name (the
 * alias then stands for that type: resolveSelf); a name that denotes nothing is reported with the names
 * of the types most like it. A placeholder is a reference the compiler makes itself (an entity's key
 * type), not one written in the source.
 */
case class UdtDataType(sourceRange: SourceRange = SourceRange.empty,
                       scope: Metadata = null,
                       name: Identifier,
                       version: Option[IntNode] = None,
                       typeArgs: Option[Seq[DataType]] = None,
                       isPlaceholder: Boolean = false) extends DescriptorBase {

  private var resolvedDecl: Option[TypeBase] = None

  // The data type of the typedef this name is the alias of, when it names no declaration.
  private var aliased: Option[DataType] = None

  def getPrimaryResolved(): Option[TypeBase] = resolvedDecl

  /**
   * The declaration this name resolved to; null before the second pass or when it resolves to none.
   */
  def declaration: TypeBase = resolvedDecl.orNull

  def fullName: String = name.fullName

  /**
   * The declaration this name resolved to, for the questions asked of its kind.
   */
  def definitionKind: TypeBase = declaration

  /**
   * Whether this names a template (whether or not type arguments are given for it).
   */
  def isTemplated: Boolean = declaration != null && declaration.typeParams.isDefined

  override def typeArguments(): Seq[DataType] = typeArgs.getOrElse(Nil)

  private[obfuscated] def resolvedTo(t: TypeBase): UdtDataType = {
    resolvedDecl = Some(t)
    this
  }

  override def getKind(): ModelKinds.Value = ModelKinds.Udt

  override def isReference(): Boolean = true

  /**
   * Two data types name the same user-defined type when they resolve to the same declaration (or, not
   * resolved, are written with the same name), with the same type arguments.
   */
  override def isSameAs(other: DataType): Boolean = if (aliased.isDefined) resolveSelf().isSameAs(other) else other.resolveSelf() match {
    case u: UdtDataType =>
      (if (declaration != null && u.declaration != null) declaration eq u.declaration else fullName == u.fullName) &&
        typeArguments().size == u.typeArguments().size && typeArguments().zip(u.typeArguments()).forall(t => t._1.isSameAs(t._2))
    case _ => false
  }

  override def children: Seq[AstNode] = typeArgs.getOrElse(Nil)

  /**
   * Resolves the name now, where a builder needs the declaration before the passes reach this node
   * (a fragment's type).
   */
  def init(ctx: CompilerContext, parent: KindedNode): Unit = {
    attach(ctx, parent match { case node: AstNode => node case _ => null })
  }

  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
    val named = resolvedDecl.isEmpty
    // A reference the compiler made for a declaration it already knows (toDataType) keeps it.
    if (resolvedDecl.isEmpty) resolvedDecl = typeParameter
    if (resolvedDecl.isEmpty) resolvedDecl = ctx.registry().lookupType(Option(enclosing), this, false, false)
    // A name written for a declaration gives as many type arguments as it has type parameters.
    if (named) resolvedDecl.map(_.typeParams.getOrElse(Nil).size).filter(_ != typeArguments().size).foreach(n =>
      ctx.addError(this, TypeParameterCountMismatch.MODULE$, name.fullName, n, typeArguments().size))
    resolvedDecl.foreach(_.resolveFields(ctx))
    if (resolvedDecl.isEmpty) aliased = ctx.registry().lookupTypedef(name.fullName).map(aliasOf(ctx, _))
    if (aliased.isDefined && enclosingDeclaration != null) ctx.registry().registerTypedefUse(name.fullName, enclosingDeclaration)
    if (resolvedDecl.isEmpty && aliased.isEmpty && !isPlaceholder)
      ctx.reportWithSuggestions(this, UnknownType.MODULE$,
        TextFormatter.closestMatches[String](ctx.registry().similarTypes(this, None), name.fullName).toList, name.fullName)
  }

  /**
   * The type parameter of an enclosing template or typedef that this name denotes, if any (T in
   * record Box< T > { item : T }).
   */
  private def typeParameter: Option[TypeBase] =
    Iterator.iterate(enclosing)(_.enclosing).takeWhile(_ != null).flatMap {
      case d: TypeBase => d.typeParams.getOrElse(Nil)
      case t: TypeDefedDataType => t.typeParams.getOrElse(Nil)
      case _ => Nil
    }.find(_.name.fullName == name.fullName)

  /**
   * The target of a typedef, its type parameters bound to this name's type arguments.
   */
  private def aliasOf(ctx: CompilerContext, typedef: TypeDefedDataType): DataType = typedef.typeParams match {
    case Some(params) =>
      val bound = typedef.target.resolve(ctx, params.map(_.name.fullName).zip(typeArguments()).toMap).asInstanceOf[DataType]
      bound.attach(ctx, this)
      bound
    case None => typedef.target
  }

  override def resolveSelf: DataType = aliased.map(_.resolveSelf()).getOrElse(this)

  override def checkAssignableFrom(other: DataType): Boolean = if (aliased.isDefined) resolveSelf().isAssignableFrom(other) else isSameAs(other)

  override def failUnresolved: Enumeration#Value = ModelKinds.Udt

  override def resolve(ctx: CompilerContext, types: Map[String, DataType]): Resolvable = {
    // A template's type parameter stands for the type given for it; any other name is kept, with its
    // own type arguments resolved in turn.
    if (typeArgs.isEmpty && types.contains(name.fullName)) types(name.fullName)
    else copy(typeArgs = typeArgs.map(_.map(_.resolve(ctx, types).asInstanceOf[DataType])))
  }

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) {
      typeArgs.getOrElse(Nil).foreach(_.accept(v))
      v.leave(this)
    }
  }

  override def toString: String =
    name.fullName + version.map("@" + _).getOrElse("") + (if (typeArgs.isDefined) typeArgs.get.mkString("< ", ", ", " >") else "")
}
