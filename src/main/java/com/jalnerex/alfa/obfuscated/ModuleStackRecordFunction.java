/*
 * Function object that builds a ModuleStackRecord for one fixed owner and extracts the module back
 * out of a record.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public class ModuleStackRecordFunction extends AbstractFunction1<ModuleContext, ModuleStackRecord> implements Serializable {
    private final ModuleStackOwner $outer;

    @Override
    public final String toString() {
        return "ModuleStackRecord";
    }

    public ModuleStackRecord newRecord(ModuleContext module) {
        return new ModuleStackRecord(this.$outer, module);
    }

    /**
     * A null record gives None; any other record gives Some of its module, which may itself be
     * null.
     */
    public Option<ModuleContext> unapply(ModuleStackRecord record) {
        return (Option)(record == null ? None$.MODULE$ : new Some(record.module()));
    }

    /**
     * Through the erased bridge, an argument that is not a ModuleContext throws ClassCastException.
     */
    public ModuleStackRecord apply(ModuleContext value) {
        return this.newRecord(value);
    }

    public ModuleStackRecordFunction(ModuleStackOwner owner) {
        if (owner == null) {
            throw null;
        } else {
            this.$outer = owner;
        }
    }
}
