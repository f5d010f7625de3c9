/*
 * Keeps one scope's bindings from identifier name to the identifier and its data type, and reports
 * a compile error instead of overwriting when a name is registered twice. Callers register, look
 * up by plain string, list all entries or unregister. Keys are name strings, so two identifiers
 * with the same name collide whatever their locations.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.CompileError;
import com.jalnerex.alfa.obfuscated.IdentifierAlreadyDeclared;
import com.jalnerex.alfa.obfuscated.Identifier;
import com.jalnerex.alfa.obfuscated.DataType;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.HashMap$;

public class BindingRegistry
{

    private final boolean enabled;
    /**
     * Keyed by Identifier.name(). Each value keeps the first Identifier stored under that name, so
     * its location can be cited when a later duplicate is reported.
     */
    private final HashMap<String, Tuple2<Identifier, DataType>> bindings;
    public final CompilerContext owner;

    public boolean isEnabled() {
        return this.enabled;
    }

    private HashMap<String, Tuple2<Identifier, DataType>> getBindings() {
        return this.bindings;
    }

    /**
     * On a duplicate name the existing binding and its type stay unchanged, and an
     * IdentifierAlreadyDeclared error goes to the given compiler, citing the new identifier and
     * the earlier one's location. For example, registering x twice keeps the first x.
     */
    public void register(final CompilerContext compiler, final Identifier name, final DataType m) {
        Option existing = this.getBindings().get(name.name());
        if (existing.isDefined()) {
            BindingRegistry currentScope = this.getOwner().scopes().peek();
            compiler.addError(new CompileError(name.location(), IdentifierAlreadyDeclared.MODULE$, (Option)None$.MODULE$, List$.MODULE$.empty(), (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{name, ((Identifier)((Tuple2)existing.get())._1()).location()})));
        } else {
            this.getBindings().put(name.name(), new Tuple2(name, m));
        }
    }

    public scala.collection.Iterable<Tuple2<Identifier, DataType>> entries() {
        return this.getBindings().values();
    }

    /**
     * Removal goes by name only, so it drops whatever binding holds that name, even one stored
     * from a different Identifier object. An absent name changes nothing.
     */
    public void unregister( final Identifier name) {
        this.getBindings().remove(name.name());
    }

    public Option<Tuple2<Identifier, DataType>> lookup(final String name) {
        return this.getBindings().get(name);
    }

    public CompilerContext getOwner() {
        return this.owner;
    }

    /**
     * A null owner throws a NullPointerException once enabled has been set. The bindings map
     * starts empty.
     */
    public BindingRegistry(final CompilerContext owner, final boolean enabled) {
        this.enabled = enabled;
        if (owner == null) {
            throw null;
        } else {
            this.owner = owner;
            this.bindings = (HashMap)(Object)HashMap$.MODULE$.apply((Seq)Nil$.MODULE$);
        }
    }
}
