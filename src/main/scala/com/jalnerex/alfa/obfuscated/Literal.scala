/*
 * Marker trait that groups literal nodes under Reference and adds no members.
 */
package com.jalnerex.alfa.obfuscated

trait Literal extends Reference
