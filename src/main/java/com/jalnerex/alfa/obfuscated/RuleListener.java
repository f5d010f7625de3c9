/*
 * Declares the callbacks a tree walk makes for this package's node types: each enter method runs
 * before a node's children are walked, and the matching exit runs after all of them. A node's
 * enterRule and exitRule cast the listener to this interface and call the overload for their own
 * type, as ParseRuleContext does. A listener that does not implement this interface therefore gets
 * no typed callbacks. There are no default methods, so an implementing class must supply every
 * pair plus the four methods inherited from ParseTreeListener. The callbacks return nothing, so
 * any results must be kept in the implementer's own fields.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Holds one enter and exit pair for each of 161 context types, 322 methods in all. The pairs match
 * the visit overloads of ChildrenVisitor one to one.
 */
public interface RuleListener extends ParseTreeListener {

    /**
     * Under ParseTreeWalker, the listener's enterEveryRule runs before this typed enter, and
     * exitEveryRule runs after the typed exit. Generic bookkeeping therefore wraps the
     * type-specific callbacks.
     */
    public void enter(Rule0Context ctx);

	/**
	 * The exit for a node comes only after the exits of all its descendants. This makes it the
	 * point where values collected from the children can be combined.
	 */
	public void exit(Rule0Context ctx);

    /**
     * A listener instance keeps its fields across walks, so data that accumulates per tree must be
     * reset before the same instance walks another tree.
     */
    public void enter(Rule1Context ctx);

	public void exit(Rule1Context ctx);

    public void enter(Rule2Context ctx);

	public void exit(Rule2Context ctx);

    public void enter(Rule3Context ctx);

	public void exit(Rule3Context ctx);

    public void enter(Rule4Context ctx);

	public void exit(Rule4Context ctx);

    public void enter(Rule5Context ctx);

	public void exit(Rule5Context ctx);

    public void enter(Rule6Context ctx);

	public void exit(Rule6Context ctx);

    public void enter(Rule7Context ctx);

	public void exit(Rule7Context ctx);

    public void enter(Rule8Context ctx);

	public void exit(Rule8Context ctx);

    public void enter(Rule9Context ctx);

	public void exit(Rule9Context ctx);

    public void enter(Rule10Context ctx);

	public void exit(Rule10Context ctx);

    /**
     * Called from ParseRuleContext.enterRule. Worked case: a walk over a ParseRuleContext whose
     * children are a Rule156Context and then a Rule12Context calls enter(ParseRuleContext) first
     * and exit(ParseRuleContext) last. Whatever callbacks the two children produce come in
     * between, in child order.
     */
    public void enter(ParseRuleContext ctx);

	/**
	 * Called from ParseRuleContext.exitRule, so by this point both its Rule156Context and
	 * Rule12Context children, if present, have been fully walked.
	 */
	public void exit(ParseRuleContext ctx);

    public void enter(Rule12Context ctx);

	public void exit(Rule12Context ctx);

    public void enter(Rule13Context ctx);

	public void exit(Rule13Context ctx);

    public void enter(Rule14Context ctx);

	public void exit(Rule14Context ctx);

    public void enter(Rule15Context ctx);

	public void exit(Rule15Context ctx);

    public void enter(Rule16Context ctx);

	public void exit(Rule16Context ctx);

    public void enter(Rule17Context ctx);

	public void exit(Rule17Context ctx);

    public void enter(Rule18Context ctx);

	public void exit(Rule18Context ctx);

    public void enter(Rule19Context ctx);

	public void exit(Rule19Context ctx);

    public void enter(Rule20Context ctx);

	public void exit(Rule20Context ctx);

    public void enter(Rule21Context ctx);

	public void exit(Rule21Context ctx);

    public void enter(Rule22Context ctx);

	public void exit(Rule22Context ctx);

    public void enter(Rule23Context ctx);

	public void exit(Rule23Context ctx);

    public void enter(Rule24Context ctx);

	public void exit(Rule24Context ctx);

    public void enter(Rule25Context ctx);

	public void exit(Rule25Context ctx);

    public void enter(Rule26Context ctx);

	public void exit(Rule26Context ctx);

    public void enter(Rule27Context ctx);

	public void exit(Rule27Context ctx);

    public void enter(Rule28Context ctx);

	public void exit(Rule28Context ctx);

    public void enter(Rule29Context ctx);

	public void exit(Rule29Context ctx);

    public void enter(Rule30Context ctx);

	public void exit(Rule30Context ctx);

    public void enter(Rule31Context ctx);

	public void exit(Rule31Context ctx);

    public void enter(Rule32Context ctx);

	public void exit(Rule32Context ctx);

    public void enter(Rule33Context ctx);

	public void exit(Rule33Context ctx);

    public void enter(Rule34Context ctx);

	public void exit(Rule34Context ctx);

    public void enter(Rule35Context ctx);

	public void exit(Rule35Context ctx);

    public void enter(Rule36Context ctx);

	public void exit(Rule36Context ctx);

    public void enter(Rule37Context ctx);

	public void exit(Rule37Context ctx);

    public void enter(Rule38Context ctx);

	public void exit(Rule38Context ctx);

    public void enter(Rule39Context ctx);

	public void exit(Rule39Context ctx);

    public void enter(Rule40Context ctx);

	public void exit(Rule40Context ctx);

    public void enter(Rule41Context ctx);

	public void exit(Rule41Context ctx);

    public void enter(Rule42Context ctx);

	public void exit(Rule42Context ctx);

    /**
     * An exception thrown from any enter or exit stops ParseTreeWalker at once. The exits of nodes
     * already entered are not called, so state opened in an enter method must not depend on its
     * exit to be cleaned up after a failure.
     */
    public void enter(Rule43Context ctx);

	public void exit(Rule43Context ctx);

    public void enter(Rule44Context ctx);

	public void exit(Rule44Context ctx);

    public void enter(Rule45Context ctx);

	public void exit(Rule45Context ctx);

    public void enter(Rule46Context ctx);

	public void exit(Rule46Context ctx);

    public void enter(Rule47Context ctx);

	public void exit(Rule47Context ctx);

    public void enter(Rule48Context ctx);

	public void exit(Rule48Context ctx);

    public void enter(Rule49Context ctx);

	public void exit(Rule49Context ctx);

    public void enter(Rule50Context ctx);

	public void exit(Rule50Context ctx);

    public void enter(Rule51Context ctx);

	public void exit(Rule51Context ctx);

    public void enter(Rule52Context ctx);

	public void exit(Rule52Context ctx);

    public void enter(Rule53Context ctx);

	public void exit(Rule53Context ctx);

    public void enter(Rule54Context ctx);

	public void exit(Rule54Context ctx);

    public void enter(Rule55Context ctx);

	public void exit(Rule55Context ctx);

    public void enter(Rule56Context ctx);

	public void exit(Rule56Context ctx);

    public void enter(Rule57Context ctx);

	public void exit(Rule57Context ctx);

    public void enter(Rule58Context ctx);

	public void exit(Rule58Context ctx);

    public void enter(Rule59Context ctx);

	public void exit(Rule59Context ctx);

    public void enter(Rule60Context ctx);

	public void exit(Rule60Context ctx);

    public void enter(Rule61Context ctx);

	public void exit(Rule61Context ctx);

    public void enter(Rule62Context ctx);

	public void exit(Rule62Context ctx);

    public void enter(Rule63Context ctx);

	public void exit(Rule63Context ctx);

    public void enter(Rule64Context ctx);

	public void exit(Rule64Context ctx);

    public void enter(Rule65Context ctx);

	public void exit(Rule65Context ctx);

    public void enter(Rule66Context ctx);

	public void exit(Rule66Context ctx);

    public void enter(Rule67Context ctx);

	public void exit(Rule67Context ctx);

    /**
     * A literal null cannot be passed to enter or exit without a cast. Every overload accepts it
     * and none is more specific, so the call does not compile.
     */
    public void enter(Rule68Context ctx);

	public void exit(Rule68Context ctx);

    public void enter(Rule69Context ctx);

	public void exit(Rule69Context ctx);

    public void enter(Rule70Context ctx);

	public void exit(Rule70Context ctx);

    public void enter(Rule71Context ctx);

	public void exit(Rule71Context ctx);

    public void enter(Rule72Context ctx);

	public void exit(Rule72Context ctx);

    public void enter(Rule73Context ctx);

	public void exit(Rule73Context ctx);

    public void enter(Rule74Context ctx);

	public void exit(Rule74Context ctx);

    public void enter(Rule75Context ctx);

	public void exit(Rule75Context ctx);

    public void enter(Rule76Context ctx);

	public void exit(Rule76Context ctx);

    public void enter(Rule77Context ctx);

	public void exit(Rule77Context ctx);

    public void enter(Rule78Context ctx);

	public void exit(Rule78Context ctx);

    public void enter(Rule79Context ctx);

	public void exit(Rule79Context ctx);

    public void enter(Rule80Context ctx);

	public void exit(Rule80Context ctx);

    public void enter(Rule81Context ctx);

	public void exit(Rule81Context ctx);

    public void enter(Rule82Context ctx);

	public void exit(Rule82Context ctx);

    public void enter(Rule83Context ctx);

	public void exit(Rule83Context ctx);

    public void enter(Rule84Context ctx);

	public void exit(Rule84Context ctx);

    public void enter(Rule85Context ctx);

	public void exit(Rule85Context ctx);

    public void enter(Rule86Context ctx);

	public void exit(Rule86Context ctx);

    public void enter(Rule87Context ctx);

	public void exit(Rule87Context ctx);

    public void enter(Rule88Context ctx);

	public void exit(Rule88Context ctx);

    public void enter(Rule89Context ctx);

	public void exit(Rule89Context ctx);

    public void enter(Rule90Context ctx);

	public void exit(Rule90Context ctx);

    public void enter(Rule91Context ctx);

	public void exit(Rule91Context ctx);

    public void enter(Rule92Context ctx);

	public void exit(Rule92Context ctx);

    /**
     * Tokens and error nodes between child nodes reach visitTerminal and visitErrorNode, not these
     * enter and exit methods.
     */
    public void enter(Rule93Context ctx);

	public void exit(Rule93Context ctx);

    public void enter(Rule94Context ctx);

	public void exit(Rule94Context ctx);

    public void enter(Rule95Context ctx);

	public void exit(Rule95Context ctx);

    public void enter(Rule96Context ctx);

	public void exit(Rule96Context ctx);

    public void enter(Rule97Context ctx);

	public void exit(Rule97Context ctx);

    public void enter(Rule98Context ctx);

	public void exit(Rule98Context ctx);

    public void enter(Rule99Context ctx);

	public void exit(Rule99Context ctx);

    public void enter(Rule100Context ctx);

	public void exit(Rule100Context ctx);

    public void enter(Rule101Context ctx);

	public void exit(Rule101Context ctx);

    public void enter(Rule102Context ctx);

	public void exit(Rule102Context ctx);

    public void enter(Rule103Context ctx);

	public void exit(Rule103Context ctx);

    public void enter(Rule104Context ctx);

	public void exit(Rule104Context ctx);

    public void enter(Rule105Context ctx);

	public void exit(Rule105Context ctx);

    public void enter(Rule106Context ctx);

	public void exit(Rule106Context ctx);

    public void enter(Rule107Context ctx);

	public void exit(Rule107Context ctx);

    public void enter(Rule108Context ctx);

	public void exit(Rule108Context ctx);

    public void enter(Rule109Context ctx);

	public void exit(Rule109Context ctx);

    public void enter(Rule110Context ctx);

	public void exit(Rule110Context ctx);

    public void enter(Rule111Context ctx);

	public void exit(Rule111Context ctx);

    public void enter(Rule112Context ctx);

	public void exit(Rule112Context ctx);

    public void enter(Rule113Context ctx);

	public void exit(Rule113Context ctx);

    public void enter(Rule114Context ctx);

	public void exit(Rule114Context ctx);

    public void enter(Rule115Context ctx);

	public void exit(Rule115Context ctx);

    public void enter(Rule116Context ctx);

	public void exit(Rule116Context ctx);

    public void enter(Rule117Context ctx);

	public void exit(Rule117Context ctx);

    /**
     * Overloads for node types a listener does not care about still need bodies, and empty ones
     * are enough. Unlike a visitor, a listener cannot skip a subtree, because the walker descends
     * regardless of what these methods do.
     */
    public void enter(Rule118Context ctx);

	public void exit(Rule118Context ctx);

    public void enter(Rule119Context ctx);

	public void exit(Rule119Context ctx);

    public void enter(Rule120Context ctx);

	public void exit(Rule120Context ctx);

    public void enter(Rule121Context ctx);

	public void exit(Rule121Context ctx);

    public void enter(Rule122Context ctx);

	public void exit(Rule122Context ctx);

    public void enter(Rule123Context ctx);

	public void exit(Rule123Context ctx);

    public void enter(Rule124Context ctx);

	public void exit(Rule124Context ctx);

    public void enter(Rule125Context ctx);

	public void exit(Rule125Context ctx);

    public void enter(Rule126Context ctx);

	public void exit(Rule126Context ctx);

    public void enter(Rule127Context ctx);

	public void exit(Rule127Context ctx);

    public void enter(Rule128Context ctx);

	public void exit(Rule128Context ctx);

    public void enter(Rule129Context ctx);

	public void exit(Rule129Context ctx);

    public void enter(Rule130Context ctx);

	public void exit(Rule130Context ctx);

    public void enter(Rule131Context ctx);

	public void exit(Rule131Context ctx);

    public void enter(Rule132Context ctx);

	public void exit(Rule132Context ctx);

    public void enter(Rule133Context ctx);

	public void exit(Rule133Context ctx);

    public void enter(Rule134Context ctx);

	public void exit(Rule134Context ctx);

    public void enter(Rule135Context ctx);

	public void exit(Rule135Context ctx);

    public void enter(Rule136Context ctx);

	public void exit(Rule136Context ctx);

    public void enter(Rule137Context ctx);

	public void exit(Rule137Context ctx);

    public void enter(Rule138Context ctx);

	public void exit(Rule138Context ctx);

    public void enter(Rule139Context ctx);

	public void exit(Rule139Context ctx);

    public void enter(Rule140Context ctx);

	public void exit(Rule140Context ctx);

    public void enter(Rule141Context ctx);

	public void exit(Rule141Context ctx);

    public void enter(Rule142Context ctx);

	public void exit(Rule142Context ctx);

    public void enter(Rule143Context ctx);

	public void exit(Rule143Context ctx);

    public void enter(Rule144Context ctx);

	public void exit(Rule144Context ctx);

    public void enter(Rule145Context ctx);

	public void exit(Rule145Context ctx);

    public void enter(Rule146Context ctx);

	public void exit(Rule146Context ctx);

    public void enter(Rule147Context ctx);

	public void exit(Rule147Context ctx);

    public void enter(Rule148Context ctx);

	public void exit(Rule148Context ctx);

    public void enter(Rule149Context ctx);

	public void exit(Rule149Context ctx);

    public void enter(Rule150Context ctx);

	public void exit(Rule150Context ctx);

    public void enter(Rule151Context ctx);

	public void exit(Rule151Context ctx);

    public void enter(Rule152Context ctx);

	public void exit(Rule152Context ctx);

    public void enter(Rule153Context ctx);

	public void exit(Rule153Context ctx);

    public void enter(Rule154Context ctx);

	public void exit(Rule154Context ctx);

    public void enter(Rule155Context ctx);

	public void exit(Rule155Context ctx);

    public void enter(Rule156Context ctx);

	public void exit(Rule156Context ctx);

    public void enter(Rule157Context ctx);

	public void exit(Rule157Context ctx);

    public void enter(Rule158Context ctx);

	public void exit(Rule158Context ctx);

    public void enter(Rule159Context ctx);

	public void exit(Rule159Context ctx);

    /**
     * The last pair follows the same contract. Adding a context type means adding a pair here, and
     * every existing implementer must then implement it too, since the interface has no defaults.
     */
    public void enter(Rule160Context ctx);

	public void exit(Rule160Context ctx);
}
