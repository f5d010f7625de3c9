package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * The kinds of the nodes of the model: declarations, data types, expressions and statements. A data
 * type that fails to resolve names its kind.
 */
object ModelKinds extends NamedEnumeration {
  type ModelKind = Value

  // files and declarations
  val CompilationUnit, Model, NamespaceNode, ScopeGroup, Typedefs, TypeDef, Record, Entity, KeyedEntity, EntityLike,
  Key, Trait, Union, UntaggedUnion, Choice, ChoiceLike, Variant, Enum, EnumLike, ExtendedEnum, Library, Service,
  TestCase, Transform, Linkage, Extension, ExtensionInstance, Annotation, AnnotationNode, AnnotatedUdtVersionedName,
  Group, ExternalType, PrimitiveDef, ComponentNode, Element, Named, Identifier, Field, FieldNode, FieldDeclaration,
  PropertyKind, MethodNode, Operation,
  // data types
  Udt, Delegate, SingleRef, Composite, Tuple, ListKind, SetKind, MapKind, Either, Pair, Optional, Try, Stream, Tabular, Lazy, Ref,
  Future, Encrypted, Compressed, TypeParameter, Errored,
  // expressions and values
  Expression, Literal, IntKind, LongLiteral, ShortLiteral, DoubleKind, Numeric, Wildcard, This, BinaryExpression,
  ArithmeticExpression, Comparison, FunctionCallExpr, DecisionInput, DecisionTable, Lambda, IfElse, ObjectExpr, FunctionSet, Parenthesis,
  Prefix, Unary, Raise,
  // statements
  Statement, VarDeclaration, Block, BlockKind = Value
}
