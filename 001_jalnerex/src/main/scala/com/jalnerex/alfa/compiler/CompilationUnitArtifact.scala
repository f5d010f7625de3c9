/*
 * Wraps a compilation unit together with the compiler Context it was built in, and processes the
 * unit as soon as the object is constructed. The unit is prepared, resolved and validated, then
 * every user-defined namespace in the registry is checked against a NamespaceSet. After
 * construction the object answers queries. Errors, warnings, timestamp and description come from
 * the shared context. Namespace, UDT and type-usage lookups go to ctx.registry, and type
 * definitions come from the current unit. Output is produced by ArtifactWriter from the lazily
 * built model.
 */
package com.jalnerex.alfa.compiler

import java.io.IOException
import java.nio.file.Path

import com.jalnerex.alfa.obfuscated.ArtifactFeatures
import com.jalnerex.alfa.obfuscated.ArtifactKind
import com.jalnerex.alfa.obfuscated.ArtifactModel
import com.jalnerex.alfa.obfuscated.CompilationUnit
import com.jalnerex.alfa.obfuscated.CompilerMessage
import com.jalnerex.alfa.obfuscated.EmptyLocation
import com.jalnerex.alfa.obfuscated.ErrorCodes
import com.jalnerex.alfa.obfuscated.ICompilationUnitArtifact
import com.jalnerex.alfa.obfuscated.InternalErrorMsg
import com.jalnerex.alfa.obfuscated.Model
import com.jalnerex.alfa.obfuscated.ModelScope
import com.jalnerex.alfa.obfuscated.NameUtils
import com.jalnerex.alfa.obfuscated.NamespaceDecl
import com.jalnerex.alfa.obfuscated.NamespaceNode
import com.jalnerex.alfa.obfuscated.NamespaceSet
import com.jalnerex.alfa.obfuscated.Namespaces
import com.jalnerex.alfa.obfuscated.Visitor
import com.jalnerex.alfa.obfuscated.OutputFormat
import com.jalnerex.alfa.obfuscated.ParameterizedUdt
import com.jalnerex.alfa.obfuscated.Settings
import com.jalnerex.alfa.obfuscated.SourceLocation
import com.jalnerex.alfa.obfuscated.TextSupport
import com.jalnerex.alfa.obfuscated.TypeDef
import com.jalnerex.alfa.obfuscated.TypeUsage
import com.jalnerex.alfa.obfuscated.UdtDecl
import com.jalnerex.alfa.obfuscated.UdtEntry
import com.jalnerex.alfa.obfuscated.UdtNames
import com.jalnerex.alfa.obfuscated.UdtReference

/**
 * The unit can be replaced through setCompilationUnit, and getters read whichever unit is current.
 * However, model and fullModel are lazy, so each keeps the unit that was current when it was first
 * read.
 */
class CompilationUnitArtifact(ctx: Context, private[this] var unit: CompilationUnit)
    extends TextSupport with ArtifactFeatures with ICompilationUnitArtifact {

    def getCompilationUnit(): CompilationUnit = unit

    def setCompilationUnit(d: CompilationUnit): Unit = {
        this.unit = d
    }

    override def toString: String = getCompilationUnit().toString

    /**
     * Matches only when the fully qualified versioned name is exactly equal. Of several matches,
     * the first in typeDefs order is returned, and None is returned when nothing matches.
     */
    def findTypeDef(name: String): Option[TypeDef] =
        getCompilationUnit().typeDefs
            .filter(t => t.versionedName.fullyQualifiedName.equals(name))
            .headOption

    def settings(): Settings = ctx.settings

    def context(): Context = ctx

    override def artifactKind(): ArtifactKind.Value = ArtifactKind.Compiled

    /**
     * Reads the context's errors at call time, so this includes errors added during construction
     * and any added later through the same context.
     */
    override def hasErrors(): Boolean = ctx.errors.size != 0

    override def hasWarnings(): Boolean = ctx.warnings.size != 0

    override def getErrors(): Seq[CompilerMessage] = ctx.errors

    override def getWarnings(): Seq[CompilerMessage] = ctx.warnings

    /**
     * All three writers pass the non-full model, which forces it to be built on the first call if
     * nothing has read it yet.
     */
    def generate(format: OutputFormat, path: Path, flag: Boolean): Path =
        ArtifactWriter.generate(ctx, format, model, path, flag)

    @throws[IOException]
    def write(format: OutputFormat, path: Path): Unit =
        ArtifactWriter.write(ctx, format, model, path)

    def emit(format: OutputFormat, path: Path): Unit =
        ArtifactWriter.emit(ctx, format, model, path)

    override def getNamespace(name: String): Option[NamespaceDecl] =
        ctx.registry.getNamespace(Namespaces.parse(name))

    override def getParameterizedUdt(name: String, typeArgs: Seq[String]): Option[ParameterizedUdt] =
        // Strictness comes from the registry here, while getUdt takes it as an argument. The
        // Option cast is unchecked because of erasure, so a value of another type would only fail
        // where it is used.
        ctx.registry.lookupUdt(None, UdtReference.create(name, typeArgs), false, ctx.registry.strictMode)
            .asInstanceOf[Option[ParameterizedUdt]]

    override def getUdt(name: String, strict: Boolean): Option[UdtDecl] =
        ctx.registry.lookupUdt(None, new UdtReference(name = UdtNames.fromString(name)), false, strict)

    /**
     * Because this is false, getTypeUsages always looks the name up non-strictly.
     */
    override def isStrict(): Boolean = false

    /**
     * model and fullModel differ only in the full flag and both use the localandreachable scope,
     * whereas createModel builds a fresh model with the caller's scope on every call.
     */
    lazy val model: ArtifactModel = createArtifactModel(false)

    lazy val fullModel: ArtifactModel = createArtifactModel(true)

    private def createArtifactModel(full: Boolean): ArtifactModel =
        new ArtifactModel(ctx, this, getCompilationUnit(), full, ModelScope.localandreachable)

    @deprecated
    def view(): ArtifactView = new ArtifactView(ctx, getCompilationUnit(), model)

    override def traverse(visitor: Visitor): Unit = {
        getCompilationUnit().traverse(visitor)
    }

    override def getUdtEntries(): Set[UdtEntry] =
        ctx.registry.udtEntries.filter(e => NameUtils.isUserDefined(e.namespaceName))

    override def getNamespaces(): Seq[NamespaceNode] =
        ctx.registry.namespaces.filter(n => NameUtils.isUserDefined(n.name))

    def getTypeDefs(): Seq[TypeDef] = getCompilationUnit().typeDefs

    override def getTypeUsages(name: String): List[TypeUsage] = {
        // The get throws NoSuchElementException when no UDT has this name.
        val udt = getUdt(name, isStrict()).get
        ctx.registry.getTypeUsages(udt).asInstanceOf[List[TypeUsage]]
    }

    override def getAllTypeUsages(): List[TypeUsage] =
        ctx.registry.allTypeUsages.asInstanceOf[List[TypeUsage]]

    override def getTimestamp(): Long = ctx.timestamp

    override def getDescription(): String = ctx.description

    override def createModel(scope: ModelScope, full: Boolean): Model =
        new ArtifactModel(ctx, this, getCompilationUnit(), full, scope)

    override def isSynthetic(): Boolean = false

    override def getFullModel(): Model = fullModel

    override def getModel(): Model = model

    // Runs when the object is constructed, in a fixed order: prepare, then resolve, then validate.
    // Any Throwable is logged and recorded as an error, so construction still finishes, later steps
    // run on a partly processed unit and hasErrors is true.
    try {
        // prepare receives this before namespaceSet and location are assigned, so those fields
        // read as null during these calls.
        getCompilationUnit().prepare(ctx, this)
        getCompilationUnit().resolve(ctx)
        getCompilationUnit().validate(ctx)
    } catch {
        case e: Throwable =>
            val msg = s"Fatal error resolving CompilationUnitArtifact : ${e.getMessage}"
            e.printStackTrace()
            ctx.logger.error(msg, e)
            ctx.addError(InternalErrorMsg.MODULE$, EmptyLocation, msg)
    }

    val namespaceSet: NamespaceSet = new NamespaceSet()

    // Every namespace the set does not accept is reported as an error
    getNamespaces().foreach(n => {
        if (!namespaceSet.add(n.name)) {
            // The error carries no source position, and the namespace name is its message text.
            ctx.addError(ErrorCodes.InvalidNamespace, EmptyLocation, n.name)
        }
    })

    /**
     * Assigned last, from the unit passed to the constructor; a later setCompilationUnit does not
     * change it.
     */
    override val location: SourceLocation = getCompilationUnit().location
}
