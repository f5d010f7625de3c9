/*
 * Answers model metadata queries from a ModelCatalog built from the hub's compile result. The
 * catalog is first built at construction. Every lookup goes through refreshCatalog, which rebuilds
 * the catalog when the hub's lastModifiedTime no longer equals the stored time. The library,
 * service, trait and annotation lists each filter getAllUdtTypes by UdtMetaType and return fully
 * qualified names.
 */
package com.jalnerex.alfa.obfuscated

import java.util

import jalnerex.alfa.runtime.model.{MethodSignature, ModelBaseNode, ModelMetadataService, Service, UdtMetaType, UdtVersionedName}

import scala.collection.JavaConverters._

class LazyModelMetadataService(context : ServerHub) extends ModelMetadataService {

  private[this] var catalog : ModelCatalog = ModelCatalogFactory.create(context.logger, context.compileResult, ModelCatalogFactory.defaultOptions())
  /**
   * Set to the hub's time at construction, so the first lookup reuses the catalog built above.
   */
  private[this] var lastModified : Long = context.lastModifiedTime

  def getCatalog() : ModelCatalog = catalog
  def setCatalog( c : ModelCatalog ) : Unit = { catalog = c}

  def getLastModified() : Long = lastModified
  def setLastModified( c : Long ) : Unit = { lastModified = c }

  // Rebuilds the catalog when the context has been modified since the last build
  private def refreshCatalog() : ModelCatalog = {
    val cr = context.compileResult
    // The test is inequality, not greater-than, so any change in the hub's time causes a rebuild,
    // even a move to an earlier time.
    if ( context.lastModifiedTime != getLastModified() ) {
      setLastModified(context.lastModifiedTime)
      setCatalog(ModelCatalogFactory.create(context.logger, context.compileResult, ModelCatalogFactory.defaultOptions()))
    }

    getCatalog()
  }

  override def getUdt(s: String): ModelBaseNode = {
    val udtDetails = refreshCatalog().getUdtDetails(s)
    // An unknown name gives a RuntimeException rather than a null node.
    if ( udtDetails.isResult )
      udtDetails.getResult().asInstanceOf[ModelBaseNode]
    else
      throw new RuntimeException("Unknown UDT " + s)
  }

  override def getAllUdtTypes: util.List[UdtVersionedName] = refreshCatalog().getAllUdts.getUdts

  /**
   * For example, UDTs of types library, service and library yield only the two library names, in
   * catalog order.
   */
  override def getAllLibraries: util.List[String] = getAllUdtTypes.asScala
    .filter(u => u.getUdtType == UdtMetaType.libraryType)
    .map(u => u.getFullyQualifiedName)
    .toList
    .asJava

  override def getMethod(s: String, s1: String): MethodSignature = {
    val r = refreshCatalog().getUdtDetails(s).getResult.asInstanceOf[ModelBaseNode]
    // A UDT that is not a Service throws, even when the UDT exists.
    if (r.isInstanceOf[Service]) {
      // Method entries become a Java map from name to signature, so an unknown method name returns
      // null instead of throwing.
      r.asInstanceOf[Service].getMethods.asScala.map(s => (s._1, s._2.getSignature)).asJava.get(s1)
    } else {
      throw new RuntimeException(s"Cannot find ${s}")
    }

  }

  override def getMethods(s: String): util.List[MethodSignature] = ???

  override def getAllServices: util.List[String] = getAllUdtTypes.asScala
    .filter(u => u.getUdtType == UdtMetaType.serviceType)
    .map(u => u.getFullyQualifiedName)
    .toList
    .asJava

  override def getAllTraits: util.List[String] = getAllUdtTypes.asScala
    .filter(u => u.getUdtType == UdtMetaType.traitType)
    .map(u => u.getFullyQualifiedName)
    .toList
    .asJava

  override def getAllAnnotations: util.List[String] = getAllUdtTypes.asScala
    .filter(u => u.getUdtType == UdtMetaType.annotationType)
    .map(u => u.getFullyQualifiedName)
    .toList
    .asJava
}
