package com.jalnerex.alfa.obfuscated

class ImportCollector(host: AstNode) {

  private val imports = scala.collection.mutable.Set[UdtDataType]()

  private def getImports = imports

  private val importNames = scala.collection.mutable.Set[String]()

  def getImportNames = importNames

  private def attachVisitor(): Unit = {
    val visitor = new ImportVisitor(this)
    host match {
      case group: TraitDecl =>
        group.accept(visitor)
      case _ =>
        host.accept(visitor)
    }
  }

  // Runs during construction, so imports reflect the host only as it was then.
  attachVisitor()

  def toSource: String = {
    // Empty sets still yield a leading "\n"; one field import a.b alone gives "\nimport a.b\n\n".
    importedNames.map(n => "import " + n).mkString("\n", "\n", "") +
      importNames.map(s => "import " + s).mkString("\n", "\n", "") +
      (if (getImports.size > 0) "\n" else "")
  }

  /** The qualified names of the types the host refers to. */
  def importedNames: Seq[String] = getImports.toSeq.map(u => Option(u.declaration).map(_.qualifiedName()).getOrElse(u.fullName)).distinct

  def addImport(descriptor: DescriptorBase) = {
    val x = descriptor.asInstanceOf[UdtDataType]

    // Resolved descriptors from internal contexts are left out; non-UdtDataType descriptors fail the
    // cast above.
    if (x.getPrimaryResolved.isDefined && !AlfaPackageCheck.MODULE$.isExternal(x.declaration.qualifiedName())) {

    }
    else
      getImports.add(x)
  }

}
