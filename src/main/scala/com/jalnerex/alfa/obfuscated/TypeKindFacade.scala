/*
 * Exposes TypeKindEnum members through plain methods that pass arguments straight through and
 * return the enum's result unchanged, so callers can reach type kinds by name, id or lookup.
 */
package com.jalnerex.alfa.obfuscated

object TypeKindFacade {
	def typeDefault  = TypeKindEnum.defaultValue
	def typeOf(s : String) = TypeKindEnum.valueOf(s)
	def typeById (id : Int) = TypeKindEnum.apply(id)
	def typeRoot  = TypeKindEnum.root
	def typeFind(s : String) = TypeKindEnum.find(s)
	def typeLeaf  = TypeKindEnum.leaf
	def typeNamed(s : String) = TypeKindEnum.withName(s)
	def typeLabel = TypeKindEnum.label
	def typeSetType = TypeKindEnum.ValueSet
	def typeOrdering = TypeKindEnum.ValueOrdering
	def typeMaxId = TypeKindEnum.maxId
	def typeAll = TypeKindEnum.values
	def typeDescribe = TypeKindEnum.toString

}
