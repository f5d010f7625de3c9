package com.jalnerex.alfa

/**
 * Other names that the scrambled files use for one class: each alias
 * stands where many files use the name in the one sense.
 */
package object obfuscated {
  // the data-type base
  type ResolvableType = DelegateDataType
  type DataType = DelegateDataType
  type IDataType = DelegateDataType
  type ExprNode = DelegateDataType
  type TypeRef = DelegateDataType
  type ExprRef = DelegateDataType
  type ComparableType = DelegateDataType
  type TypeNode = DelegateDataType
  // the data types, under the other names of their classes
  type PatternNode = ScalarDataType
  type ListDataType2 = ListDataType
  type MapDataType2 = MapDataType
  type SetType2 = SetDataType
  type EnumDataType2 = EnumDataType
  type ErrorableDataType2 = ErrorableDataType
  type MetaDataType2 = MetaDataType
  type TypeParameterDataType2 = TypeParameterDataType
  // a data type that names a user-defined type
  type Field2 = UdtDataType
  type UdtDataType2 = UdtDataType
  type TypeReference = UdtDataType
  // the AST node base
  type ArgValidator = ExprSyntax
  type AstNode = ExprSyntax
  type Visitable = ExprSyntax
  type Block = ExprSyntax
  // a data type node that keeps its owner, label and kinds
  type RawType = CompilableNode
  // the expression base
  type Expression = ScopedNode
  // the statement base
  type Statement2 = AbstractStatement
  // what a statement holds: its expression (not a source location: that is SourceRange)
  type Location = ResolvableElement
  type WrappedLocation = ScopeWrapper
  type LazyExpression = ResolvableElement
  // the namespace an expression is resolved in
  type ResolutionScope = Metadata
  // a node that resolves against the type arguments of a template
  type Type2 = ModuleResolver
  type ResolvableNode = ModuleResolver
  type ResolvedNode = ModuleResolver
  type Resolvable = ModuleResolver
  // a node with a kind and a place (the expression builders' environment)
  type Bound = Indentable
  // a documentation entry, and the holder of annotations and docs
  type Element2 = Labelled
  type MemberSet = ExprInfo
  // a declaration of a user-defined type
  type SchemaNode2 = TypeBase
  type SchemaNode = TypeBase
  // the namespace block
  type Scope = Metadata
  // a range constraint and a cardinality
  type RangeConstraint[T] = RangeBase[T]
  type Cardinality2 = IntRangeNode
  // a data type naming a user-defined type, where a declaration gives it
  type Descriptor = DescriptorBase
  // the log a generator or a tool run writes to (GeneratedFileWriter is the writer base that holds one)
  type GeneratorContext = DocLogger
  // the generators' shared base (one class each, under the other names the files use)
  type GenerationConfig = ExportContext
  type GenerationOptions = ExportContext
  type PythonGenerationConfig = ExportContext
  object GenerationConfig {
    def apply(logger: DocLogger, inputPath: java.nio.file.Path, outputPath: java.nio.file.Path, settings: java.util.Map[String, _]): ExportContext =
      new ExportContext(logger, inputPath, outputPath, settings)
  }
  type AbstractExporter = CodeGenerator
  type CodeGeneratorCommon = CodeGenerator
  type ModelInfo = SchemaView
  type CodeRenderer = PythonWriter
  type ExportConfig = ExportSettings
  val Factory: ModelCatalogFactory.type = ModelCatalogFactory
  val FileOps: FileSystemUtils.type = FileSystemUtils
  val InMemoryFileSystems: FileSystemUtils.type = FileSystemUtils
  // the editor-side context, as the tool servlets call it
  type AlfaContext = ServerHub
}
