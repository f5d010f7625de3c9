package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * The data types that enclose others: optional< T >, try< T >, stream< T > ..., and the two-sided
 * either< L, R > and pair< L, R >.
 */
object OptionalKind extends NamedEnumeration {
  val Optional, Try, Stream, Tabular, Lazy, Ref, Future, Encrypted, Compressed, Key, Either, Pair = Value
}
