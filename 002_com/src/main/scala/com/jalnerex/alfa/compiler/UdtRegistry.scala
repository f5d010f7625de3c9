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
  private val constants = mutable.LinkedHashMap[String, Any]()
  // One frame of imports per model file being checked; the bottom frame is never removed.
  private val importFrames = mutable.ArrayStack[mutable.ListBuffer[ImportDef]](mutable.ListBuffer[ImportDef]())

  /**
   * A namespace block. Blocks of the same namespace in several files stand under its name once.
   */
  def register(namespace: Metadata): Unit =
    if (!namespaceBlocks.contains(namespace.name.fullName)) namespaceBlocks(namespace.name.fullName) = namespace

  /**
   * A declaration, under its fully qualified name. A second declaration of the name is reported at
   * its place and does not replace the first.
   */
  def register(declaration: TypeBase): Unit = {
    val key = qualifiedName(declaration)
    types.get(key) match {
      case Some(first) if first ne declaration =>
        context.addError(declaration.name, AlreadyDeclaredError.MODULE$, key, declaration.sourceRange, first.sourceRange)
      case Some(_) =>
      case None => types(key) = declaration
    }
  }

  def namespaces(): Seq[Metadata] = namespaceBlocks.values.toList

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
    qualify(namespaceOf(declaration.namespace), declaration.name.fullName) +
      declaration.version.map("@" + _).getOrElse("")

  /**
   * The declaration a data type names, looked for as written, in the namespace it is written in, then
   * through the imports in force. Under strictScope the imports are not searched. Nothing is reported.
   */
  def lookupType(from: Option[ExprSyntax], udt: UdtDataType, transientScope: Boolean, strictScope: Boolean): Option[TypeBase] = {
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
  def addImports(ctx: CompilerContext, imports: Seq[ImportDef]): Unit = importFrames.top ++= imports

  def addConstants(values: Map[Identifier2, _]): Unit = values.foreach(t => constants(t._1.fullName) = t._2)

  def constant(name: String): Option[Any] = constants.get(name)

  def beginScope(): Unit = importFrames.push(mutable.ListBuffer[ImportDef]())

  def endScope(): Unit = if (importFrames.size > 1) importFrames.pop()

  private def qualify(namespace: String, name: String): String = if (namespace.isEmpty) name else namespace + "." + name

  private def namespaceOf(m: Metadata): String = if (m == null) "" else m.name.fullName

  private def enclosingNamespace(node: ExprSyntax): Option[String] =
    Option(node.enclosingDeclaration).map(d => namespaceOf(d.namespace))

  private def importsOf(from: Option[ExprSyntax]): Seq[ImportDef] =
    from.flatMap(n => Option(n.enclosingDeclaration)).map(_.constraints).getOrElse(Nil) ++ importFrames.flatten

  // import a.b.* brings every name of a.b; import a.b.C brings C, and a.C.D names a member D of C.
  private def importedName(i: ImportDef, name: String): Option[String] = {
    val path = i.rule.fullName
    if (i.optional) Some(path + "." + name)
    else {
      val last = path.substring(path.lastIndexOf('.') + 1)
      val first = name.takeWhile(_ != '.')
      if (first == last) Some(path + name.substring(first.length)) else None
    }
  }
}
