package com.jalnerex.alfa.compiler

import com.jalnerex.alfa.obfuscated._

import scala.collection.mutable

/**
 * The user-defined types and the namespaces of one compile, by fully qualified name, and the imports
 * in force while a model file is checked. Declarations register in the first pass; names resolve to
 * them in the second.
 */
class UdtRegistry(context: CompilerContext) {

  private val types = mutable.LinkedHashMap[String, TypeBase]()
  private val namespaceBlocks = mutable.LinkedHashMap[String, Metadata]()
  private val globalFields = mutable.LinkedHashMap[String, FieldDefinition]()
  private val typedefs = mutable.LinkedHashMap[String, TypeDefedDataType]()
  // The declarations that use each typedef, under its alias.
  private val typedefUses = mutable.LinkedHashMap[String, mutable.LinkedHashSet[TypeBase]]()
  private val transforms = mutable.ListBuffer[TransformUdt]()
  // The imports and constants of the model file being built or checked, one frame per file; the bottom
  // frame is never removed.
  private class Frame {
    val imports = mutable.ListBuffer[ImportDef]()
    val constants = mutable.LinkedHashMap[String, Any]()
  }
  private val frames = mutable.ArrayStack[Frame](new Frame)

  /**
   * A namespace block. Blocks of the same namespace in several files stand under its name once.
   */
  def register(namespace: Metadata): Metadata = {
    if (!namespaceBlocks.contains(namespace.name.fullName)) namespaceBlocks(namespace.name.fullName) = namespace
    namespace
  }

  /**
   * A declaration, under its fully qualified name. A second declaration of the name is reported at
   * its place and does not replace the first. Gives the declaration back (the builders return it).
   */
  def register[T <: TypeBase](declaration: T): T = {
    val key = qualifiedName(declaration)
    // Transforms all carry the name transform: they stand apart, by the type each one makes.
    if (declaration.isInstanceOf[TransformUdt]) transforms += declaration.asInstanceOf[TransformUdt]
    else types.get(key) match {
      case Some(first) if first ne declaration =>
        context.addError(declaration.name, AlreadyDeclaredError.MODULE$, key, declaration.sourceRange, first.sourceRange)
      case Some(_) =>
      case None => types(key) = declaration
    }
    declaration
  }

  /**
   * The fields of a fields { } block, which declarations then name instead of declaring them; a name
   * given twice is reported at the second and the first stays.
   */
  def registerBlock(block: BlockResult): Unit =
    block.getBindings.foreach { field =>
      val name = field.getNameNode().fullName
      if (globalFields.contains(name)) context.addError(field.getNameNode(), FieldRedeclared.MODULE$, name)
      else globalFields(name) = field
    }

  def lookupBinding(name: Identifier): Option[FieldDefinition] = globalFields.get(name.fullName)

  /**
   * A typedef (typedefs { Money = decimal }), under its alias; a data type that names no declaration
   * stands for the type of the typedef of its name. The first of a name stays.
   */
  def registerTypedef(typedef: TypeDefedDataType): Unit = typedefs.getOrElseUpdate(typedef.name.fullName, typedef)

  def lookupTypedef(name: String): Option[TypeDefedDataType] = typedefs.get(name)

  def registerTypedefUse(name: String, user: TypeBase): Unit = typedefUses.getOrElseUpdate(name, mutable.LinkedHashSet[TypeBase]()) += user

  /**
   * The typedefs of the compile (of every file), each with the declarations that use it.
   */
  def typedefsWithUses(): Seq[(TypeDefedDataType, Seq[TypeBase])] =
    typedefs.values.toList.map(t => (t, typedefUses.get(t.name.fullName).map(_.toList).getOrElse(Nil)))

  def bindingNames(): Seq[String] = globalFields.keys.toList

  def namespaces(): Seq[Metadata] = namespaceBlocks.values.toList

  /**
   * The transforms, in the order they were declared.
   */
  def listBoundValues: List[TransformUdt] = transforms.toList

  /**
   * The transforms that make a value of the given declaration.
   */
  def getBoundValuesFor(declaration: TypeBase): List[TransformUdt] = transforms.toList.filter {
    case t: TransformDefinition => t.definition.signature.returnType match {
      case udt: UdtDataType => udt.declaration eq declaration
      case _ => false
    }
    case _ => false
  }

  def namespace(name: String): Option[Metadata] = namespaceBlocks.get(name)

  /**
   * Under the strict setting a name resolves only as written or in its own namespace.
   */
  def isStrictScope: Boolean = context.settings.strict

  def declarations(): Seq[TypeBase] = types.values.toList

  /**
   * The fully qualified name of a declaration: its namespace, its name and its version, if any.
   */
  def qualifiedName(declaration: TypeBase): String =
    declaration.qualifiedName() + declaration.version.map("@" + _).getOrElse("")

  /**
   * The declaration a data type names, looked for as written, in the namespace it is written in, then
   * through the imports in force. Under strictScope the imports are not searched. Nothing is reported.
   */
  def lookupType(from: Option[AstNode], udt: UdtDataType, transientScope: Boolean, strictScope: Boolean): Option[TypeBase] = {
    val name = udt.name.fullName + udt.version.map("@" + _).getOrElse("")
    val namespace = Option(udt.scope).map(namespaceOf).orElse(from.flatMap(enclosingNamespace)).getOrElse("")
    val inScope = Seq(qualify(namespace, name), name)
    val imported = if (strictScope) Nil else importsOf(from).flatMap(i => importedName(i, name))
    (inScope ++ imported).view.flatMap(types.get).headOption
  }

  /**
   * The names of the declarations in reach of a data type (of the given kind, if any), as they would
   * be written where it stands: simple names in its own namespace, qualified names elsewhere.
   */
  def similarTypes(udt: UdtDataType, kind: Option[Enumeration#Value]): Seq[String] = {
    val namespace = Option(udt.scope).map(namespaceOf).getOrElse("")
    types.values.toList
      .filter(t => kind.forall(_ == t.declarationKind()))
      .map(t => if (namespaceOf(t.namespace) == namespace) t.name.fullName else qualify(namespaceOf(t.namespace), t.name.fullName))
  }

  /**
   * The imports of a model file, in force until the scope they were added in ends.
   */
  def addImports(ctx: CompilerContext, imports: Seq[ImportDef]): Unit = frames.top.imports ++= imports

  def addConstants(values: Map[Identifier, _]): Unit = values.foreach(t => frames.top.constants(t._1.fullName) = t._2)

  def constant(name: String): Option[Any] = frames.iterator.flatMap(_.constants.get(name)).toStream.headOption

  def beginScope(): Unit = frames.push(new Frame)

  def endScope(): Unit = if (frames.size > 1) frames.pop()

  /**
   * The end of a file's build: its imports and constants are dropped, the file's passes add them again.
   */
  def finish(): Unit = {
    frames.top.imports.clear()
    frames.top.constants.clear()
  }

  private def qualify(namespace: String, name: String): String = if (namespace.isEmpty) name else namespace + "." + name

  private def namespaceOf(m: Metadata): String = if (m == null) "" else m.name.fullName

  private def enclosingNamespace(node: AstNode): Option[String] =
    Option(node.enclosingDeclaration).map(d => namespaceOf(d.namespace))

  private def importsOf(from: Option[AstNode]): Seq[ImportDef] =
    from.flatMap(n => Option(n.enclosingDeclaration)).map(_.constraints).getOrElse(Nil) ++ frames.flatMap(_.imports)

  // import a.b.* brings every name of a.b; import a.b.C brings C, and a.C.D names a member D of C.
  private def importedName(i: ImportDef, name: String): Option[String] = {
    val path = i.name.fullName
    if (i.wildcard) Some(path + "." + name)
    else {
      val last = path.substring(path.lastIndexOf('.') + 1)
      val first = name.takeWhile(_ != '.')
      if (first == last) Some(path + name.substring(first.length)) else None
    }
  }
}
