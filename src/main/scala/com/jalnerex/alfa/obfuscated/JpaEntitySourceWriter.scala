package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import scala.collection.immutable.ListMap

class JpaEntitySourceWriter(generatorContext: DocLogger, path: Path, modelInfo : SchemaView)
  extends JavaDaoSourceWriter(generatorContext, path,modelInfo) {

  // the DAO of a key, a record, a trait and an entity are written alike
  def writeKeyUdt(t: KeyUdt): Path = writeEntity(t)
  def writeRecordUdt(t: RecordUdt): Path = writeEntity(t)
  def writeTraitUdt(t: TraitUdt): Path = writeEntity(t)
  def writeEntityUdt(t: EntityUdt): Path = writeEntity(t)

  def writeEntity(jq: TypeBase): Path = {
    val entityFileName = getQualifiedTypeName(jq, true)
    val packageDir = toSourcePath(getPackageName(jq) + "/" + entityFileName)

    val fields = jq.getFields()

    val entityClass = getQualifiedTypeName(jq, true)

    // For key kinds every mapped column gets updatable=false. The suffix starts with a comma
    // because it is spliced inside @Column(...).
    val renderedFields = renderFields(fields, if (jq.isKeyKind) ", updatable=false" else "")

    val renderedPublicGetters = fields.map(fld => generateGetter(fld._2)).mkString("\n")

    val ownerClass: Option[UdtDataType] = findOwnerClass(jq)

    val renderedConstructor = renderConstructor(fields, entityClass, jq, ownerClass)

    val renderedKeyAccessor = if (jq.isEntityKind) {
      if ( jq.secondary.isDefined) {
        // Entity kinds with a primary key rely on findOwnerClass returning a DataType; None or
        // any other descriptor throws here.
        val ownerClassName = javaTypeName(ownerClass.get.asInstanceOf[DataType], false, true)

        (s"""        @javax.persistence.EmbeddedId private ${ownerClassName} _key;
           |
           |        public java.util.Optional<${qualifiedName(ownerClass.get)}> get${KeyAccessorSuffix.suffix}() {
           |            ${qualifiedName(ownerClass.get)} ek = _key;
           |            return java.util.Optional.ofNullable(ek);
           |        }
       """).stripMargin

      }
      else {
        (s"""
           |        public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get${KeyAccessorSuffix.suffix}() {
           |            return java.util.Optional.empty();
           |        }
       """).stripMargin
      }
    } else ""

    openFile(packageDir, getOutputPath)

    // Only entity kinds become table-backed entities; every other kind is emitted as an
    // embeddable.
    val entityAnnotation = if (jq.isEntityKind) {
      val entityName = JpaEntitySourceWriter.findBinding(jq.annotations, "alfa.db.Entity", "name")
      // A name binding on alfa.db.Entity must be a StringLiteral or this cast throws; without one,
      // the identifier's code becomes the table name.
      val tblName = if (entityName.isDefined) entityName.get.asInstanceOf[StringLiteral].text
      else jq.identifier.text

      s"""@javax.persistence.Entity @javax.persistence.Table(name="${tblName}")"""
    } else "@javax.persistence.Embeddable"

    writeSource(
      s"""package ${getPackageName(jq)};
         |
         |${entityAnnotation}
         |    public class ${entityClass} implements ${jq.qualifiedName()}
         |    {
         |${renderedKeyAccessor}
         |${renderedFields}
         |${renderedConstructor}
         |${renderedPublicGetters}
         |
         |        public java.lang.Object get( java.lang.String fn ) {
         |          throw new java.lang.IllegalStateException();
         |        }
         |
         |        public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
         |            return ${jq.qualifiedName()}.${jq.identifier.text}Descriptor.INSTANCE;
         |        }
         |    }
         |""".stripMargin)
    finishFile()
  }

  // Only required fields get an explicit column mapping; the rest are left to orm.xml
  private def renderFields(fields: ListMap[String, FieldDefinition], updatable: String): String = {
    fields.map(fld => {
      // Every field's readType must be a DataType; anything else fails this cast.
      val readType = fld._2.dataType.asInstanceOf[DataType]
      val required = !readType.isOptional

      val jpaAnn = if (required) "@javax.persistence.Basic(optional=false)" else ""

      val colName = if (required) {
        val alfaColName = JpaEntitySourceWriter.findBinding(fld._2.elements, "alfa.db.Column", "name")
        // The alfa.db.Column name binding overrides the field's map key as the column name.
        val fName = if ( alfaColName.isDefined ) alfaColName.get.asInstanceOf[StringLiteral].text
        else fld._1
        "@javax.persistence.Column(name=\"" + fName + "\"" + updatable + ")"
      } else " /* Annotate in orm.xml */"

      s"""private $jpaAnn $colName
         |${declareField(fld._2, true)};""".stripMargin
    }).mkString("\n")
  }

  def renderConstructor(fields: ListMap[String, FieldDefinition], entityClass: String, jq: TypeBase, ownerClass: Option[UdtDataType]): String = {
    val keyAssign = if (ownerClass.isDefined) "            this._key = _key;" else ""
    // The key parameter always comes first, followed by the fields in the ListMap's declaration
    // order.
    val keyParam: List[String] = if (ownerClass.isDefined) List(super.javaTypeName(ownerClass.get.asInstanceOf[DataType], false, true) + " _key") else List.empty

    val params = (keyParam ++ fields.map(fld => declareField(fld._2, true))).mkString(", ")
    val fieldAssign = fields.map(fld => {
      s"            this.${toPrivateFieldName(fld._1)} = ${toPrivateFieldName(fld._1)};"
    }).mkString("\n")

    // Skipped when there are no parameters, because the single constructor below is then already a
    // no-arg one and a second would clash.
    val defConstructor = if (params.trim.size == 0) "" else "public " + entityClass + "() {}"

    s"""
       |        ${defConstructor}
       |        public ${entityClass}( ${params} ) {
       |${fieldAssign}
       |${keyAssign}
       |        }
     """.stripMargin
  }

}

object JpaEntitySourceWriter {
  /** The value of a field of an annotation among those given (@alfa.db.Column( name = "X" )), if it is set. */
  def findBinding(annotations: Seq[Annotation], annotation: String, field: String): Option[Expression] =
    annotations.find(_.getTarget5.text == annotation).flatMap(_.getLabelOption).flatMap(_.getFieldsByName().get(field))
}
