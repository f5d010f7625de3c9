/*
 * Supplies an implementation of RuleListener in which every callback does nothing, so a subclass
 * can override only the hooks for the contexts it cares about and inherit silent behaviour for the
 * rest. Each context type gets a matching enter and exit overload, chosen by the compile-time type
 * of the argument. The four generic callbacks at the end take ANTLR's ParserRuleContext,
 * TerminalNode and ErrorNode instead. There are no fields, so an instance holds no state and its
 * calls need no particular order; any state a subclass adds is its own to manage.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * The class is not abstract and declares no constructor, so it can be created directly through the
 * implicit no-argument constructor wherever a listener is required but no reaction is wanted. No
 * body dereferences its argument, so such an object ignores every call whatever it receives,
 * including null.
 */
public class NoOpTreeListener implements RuleListener {
	
	/**
	 * Overloads such as enter(Rule001Context) are picked by the static type the caller passes, not
	 * the runtime type. A caller holding only a ParserRuleContext reference cannot reach any of
	 * them without a cast, so code that calls them must already know, or cast to, the concrete
	 * context class.
	 */
	@Override
	public void enter(Rule001Context ctx) {
	}

	/**
	 * An empty exit leaves nothing to undo. If a subclass overrides only the matching enter and
	 * changes its own state there, it must also override this exit to reverse that change, because
	 * this default will not.
	 */
	@Override
	public void exit(Rule001Context ctx) {
	}
	@Override
	public void enter(Rule002Context ctx) {
	}

	@Override
	public void exit(Rule002Context ctx) {
	}
	@Override
	public void enter(Rule003Context ctx) {
	}

	@Override
	public void exit(Rule003Context ctx) {
	}
	@Override
	public void enter(Rule004Context ctx) {
	}

	@Override
	public void exit(Rule004Context ctx) {
	}
	@Override
	public void enter(Rule005Context ctx) {
	}

	@Override
	public void exit(Rule005Context ctx) {
	}
	@Override
	public void enter(Rule006Context ctx) {
	}

	@Override
	public void exit(Rule006Context ctx) {
	}
	@Override
	public void enter(Rule007Context ctx) {
	}

	@Override
	public void exit(Rule007Context ctx) {
	}
	@Override
	public void enter(Rule008Context ctx) {
	}

	@Override
	public void exit(Rule008Context ctx) {
	}
	@Override
	public void enter(Rule009Context ctx) {
	}

	@Override
	public void exit(Rule009Context ctx) {
	}
	@Override
	public void enter(Rule010Context ctx) {
	}

	@Override
	public void exit(Rule010Context ctx) {
	}
	@Override
	public void enter(Rule011Context ctx) {
	}

	@Override
	public void exit(Rule011Context ctx) {
	}
	/**
	 * ParseRuleContext breaks the run of RuleNNNContext names, but its enter and exit follow the
	 * same exact-type override rule as their neighbours and likewise do nothing. It is a different
	 * type from ANTLR's ParserRuleContext taken by enterEveryRule below, so an override written
	 * for one does not catch calls made for the other.
	 */
	@Override
	public void enter(ParseRuleContext ctx) {
	}

	@Override
	public void exit(ParseRuleContext ctx) {
	}
	@Override
	public void enter(Rule013Context ctx) {
	}

	@Override
	public void exit(Rule013Context ctx) {
	}
	@Override
	public void enter(Rule014Context ctx) {
	}

	@Override
	public void exit(Rule014Context ctx) {
	}
	@Override
	public void enter(Rule015Context ctx) {
	}

	@Override
	public void exit(Rule015Context ctx) {
	}
	@Override
	public void enter(Rule016Context ctx) {
	}

	@Override
	public void exit(Rule016Context ctx) {
	}
	@Override
	public void enter(Rule017Context ctx) {
	}

	@Override
	public void exit(Rule017Context ctx) {
	}
	@Override
	public void enter(Rule018Context ctx) {
	}

	@Override
	public void exit(Rule018Context ctx) {
	}
	@Override
	public void enter(Rule019Context ctx) {
	}

	@Override
	public void exit(Rule019Context ctx) {
	}
	@Override
	public void enter(Rule020Context ctx) {
	}

	@Override
	public void exit(Rule020Context ctx) {
	}
	@Override
	public void enter(Rule021Context ctx) {
	}

	@Override
	public void exit(Rule021Context ctx) {
	}
	@Override
	public void enter(Rule022Context ctx) {
	}

	@Override
	public void exit(Rule022Context ctx) {
	}
	@Override
	public void enter(Rule023Context ctx) {
	}

	@Override
	public void exit(Rule023Context ctx) {
	}
	@Override
	public void enter(Rule024Context ctx) {
	}

	@Override
	public void exit(Rule024Context ctx) {
	}
	@Override
	public void enter(Rule025Context ctx) {
	}

	@Override
	public void exit(Rule025Context ctx) {
	}
	@Override
	public void enter(Rule026Context ctx) {
	}

	@Override
	public void exit(Rule026Context ctx) {
	}
	@Override
	public void enter(Rule027Context ctx) {
	}

	@Override
	public void exit(Rule027Context ctx) {
	}
	@Override
	public void enter(Rule028Context ctx) {
	}

	@Override
	public void exit(Rule028Context ctx) {
	}
	@Override
	public void enter(Rule029Context ctx) {
	}

	@Override
	public void exit(Rule029Context ctx) {
	}
	@Override
	public void enter(Rule030Context ctx) {
	}

	@Override
	public void exit(Rule030Context ctx) {
	}
	@Override
	public void enter(Rule031Context ctx) {
	}

	@Override
	public void exit(Rule031Context ctx) {
	}
	@Override
	public void enter(Rule032Context ctx) {
	}

	@Override
	public void exit(Rule032Context ctx) {
	}
	@Override
	public void enter(Rule033Context ctx) {
	}

	@Override
	public void exit(Rule033Context ctx) {
	}
	@Override
	public void enter(Rule034Context ctx) {
	}

	@Override
	public void exit(Rule034Context ctx) {
	}
	@Override
	public void enter(Rule035Context ctx) {
	}

	@Override
	public void exit(Rule035Context ctx) {
	}
	@Override
	public void enter(Rule036Context ctx) {
	}

	@Override
	public void exit(Rule036Context ctx) {
	}
	@Override
	public void enter(Rule037Context ctx) {
	}

	@Override
	public void exit(Rule037Context ctx) {
	}
	@Override
	public void enter(Rule038Context ctx) {
	}

	@Override
	public void exit(Rule038Context ctx) {
	}
	@Override
	public void enter(Rule039Context ctx) {
	}

	@Override
	public void exit(Rule039Context ctx) {
	}
	@Override
	public void enter(Rule040Context ctx) {
	}

	@Override
	public void exit(Rule040Context ctx) {
	}
	@Override
	public void enter(Rule041Context ctx) {
	}

	@Override
	public void exit(Rule041Context ctx) {
	}
	@Override
	public void enter(Rule042Context ctx) {
	}

	@Override
	public void exit(Rule042Context ctx) {
	}
	@Override
	public void enter(Rule043Context ctx) {
	}

	@Override
	public void exit(Rule043Context ctx) {
	}
	@Override
	public void enter(Rule044Context ctx) {
	}

	@Override
	public void exit(Rule044Context ctx) {
	}
	@Override
	public void enter(Rule045Context ctx) {
	}

	@Override
	public void exit(Rule045Context ctx) {
	}
	@Override
	public void enter(Rule046Context ctx) {
	}

	@Override
	public void exit(Rule046Context ctx) {
	}
	@Override
	public void enter(Rule047Context ctx) {
	}

	@Override
	public void exit(Rule047Context ctx) {
	}
	@Override
	public void enter(Rule048Context ctx) {
	}

	@Override
	public void exit(Rule048Context ctx) {
	}
	@Override
	public void enter(Rule049Context ctx) {
	}

	@Override
	public void exit(Rule049Context ctx) {
	}
	/**
	 * If a method is added to RuleListener without a default body, this class needs a matching
	 * empty override as well, because a concrete class cannot leave an interface method
	 * unimplemented.
	 */
	@Override
	public void enter(Rule050Context ctx) {
	}

	@Override
	public void exit(Rule050Context ctx) {
	}
	/**
	 * None of these callbacks returns a value, so nothing flows from one call to the next through
	 * this class. A subclass that must carry data from an enter to the matching exit, or from a
	 * child to its parent, has to keep it in its own fields, for example a stack pushed in enter
	 * and popped in exit.
	 */
	@Override
	public void enter(Rule051Context ctx) {
	}

	@Override
	public void exit(Rule051Context ctx) {
	}
	@Override
	public void enter(Rule052Context ctx) {
	}

	@Override
	public void exit(Rule052Context ctx) {
	}
	@Override
	public void enter(Rule053Context ctx) {
	}

	@Override
	public void exit(Rule053Context ctx) {
	}
	@Override
	public void enter(Rule054Context ctx) {
	}

	@Override
	public void exit(Rule054Context ctx) {
	}
	@Override
	public void enter(Rule055Context ctx) {
	}

	@Override
	public void exit(Rule055Context ctx) {
	}
	@Override
	public void enter(Rule056Context ctx) {
	}

	@Override
	public void exit(Rule056Context ctx) {
	}
	@Override
	public void enter(Rule057Context ctx) {
	}

	@Override
	public void exit(Rule057Context ctx) {
	}
	@Override
	public void enter(Rule058Context ctx) {
	}

	@Override
	public void exit(Rule058Context ctx) {
	}
	@Override
	public void enter(Rule059Context ctx) {
	}

	@Override
	public void exit(Rule059Context ctx) {
	}
	@Override
	public void enter(Rule060Context ctx) {
	}

	@Override
	public void exit(Rule060Context ctx) {
	}
	@Override
	public void enter(Rule061Context ctx) {
	}

	@Override
	public void exit(Rule061Context ctx) {
	}
	@Override
	public void enter(Rule062Context ctx) {
	}

	@Override
	public void exit(Rule062Context ctx) {
	}
	@Override
	public void enter(Rule063Context ctx) {
	}

	@Override
	public void exit(Rule063Context ctx) {
	}
	@Override
	public void enter(Rule064Context ctx) {
	}

	@Override
	public void exit(Rule064Context ctx) {
	}
	@Override
	public void enter(Rule065Context ctx) {
	}

	@Override
	public void exit(Rule065Context ctx) {
	}
	@Override
	public void enter(Rule066Context ctx) {
	}

	@Override
	public void exit(Rule066Context ctx) {
	}
	@Override
	public void enter(Rule067Context ctx) {
	}

	@Override
	public void exit(Rule067Context ctx) {
	}
	@Override
	public void enter(Rule068Context ctx) {
	}

	@Override
	public void exit(Rule068Context ctx) {
	}
	@Override
	public void enter(Rule069Context ctx) {
	}

	@Override
	public void exit(Rule069Context ctx) {
	}
	@Override
	public void enter(Rule070Context ctx) {
	}

	@Override
	public void exit(Rule070Context ctx) {
	}
	@Override
	public void enter(Rule071Context ctx) {
	}

	@Override
	public void exit(Rule071Context ctx) {
	}
	@Override
	public void enter(Rule072Context ctx) {
	}

	@Override
	public void exit(Rule072Context ctx) {
	}
	@Override
	public void enter(Rule073Context ctx) {
	}

	@Override
	public void exit(Rule073Context ctx) {
	}
	@Override
	public void enter(Rule074Context ctx) {
	}

	@Override
	public void exit(Rule074Context ctx) {
	}
	@Override
	public void enter(Rule075Context ctx) {
	}

	@Override
	public void exit(Rule075Context ctx) {
	}
	@Override
	public void enter(Rule076Context ctx) {
	}

	@Override
	public void exit(Rule076Context ctx) {
	}
	@Override
	public void enter(Rule077Context ctx) {
	}

	@Override
	public void exit(Rule077Context ctx) {
	}
	@Override
	public void enter(Rule078Context ctx) {
	}

	@Override
	public void exit(Rule078Context ctx) {
	}
	@Override
	public void enter(Rule079Context ctx) {
	}

	@Override
	public void exit(Rule079Context ctx) {
	}
	@Override
	public void enter(Rule080Context ctx) {
	}

	@Override
	public void exit(Rule080Context ctx) {
	}
	@Override
	public void enter(Rule081Context ctx) {
	}

	@Override
	public void exit(Rule081Context ctx) {
	}
	@Override
	public void enter(Rule082Context ctx) {
	}

	@Override
	public void exit(Rule082Context ctx) {
	}
	@Override
	public void enter(Rule083Context ctx) {
	}

	@Override
	public void exit(Rule083Context ctx) {
	}
	@Override
	public void enter(Rule084Context ctx) {
	}

	@Override
	public void exit(Rule084Context ctx) {
	}
	@Override
	public void enter(Rule085Context ctx) {
	}

	@Override
	public void exit(Rule085Context ctx) {
	}
	@Override
	public void enter(Rule086Context ctx) {
	}

	@Override
	public void exit(Rule086Context ctx) {
	}
	@Override
	public void enter(Rule087Context ctx) {
	}

	@Override
	public void exit(Rule087Context ctx) {
	}
	@Override
	public void enter(Rule088Context ctx) {
	}

	@Override
	public void exit(Rule088Context ctx) {
	}
	@Override
	public void enter(Rule089Context ctx) {
	}

	@Override
	public void exit(Rule089Context ctx) {
	}
	@Override
	public void enter(Rule090Context ctx) {
	}

	@Override
	public void exit(Rule090Context ctx) {
	}
	@Override
	public void enter(Rule091Context ctx) {
	}

	@Override
	public void exit(Rule091Context ctx) {
	}
	@Override
	public void enter(Rule092Context ctx) {
	}

	@Override
	public void exit(Rule092Context ctx) {
	}
	@Override
	public void enter(Rule093Context ctx) {
	}

	@Override
	public void exit(Rule093Context ctx) {
	}
	@Override
	public void enter(Rule094Context ctx) {
	}

	@Override
	public void exit(Rule094Context ctx) {
	}
	@Override
	public void enter(Rule095Context ctx) {
	}

	@Override
	public void exit(Rule095Context ctx) {
	}
	@Override
	public void enter(Rule096Context ctx) {
	}

	@Override
	public void exit(Rule096Context ctx) {
	}
	@Override
	public void enter(Rule097Context ctx) {
	}

	@Override
	public void exit(Rule097Context ctx) {
	}
	@Override
	public void enter(Rule098Context ctx) {
	}

	@Override
	public void exit(Rule098Context ctx) {
	}
	@Override
	public void enter(Rule099Context ctx) {
	}

	@Override
	public void exit(Rule099Context ctx) {
	}
	/**
	 * The signatures declare no checked exceptions, so an override may not declare any either.
	 * Only unchecked exceptions can escape a callback, and the empty defaults raise none.
	 */
	@Override
	public void enter(Rule100Context ctx) {
	}

	@Override
	public void exit(Rule100Context ctx) {
	}
	/**
	 * Calling super.enter or super.exit from an override does nothing, since every body in this
	 * class is empty. Keeping or removing such calls makes no difference to behaviour.
	 */
	@Override
	public void enter(Rule101Context ctx) {
	}

	@Override
	public void exit(Rule101Context ctx) {
	}
	@Override
	public void enter(Rule102Context ctx) {
	}

	@Override
	public void exit(Rule102Context ctx) {
	}
	@Override
	public void enter(Rule103Context ctx) {
	}

	@Override
	public void exit(Rule103Context ctx) {
	}
	@Override
	public void enter(Rule104Context ctx) {
	}

	@Override
	public void exit(Rule104Context ctx) {
	}
	@Override
	public void enter(Rule105Context ctx) {
	}

	@Override
	public void exit(Rule105Context ctx) {
	}
	@Override
	public void enter(Rule106Context ctx) {
	}

	@Override
	public void exit(Rule106Context ctx) {
	}
	@Override
	public void enter(Rule107Context ctx) {
	}

	@Override
	public void exit(Rule107Context ctx) {
	}
	@Override
	public void enter(Rule108Context ctx) {
	}

	@Override
	public void exit(Rule108Context ctx) {
	}
	@Override
	public void enter(Rule109Context ctx) {
	}

	@Override
	public void exit(Rule109Context ctx) {
	}
	@Override
	public void enter(Rule110Context ctx) {
	}

	@Override
	public void exit(Rule110Context ctx) {
	}
	@Override
	public void enter(Rule111Context ctx) {
	}

	@Override
	public void exit(Rule111Context ctx) {
	}
	@Override
	public void enter(Rule112Context ctx) {
	}

	@Override
	public void exit(Rule112Context ctx) {
	}
	@Override
	public void enter(Rule113Context ctx) {
	}

	@Override
	public void exit(Rule113Context ctx) {
	}
	@Override
	public void enter(Rule114Context ctx) {
	}

	@Override
	public void exit(Rule114Context ctx) {
	}
	@Override
	public void enter(Rule115Context ctx) {
	}

	@Override
	public void exit(Rule115Context ctx) {
	}
	@Override
	public void enter(Rule116Context ctx) {
	}

	@Override
	public void exit(Rule116Context ctx) {
	}
	@Override
	public void enter(Rule117Context ctx) {
	}

	@Override
	public void exit(Rule117Context ctx) {
	}
	@Override
	public void enter(Rule118Context ctx) {
	}

	@Override
	public void exit(Rule118Context ctx) {
	}
	@Override
	public void enter(Rule119Context ctx) {
	}

	@Override
	public void exit(Rule119Context ctx) {
	}
	@Override
	public void enter(Rule120Context ctx) {
	}

	@Override
	public void exit(Rule120Context ctx) {
	}
	@Override
	public void enter(Rule121Context ctx) {
	}

	@Override
	public void exit(Rule121Context ctx) {
	}
	@Override
	public void enter(Rule122Context ctx) {
	}

	@Override
	public void exit(Rule122Context ctx) {
	}
	@Override
	public void enter(Rule123Context ctx) {
	}

	@Override
	public void exit(Rule123Context ctx) {
	}
	@Override
	public void enter(Rule124Context ctx) {
	}

	@Override
	public void exit(Rule124Context ctx) {
	}
	@Override
	public void enter(Rule125Context ctx) {
	}

	@Override
	public void exit(Rule125Context ctx) {
	}
	@Override
	public void enter(Rule126Context ctx) {
	}

	@Override
	public void exit(Rule126Context ctx) {
	}
	@Override
	public void enter(Rule127Context ctx) {
	}

	@Override
	public void exit(Rule127Context ctx) {
	}
	@Override
	public void enter(Rule128Context ctx) {
	}

	@Override
	public void exit(Rule128Context ctx) {
	}
	@Override
	public void enter(Rule129Context ctx) {
	}

	@Override
	public void exit(Rule129Context ctx) {
	}
	@Override
	public void enter(Rule130Context ctx) {
	}

	@Override
	public void exit(Rule130Context ctx) {
	}
	@Override
	public void enter(Rule131Context ctx) {
	}

	@Override
	public void exit(Rule131Context ctx) {
	}
	@Override
	public void enter(Rule132Context ctx) {
	}

	@Override
	public void exit(Rule132Context ctx) {
	}
	@Override
	public void enter(Rule133Context ctx) {
	}

	@Override
	public void exit(Rule133Context ctx) {
	}
	@Override
	public void enter(Rule134Context ctx) {
	}

	@Override
	public void exit(Rule134Context ctx) {
	}
	@Override
	public void enter(Rule135Context ctx) {
	}

	@Override
	public void exit(Rule135Context ctx) {
	}
	@Override
	public void enter(Rule136Context ctx) {
	}

	@Override
	public void exit(Rule136Context ctx) {
	}
	@Override
	public void enter(Rule137Context ctx) {
	}

	@Override
	public void exit(Rule137Context ctx) {
	}
	@Override
	public void enter(Rule138Context ctx) {
	}

	@Override
	public void exit(Rule138Context ctx) {
	}
	@Override
	public void enter(Rule139Context ctx) {
	}

	@Override
	public void exit(Rule139Context ctx) {
	}
	@Override
	public void enter(Rule140Context ctx) {
	}

	@Override
	public void exit(Rule140Context ctx) {
	}
	@Override
	public void enter(Rule141Context ctx) {
	}

	@Override
	public void exit(Rule141Context ctx) {
	}
	@Override
	public void enter(Rule142Context ctx) {
	}

	@Override
	public void exit(Rule142Context ctx) {
	}
	@Override
	public void enter(Rule143Context ctx) {
	}

	@Override
	public void exit(Rule143Context ctx) {
	}
	@Override
	public void enter(Rule144Context ctx) {
	}

	@Override
	public void exit(Rule144Context ctx) {
	}
	@Override
	public void enter(Rule145Context ctx) {
	}

	@Override
	public void exit(Rule145Context ctx) {
	}
	@Override
	public void enter(Rule146Context ctx) {
	}

	@Override
	public void exit(Rule146Context ctx) {
	}
	@Override
	public void enter(Rule147Context ctx) {
	}

	@Override
	public void exit(Rule147Context ctx) {
	}
	@Override
	public void enter(Rule148Context ctx) {
	}

	@Override
	public void exit(Rule148Context ctx) {
	}
	@Override
	public void enter(Rule149Context ctx) {
	}

	@Override
	public void exit(Rule149Context ctx) {
	}
	/**
	 * An instance has no fields, so one object can be reused for many walks, or handed to several
	 * callers at once, and no call sees the effect of another. A subclass that adds fields gives
	 * up that property and must reset or separate its own state.
	 */
	@Override
	public void enter(Rule150Context ctx) {
	}

	@Override
	public void exit(Rule150Context ctx) {
	}
	@Override
	public void enter(Rule151Context ctx) {
	}

	@Override
	public void exit(Rule151Context ctx) {
	}
	@Override
	public void enter(Rule152Context ctx) {
	}

	@Override
	public void exit(Rule152Context ctx) {
	}
	@Override
	public void enter(Rule153Context ctx) {
	}

	@Override
	public void exit(Rule153Context ctx) {
	}
	@Override
	public void enter(Rule154Context ctx) {
	}

	@Override
	public void exit(Rule154Context ctx) {
	}
	@Override
	public void enter(Rule155Context ctx) {
	}

	@Override
	public void exit(Rule155Context ctx) {
	}
	@Override
	public void enter(Rule156Context ctx) {
	}

	@Override
	public void exit(Rule156Context ctx) {
	}
	@Override
	public void enter(Rule157Context ctx) {
	}

	@Override
	public void exit(Rule157Context ctx) {
	}
	@Override
	public void enter(Rule158Context ctx) {
	}

	@Override
	public void exit(Rule158Context ctx) {
	}
	@Override
	public void enter(Rule159Context ctx) {
	}

	@Override
	public void exit(Rule159Context ctx) {
	}
	@Override
	public void enter(Rule160Context ctx) {
	}

	@Override
	public void exit(Rule160Context ctx) {
	}
	@Override
	public void enter(Rule161Context ctx) {
	}

	@Override
	public void exit(Rule161Context ctx) {
	}
	
    public void enterEveryRule(ParserRuleContext ctx) { }

    /**
     * exitEveryRule mirrors enterEveryRule, and an override that needs both must override this one
     * too. For example, a depth counter that is incremented on enter and decremented here would,
     * without this override, be left at 3 after three nested rules had been entered and exited,
     * instead of returning to 0.
     */
    public void exitEveryRule(ParserRuleContext ctx) { }
	
    /**
     * A TerminalNode wraps a single token, and in ANTLR its getSymbol() returns that Token, which
     * holds the text and position an override would read. The default ignores it, so leaf tokens
     * produce no effect.
     */
    public void visitTerminal(TerminalNode node) { }

    /**
     * In ANTLR, ErrorNode is a subtype of TerminalNode, so an override that wants error tokens
     * treated like ordinary ones can delegate from here to visitTerminal. The defaults keep the
     * two separate and ignore both, so a listener that overrides neither takes no action on error
     * nodes.
     */
    public void visitErrorNode(ErrorNode node) { }
	
}
