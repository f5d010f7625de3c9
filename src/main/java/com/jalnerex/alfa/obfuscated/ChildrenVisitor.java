/*
 * Supplies a default visitor for this package's parse tree types. Every visit overload hands its
 * node to the library's visitChildren, which calls accept on each child in order and, by default,
 * keeps only the last child's result. The class has no fields of its own, so one instance can walk
 * any number of trees. A subclass overrides only the overloads for the node types it cares about
 * and inherits this plain descent for the rest. Java picks an overload by the compile-time type of
 * the argument, so how a node reaches the visitor matters: a typed call binds directly, while a
 * call through accept binds to whatever that accept selects.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * T is the result type of every overload. With the inherited defaults and no overriding methods,
 * the result for a whole tree is null, because terminal and error nodes return defaultResult().
 */
public class ChildrenVisitor<T> extends AbstractParseTreeVisitor<T> implements RuleVisitor<T> {


	/**
	 * Descends into Rule0Context without acting on it. visitChildren starts from defaultResult(),
	 * which is null. For each child it calls child.accept(this) and folds the value in with
	 * aggregateResult, which by default drops the running value and keeps the new one.
	 */
	@Override
	public T visit(Rule0Context ctx) {
		// A node with no children skips the loop entirely, so this returns null rather than
		// throwing.
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule1Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule2Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule3Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule4Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule5Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule6Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule7Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule8Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule9Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule10Context ctx) {
		return visitChildren(ctx);
	}



	/**
	 * ParseRuleContext.accept lands here when the visitor is a RuleVisitor, because the argument
	 * there is typed as ParseRuleContext. Any other visitor bypasses this method and goes straight
	 * to visitChildren, with the same default outcome.
	 */
	@Override
	public T visit(ParseRuleContext ctx) {
		// Worked case: the children are a Rule156Context and then a Rule12Context, whose own
		// visits return r1 and r2. aggregateResult(null, r1) gives r1, then aggregateResult(r1,
		// r2) gives r2. So r2 is returned, and r1 is lost unless aggregateResult is overridden.
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule12Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule13Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule14Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule15Context ctx) {
		return visitChildren(ctx);
	}



	/**
	 * An exception thrown while visiting a child propagates straight out of visitChildren. The
	 * remaining siblings are not visited and no partial result is returned.
	 */
	@Override
	public T visit(Rule16Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule17Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule18Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule19Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule20Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule21Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule22Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule23Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule24Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule25Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule26Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule27Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule28Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule29Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule30Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule31Context ctx) {
		return visitChildren(ctx);
	}



	/**
	 * A call to visit with a reference whose static type is Rule32Context binds to this overload
	 * at compile time. Passing the same node as a ParseTree instead binds to the inherited
	 * visit(ParseTree), which calls the node's accept and arrives at whichever overload that
	 * accept selects.
	 */
	@Override
	public T visit(Rule32Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule33Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule34Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule35Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule36Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule37Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule38Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule39Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule40Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule41Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule42Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule43Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule44Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule45Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule46Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule47Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule48Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule49Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule50Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule51Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule52Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule53Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule54Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule55Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule56Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule57Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule58Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule59Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule60Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule61Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule62Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule63Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule64Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule65Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule66Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule67Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule68Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule69Context ctx) {
		return visitChildren(ctx);
	}



	/**
	 * To act on a node type, override its overload in a subclass. If the override returns without
	 * calling visitChildren or super.visit, the whole subtree under that node is cut off, and the
	 * overloads for its descendants never run.
	 */
	@Override
	public T visit(Rule70Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule71Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule72Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule73Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule74Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule75Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule76Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule77Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule78Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule79Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule80Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule81Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule82Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule83Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule84Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule85Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule86Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule87Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule88Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule89Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule90Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule91Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule92Context ctx) {
		return visitChildren(ctx);
	}



	/**
	 * Passing null throws a NullPointerException from visitChildren, since it asks the node for
	 * its child count before doing anything else.
	 */
	@Override
	public T visit(Rule93Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule94Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule95Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule96Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule97Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule98Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule99Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule100Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule101Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule102Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule103Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule104Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule105Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule106Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule107Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule108Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule109Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule110Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule111Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule112Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule113Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule114Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule115Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule116Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule117Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule118Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule119Context ctx) {
		return visitChildren(ctx);
	}




	/**
	 * A subclass that needs the results of all children, not just the last, overrides
	 * aggregateResult. The overloads here pass the folded value through unchanged, so that one
	 * change applies to every node type at once.
	 */
	@Override
	public T visit(Rule120Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule121Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule122Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule123Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule124Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule125Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule126Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule127Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule128Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule129Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule130Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule131Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule132Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule133Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule134Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule135Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule136Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule137Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule138Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule139Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule140Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule141Context ctx) {
		return visitChildren(ctx);
	}


	/**
	 * Error nodes among the children also yield defaultResult(). Under the default aggregation, an
	 * error node placed after a useful child replaces that child's value with null.
	 */
	@Override
	public T visit(Rule142Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule143Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule144Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule145Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule146Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule147Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule148Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule149Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule150Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule151Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule152Context ctx) {
		return visitChildren(ctx);
	}



	/**
	 * Descent can be stopped part-way by overriding shouldVisitNextChild, which visitChildren
	 * checks before each child. The default answers true, so every child is visited.
	 */
	@Override
	public T visit(Rule153Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule154Context ctx) {
		return visitChildren(ctx);
	}



	@Override
	public T visit(Rule155Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule156Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule157Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule158Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visit(Rule159Context ctx) {
		return visitChildren(ctx);
	}

	/**
	 * Every overload in this class, including this last one, only returns visitChildren(ctx). Its
	 * result is therefore the same for a given node whether it is reached through accept or called
	 * directly.
	 */
	@Override
	public T visit(Rule160Context ctx) {
		return visitChildren(ctx);
	}
}
