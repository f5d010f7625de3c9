/*
 * Builds, as text, the Java source of the value classes for a generated record, key or entity.
 * renderBody writes an abstract base class that holds the key (when there is one) and each field,
 * and a concrete subclass that only passes its constructor arguments to the base. Parameters,
 * fields, assignments, getters, hashing, equality and the get switch all come from the same
 * allFields order, with the key placed first, so the constructor arguments line up with the
 * parameters. validations fills validate with bound checks and with each assert translated by a
 * ClassDefinitionBuilder. A trait yields an empty string.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The value side of a generated record, key or entity: the base class that holds the fields (shared
 * by the builder and the built object, so the getters read the same before and after build), and the
 * concrete class that build() makes. A trait has neither.
 */
class ConcreteClassWriter(ctx: DocLogger, path: Path, modelInfo: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  /**
   * Prefix of runtime class names; the templates append the package and class, as utils.AlfaUtils.
   */
  private val rt = "com.jalnerex.alfa.runtime."

  def generate(model: TypeBase): String = if (model.isTrait()) "" else renderBody(model)

  /** What a constructor does with a field's value as it takes it: refuses null. */
  def constructorCode(field: FieldDefinition): String =
    // The check names the field by its Alfa text and reads a parameter that must be called v in
    // the constructor that uses this code.
    s"""${rt}utils.AlfaUtils.notNull("${field.name.text}", v);"""

  /**
   * What validate checks: each scalar field declared with bounds (a number's value, a string's
   * length) and each assert of the type; a failure goes to the config's assert listener.
   */
  private def validations(t: TypeBase): String = {
    // resolveSelf exposes the scalar behind a field's declared type so that its restriction can be
    // read; fields of any other type give no check.
    val ranges = t.allFields().toSeq.flatMap { case (f, fd) => fd.dataType.resolveSelf() match {
      case s: ScalarDataType if s.restriction.isDefined =>
        // A string's bounds limit its length; any other scalar's bounds limit its value.
        val value = if (s.kind == ScalarKinds.string) s"${toFieldName(f)}.length()" else toFieldName(f)
        // Each bound that is present gives one out-of-range test: a lower bound of 1 and an upper
        // bound of 10 give value < 1 || value > 10. A restriction with neither bound emits
        // nothing.
        val checks = s.restriction.get.lowerValue.map(v => s"$value < $v").toSeq ++ s.restriction.get.upperValue.map(v => s"$value > $v")
        if (checks.isEmpty) None else Some(
          s"""            if (${checks.mkString(" || ")})
             |                __listener.addFailure(jalnerex.alfa.runtime.model.asserts.ValidationAlert.builder()
             |                    .setSeverity(jalnerex.alfa.runtime.model.asserts.SeverityType.Error).setTimestamp(java.time.LocalDateTime.now())
             |                    .setTypeName("${t.qualifiedName()}").setFieldName("$f")
             |                    .setViolatedConstraint(jalnerex.alfa.runtime.model.asserts.ConstraintType.OutsidePermittedRange)
             |                    .setMessage("$f " + $value + " is outside the permitted range ${s.restriction.get}").build());""".stripMargin)
      case _ => None
    }}
    // The assert bodies report through __listener and build libraries with __builderConfig, so
    // these names must match the parameter and the local that the validate template declares.
    val writer = new ClassDefinitionBuilder(ctx, path, modelInfo, t, settings)
    val asserts = t.getEvents.values.toSeq.map(op =>
      writer.toAssertBody(op, t.allFields().keys.toSeq, t.qualifiedName(), "__listener", "__builderConfig").linesIterator.map("        " + _).mkString("\n"))
    (ranges ++ asserts).mkString("\n")
  }

  def renderBody(t: TypeBase): String = {
    val name = localName(t)
    val d = descriptorClassName(t)
    val fields = t.allFields().toSeq
    // An entity's key type, by qualified name; it becomes the leading __key parameter, field,
    // constructor argument and hash input.
    val key = t.secondary.flatMap(_.getPrimaryResolved()).map(_.qualifiedName())
    val params = (key.map(k => s"$k __key").toSeq ++ fields.map { case (f, fd) => s"${javaType(fd.dataType)} ${toFieldName(f)}" }).mkString(", ")
    val args = (key.map(_ => "__key").toSeq ++ fields.map(f => toFieldName(f._1))).mkString(", ")
    val members = (key.map(k => s"        public $k __key;").toSeq ++
      fields.map { case (f, fd) => s"        public ${javaType(fd.dataType)} ${toFieldName(f)};" }).mkString("\n")
    val assigns = (key.map(_ => "            this.__key = __key;").toSeq ++
      fields.map(f => s"            this.${toFieldName(f._1)} = ${toFieldName(f._1)};")).mkString("\n")
    val getters = fields.map { case (f, fd) =>
      s"""        public ${javaType(fd.dataType)} get${toUpperFirst(f)}() {
         |            return ${toFieldName(f)};
         |        }
         |""".stripMargin }.mkString("\n")
    val names = fields.map("\"" + _._1 + "\"").mkString(", ")
    val values = fields.map(f => toFieldName(f._1)).mkString(", ")
    // a binary field (a byte[]) is compared and hashed by its content
    def isBinary(fd: FieldDefinition) = fd.dataType.resolveSelf() match { case s: ScalarDataType => s.kind == ScalarKinds.binary case _ => false }
    // Each field's comparison is joined with &&; the template below puts the key comparison first,
    // and it writes true for a type with neither key nor fields.
    val equals = fields.map { case (f, fd) =>
      s"java.util.${if (isBinary(fd)) "Arrays" else "Objects"}.equals(this.${toFieldName(f)}, rhs.${toFieldName(f)})" }.mkString(" && ")
    val hashed = (key.map(_ => "__key").toSeq ++ fields.map { case (f, fd) =>
      if (isBinary(fd)) s"java.util.Arrays.hashCode(${toFieldName(f)})" else toFieldName(f) }).mkString(", ")
    // Lookup by Alfa field name; a name not listed falls to the default case, which throws.
    val gets = fields.map(f => s"""                case "${f._1}": return ${toFieldName(f._1)};""").mkString("\n")
    val keyGet = key.map(k => s"java.util.Optional.ofNullable(__key)").getOrElse("java.util.Optional.empty()")

    // The no-argument constructors are written only when there are parameters, since otherwise
    // they would repeat the parameter constructor's empty signature. Equality needs the other
    // object to be this type's concrete class. $$ writes a single $, so the method is named
    // get$key.
    s"""    public static final class _${name}Concrete extends _${name}__Base__ implements $name {
       |        ${if (params.nonEmpty) s"private _${name}Concrete() { super(); }" else ""}
       |
       |        private _${name}Concrete($params) {
       |            super($args);
       |        }
       |    }
       |
       |    public static abstract class _${name}__Base__ {
       |$members
       |
       |        ${if (params.nonEmpty) s"public _${name}__Base__() {\n        }" else ""}
       |
       |        public _${name}__Base__($params) {
       |$assigns
       |        }
       |
       |$getters
       |        public int hashCode() {
       |            return java.util.Objects.hash($hashed);
       |        }
       |
       |        public java.lang.String toString() {
       |            return ${rt}utils.Utils.udtToString("${t.qualifiedName()}", new java.lang.String[] { $names }, new java.lang.Object[] { $values });
       |        }
       |
       |        public boolean equals(java.lang.Object o) {
       |            if (this == o) return true;
       |            if (!(o instanceof $name._${name}Concrete)) return false;
       |            $name._${name}Concrete rhs = ($name._${name}Concrete) o;
       |            return ${if (key.isDefined) "java.util.Objects.equals(this.__key, rhs.__key)" + (if (fields.nonEmpty) " && " else "") else if (fields.isEmpty) "true" else ""}$equals;
       |        }
       |
       |        public void traverse(${rt}Visitor v) {
       |        }
       |
       |        public java.util.Optional<${key.getOrElse("? extends " + rt + "Key")}> get$$key() {
       |            return $keyGet;
       |        }
       |
       |        public ${rt}TypeDescriptor descriptor() {
       |            return $d.INSTANCE;
       |        }
       |
       |        public java.lang.Object get(java.lang.String fieldName) {
       |            switch (fieldName) {
       |$gets
       |                default: throw new ${rt}AlfaRuntimeException("Cannot get unknown field " + fieldName);
       |            }
       |        }
       |
       |        public void validate(${rt}IBuilderConfig __builderConfig) {
       |            ${rt}IAssertListener __listener = __builderConfig.getAssertListener();
       |${validations(t)}
       |        }
       |    }
       |""".stripMargin
  }
}
