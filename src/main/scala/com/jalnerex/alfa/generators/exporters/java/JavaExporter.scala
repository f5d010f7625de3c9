package com.jalnerex.alfa.generators.exporters.java

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.obfuscated._

/**
 * The Java generator: for each declaration of a compiled model, the Java source the runtime builds,
 * reads and writes its values with (records, keys, entities, traits, unions, enums), and the model
 * file its descriptor loads, under <output>/ArtifactNames.name. Also called as the transpiler of the
 * in-memory compile (ModelClassCache).
 */
class JavaExporter(context: ExportContext) extends CodeGenerator(context) {

  override def getName: String = "Java"

  override def generate(): List[Path] = transpile()

  def transpile(): List[Path] = {
    val out = context.outputPath
    val ctx = context.logger
    val info = context.compileResult
    val settings = ModelCatalogFactory.create(ctx, info, context.options)
    val records = new RecordExporter(ctx, out, info, settings, false)
    val keys = new KeyExporter(ctx, out, info, settings, false)
    val entities = new EntityOptionalGetterWriter(ctx, out, info, settings, false)
    val unions = new UnionWriter(ctx, out, info, settings, false)
    val enums = new EnumExporter(ctx, out, info, settings)
    val services = new ServiceInterfaceExporter(ctx, out, info, settings)
    val libraries = new LibraryExporter(ctx, out, info, settings)
    val transformers = new ClassWriter(ctx, out, info, settings)
    val descriptors = new TypeDescriptorWriter(ctx, out, info, settings)

    // templates have no Java of their own
    // one transformer class for the transforms that give a type
    val transforms = info.rootTypes().collect { case t: TransformDefinition => t }
      .groupBy(_.definition.signature.pattern.resolveSelf() match { case u: UdtDataType => Option(u.declaration) case _ => None })
      .toList.collect { case (Some(t), ts) => transformers.generate(t, ts) }

    transforms ++ nodes.filterNot(_.isTemplate).toList.flatMap {
      case s: ServiceUdt => List(services.exportService(s))
      case l: LibraryDecl => List(libraries.generateLibrary(l))
      case t =>
        val java: Option[Path] = t match {
          case e: EnumDeclaration => Some(enums.generateEnum(e))
          case _ if t.isRecord() || t.isTrait() => Some(records.generateRecord(t))
          case _ if t.isKey() => Some(keys.generateRecord(t))
          case _ if t.isEntity() => Some(entities.generateRecord(t))
          case _ if t.isUnion() => Some(unions.generateRecord(t))
          case _ => None
        }
        // with each type, the model file its descriptor loads
        java.toList ++ java.map { _ =>
          val file = out.resolve(ArtifactNames.name).resolve(t.qualifiedName().replace('.', '/') + ".alfa.json")
          Files.createDirectories(file.getParent)
          Files.write(file, descriptors.modelJson(t).getBytes(StandardCharsets.UTF_8))
        }
    }
  }
}
