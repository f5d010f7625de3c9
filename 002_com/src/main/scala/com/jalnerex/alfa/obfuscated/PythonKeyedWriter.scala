package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * Writes a record, key or entity as a frozen Python dataclass whose fields are checked against
 * their types when it is built. The key and entity writers name the runtime class their types
 * derive from.
 */
class PythonKeyedWriter(context: GeneratorContext, outputPath: Path, modelInfo: ModelInfo) extends PythonGeneratorBase(context, outputPath, modelInfo) {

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

    emit(
      s"""${renderHeader(model)}
         |${renderTypeVarDecls(model)}
         |
         |@dataclasses.dataclass(frozen=True)
         |class $simpleName(${classHeaderArgs(model, false, false, baseClassOf(model))}):
         |${if (model.getFields.isEmpty) "    pass" else renderFields(model)}
         |
         |    def __post_init__(self):
         |${if (checks.isEmpty) "        pass" else checks}
         |${renderAlfaDescriptor(model)}
         |""".stripMargin)
    endFile()
  }
}
