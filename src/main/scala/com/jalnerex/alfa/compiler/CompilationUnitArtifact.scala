/*
 * Wraps a compiled model file as a schema view. Construction attaches and exits the model within
 * the compiler context, then records an error for each external package whose feature is not
 * enabled. Type, namespace and bound-value queries go to the context's registry, while definitions
 * come from the wrapped model file. Output is written through ArtifactWriter using the lazily
 * built view.
 */
package com.jalnerex.alfa.compiler

import java.nio.file.Path

import com.jalnerex.alfa.obfuscated._

import scala.collection.Seq

object CompilationUnitArtifact {
  def resolveWith(schemaView : SchemaView, options: Option[List[String]]) : SchemaView = ArtifactFactory.resolve( schemaView, options)
}

class CompilationUnitArtifact(context: CompilerContext, private var artifact: ModelFile)
  extends KindedNode with Acceptor with SchemaView {

  def getArtifact(): ModelFile = artifact

  def setArtifact(d: ModelFile): Unit = {
    artifact = d
  }

  def getScope(): LicenseLoader = scope

  override def toString(): String = getArtifact.toString()

  /**
   * Returns the first entity whose full name equals s exactly, or None when no entity matches.
   */
  def findDefinition(s: String): Option[Scope] = {
    getArtifact
      .getEntities
      .filter(entity => entity.name.fullName.equals(s))
      .headOption
  }

  def getRegistry(): UdtRegistry = context.registry

  def getContext(): CompilerContext = context

  override def getKind(): ModelKinds.Value = ModelKinds.CompilationUnit

  override def isTransient(): Boolean = false

  override def sourceRange(): SourceRange = symbolTable

  override def hasErrors(): Boolean = context.hasErrors

  override def hasWarnings(): Boolean = context.warnings.size != 0

  override def getErrors(): scala.Seq[CompileError] = context.errors

  override def getWarnings(): scala.Seq[CompileError] = context.warnings

  def write(generatorContext : DocLogger, path: Path, emitJsonSchema: Boolean): java.nio.file.Path = ArtifactWriter.write(context, generatorContext, view, path, emitJsonSchema)

  def writeTo(generatorContext: DocLogger, path: Path) : Unit = ArtifactWriter.emit(context, generatorContext, view, path)

  def emit(generatorContext: DocLogger, path: Path) : Unit = ArtifactWriter.write(context, generatorContext, view, path)

  override def findContainer(s: String): Option[AnnotationsAndDocs] = {
    context.registry().namespace(s).map(_.namespace)
  }

  override def findTypeIn(s: String, seq: scala.Seq[String]): Option[TypeBase] = {
    // An empty seq gives a type with no type arguments. For example, findTypeIn("M", Seq("a","b"))
    // looks up M with two argument types named a and b, using the registry's strict-scope setting.
    context.registry().lookupType(None,
      UdtDataType(name = NameFactory.create(s), typeArgs = if (seq.isEmpty) None else Some(seq.map(a => UdtDataType(name = NameFactory.create(a))))), transientScope = false, strictScope = context.registry().isStrictScope)
  }

  override def findType(s: String, strictScope: Boolean): Option[TypeBase] = {
    context.registry().lookupType(None,
      UdtDataType(name = NameFactory.create(s)), false, strictScope)
  }

  private def createView(reachable : Boolean) = {
    new ArtifactView(context, this, getArtifact(), reachable, ExportScope.localandreachable)
  }

  /**
   * Both views are built on first use and then cached. They differ only in the reachable flag, and
   * both use the local-and-reachable export scope.
   */
  lazy val view : ArtifactView = createView( false)

  lazy val reachableView : ArtifactView = createView( true)

  @Deprecated
  def jsonWriter() = {
    new JsonSchemaWriter(context, getArtifact(), view)
  }
  override def accept(v : Visitor): Unit = {
    getArtifact.accept(v)
  }

  // Resolve, bind and check the model; failures are logged instead of thrown
  try {
    // Runs during construction, before the scope and symbolTable fields below are initialized.
    getArtifact.attach(context, getArtifact)
    getArtifact.exitNode(context)
  } catch {
    // Catching Throwable lets construction finish even after a fatal failure, which is logged and
    // recorded as an error, so hasErrors is true.
    case e: Throwable => {
      val s = "Fatal error resolving CompilationUnitArtifact : " + e.getMessage
      e.printStackTrace()
      context.logger.error(s, e)
      context.addError(SourceRange.empty, InternalErrorMsg.MODULE$, s)
    }
  }

  /**
   * Must stay above the packages loop, which reads it through getScope during construction.
   */
  private val scope: LicenseLoader = new LicenseLoader

  override def names() : Set[TypeBase] = {
    context.registry().declarations().filter( key => AlfaPackageCheck.MODULE$.isExternal(key.qualifiedName())).toSet
  }

  // Report exported packages whose feature is not enabled
  for (pkg <- packages()) {
    // Each external package whose dotted name is not an enabled feature adds one
    // UnsupportedNamespace error, so hasErrors becomes true.
    if (!getScope().isFeatureEnabled(pkg.dottedName)) {
      context.addError(SourceRange.empty, UnsupportedNamespace.MODULE$, pkg.dottedName)
    }
  }

  override def packages(): scala.Seq[NamespaceBase] = {
    context.registry().namespaces()
      .filter( pkg => AlfaPackageCheck.MODULE$.isExternal(pkg.dottedName))
  }

  def getDefinitions(): Seq[Scope] = {
    getArtifact().getEntities
  }

  /**
   * isTransient is always false here, so the type is looked up without strict scope. Option.get
   * throws NoSuchElementException when s names no type.
   */
  override def findRoots(s1: String): List[TransformUdt] = context.registry().getBoundValuesFor( findType(s1, isTransient).get)
  override def rootTypes(): List[TransformUdt] = context.registry().listBoundValues

  override def timestamp(): Long = context.timestamp()

  override def location(): String = context.location()

  /**
   * Unlike view and reachableView, each call builds a new, uncached view with the given export
   * scope.
   */
  override def resolve(exportScope: ExportScope, reachable : Boolean): EntryLog = new ArtifactView(context, this, getArtifact(), reachable, exportScope)

  def isReadOnly(): Boolean = false

  /**
   * Backs sourceRange and is read from the model file when this field is initialized, after
   * construction-time resolution has run.
   */
  private val symbolTable  = getArtifact().sourceRange

  override def secondaryRef(): EntryLog = reachableView

  override def primaryRef(): EntryLog = view
}
