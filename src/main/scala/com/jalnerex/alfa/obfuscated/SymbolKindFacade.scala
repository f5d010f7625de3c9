/*
 * Sends each call to the SymbolKindEnum member of the same role, leaving arguments and results
 * unchanged. Callers get name, id and lookup access to symbol kinds, and symbolFirst through
 * symbolFourth return four fixed members.
 */
package com.jalnerex.alfa.obfuscated

object SymbolKindFacade {
	def symbolFirst  = SymbolKindEnum.first
	def symbolSecond  = SymbolKindEnum.second
	def symbolOf(s : String) = SymbolKindEnum.valueOf(s)
	def symbolById (id : Int) = SymbolKindEnum.apply(id)
	def symbolThird  = SymbolKindEnum.third
	def symbolFind(s : String) = SymbolKindEnum.find(s)
	def symbolFourth  = SymbolKindEnum.fourth
	def symbolNamed(s : String) = SymbolKindEnum.withName(s)
	def symbolLabel = SymbolKindEnum.label
	def symbolSetType = SymbolKindEnum.ValueSet
	def symbolOrdering = SymbolKindEnum.ValueOrdering
	def symbolMaxId = SymbolKindEnum.maxId
	def symbolAll = SymbolKindEnum.values
	def symbolDescribe = SymbolKindEnum.toString

}
