package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.ErrorMessage;
import com.jalnerex.alfa.obfuscated.IdentifierAlreadyDeclared;
import com.jalnerex.alfa.obfuscated.Declaration;
import com.jalnerex.alfa.obfuscated.Definition;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.HashMap$;

/**
 * Name-to-declaration table for one scope; the first declaration of a name wins.
 */
public class BindingRegistry
{

    private final boolean enabled;
    private final HashMap<String, Tuple2<Declaration, Definition>> bindings;
    public final CompilerContext owner;

    public boolean isEnabled() {
        return this.enabled;
    }

    private HashMap<String, Tuple2<Declaration, Definition>> getBindings() {
        return this.bindings;
    }

    /**
     * A duplicate name is reported with both locations and does not replace the existing binding.
     */
    public void register(final Compiler compiler, final Declaration name, final Definition m) {
        Option existing = this.getBindings().get(name.getName());
        if (existing.isDefined()) {
            // This value is never used; reading the scope stack still requires it to be non-empty.
            BindingRegistry currentScope = (BindingRegistry)this.getOwner().getScopes().peek();
            compiler.report(new ErrorMessage(name.getLocation(), IdentifierAlreadyDeclared.MODULE$, (Option)None$.MODULE$, (Seq)List$.MODULE$.empty(), (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{name, ((Declaration)((Tuple2)existing.get())._1()).getLocation()})));
        } else {
            this.getBindings().put(name.getName(), new Tuple2(name, m));
        }
    }

    public scala.collection.Iterable<Tuple2<Declaration, Definition>> entries() {
        return this.getBindings().values();
    }

    /**
     * Removes by name, so it also drops a binding that was made by a different Declaration with
     * the same name.
     */
    public void unregister( final Declaration name) {
        this.getBindings().remove(name.getName());
    }

    public Option<Tuple2<Declaration, Definition>> lookup(final String name) {
        return this.getBindings().get(name);
    }

    public CompilerContext getOwner() {
        return this.owner;
    }

    public BindingRegistry(final CompilerContext owner, final boolean enabled) {
        this.enabled = enabled;
        if (owner == null) {
            // Throws NullPointerException for a null owner.
            throw null;
        } else {
            this.owner = owner;
            this.bindings = (HashMap)(Object)HashMap$.MODULE$.apply((Seq)Nil$.MODULE$);
        }
    }
}
