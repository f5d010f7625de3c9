/*
 * Produces the Java source text of a type's builder. generate returns an empty string for a trait.
 * For a union it uses unionBuilder; for anything else it writes a Builder interface and a
 * _NameBuilderImpl class. Both paths start with statics, which holds the static builder()
 * factories and the default toBuilder methods. The record builder tracks unset mandatory fields in
 * a BitSet, and build() checks that BitSet before creating the object through a custom factory or
 * the concrete class, with frozen collections.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The builder side of a generated record, key or entity: the static builder() methods, toBuilder, the
 * Builder interface and its implementation, which flags each field missing until it is set and
 * refuses to build while one is. A trait has none (it is built through the records that include it).
 */
class InterfaceWriter(ctx: DocLogger, path: Path, modelInfo: SchemaView, settings: ModelCatalog, pretty: Boolean)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  /**
   * The runtime package prefix, ending in a dot, so that "${rt}Builder" becomes a fully qualified
   * class name.
   */
  private val rt = "com.jalnerex.alfa.runtime."

  /**
   * A trait yields an empty string rather than a builder.
   */
  def generate(model: TypeBase): String = if (model.isTrait()) "" else renderBody(model)

  def renderBody(t: TypeBase): String = if (t.isUnion()) unionBuilder(t) else {
    val name = localName(t)
    val d = descriptorClassName(t)
    val fields = t.allFields().toSeq
    val n = fields.size
    // Present only for an entity whose secondary side resolves a primary key type; that key type's
    // qualified name drives keyBase, set$key and the leading build argument.
    val key = t.secondary.flatMap(_.getPrimaryResolved()).map(_.qualifiedName())
    val builderType = s"${name}Builder"
    // For key K this is ", com.jalnerex.alfa.runtime.EntityBuilder<K>", appended to the
    // interface's extends list; without a key it is empty.
    val keyBase = key.map(k => s", ${rt}EntityBuilder<$k>").getOrElse("")

    // The interface declares a setter and a getter for every field, in allFields order.
    val decls = fields.map { case (f, fd) =>
      s"""        $builderType set${toUpperFirst(f)}(${javaType(fd.dataType)} v);
         |        ${javaType(fd.dataType)} get${toUpperFirst(f)}();""".stripMargin }.mkString("\n")
    // The $$ escapes the dollar in the interpolator, so the generated method is literally named
    // set$key.
    val keyDecl = key.map(k => s"        $builderType set$$key($k k);\n").getOrElse("")

    // Each setter rejects null, stores the value and clears the field's bit by its descriptor
    // FIELD_ID, so build() no longer counts the field as missing; returning this allows chained
    // calls.
    val setters = fields.map { case (f, fd) =>
      s"""        public $builderType set${toUpperFirst(f)}(${javaType(fd.dataType)} v) {
         |            ${rt}utils.AlfaUtils.notNull("$f", v);
         |            ${toFieldName(f)} = v;
         |            __missingFields.clear($d.FIELD_ID_${fieldIdName(f)});
         |            return this;
         |        }
         |""".stripMargin }.mkString("\n")
    // The key setter has no null check and touches no bit, so build() never demands a key.
    val keySetter = key.map(k =>
      s"""        public $builderType set$$key($k k) {
         |            __key = k;
         |            return this;
         |        }
         |""".stripMargin).getOrElse("")
    // modify dispatches by field name to the typed setter, so untyped writes still pass the null
    // check and clear the missing bit; an unknown name falls to the default case and throws.
    val modifyCases = fields.map { case (f, fd) =>
      s"""                case "$f": set${toUpperFirst(f)}((${javaType(fd.dataType, true)}) val); break;""" }.mkString("\n")
    // an optional field starts empty and may stay so; every other one is missing until it is set
    val init = fields.zipWithIndex.map { case ((f, fd), i) =>
      // Bits are set here by position i, while setters clear them by FIELD_ID constants, so the
      // two numberings must agree for build() to pass. Example: fields (a: int, b: optional) set
      // bit 0 and initialise b to Optional.empty(), leaving bit 1 clear.
      if (isOptional(fd.dataType)) s"            ${toFieldName(f)} = java.util.Optional.empty();"
      else s"            __missingFields.set($i);" }.mkString("\n")
    // Each value expression is the bare field, or for a list, set or map the frozen copy produced
    // by frozen.
    val values = fields.map { case (f, fd) => frozen(d, f, fd.dataType) }
    // The key comes first when present, then the fields in order; this one string feeds both the
    // concrete constructor and the factory's Object[], so both must accept that order. Example:
    // key plus fields a, b gives "__key, a, b".
    val args = (key.map(_ => "__key").toSeq ++ values).mkString(", ")

    // build() runs in a fixed order: it asserts that no mandatory bit remains, then creates the
    // object through the configured custom factory or the concrete class, then validates only if
    // the config asks for it.
    statics(t) +
    s"""    public interface $builderType extends ${rt}Builder, ${rt}AlfaObject$keyBase {
       |$keyDecl$decls
       |        $name build();
       |    }
       |
       |    public static final class _${name}BuilderImpl extends _${name}__Base__ implements $builderType {
       |        private final ${rt}IBuilderConfig __builderConfig;
       |        private java.util.BitSet __missingFields;
       |
       |        private _${name}BuilderImpl() {
       |            this(${rt}BuilderConfig.getInstance());
       |        }
       |
       |        private _${name}BuilderImpl(${rt}IBuilderConfig cc) {
       |            __builderConfig = cc;
       |            __missingFields = new java.util.BitSet($n);
       |$init
       |        }
       |
       |        protected ${rt}IBuilderConfig builderConfig() {
       |            return __builderConfig;
       |        }
       |
       |$keySetter$setters
       |        public void modify(java.lang.String fieldName, java.lang.Object val) {
       |            switch (fieldName) {
       |$modifyCases
       |                default: throw new ${rt}AlfaRuntimeException(jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
       |            }
       |        }
       |
       |        public $name build() {
       |            ${rt}utils.Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, $n, $d.INSTANCE);
       |            $name obj;
       |            if (builderConfig().getCustomBuilderFactory().isPresent()) {
       |                obj = ($name) ((${rt}IBuilderFactory) builderConfig().getCustomBuilderFactory().get())
       |                    .create(builderConfig(), descriptor(), new Object[] { $args });
       |            } else {
       |                obj = new _${name}Concrete($args);
       |            }
       |            if (builderConfig().shouldValidateOnBuild()) {
       |                obj.validate(builderConfig());
       |            }
       |            return obj;
       |        }
       |    }
       |""".stripMargin
  }

  /**
   * builder(bc) returns the custom factory's builder when one is configured and the plain
   * implementation otherwise. toBuilder() without arguments delegates to toBuilder(bc) with the
   * default config instance.
   */
  private def statics(t: TypeBase): String = {
    val name = localName(t)
    val d = descriptorClassName(t)
    s"""    static $name.${name}Builder builder() {
       |        return new $name._${name}BuilderImpl();
       |    }
       |
       |    static $name.${name}Builder builder(${rt}IBuilderConfig bc) {
       |        if (bc.getCustomBuilderFactory().isPresent()) {
       |            return ($name.${name}Builder) ((${rt}IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, $d.INSTANCE, new Object[0]);
       |        }
       |        return new $name._${name}BuilderImpl(bc);
       |    }
       |
       |    @SuppressWarnings("unchecked")
       |    default <B extends ${rt}Builder> B toBuilder(${rt}IBuilderConfig bc) {
       |        return (B) ${rt}utils.AlfaUtils.toBuilder(bc, this);
       |    }
       |
       |    default <B extends ${rt}Builder> B toBuilder() {
       |        return (B) toBuilder(${rt}BuilderConfig.getInstance());
       |    }
       |
       |""".stripMargin
  }

  /**
   * A union's builder takes one case: a second set call is refused, and build() makes the case class
   * of the one that was set.
   */
  private def unionBuilder(t: TypeBase): String = {
    val name = localName(t)
    val d = descriptorClassName(t)
    val fields = t.allFields().toSeq
    val n = fields.size
    // Unlike the record interface, the union interface declares setters only, with no getters.
    val decls = fields.map { case (f, fd) => s"        ${name}Builder set${toUpperFirst(f)}(${javaType(fd.dataType)} v);" }.mkString("\n")
    // Plain Java fields with no Optional initialisation, since exactly one case is ever expected
    // to hold a value.
    val members = fields.map { case (f, fd) => s"        private ${javaType(fd.dataType)} ${toFieldName(f)};" }.mkString("\n")
    // The enforceNoFieldSet check comes before the assignment, so a refused second call leaves the
    // case already stored untouched.
    val setters = fields.map { case (f, fd) =>
      s"""        public ${name}Builder set${toUpperFirst(f)}(${javaType(fd.dataType)} v) {
         |            ${rt}utils.AlfaUtils.notNull("$f", v);
         |            ${rt}utils.Utils.enforceNoFieldSet(__missingFields, $d.INSTANCE, $n, $d.FIELD_ID_${fieldIdName(f)});
         |            ${toFieldName(f)} = v;
         |            __missingFields.clear($d.FIELD_ID_${fieldIdName(f)});
         |            return this;
         |        }
         |""".stripMargin }.mkString("\n")
    // get returns the stored value of whichever case is named, whether or not it was set; an
    // unknown name throws.
    val gets = fields.map(f => s"""                case "${f._1}": return ${toFieldName(f._1)};""").mkString("\n")
    val modifyCases = fields.map { case (f, fd) =>
      s"""                case "$f": set${toUpperFirst(f)}((${javaType(fd.dataType, true)}) val); break;""" }.mkString("\n")
    // The constructor sets all n bits, so a bit is clear only for a case that was set. The checks
    // run in field order and return the first clear one. Example: fields x and y, after setY: x's
    // bit is still set, so y's check returns new Name.Casey(...). If nothing was set, control
    // reaches the final throw.
    val builds = fields.map { case (f, _) =>
      s"""            if (!__missingFields.get($d.FIELD_ID_${fieldIdName(f)}))
         |                return new $name.Case$f(__builderConfig, ${toFieldName(f)});""".stripMargin }.mkString("\n")
    // The union implementation extends no base class, so it defines descriptor(), get and toString
    // itself.
    statics(t) +
    s"""    public interface ${name}Builder extends ${rt}Builder, ${rt}AlfaObject {
       |$decls
       |        $name build();
       |    }
       |
       |    public static final class _${name}BuilderImpl implements ${name}Builder {
       |        private final ${rt}IBuilderConfig __builderConfig;
       |        private java.util.BitSet __missingFields;
       |$members
       |
       |        private _${name}BuilderImpl() {
       |            this(${rt}BuilderConfig.getInstance());
       |        }
       |
       |        private _${name}BuilderImpl(${rt}IBuilderConfig cc) {
       |            __builderConfig = cc;
       |            __missingFields = new java.util.BitSet($n);
       |            __missingFields.set(0, $n);
       |        }
       |
       |        public ${rt}TypeDescriptor descriptor() {
       |            return $d.INSTANCE;
       |        }
       |
       |        public java.lang.Object get(java.lang.String fieldName) {
       |            switch (fieldName) {
       |$gets
       |                default: throw new ${rt}AlfaRuntimeException(jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField, "Request for unknown field " + fieldName);
       |            }
       |        }
       |
       |$setters
       |        public void modify(java.lang.String fieldName, java.lang.Object val) {
       |            switch (fieldName) {
       |$modifyCases
       |                default: throw new ${rt}AlfaRuntimeException(jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
       |            }
       |        }
       |
       |        public $name build() {
       |$builds
       |            throw new ${rt}AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
       |        }
       |
       |        public java.lang.String toString() {
       |            return ${rt}utils.Utils.udtToString("${t.qualifiedName()}", new java.lang.String[] { ${fields.map("\"" + _._1 + "\"").mkString(", ")} }, new java.lang.Object[] { ${fields.map(f => toFieldName(f._1)).mkString(", ")} });
       |        }
       |    }
       |""".stripMargin
  }

  // a built object holds its collections frozen, so neither it nor its builder can change them afterwards
  private def frozen(d: String, f: String, dt: DataType): String = {
    // The writer is a member of the descriptor INSTANCE, named after the field name with its first
    // character dropped, and is passed to the VectorCloner call.
    val writer = s"$d.INSTANCE._${toFieldName(f).substring(1)}Writer"
    // The match is on the type after resolveSelf, so what the declared type resolves to decides
    // whether it is treated as a list, set or map.
    dt.resolveSelf() match {
      case _: ListDataType => s"${rt}utils.VectorCloner.immutableList(builderConfig(), $writer, ${toFieldName(f)})"
      case _: SetDataType => s"${rt}utils.VectorCloner.immutableSet(builderConfig(), $writer, ${toFieldName(f)})"
      case _: MapDataType => s"${rt}utils.VectorCloner.immutableMap(builderConfig(), $writer, ${toFieldName(f)})"
      // Scalar and other values are passed as they are, with no copy.
      case _ => toFieldName(f)
    }
  }
}
