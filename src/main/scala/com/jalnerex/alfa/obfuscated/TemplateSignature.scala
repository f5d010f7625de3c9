package com.jalnerex.alfa.obfuscated

/**
 * The name of a user-defined type as its versioned name holds it: the qualified name, the type
 * arguments of an instance of a template, where it is written, the type parameters of the template, and
 * the name as written.
 */
case class TemplateSignature(name: String,
                             typeArgs: Option[Seq[DataType]] = None,
                             sourceRange: SourceRange = SourceRange.empty,
                             typeParams: Option[Seq[TypeParameterDecl]] = None,
                             written: Option[Identifier] = None)
