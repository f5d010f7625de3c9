/*
 * Singleton that wraps a FieldDef into a FieldColumnPathEntry through apply and unwraps it through
 * unapply; as a one-argument function object it can also be mapped over a collection of field
 * definitions.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class FieldColumnPathEntryCompanion extends AbstractFunction1<FieldDef, FieldColumnPathEntry> implements Serializable
{
    public static FieldColumnPathEntryCompanion MODULE$;

    static 
    {
        new FieldColumnPathEntryCompanion();
    }

    public final String toString() 
    {
        return "FieldColumnPathEntry";
    }

    public FieldColumnPathEntry apply(final FieldDef field) 
    {
        return new FieldColumnPathEntry(field);
    }

    public Option<FieldDef> unapply(final FieldColumnPathEntry entry) 
    {
        // A null entry yields None; any other entry yields Some holding its field.
        return (Option<FieldDef>)((entry == null) ? None$.MODULE$ : new Some(entry.field()));
    }

    // Returns the singleton module instance
    private Object readResolve() 
    {
        return FieldColumnPathEntryCompanion.MODULE$;
    }

    private FieldColumnPathEntryCompanion() 
    {
        FieldColumnPathEntryCompanion.MODULE$ = this;
    }
}
