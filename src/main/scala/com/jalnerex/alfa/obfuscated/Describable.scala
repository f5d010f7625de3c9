/*
 * Declares one abstract member, describe, which implementers define as a String.
 */
package com.jalnerex.alfa.obfuscated;

trait Describable {
	def describe : String
}
