package com.jalnerex.alfa.obfuscated

/**
 * The qualified names of the annotations the prelude (AlfaPrelude) declares. Each is a name that the
 * rest of the code writes or looks up, given to the declaration whose targets fit where that code
 * puts it. All lie in alfa.* namespaces, which are not user namespaces.
 */
object AnnotationNames {

  // The Scenario service carries @alfa.gen.Skip, and the prelude sets this annotation on another
  // annotation: service and annotation are exactly its targets.
  def metaAnnotationName: String = "alfa.gen.Skip"

  // The only declaration allowed on a field: the JDBC reader writes @alfa.db.Column on fields and
  // the JPA writer reads it on fields ("name" is optional there).
  def generalAnnotationName: String = "alfa.db.Column"

  // Its fields (Name, StorageMode, Queryable ...) are those of "alfa.db.Table" in the ValidationReport
  // descriptor's annotations; the JPA exporter reads its "Name".
  def persistenceAnnotationName: String = "alfa.db.Table"

  // Weak: no code names an annotation with a Tags field; of the names left, the OpenAPI exporter
  // looks "alfa.openapi.Info" up on namespaces and reads its title and version, which the
  // declaration holds beside Tags.
  def tagsAnnotationName: String = "alfa.openapi.Info"

  // Allowed on services only: the Scenario service and the OpenAPI importer's service carry it.
  def serviceAnnotationName: String = "alfa.lang.IgnoreServiceWarnings"

  // Least evidence: the name left; the OpenAPI writer looks "alfa.openapi.Path" up on services and
  // reads its "name".
  def recordAnnotationName: String = "alfa.openapi.Path"

  // The JPA writer reads "alfa.db.Entity" on the types it makes entities of ("name" is optional),
  // and the JDBC reader sets it on entities.
  def udtAnnotationName: String = "alfa.db.Entity"

  // The OpenAPI writer looks the verbs up on service methods, in this order ("path" and "tags" are
  // optional).
  def firstMethodAnnotationName: String = "alfa.openapi.Get"

  def secondMethodAnnotationName: String = "alfa.openapi.Put"

  def thirdMethodAnnotationName: String = "alfa.openapi.Push"

  def fourthMethodAnnotationName: String = "alfa.openapi.Delete"
}
