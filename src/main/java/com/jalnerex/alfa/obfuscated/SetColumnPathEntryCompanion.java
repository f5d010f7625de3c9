/*
 * Singleton that wraps a SetColumnType into a SetColumnPathEntry through apply and unwraps it
 * through unapply; as a one-argument function object it can also be mapped over a collection of
 * set types.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class SetColumnPathEntryCompanion extends AbstractFunction1<SetColumnType, SetColumnPathEntry> implements Serializable
{
    public static SetColumnPathEntryCompanion MODULE$;

    static 
    {
        new SetColumnPathEntryCompanion();
    }

    public final String toString() 
    {
        return "SetColumnPathEntry";
    }

    public SetColumnPathEntry apply(final SetColumnType setType) 
    {
        return new SetColumnPathEntry(setType);
    }

    public Option<SetColumnType> unapply(final SetColumnPathEntry entry) 
    {
        // A null entry yields None rather than failing; any other entry yields Some holding its
        // set type.
        return (Option<SetColumnType>)((entry == null) ? None$.MODULE$ : new Some(entry.setType()));
    }

    // Returns the singleton module instance
    private Object readResolve() 
    {
        return SetColumnPathEntryCompanion.MODULE$;
    }

    private SetColumnPathEntryCompanion() 
    {
        SetColumnPathEntryCompanion.MODULE$ = this;
    }
}
