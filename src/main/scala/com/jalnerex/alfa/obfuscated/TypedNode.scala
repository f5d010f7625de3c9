/*
 * A marker trait that extends Located and declares no members of its own.
 */
package com.jalnerex.alfa.obfuscated

trait TypedNode extends Located {

}
