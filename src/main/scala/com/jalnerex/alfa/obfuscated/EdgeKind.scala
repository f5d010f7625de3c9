package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * What a link of a compiled model stands for: a namespace contains a declaration; a declaration
 * extends (parentType) or includes another, names its key (keyType), uses one as (part of) a field's
 * type (fieldType), or names it anywhere else, in an annotation, a method, an assert ... (reference).
 */
object EdgeKind extends NamedEnumeration {
  val contains, parentType, includes, keyType, fieldType, reference = Value
}
