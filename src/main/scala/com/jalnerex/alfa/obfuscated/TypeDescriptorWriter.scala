/*
 * Renders Java source text for the descriptor class nested in a generated type, and also the JSON
 * model that class loads at runtime. renderBody builds the class from the declaration's fields in
 * allFields order, so field ids, id-to-name lookups and meta entries all line up by position.
 * modelJson writes the same declaration's name, checksum, fields, and key or union kind, recursing
 * through dataTypeJson for each field type. checksum feeds both outputs, so a descriptor and the
 * JSON made from the same declaration carry the same value.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The TypeDescriptor class nested in a generated record, key, entity, trait, union or enum (its field
 * ids and names, the readers and writers the codecs call, the builder it hands out), and the model
 * file <name>.alfa.json the descriptor loads its runtime model from.
 */
class TypeDescriptorWriter(ctx: DocLogger, path: Path, modelInfo: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  /**
   * Prefix for runtime class names in the generated code; it ends with a dot so names are appended
   * directly, as in rt + "DataSupplier".
   */
  private val rt = "com.jalnerex.alfa.runtime."

  def generate(model: TypeBase): String = renderBody(model)

  def renderBody(t: TypeBase): String = {
    val name = localName(t)
    val dname = descriptorClassName(t)
    val fields = t.allFields().toSeq
    // Traits and enums get no builder: for them the meta fields and map entries are left empty and
    // the generated builder() throws at runtime.
    val builds = !t.isTrait() && !t.isEnum()
    // Both union kinds load the runtime Union model class and every other kind uses its own name;
    // modelJson maps kinds the same way, so this cast matches the $type of the loaded JSON.
    val modelClass = "jalnerex.alfa.runtime.model." + (t.declarationKind() match {
      case ModelKinds.UntaggedUnion => "Union"
      case k => k.toString
    })
    // A Java expression, not a value: it reads the field's model out of MODEL when the descriptor
    // is constructed, so it only works in initializers placed after MODEL.
    def fieldModel(f: String) = s"((jalnerex.alfa.runtime.model.Field) MODEL.getAllFields().get(FIELD_${fieldIdName(f)}))"

    // The id is the field's position in allFields, 0 for the first; the switch built in names
    // numbers the same sequence, so id i always maps back to field i.
    val ids = fields.zipWithIndex.map { case ((f, _), i) =>
      s"""        public static final short FIELD_ID_${fieldIdName(f)} = $i;
         |        public static final java.lang.String FIELD_${fieldIdName(f)} = "$f";""".stripMargin }.mkString("\n")

    // readers and writers only where values are built and read through a builder
    val metas = if (!builds) "" else fields.map { case (f, fd) =>
      val m = toFieldName(f).substring(1)
      val dt = fd.dataType
      val jt = javaType(dt, true)
      val model = fieldModel(f) + ".getDataType()"
      // The functions compose: the supplier reads a record's value with its getter and hands it to
      // the writer, the consumer reads with the reader and sets the value on the builder, and
      // FieldMeta holds all four with the field's model.
      s"""        private final java.util.function.Function<${rt}DataSupplier, $jt> _${m}Reader = ${readerOf(dt, model)};
         |        private final java.util.function.BiConsumer<$jt, ${rt}DataConsumer> _${m}Writer = ${writerOf(dt, model)};
         |        private final java.util.function.BiConsumer<$name, ${rt}DataConsumer> _${m}Supplier = (rec, consumer) -> _${m}Writer.accept(rec.get${toUpperFirst(f)}(), consumer);
         |        private final java.util.function.BiConsumer<$name._${name}BuilderImpl, ${rt}DataSupplier> _${m}Consumer = (builder, supplier) -> builder.set${toUpperFirst(f)}(_${m}Reader.apply(supplier));
         |        public ${rt}FieldMeta<$name> ${m}Meta = new ${rt}FieldMeta(java.util.Optional.of(_${m}Supplier), java.util.Optional.of(_${m}Consumer),
         |            java.util.Optional.of(_${m}Writer), java.util.Optional.of(_${m}Reader), ${fieldModel(f)});
         |""".stripMargin
    }.mkString("\n")

    // Each entry refers to a Meta field emitted in metas; Java runs instance initializers in text
    // order, so the map sits after them in the class body, or it would hold nulls.
    val puts = if (!builds) "" else fields.map { case (f, _) => s"""            put("$f", ${toFieldName(f).substring(1)}Meta);""" }.mkString("\n")
    val builder = if (builds)
      s"""        public $name.${name}Builder builder() { return new $name._${name}BuilderImpl(); }
         |        public $name.${name}Builder builder(${rt}IBuilderConfig cc) { return new $name._${name}BuilderImpl(cc); }""".stripMargin
    else
      // Both overloads fail for a type without a builder; the config overload simply delegates to
      // the plain one.
      s"""        public ${rt}Builder builder() { throw new ${rt}AlfaRuntimeException("$name has no builder"); }
         |        public ${rt}Builder builder(${rt}IBuilderConfig cc) { return builder(); }""".stripMargin
    // Emitted only when the declaration's secondary type has resolved to a key declaration; it
    // returns that key's descriptor singleton.
    val keyModel = t.secondary.flatMap(_.getPrimaryResolved()).map(k =>
      s"""        public java.util.Optional<${rt}TypeDescriptor> getEntityKeyModel() { return java.util.Optional.of(${k.qualifiedName()}.${descriptorClassName(k)}.INSTANCE); }
         |""".stripMargin).getOrElse("")
    val names = fields.zipWithIndex.map { case ((f, _), i) => s"""            case $i: return "$f";""" }.mkString("\n")

    // Order in the class body matters: TYPE_NAME precedes INSTANCE so the static instance sees it,
    // userType precedes MODEL which uses it, and MODEL precedes the meta fields that read it.
    s"""    public static final class $dname extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
       |        public static java.lang.String TYPE_NAME = "${t.qualifiedName()}";
       |        public static $dname INSTANCE = new $dname();
       |
       |        public $dname() {
       |            super.init();
       |        }
       |
       |        private jalnerex.alfa.runtime.model.UdtDataType userType = jalnerex.alfa.runtime.model.UdtDataType.builder()
       |            .setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.${udtMetaType(t)}).setFullyQualifiedName(TYPE_NAME).build();
       |
       |        private $modelClass MODEL = ($modelClass) loadModel(getClass(), userType);
       |
       |$ids
       |
       |$metas
       |        public java.util.Optional<java.util.function.BiConsumer<$name, ${rt}DataConsumer>> getFieldSupplier(java.lang.String fieldName) {
       |            return _fieldsMeta_.get(fieldName).getSupplier();
       |        }
       |
       |        public java.util.Optional<java.util.function.BiConsumer<${rt}Builder, ${rt}DataSupplier>> getFieldConsumer(java.lang.String fieldName) {
       |            return _fieldsMeta_.get(fieldName).getConsumer();
       |        }
       |
       |        public boolean hasBuilder() { return $builds; }
       |
       |        public boolean convertableToBuilder() { return $builds; }
       |
       |$builder
       |$keyModel
       |        protected java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Assert> _asserts_ = java.util.Collections.emptyMap();
       |
       |        protected java.util.Map<java.lang.String, ${rt}FieldMeta<$name>> _fieldsMeta_ = java.util.Collections.unmodifiableMap(
       |            new java.util.LinkedHashMap<java.lang.String, ${rt}FieldMeta<$name>>() {{
       |$puts
       |        }});
       |
       |        public jalnerex.alfa.runtime.model.UdtDataType getUdtDataType() { return userType; }
       |
       |        public java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Assert> getAsserts() { return _asserts_; }
       |
       |        public java.util.Map<java.lang.String, ${rt}FieldMeta<$name>> getAllFieldsMeta() { return _fieldsMeta_; }
       |
       |        public java.util.Collection<java.lang.String> getAllFieldNames() { return MODEL.getAllFields().keySet(); }
       |
       |        public java.lang.String fieldIdName(int id) {
       |            switch (id) {
       |$names
       |            default: throw new ${rt}AlfaRuntimeException("Unknown field id " + id);
       |            }
       |        }
       |
       |        public java.lang.String getChecksum() { return "${checksum(t)}"; }
       |    }
       |""".stripMargin
  }

  /**
   * Eight hex digits of the hash of the declaration's text, then a colon; a hash of -1 gives
   * "ffffffff:". The same string goes into both the Java class and the JSON model.
   */
  def checksum(t: TypeBase): String = "%08x:".format(t.toString.hashCode)

  /** The runtime model of the declaration, as the JSON the descriptor loads. */
  def modelJson(t: TypeBase): String = {
    val kind = t.declarationKind() match {
      case ModelKinds.UntaggedUnion => "Union"
      case k => k.toString
    }
    // Enum constants are written with a void scalar type rather than their own data type.
    val fields = t.allFields().toSeq.map { case (n, f) =>
      val dt = if (t.isEnum()) "{ \"$type\": \"jalnerex.alfa.runtime.model.ScalarDataType\", \"ScalarType\": \"voidType\" }" else dataTypeJson(f.dataType)
      s"""    "$n": { "Name": "$n", "DataType": $dt }"""
    }.mkString(",\n")
    // LocalFieldNames lists the same keys as AllFields.
    val local = t.allFields().keys.map("\"" + _ + "\"").mkString(", ")
    // $$ writes a literal $ inside the interpolator; the leading comma lets the key and union
    // entries be appended after IsSynthetic.
    val key = t.secondary.flatMap(_.getPrimaryResolved()).map(k => s""",\n  "Key": { "$$type": "jalnerex.alfa.runtime.model.EntityKey", "KeyRef": ${udtJson(k)} }""").getOrElse("")
    val union = if (!t.isUnion()) "" else s""",\n  "UnionType": "${if (t.declarationKind() == ModelKinds.Union) "Tagged" else "Untagged"}\""""
    s"""{
       |  "$$type": "jalnerex.alfa.runtime.model.$kind",
       |  "Name": { "FullyQualifiedName": "${t.qualifiedName()}", "UdtType": "${udtMetaType(t)}" },
       |  "Checksum": "${checksum(t)}",
       |  "Modifiers": [],
       |  "Source": { "Label": "${t.qualifiedName()}" },
       |  "AllFields": {
       |$fields
       |  },
       |  "LocalFieldNames": [ $local ],
       |  "IsSynthetic": false$key$union
       |}
       |""".stripMargin
  }

  private def udtJson(t: TypeBase): String =
    s"""{ "$$type": "jalnerex.alfa.runtime.model.UdtDataType", "FullyQualifiedName": "${t.qualifiedName()}", "UdtType": "${udtMetaType(t)}" }"""

  private def dataTypeJson(dt: DataType): String = {
    // Every branch except the resolved-reference one appends to this open object and closes it
    // with }; a resolved reference is written by udtJson alone.
    val head = s"""{ "$$type": "${modelTypeName(dt)}", """
    // resolveSelf turns a typedef alias into its target, so an alias is written as the type it
    // stands for.
    dt.resolveSelf() match {
      case s: ScalarDataType =>
        // the bounds of a number, or of a string's length, as the runtime's RangeValue holds them
        val value = Map(ScalarKinds.int -> "intValue", ScalarKinds.long -> "longValue", ScalarKinds.double -> "doubleValue", ScalarKinds.string -> "longValue").get(s.kind)
        // One entry per present bound of a mapped kind. For example, an int restricted with lower
        // 1 and no upper writes only a min entry with intValue 1; a kind not in the map writes
        // none.
        val bounds = for (v <- value.toSeq; r <- s.restriction.toSeq; (n, b) <- Seq("min" -> r.lowerValue, "max" -> r.upperValue); x <- b.toSeq)
          yield s""""$n": { "$$type": "jalnerex.alfa.runtime.model.RangeValue", "$v": $x }, """
        head + bounds.mkString + s""""ScalarType": "${s.kind}Type" }"""
      case l: ListDataType => head + s""""ComponentType": ${dataTypeJson(l.elementType)} }"""
      case st: SetDataType => head + s""""ComponentType": ${dataTypeJson(st.elementType)} }"""
      case m: MapDataType => head + s""""KeyType": ${dataTypeJson(m.keyType)}, "ValueType": ${dataTypeJson(m.valueType)} }"""
      // Only optional enclosing types have a form; other enclosing kinds fall to the last case and
      // throw, as does a reference whose declaration is null.
      case e: EnclosingDataType if e.isOptional => head + s""""ComponentType": ${dataTypeJson(e.resolvedElement)} }"""
      case u: UdtDataType if u.declaration != null => udtJson(u.declaration)
      // an inline enum or union names the declaration the compiler makes for it
      case e: EnumDataType =>
        head + s""""SynthFullyQualifiedName": "${e.requireDefinition.qualifiedName()}", "Fields": [ ${e.requireDefinition.allFields().keys.map("\"" + _ + "\"").mkString(", ")} ] }"""
      case u: UnionDataType =>
        // Member types recurse through dataTypeJson, so an unsupported member type throws here
        // too.
        val fields = u.resolveType.allFields().toSeq.map { case (n, f) => s""""$n": { "Name": "$n", "DataType": ${dataTypeJson(f.dataType)} }""" }
        head + s""""SynthFullyQualifiedName": "${u.resolveType.qualifiedName()}", "UnionType": "${if (u.resolveType.declarationKind() == ModelKinds.Union) "Tagged" else "Untagged"}", "Fields": { ${fields.mkString(", ")} } }"""
      case e: EitherDataType => head + s""""LeftComponentType": ${dataTypeJson(e.leftType())}, "RightComponentType": ${dataTypeJson(e.rightType())} }"""
      case other => throw new IllegalArgumentException("No Java form for the data type " + other)
    }
  }
}
