/*
 * A Scala Function1 that turns a module declaration tree into a ModuleStackRecord owned by the
 * ModuleStack given at construction. toOption does the reverse: it returns None for a null record
 * and otherwise Some of the record's tree.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public class ModuleStackRecordFunction extends AbstractFunction1<ModuleDeclContext, ModuleStackRecord> implements Serializable
{
    public final String toString() {
        return "ModuleStackRecord";
    }

    public ModuleStackRecord newRecord(ModuleDeclContext ast) {
        return new ModuleStackRecord(this.scope, ast);
    }

    public Option<ModuleDeclContext> toOption(ModuleStackRecord x) {
        if (x == null) {
            return (Option) None$.MODULE$;
        } else {
            return new Some(x.getTree());
        }
    }

    private final ModuleStack scope;

    public ModuleStackRecordFunction(final ModuleStack scope) {
        if (scope == null) {
            // Throwing null raises NullPointerException, so no function exists without a scope to
            // hand to its records.
            throw null;
        } else {
            this.scope = scope;
        }
    }

    /**
     * Entry point used by Scala; through the erased bridge, a non-ModuleDeclContext argument throws
     * ClassCastException.
     */
    public ModuleStackRecord apply(ModuleDeclContext v1) {
        return newRecord(v1);
    }

}
