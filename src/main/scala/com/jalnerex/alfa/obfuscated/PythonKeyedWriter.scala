package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * Writes a record, key or entity as a frozen Python dataclass whose fields are checked against
 * their types when it is built, then against their constraints (ranges, sizes, patterns) by the
 * validate method PythonValidatorGenerator writes. The key and entity writers name the runtime class their types
 * derive from.
 */
class PythonKeyedWriter(context: DocLogger, outputPath: Path, modelInfo: SchemaView) extends PythonGeneratorBase(context, outputPath, modelInfo) {

  def keyClassName(): String = "jalnerex.alfa.runtime.AlfaKey.AlfaKey"

  def entityClassName: String = "jalnerex.alfa.runtime.AlfaEntity.AlfaEntity"

  def recordClassName: String = "jalnerex.alfa.runtime.AlfaRecord.AlfaRecord"

  def baseClassOf(model: ObjectModel): String = model match {
    case t: TypeBase if t.isKey() => keyClassName()
    case t: TypeBase if t.isEntity() => entityClassName
    case _ => recordClassName
  }

  override def generate(model: ObjectModel): Unit = {
    val simpleName = getSimpleName(model)
    qualifyName(modulePath(getModuleName(model) + "/" + simpleName), outputOptions)

    val checks = model.getFields.values.map(f =>
      s"""        jalnerex.alfa.runtime.Validator.Validator.validate_datatype(self.${f.name.fullName}, ${pythonType(f.dataType)}, "${f.name.fullName}")"""
    ).mkString("\n")

    // The validator's method is written for a class nested in the type's; here it is the type's own.
    val validator = new PythonValidatorGenerator(context, outputPath, modelInfo, model).getJsonEncoder()
      .split("\n").map(l => if (l.startsWith("    ")) l.substring(4) else l).mkString("\n")

    emit(
      s"""${renderHeader(model)}
         |${renderTypeVarDecls(model)}
         |
         |@dataclasses.dataclass(frozen=True)
         |class $simpleName(${classHeaderArgs(model, false, false, baseClassOf(model))}):
         |${if (model.getFields.isEmpty) "    pass" else renderFields(model)}
         |
         |    def __post_init__(self):
         |${checks}
         |        object.__setattr__(self, "__builder_config__", jalnerex.alfa.runtime.BuilderConfig.BuilderConfig())
         |        self.validate(self)
         |$validator
         |${renderAlfaDescriptor(model)}
         |""".stripMargin)
    endFile()
  }
}
