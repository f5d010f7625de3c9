/*
 * Implements ANTLR's Token as a fixed record of the position and text passed to the constructor,
 * with channel, type and token index always zero and getTokenSource throwing.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.File

import com.jalnerex.alfa.compiler.utils.antlr.CustomAntlrInputStream
import org.antlr.v4.runtime.{CharStream, Token, TokenSource}

class SourceToken(file:Option[File], line:Int, charPosition:Int, input: CustomAntlrInputStream,
				  startIndex:Int, stopIndex:Int, text:String) extends Token {
	def getChannel = 0
	def getType = 0
	def getStartIndex = startIndex
	def getStopIndex = stopIndex
	def getText() = text
	def getCharPositionInLine = charPosition
	def getLine = line

	def sourceStream = input

	def getTokenIndex = 0

	def unsupported = throw new UnsupportedOperationException

	override def toString: String = {
		val prefix = if ( input.srcPath.isDefined ) input.srcPath.get.toString else ""
		prefix + "@" + line + ":" + charPosition
	}

	def getTokenSource: TokenSource = unsupported

	def getInputStream: CharStream = sourceStream
}
