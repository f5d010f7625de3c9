/*
 * Exposes ExprKindEnum members through plain methods that pass arguments straight through and
 * return the enum's result unchanged, so callers can reach expression kinds by name, id or lookup.
 */
package com.jalnerex.alfa.obfuscated

object ExprKindFacade {
	def exprDefault  = ExprKindEnum.defaultValue
	def exprOf(s : String) = ExprKindEnum.valueOf(s)
	def exprById (id : Int) = ExprKindEnum.apply(id)
	def exprRoot  = ExprKindEnum.root
	def exprFind(s : String) = ExprKindEnum.find(s)
	def exprLeaf  = ExprKindEnum.leaf
	def exprNamed(s : String) = ExprKindEnum.withName(s)
	def exprLabel = ExprKindEnum.label
	def exprSetType = ExprKindEnum.ValueSet
	def exprOrdering = ExprKindEnum.ValueOrdering
	def exprMaxId = ExprKindEnum.maxId
	def exprAll = ExprKindEnum.values
	def exprDescribe = ExprKindEnum.toString

}
