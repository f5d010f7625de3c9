/*
 * Represents one parsed model file as an AST node holding its sub-models, type and service blocks,
 * entity metadata, extension declarations, imports and named constants. Each of the three compiler
 * passes first hands the sub-models to a different hook, then opens a registry scope with this
 * file's imports and constants, runs the inherited pass, and closes the scope. toString prints the
 * file back as source text, and accept visits entities merged by name across the whole sub-model
 * graph.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.{ExpressionContext => EnumType}

import scala.collection.mutable

class ModelFile(context: CompilerContext, namespace: SourceRange, subModels : Seq[ModelFile], types: Seq[BlockResult], services: Seq[TypedefBlock], entities: Seq[Metadata],
                declarations : Seq[ExtensionDecl], imports: Seq[ImportDef], constants : Seq[(Identifier, EnumType)], languageVersion: Option[Long], modelId: Option[Identifier]) extends  AstNode {

  def getSubModels = subModels

  def getTypes = types

  def getServices = services

  def getEntities = entities

  def getDeclarations = declarations

  def getImports = imports

  def getConstants = constants

  def getLanguageVersion = languageVersion

  def getModelId = modelId

  /**
   * toMap keeps the last pair for a repeated identifier, so constants that checkNode reports as
   * duplicates still resolve to a single value.
   */
  private val constantsByKey = constants.toMap

  /**
   * Sub-models and constants are left out, so the inherited passes and toString do not walk into
   * them.
   */
  override def children: Seq[AstNode] = types ++ services ++ declarations ++ entities

  override def sourceRange: SourceRange = namespace

  override def getKind = ModelKinds.Model

  override def checkNode(ctx: CompilerContext): Unit = {
    subModels.foreach( _.bindContext( ctx, this ))

    // Identifiers are grouped by equality, so three entries named the same raise one error, not
    // two or three.
    constants.groupBy(_._1 ).filter(_._2.size > 1).foreach(t =>
      ctx.addError(t._1.location,
        DuplicateEntry.MODULE$, "const", t._1.name))

    // The scope must stay open until the inherited pass has run, so that children resolve names
    // against these imports and constants.
    ctx.registry.beginScope()
    ctx.registry.addImports(ctx, imports)
    ctx.registry.addConstants(constantsByKey)

    super.checkNode(ctx)
    ctx.registry.endScope()
  }

  override def generate(ctx: CompilerContext): Unit = {
    subModels.foreach(_.enterNode(ctx))
    ctx.registry.beginScope()
    ctx.registry.addImports(ctx, imports)
    ctx.registry.addConstants(constantsByKey)

    super.generate(ctx)
    ctx.registry.endScope()
  }

  override def validate(ctx: CompilerContext): Unit = {
    subModels.foreach(_.exitNode(ctx))

    ctx.registry.beginScope()
    ctx.registry.addImports(ctx, imports)
    ctx.registry.addConstants(constantsByKey)

    super.validate(ctx)
    ctx.registry.endScope()
  }

  override def toString = {
    val builder = new StringBuilder
    if (languageVersion.isDefined) builder.append("language-version " + languageVersion.get + "\n\n")
    if (modelId.isDefined) builder.append("model-id \"" + modelId.get.name + "\"\n\n")

    imports.distinct.foreach(imp => {
      // Each dotted segment is escaped separately, so a segment that is a keyword still prints as
      // a valid name.
      val name = imp.name.fullName.split("\\.").map(Keywords.escape(_)).mkString(".")
      val star = if (imp.wildcard) ".*" else ""
      builder.append(s"import $name$star\n")
    })

    if (imports.nonEmpty) builder.append("\n")

    children.foreach(child => builder ++= child.toString)
    builder.toString
  }

  // Visits each model once, following sub-models, and gathers their entities
  private def collectClosure(visited: mutable.ListBuffer[ModelFile], collected: mutable.ListBuffer[Metadata], model: ModelFile) : Unit = {
    // The visited check stops cycles and shared sub-models from adding the same entities twice.
    if ( !visited.contains( model )) {
      collected ++= model.getEntities
      visited += model
      model.getSubModels.foreach( collectClosure( visited, collected, _))
    }
  }

  def createEntityGroup(name : String, allEntities : Map[String, Seq[Metadata]]) : Metadata = {
    def hasNoAttributes(sn : TypeBase) = {
      sn.modifiers.isEmpty
    }

    // The name must be a key of allEntities, which accept guarantees; only members with no
    // modifiers are kept.
    val entities = allEntities.get(name).get.map( _.members ).flatten.filter( hasNoAttributes(_) )

    val namespace = new AnnotationsAndDocs(allEntities.get(name).get
      .map(_.namespace.entries ).flatten, allEntities.get(name).get.map(_.namespace.references).flatten, Nil)
    new Metadata(NameFactory.create(name), true, SourceRange.empty, namespace, entities)
  }

  override def accept(visitor: Visitor): Unit = {

    val entities = new mutable.ListBuffer[Metadata]()
    collectClosure( new mutable.ListBuffer[ModelFile](), entities, this )

    val allEntities = entities.groupBy( n => n.identifier.name )

    def isNameBefore(x : Metadata, y : Metadata) : Boolean = x.identifier.name < y.identifier.name

    // Groups are built once per distinct name, then sorted, so names "b" and "a" are visited as
    // "a" then "b".
    allEntities.keySet
      .map( createEntityGroup(_, allEntities) )
      .toSeq
      .sortWith( isNameBefore )
      .foreach(entity => {
        entity.accept(visitor)
      })


  }

}
