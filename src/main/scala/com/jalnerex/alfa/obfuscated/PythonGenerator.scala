package com.jalnerex.alfa.obfuscated

import scala.collection.mutable

/**
 * Writes a compiled model as a Python 3 package: one module per user-defined type, each kind by its
 * writer, and the package files of each namespace.
 */
class PythonGenerator(context: ExportContext) extends CodeGenerator(context) {

  override def getLanguageName: String = "Python3"

  override def generateFiles(): List[java.nio.file.Path] = {
    val compileResult = context.compileResult
    val path = context.outputPath

    val structEmitter = new PythonKeyedWriter(config, path, compileResult)
    val keyEmitter = new PythonKeyGenerator(config, path, compileResult)
    val entityEmitter = new AlfaEntityGenerator(config, path, compileResult)
    val listEmitter = new PythonEnumGenerator(config, path, compileResult)
    val tupleEmitter = new AbstractClassGenerator(config, path, compileResult)
    val serviceEmitter = new PythonServiceGenerator(config, path, compileResult)
    val scenarioWriter = new PythonScenarioGenerator(config, path, compileResult)
    val unionEmitter = new PythonUnionGenerator(config, path, compileResult)
    val testEmitter = new PythonTestGenerator(config, path, compileResult)
    val scenarioEmitter = new ModuleFileGenerator(config, path, compileResult)

    val modelNodes = allNodes

    // Maps each namespace to the names it holds; a namespace with nothing but an empty-string
    // entry still gets its package files written.
    val index = new mutable.HashMap[NamespaceName, mutable.Set[String]] with mutable.MultiMap[NamespaceName, String]

    // Transforms are written in the module of the type they give (below), not as types of their own.
    modelNodes.filter(n => isNotExcluded(n) && !n.isInstanceOf[TransformDefinition]).foreach(n => {
      val namespace = NamespaceName(namespaceOf(n))
      // A testcase's module is a unittest module, which the namespace's types leave out.
      index.addBinding(namespace, if (n.isTestcase()) "" else n.qualifiedName().split('.').last)
      // Every folder above a namespace's is a package too.
      for (parent <- namespace.subpackages.collect { case p: NamespaceName if !p.isRoot => p }) {
        index.addBinding(parent, "")
      }

      n match {
        case n: EntityUdt => entityEmitter.generate(n)
        case n: KeyUdt => keyEmitter.generate(n)
        case n: EnumUdt => listEmitter.writeEnum(n)
        case n: TraitUdt => tupleEmitter.generateAbstractFile(n)
        case n: ServiceDecl => serviceEmitter.writeService(n)
        case n: LibraryDecl => scenarioWriter.writeScenario(n)
        case n: TestcaseDecl => testEmitter.generateTestFile(n)
        case n: UnionDecl => unionEmitter.generate(n)
        case n: TypeBase if n.isRecord() => structEmitter.generate(n)
        case _ =>
      }
    }
    )

    // If any namespace outside of alfa and alfa.* is defined, no files are written for the alfa namespaces.
    val hasNonAlfaNamespaces: Boolean = index.filter { case (ns, names) => !ns.name.isEmpty }
      .filter { case (ns, names) => !ns.name.startsWith("alfa.") }
      .filter { case (ns, names) => !(ns.name == "alfa") }
      .size > 0

    def writeNamespaceFiles(namespace: NamespaceName, set: mutable.Set[String]): java.nio.file.Path = {
      val prefix = if (namespace.isRoot) "" else namespace.name.replace('.', '/') + "/"

      // package definition
      writeFile(prefix + "__init__.py", header)
      closeFile()
      writeFile(prefix + "__alfatypes__.py", header)

      // The root namespace writes its files at the output root and never gets an import list.
      if (!namespace.isRoot) {
        if (set.size > 0) {
          // Each type sits in its own module named after it, e.g. "Person" gives "from .Person
          // import Person".
          def fn(s: String): String = s"from .$s import $s"

          val imports = set.map(s => fn(s)).mkString("\n")
          appendLine("\n")
          appendLine(s"# To use all types in this namespace, use: import ${namespace.name}.__alfatypes__\n")
          appendBlock(imports)
        }
      }
      closeFile()
    }

    index.foreach { case (n, s) =>
      // Matches alfa and alfa.*, but not names like alfafoo.*
      val isAlfa: Boolean = (n.name.startsWith("alfa.") || n.name == "alfa")
      if (!(isAlfa && hasNonAlfaNamespaces))
        writeNamespaceFiles(n, s.filter(s => s.length > 0))

    }

    val transforms = modelNodes.collect { case t: TransformDefinition => t }
    for (n <- modelNodes) {
      // The transforms whose result is the type n.
      val s = transforms.filter(t => t.definition.signature.returnType match {
        case u: UdtDataType => u.declaration eq n
        case _ => false
      })
      if (s.size > 0) {
        scenarioEmitter.writeModuleFile(n, s)
      }
    }

    structEmitter.outputFiles ++ keyEmitter.outputFiles ++ entityEmitter.outputFiles ++ listEmitter.outputFiles ++ tupleEmitter.outputFiles ++
      serviceEmitter.outputFiles ++ scenarioWriter.outputFiles ++ unionEmitter.outputFiles ++ testEmitter.outputFiles ++ scenarioEmitter.outputFiles ++
      outputFiles
  }

  /** "a.b.Foo" gives "a.b"; a type in no namespace is in the root one (""). */
  private def namespaceOf(t: TypeBase): String = {
    val q = t.qualifiedName()
    if (q.lastIndexOf('.') < 0) "" else q.substring(0, q.lastIndexOf('.'))
  }

  override def getCommentPrefix: String = "#"

  override def getReservedWords: Array[String] = Array.empty
}
