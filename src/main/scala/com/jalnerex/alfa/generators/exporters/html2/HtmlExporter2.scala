package com.jalnerex.alfa.generators.exporters.html2

import com.jalnerex.alfa.compiler.Compilation
import com.jalnerex.alfa.obfuscated._
import com.jalnerex.alfa.runtime.codec.json.{JsonCodecConfig, JsonTypeWriteMode}
import com.jalnerex.alfa.runtime.{Alfa, BuilderConfig}
import jalnerex.alfa.runtime.model._
import java.nio.file.{Files, Path}
import java.util.concurrent.atomic.AtomicInteger

import com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder

import scala.collection.JavaConverters._
import scala.collection.mutable.ListBuffer
import scala.runtime.ObjectRef

class HtmlExporter2(private val log: DocLogger, private val compilation: CompileResult, val model: ModelCatalog, private val outputDir: Path, private val forceWrite: Boolean) {
  private val allNamespaces: AllNamespaces = model.getAllNamespaces
  private val hierarchy: Hierarchy = model.getCompleteHierarchy
  private val typeRenderer = new TypeRenderer(model)

  private val jsonConfig = JsonCodecConfig.builder().setWriteTypeMode(JsonTypeWriteMode.RootAndMinimal).build()
  private val subExporter = new SvgMapExporter(log, compilation, model, outputDir, forceWrite)

  /**
   * Sorting first makes the checksum independent of input order: ["b","a"] and ["a","b"] both hash
   * "ab".
   */
  def checksumOf(list: List[String]): String = Checksums.compute(list.sorted.mkString(""))

  def exportUdts(): Unit = {
    val totalToWrite = compilation.allUdts().size
    val counter = new AtomicInteger(1)
    val set = compilation.allUdts()

    // UDTs are exported in parallel, so the counter is atomic and exportUdt, typeRenderer and
    // subExporter are called concurrently. The counter starts at 1, so the first progress line
    // appears at the 100th UDT, and log lines may come out of order.
    set.par.foreach(udt => {
      val andIncrement = counter.getAndIncrement
      if (andIncrement % 100 == 0) log.info(s"[HTML Export] Wrote ${andIncrement} of ${set.size} UDTs")
      exportUdt(udt.udtName())
    })
  }

  def exportTransformers(): Unit = {
    val builder = AllTransformers.builder()
    // Every UDT starts with an empty usage map so the visitors below can fill it. Those still
    // empty are dropped before building.
    compilation.allUdts().foreach(udt => builder.putUdtUsages(udt.udtName(), new java.util.HashMap[String, java.util.Map[String, String]]()))

    // Sets the map explicitly even when no names will be put, so the built object still carries
    // one.
    if (compilation.allTransformers().size == 0)
      builder.putAllNames(java.util.Collections.emptyMap())

    if (compilation.allUdts().size == 0)
      builder.putAllUdtUsages(java.util.Collections.emptyMap())

    compilation.allTransformers().foreach(entry => {
      val transformer = entry.asInstanceOf[SchemaItem]
      val key = exportTransformer(transformer)
      // Each formal is written back under its own key, so the key set of the map being iterated
      // doesn't change.
      val signatureBuilder = model.toMethod(transformer.methodDecl()).getSignature.toBuilder
      val formals = signatureBuilder.getFormals
      formals.asScala.foreach(t => {
        val formal = t._2.toBuilder
        formal.setDataType(toDisplayType(formal.getDataType()))
        signatureBuilder.getFormals.put(t._1, formal.build())
      })

      signatureBuilder.setReturnType(toDisplayType(signatureBuilder.getReturnType()))

      builder.putNames(key, signatureBuilder.build())
      // The return type is visited as output and each parameter as input, recording which UDTs
      // this transformer produces or consumes.
      visitTransformers(builder, true, transformer.methodDecl().signatureDecl().returnType(), key)
      transformer.methodDecl().signatureDecl().params().values.foreach(formal => visitTransformers(builder, false, formal.typeRef(), key))
    })

    // filter builds a separate collection first, so removing entries from the live usage map
    // doesn't disturb the iteration. Only UDTs that at least one transformer visited keep an
    // entry.
    builder.getUdtUsages.asScala.filter(_._2.size == 0).foreach(t => builder.getUdtUsages.remove(t._1))

    val transformers = builder.build

    val path = outputDir.resolve("all-transforms.json")
    val json = Alfa.jsonCodec().toJsonString(jsonConfig, transformers)
    FileSystemUtils.writeFile(path, json)
  }

  /**
   * This is a linear scan over all transformers. An unmatched name throws.
   */
  def exportTransformerByName(name: String): String = {
    compilation.allTransformers()
      .filter(entry => this.exportTransformerKey(entry.asInstanceOf[SchemaItem]).equals(name))
      .headOption match {
      case Some(value) => exportTransformer(value.asInstanceOf[SchemaItem])
      case None => throw new RuntimeException("Unknown transformer " + name)
    }
  }

  def exportTransformer(transformer: SchemaItem): String = {
    val key = exportTransformerKey(transformer)

    // Only the first transform method is exported. head throws if there is none.
    val builder = model.toMethod(transformer.transformMethods().values.head).toBuilder
    val writer = new SourceWriter
    writer.write(transformer.methodDecl())
    val encoded = writer.text()

    val svg = SvgRenderer.render(log, new StringBuilder(encoded))

    val signature = transformer.signature()
    // A single input is shown bare, as "A → B". Several are wrapped, as "( A, B ) → C".
    val displayAs = if (signature.inputs().size == 1)
      signature.inputs().values.mkString("") + " → " + signature.output().toString
    else
      signature.inputs().values.mkString("( ", ", ", " )") + " → " + signature.output().toString

    // display arrow as → instead of ->

    val method = builder.setExtendedAttribs(Map("SVG" -> svg, "CODE" -> transformer.toString, "DISPLAYAS" -> displayAs).asJava).build()
    val path = outputDir.resolve("transform-" + key + ".json")
    val json = Alfa.jsonCodec().toJsonString(jsonConfig, method)
    FileSystemUtils.writeFile(path, json)

    key;
  }

  private def visitTransformers(builder: AllTransformers.AllTransformersBuilder, isOutput: Boolean, typeRef: DataType, transformerKey: String): Unit = {
    typeRef.accept(new TransformerUsageVisitor(null, builder, transformerKey, isOutput))
  }

  /**
   * The key is the input types joined by "-", then "--", then the output type, with '<' and '>'
   * turned into '_' and spaces removed. Inputs "list<int>" and "string" with output "int" give
   * "list_int_-string--int". The key names the file "transform-<key>.json" and is what
   * exportTransformerByName matches against.
   */
  private def exportTransformerKey(transformer: SchemaItem) = {
    (transformer.signature().inputs().values.map(input => {
      input.dataType().toString
    }).mkString("-")
      + "--" + List(transformer.signature().output().toString).mkString("-"))
      .replace('<', '_')
      .replace('>', '_')
      .replace(" ", "")
  }

  private def toDisplayType(t: IDataType): IDataType = {
    val displayAs = typeRenderer.displayName(t, true).replace("alfascript__", "javascript:")
    val builder = toBuilder(BuilderConfig.getInstance(), t).asInstanceOf[IDataType.IDataTypeBuilder]
    builder.setExtendedAttribs(Map("DISPLAYAS" -> displayAs).asJava)
    builder.build().asInstanceOf[IDataType]
  }

  def exportUdt(name: String): Unit = {
    var result = model.getUdtDetails(name).getResult.asInstanceOf[ModelBaseNode]
    val path = outputDir.resolve("udt-" + name + ".json")

    // The file is rewritten only when its stored checksum differs from the model's, or when
    // forceWrite is set.
    var unchanged = false
    if (Files.exists(path)) {
      val json: String = FileSystemUtils.readFile(path)
      val original = Alfa.jsonCodec().fromJsonString(json).asInstanceOf[ModelBaseNode]
      unchanged = original.getChecksum == result.getChecksum
    }

    if (!unchanged || forceWrite) {
      val builder = result.toBuilder
      val option = compilation.findUdt(name, true)

      // Abstract UDTs go through all the decoration below but are never written.
      val isAbstract = option.isDefined && option.get.isAbstract()
      if (option.isDefined) {
        val svg = typeRenderer.udtSvg(log, compilation, option.get)
        val mermaid = typeRenderer.udtMermaid(log, compilation, option.get)
        val svgMap = subExporter.svgMap(name)
        builder.setExtendedAttribs(Map("SVG" -> svg, "Mermaid" -> mermaid, "SVGMAP" -> svgMap).asJava)
      }

      if (builder.isInstanceOf[MethodsContainer.MethodsContainerBuilder[_ <: MethodsContainer.MethodsContainerBuilder[_]]]) {
        val mcBulder: MethodsContainer.MethodsContainerBuilder[_ <: MethodsContainer.MethodsContainerBuilder[_]] = builder.asInstanceOf[MethodsContainer.MethodsContainerBuilder[_ <: MethodsContainer.MethodsContainerBuilder[_]]]
        val newMap = new java.util.LinkedHashMap[String, Method]()

        // Methods are sorted by key and collected in a LinkedHashMap, so the output lists them
        // alphabetically, re-keyed by signature name.
        mcBulder.getMethods.asScala.toList.sortBy(_._1).foreach(t => {
          val mb = t._2.toBuilder.asInstanceOf[Method.MethodBuilder]
          val signatureBuilder = mb.getSignature.toBuilder.asInstanceOf[MethodSignature.MethodSignatureBuilder]
          val formals = new java.util.LinkedHashMap[String, Formal]()
          t._2.getSignature.getFormals.asScala.map(f => {
            val fb = f._2.toBuilder.asInstanceOf[Formal.FormalBuilder]
            formals.put(f._1, fb.setDataType(toDisplayType(fb.getDataType)).build())
          })
          signatureBuilder.setReturnType(toDisplayType(mb.getSignature.getReturnType))
          // Formals are replaced wholesale so the rebuilt, display-typed entries keep their
          // original order.
          signatureBuilder.getFormals.clear()
          signatureBuilder.putAllFormals(formals)
          mb.setSignature(signatureBuilder.build())
          newMap.put(t._2.getSignature.getName, mb.build)
        })

        mcBulder.getMethods.clear()
        mcBulder.putAllMethods(newMap)
      } else if (builder.isInstanceOf[UdtBaseNode.UdtBaseNodeBuilder[_ <: UdtBaseNode.UdtBaseNodeBuilder[_]]]) {
        val udtBuilder = builder.asInstanceOf[UdtBaseNode.UdtBaseNodeBuilder[_ <: UdtBaseNode.UdtBaseNodeBuilder[_]]]

        val newMap = new java.util.LinkedHashMap[String, Field]()

        val udtDecl = this.compilation.findUdt(name, this.compilation.resolveAll()).get

        udtBuilder.getAllFields.values().asScala.foreach(f => {
          val dataType = f.getDataType
          val fb = f.toBuilder.asInstanceOf[Field.FieldBuilder]
          fb.setDataType(toDisplayType(dataType))

          // collects the asserts that refer to this field
          val assertUsages = ObjectRef.create(new ListBuffer[String]())
          // Each visitor appends to the shared ListBuffer held in the ObjectRef. map is used only
          // for that side effect.
          udtDecl.asserts().values.map(a => a.traverse(new AssertFieldUsageVisitor(null, f, assertUsages, a)))

          val fieldDecl = udtDecl.asInstanceOf[FieldsDeclaration].fieldDecls().get(f.getName).get
          val fieldAttribs = new java.util.HashMap[String, String]()
          if (fieldDecl.defaultValue().isDefined)
            fieldAttribs.put("DEFAULTVALUE", fieldDecl.defaultValue().get.toString)

          if (!assertUsages.elem.isEmpty)
            fieldAttribs.put("ASSERTUSAGE", assertUsages.elem.mkString(","))

          if (!fieldAttribs.isEmpty)
            fb.setExtendedAttribs(fieldAttribs)

          newMap.put(f.getName, fb.build())
        })

        udtBuilder.getAllFields.clear()
        udtBuilder.putAllAllFields(newMap)
      }

      result = builder.build()

      val asserts = option.get.asserts().map(t => {
        val assertDecl = t._2.asInstanceOf[AssertDeclaration]
        val display = new ExpressionFormatter(assertDecl.expression()).format()
        t._1 -> (display, assertDecl.toString)
      })

      if (asserts.size > 0 && result.isInstanceOf[UdtBaseNode]) {
        val udtBuilder = result.asInstanceOf[UdtBaseNode].toBuilder.asInstanceOf[UdtBaseNode.UdtBaseNodeBuilder[_ <: UdtBaseNode.UdtBaseNodeBuilder[_]]]
        udtBuilder.setAsserts(udtBuilder.getAsserts.get().asScala.map(a => {
          val assertBuilder = a.toBuilder.asInstanceOf[Assert.AssertBuilder]
          // Every assert in the built node must have a match by name in the declaration, otherwise
          // get throws.
          val display = asserts.get(a.getName).get
          assertBuilder.setExtendedAttribs(Map("DISPLAYAS" -> display._1, "CODE" -> display._2).asJava)
          assertBuilder.build()
        }).asJava)

        result = udtBuilder.build()
      }

      val methods = option.get.asInstanceOf[MethodsDeclaration].methods().map(t => {
        val display = new ExpressionFormatter(t._2).format()
        t._1 -> (display, t._2.toString)
      })

      if (methods.size > 0 && result.isInstanceOf[MethodsContainer]) {
        val mcb = result.asInstanceOf[MethodsContainer].toBuilder.asInstanceOf[MethodsContainer.MethodsContainerBuilder[_ <: MethodsContainer.MethodsContainerBuilder[_]]]
        mcb.putAllMethods(mcb.getMethods.asScala.map(t => {
          val mb = t._2.toBuilder.asInstanceOf[Method.MethodBuilder]
          // Every method in the built node must have a match by key in the declaration, otherwise
          // get throws.
          val display = methods.get(t._1).get
          mb.setExtendedAttribs(Map("DISPLAYAS" -> display._1, "CODE" -> display._2).asJava)
          (t._1, mb.build())
        }).toMap.asJava)

        result = mcb.build().asInstanceOf[ModelBaseNode]
      }

      if (!isAbstract) {
        val json = Alfa.jsonCodec().toJsonString(jsonConfig, result)
        FileSystemUtils.writeFile(path, json)
      }
    }
  }

  def exportTypedefs(): Unit = {
    val typedefsJson = buildTypedefsJson()
    val path = outputDir.resolve("all-typedefs.json")
    FileSystemUtils.writeFile(path, typedefsJson)
  }

  def buildTypedefsJson(): String = {
    // Type usage mapping

    val list = compilation.asInstanceOf[Compilation].context().typedefs().entries()
    val usageCollector = new TypedefUsageCollector(this)
    // The visit must run before usages() is read below.
    compilation.visit(usageCollector)

    val map = new java.util.HashMap[String, TypeDefInfo.TypeDefInfoBuilder]()

    list.foreach(typedef => {
      val dataType = TypeDefDataType.builder()
        .setTypeName(typedef.declaredName().qualifiedName())
        .setFinalType(toDisplayType(model.toDataType(typedef.finalType(), model.resolutionContext())))
        .setDoc(typedef.docs().mkString(""))
        .build()
      map.put(typedef.declaredName().qualifiedName(), TypeDefInfo.builder.setDef(dataType))
    })

    usageCollector.usages().foreach(t => {
      // Every collected usage key has to name a typedef from the list above, otherwise get returns
      // null.
      map.get(t._1).addAllUdtUsages(new java.util.HashSet(t._2.asJava))
    })

    val defs = map.values().asScala.map(b => {
      // Typedefs that no UDT uses get an empty set, so the built value always has one.
      if (b.getUdtUsages == null) b.addAllUdtUsages(java.util.Collections.emptySet())
      b.build()
    }).toList.asJava

    val typedefs = AllTypedefs.builder.addAllDefs(defs).build()

    Alfa.jsonCodec().toJsonString(jsonConfig, typedefs)
  }

  def exportNamespaceSummary(): Unit = {
    val allSummary: AllNamespaceSummary = model.getAllNamespaceSummaries()
    val path = outputDir.resolve("all-namespaces.json")

    val json = Alfa.jsonCodec().toJsonString(jsonConfig, allSummary)
    FileSystemUtils.writeFile(path, json)
  }

  def exportNamespaces(): Unit = {
    val allNamespaces1: AllNamespaces = model.getAllNamespaces
    allNamespaces1.getNamespaces.values().asScala.foreach(ns => exportNamespaceDetails(ns.getQualifiedName))
  }

  def exportNamespaceDetails(namespaceName: String): Unit = {
    val details: NamespaceDetails = model.getNamespaceDetails(namespaceName)
    val path = outputDir.resolve("namespacedetails-" + namespaceName + ".json")

    // A namespace's checksum is built from the sorted checksums of its UDTs. A change to any UDT
    // forces a rewrite, while reordering them does not. get throws if a listed UDT can't be found.
    val checksum = checksumOf(details.getUdts.asScala.map(u => compilation.findUdt(u.getFullyQualifiedName, compilation.resolveAll()).get.checksum()).toList)

    var unchanged = false
    if (Files.exists(path)) {
      // Decodes the stored file as NamespaceDetails so its checksum can be compared.
      val config = JsonCodecConfig.builder
        .setAssignableToClass(classOf[NamespaceDetails])
        .build

      val original = Alfa.jsonCodec().fromJsonString(config, FileSystemUtils.readFile(path))
        .asInstanceOf[NamespaceDetails]

      unchanged = original.getChecksum == checksum
    }

    if (!unchanged || forceWrite) {
      val svg = typeRenderer.namespaceSvg(log, compilation, model.getAllNamespaces.getNamespaces.get(namespaceName))

      val detailsWithChecksum = details.toBuilder
        .setChecksum(checksum)
        .setExtendedAttribs(Map("SVG" -> svg).asJava)
        .build

      val json = Alfa.jsonCodec().toJsonString(jsonConfig, detailsWithChecksum)
      FileSystemUtils.writeFile(path, json)
    }
  }
}
