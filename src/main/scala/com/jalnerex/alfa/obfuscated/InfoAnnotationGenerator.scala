/*
 * Builds one OpenAPI Spec for each package outside the alfa. prefix that carries an
 * alfa.openapi.Info annotation. getOutputFiles drives the work: for each kept package it hands
 * that package's ServiceUdt schema nodes to an OpenApiSpecWriter, then sets the Info title and
 * version from the annotation and openapi to 3.0.0. Finished specs collect in a ListBuffer that
 * toSpecList reads.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import jalnerex.alfa.runtime.model.openapi.{Info, Spec}

import scala.collection.mutable.ListBuffer

class InfoAnnotationGenerator(generatorContext: ExportContext) extends CodeGenerator(generatorContext) {
  private val infoAnnotationName: _root_.java.lang.String = "alfa.openapi.Info"

  private def getInfoAnnotationName = infoAnnotationName

  private def getSpecs = specs

  private val specs = new ListBuffer[Spec]

  private def getNamespaceIndex = namespaceIndex

  private val namespaceIndex = generatorContext.namespaceIndex
  override def getName = "OpenAPI"

  def toSpecList: List[Spec] = getSpecs.toList

  /**
   * True only when the package's container holds an entry whose symbol reference is
   * alfa.openapi.Info; a missing container also yields false, and every false result is logged.
   */
  def hasInfoAnnotation(ns: NamespaceBase) : Boolean = {
    val defined = getNamespaceIndex.findContainer(ns.dottedName) match {
      case Some(container) =>
        if (container.entries.find(m => m.getSymbolReference().fullName == getInfoAnnotationName).isDefined) {
          true
        }
        else
          false
      case _ =>
        false
    }

    if (!defined) {
      logger.info("Ignoring namespace without @alfa.openapi.Info annotation - " + ns.dottedName);
    }

    return defined
  }

  def applyInfo(ns: NamespaceBase, builder: Spec.SpecBuilder) = {
    // Assumes hasInfoAnnotation already passed and the annotation has string-literal title and
    // version fields; any missing piece makes a .get throw.
    val fields = getNamespaceIndex.findContainer(ns.dottedName).get.entries.find(m => m.getSymbolReference().fullName == getInfoAnnotationName).get.getLabelOption().get.fields

    builder.setInfo( Info.builder()
      .setTitle(fields.find(_._1.text == "title").get._2.asInstanceOf[StringLiteral2].getText.value)
      .setVersion(fields.find(_._1.text == "version").get._2.asInstanceOf[StringLiteral2].getText.value)
      .build()
    )
  }

  override def getOutputFiles: List[Path] = {
    val files = getNamespaceIndex.packages()
    val primary = schemaNodes

    files
      .filter(ns => !ns.dottedName.startsWith("alfa."))
      .filter(ns => hasInfoAnnotation(ns))
      .foreach(ns => {
        {
          val builder = Spec.builder
          val writer = new OpenApiSpecWriter(logger, generatorContext.outputDir(), getNamespaceIndex, builder)

          primary.foreach( t => {
            t match {
              case obj: TypeBase =>
                // Skip types declared in other namespaces
                if (!(obj.namespace.dottedName != ns.dottedName)) {
                  obj match {
                    // Only services go to the writer; other types in the namespace are ignored.
                    case service: ServiceUdt =>
                      writer.addService(service)
                    case _ =>
                  }
                }
              case _ =>
            }
          })

          applyInfo(ns, builder)
          builder.setOpenapi("3.0.0")

          // The buffer is never cleared, so calling getOutputFiles twice duplicates specs.
          specs += builder.build
        }
      })

    // Callers read results through toSpecList, since no file paths are returned.
    return List.empty[Path]
  }

  override def getReservedWords: Array[_root_.java.lang.String] = Array[_root_.java.lang.String]()
}
