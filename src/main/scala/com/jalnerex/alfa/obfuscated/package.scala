package com.jalnerex.alfa

/**
 * Other names that the scrambled files use for one class: each alias
 * stands where many files use the name in the one sense.
 */
package object obfuscated {
  // the namespace an expression is resolved in
  type ResolutionScope = Metadata
  // the namespace block
  type Scope = Metadata
}
