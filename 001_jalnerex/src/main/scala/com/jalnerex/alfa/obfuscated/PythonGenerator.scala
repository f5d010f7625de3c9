package com.jalnerex.alfa.obfuscated

import scala.collection.mutable

class PythonGenerator(context: GeneratorContext) extends CodeGenerator(context) {

  override def getLanguageName: String = "Python3"

  override def generateFiles(): List[java.nio.file.Path] = {
    val compileResult = context.compileResult
    val path = context.outputPath

    val structEmitter = new StructEmitter(config, path, compileResult)
    val enumEmitter = new EnumEmitter(config, path, compileResult)
    val listEmitter = new ListEmitter(config, path, compileResult)
    val tupleEmitter = new TupleEmitter(config, path, compileResult)
    val serviceEmitter = new ServiceEmitter(config, path, compileResult)
    val constantEmitter = new ConstantEmitter2(config, path, compileResult)
    val exceptionEmitter = new ExceptionEmitter(config, path, compileResult)
    val scenarioWriter = new ScenarioWriter(config, path, compileResult)
    val unionEmitter = new UnionEmitter(config, path, compileResult)
    val scenarioEmitter = new ScenarioEmitter(config, path, compileResult)

    val modelNodes = allNodes

    // Maps each namespace to the names it holds; a namespace with nothing but an empty-string
    // entry still gets its package files written.
    val index = new mutable.HashMap[Namespace2, mutable.Set[String]] with mutable.MultiMap[Namespace2, String]

    modelNodes.filter(n => !isNotExcluded(n)).foreach(n => {
      n match {
        case d: Definition => {
          val namespace = d.scope.namespace
          if (!n.isInstanceOf[ScopedNode]) {
            if (!n.isInstanceOf[ModuleDef] && !n.isInstanceOf[MarkerNode])
              index.addBinding(namespace, d.scope.name)
            for (child <- namespace.children) {
              index.addBinding(child, "")
            }
          }
        }
        case _ =>
      }

      n match {
        case n: StructNode => structEmitter.emitStruct(n)
        case n: ClassDefinition => enumEmitter.emitClass(n)
        case n: EnumDefinition => listEmitter.emitEnum(n)
        case n: TupleNode => tupleEmitter.emitTuple(n)
        case n: ServiceNode => {
          serviceEmitter.emitService(n)
          // A standalone service target is also emitted through enumEmitter.emitClass.
          if (n.target.isDefined && n.target.get.isStandalone) {
            enumEmitter.emitClass(n.target.get)
          }
        }
        case n: ConstantDefinition => constantEmitter.emitConstant(n)
        case n: ExceptionNode => exceptionEmitter.emitException(n)
        case n: ModuleDef => scenarioWriter.writeModule(n)
        case n: UnionNode => unionEmitter.emitUnion(n)
        case _ =>
      }
    }
    )

    // If any namespace outside of alfa and alfa.* is defined, no files are written for the alfa namespaces.
    val hasNonAlfaNamespaces: Boolean = index.filter { case (ns, names) => !ns.name.isEmpty }
      .filter { case (ns, names) => !ns.name.startsWith("alfa.") }
      .filter { case (ns, names) => !(ns.name == "alfa") }
      .size > 0

    def writeNamespaceFiles(namespace: Namespace2, set: mutable.Set[String]): java.nio.file.Path = {
      val prefix = if (namespace.isRoot) "" else namespace.prefix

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

    for (n <- modelNodes) {
      // Every node with ChildSelector children is cast to ImportableNode; a node of any other type
      // throws ClassCastException.
      val s = compileResult.graph.childrenOf(n, ChildSelector).map(c => c.asInstanceOf[SchemaItem])
      if (s.size > 0) {
        scenarioEmitter.writeScenario(n.asInstanceOf[ImportableNode], s)
      }
    }

    structEmitter.outputFiles ++ enumEmitter.outputFiles ++ listEmitter.outputFiles ++ tupleEmitter.outputFiles ++
      serviceEmitter.outputFiles ++ constantEmitter.outputFiles ++ exceptionEmitter.outputFiles ++ scenarioWriter.outputFiles ++
      outputFiles
  }

  override def getCommentPrefix: String = "#"

  override def getReservedWords: Array[String] = Array.empty
}
