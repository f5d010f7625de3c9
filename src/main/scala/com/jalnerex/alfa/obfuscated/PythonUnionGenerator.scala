/*
 * Generates the Python source for a union model: an abstract frozen dataclass with a `create`
 * factory that picks a case by name, per-case `is_`/`create_` helpers, and one frozen subclass per
 * field named `<SimpleName>__<field>`. Helpers inherited from PythonGeneratorBase render the
 * header, type variables, field definitions and base-class arguments. `generate` joins these
 * pieces into a single string, writes it with `writeOutput` and then calls `flush`.
 * `buildDescriptor` adds a static method that builds the model descriptor once and caches it.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonUnionGenerator(context: DocLogger, outputDir: Path, schema: SchemaView) extends PythonGeneratorBase(context, outputDir, schema) {
  override def generate(model: ObjectModel): Unit = {
    // Throws ClassCastException unless the model is a UnionDecl.
    val union = model.asInstanceOf[UnionDecl]
    val simpleName = getSimpleName(model)
    val moduleFile = modulePath(getModuleName(model) + "/" + simpleName)
    val baseArgs = classHeaderArgs(model, true, false, "jalnerex.alfa.runtime.AlfaUnion.AlfaUnion")
    val typeParams = renderTypeParams(model)

    qualifyName(moduleFile, prefixOption)

    // The body of `create` is a chain of `if case == "...": return` lines, one per field, so an
    // unmatched case name falls through and Python returns None.
    val dispatch = model.getFields.values.map(field => {
      val fieldName = field.name.fullName
      s"""
         |        if case == "$fieldName": return ${simpleName}__$fieldName(obj)
        """.stripMargin
    }).mkString("")

    // The base class answers False for every `is_<field>`, and each case subclass overrides only
    // its own to True.
    val variants = model.getFields.values.map(field => {
      val fieldName = field.name.fullName
      val fieldType = pythonType(field.dataType)
      s"""
         |    def is_${fieldName}(self): return False
         |
         |    @staticmethod
         |    def create_$fieldName(obj: $fieldType):
         |        return ${simpleName}__$fieldName(obj)
        """.stripMargin
    }).mkString("")

    // is_tagged in every case class returns True for a tagged union, False for an untagged one.
    val tagged = if (union.isVariantNone()) "True" else "False"

    // Each case subclass holds one attribute named after the field, and `__post_init__` passes
    // that value and its declared type to the runtime validator on construction.
    val dispatchFields = model.getFields.values.map(field => {
      val fieldName = field.name.fullName
      val fieldType = pythonType(field.dataType)

      s"""
         |@dataclasses.dataclass(frozen=True)
         |class ${simpleName}__$fieldName(${simpleName}$typeParams):
         |    $fieldName: $fieldType
         |    __slots__ = ['__builder_config__', '$fieldName']
         |
         |    def __post_init__(self):
         |        jalnerex.alfa.runtime.Validator.Validator.validate_datatype(self.$fieldName, $fieldType )
         |
         |    def case_name(self): return "$fieldName"
         |
         |    def case_value(self): return self.$fieldName
         |
         |    def is_tagged(self):
         |        return $tagged
         |
         |    def is_$fieldName(self): return True
        """.stripMargin
      }
    ).mkString("")

    // The case subclasses come after the base class because they inherit from it in the same
    // module.
    writeOutput(
      s"""${renderHeader(model)}
         |import jalnerex.alfa.runtime.AlfaUnion
         |
         |${renderTypeVarDecls(model)}
         |
         |@dataclasses.dataclass(frozen=True)
         |class $simpleName($baseArgs abc.ABC):
         |
         |    @dataclasses.dataclass
         |    class _FieldDefs_:
         |${renderOptionalFields(model)}
         |
         |${buildDescriptor(model)}
         |
         |    @staticmethod
         |    def create(case: str, obj): $dispatch
         |
         |$variants
         |$dispatchFields
         |
         |""".stripMargin)
    flush()
  }

  def buildDescriptor(model: ObjectModel): String = {
    val simpleName = getSimpleName(model)
    // A qualified name such as `a.b.Shape` becomes `a_b_Shape`, giving the cache attribute
    // `a_b_Shape__alfa_model__`.
    val pyName = qualifiedNameOf(model).replace('.', '_')
    // The `hasattr` check builds the descriptor only on the first call and stores it on the class,
    // so later calls return the same object.
    s"""
       |    @staticmethod
       |    def _alfa_descriptor():
       |        if not hasattr($simpleName, "${pyName}__alfa_model__"):
       |            field_def_strs = {}
       |${renderFieldDefsUnlessBuiltin(model)}
       |            $simpleName.${pyName}__alfa_model__ = jalnerex.alfa.runtime.AlfaDescriptor.AlfaDescriptor("${qualifiedNameOf(model)}", ${getMetaTypeName(model)}, $simpleName._FieldDefs_, field_def_strs)
       |        return $simpleName.${pyName}__alfa_model__
    """.stripMargin
  }
}
