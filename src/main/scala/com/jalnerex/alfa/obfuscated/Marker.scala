/*
 * Declares an empty trait with no members, usable only as a type tag.
 */
package com.jalnerex.alfa.obfuscated

trait Marker
