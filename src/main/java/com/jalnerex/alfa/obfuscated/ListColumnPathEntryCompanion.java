/*
 * Singleton that wraps a ListElementPath into a ListColumnPathEntry through apply and unwraps it
 * through unapply; as a one-argument function object it can also be mapped over a collection of
 * such paths.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class ListColumnPathEntryCompanion extends AbstractFunction1<ListElementPath, ListColumnPathEntry> implements Serializable
{
    public static ListColumnPathEntryCompanion MODULE$;

    static 
    {
        new ListColumnPathEntryCompanion();
    }

    public final String toString() 
    {
        return "ListColumnPathEntry";
    }

    public ListColumnPathEntry apply(final ListElementPath path) {
        return new ListColumnPathEntry(path);
    }

    public Option<ListElementPath> unapply(final ListColumnPathEntry entry) {
        // A null entry yields None rather than failing; any other entry yields Some holding its
        // path.
        return (Option<ListElementPath>)((entry == null) ? None$.MODULE$ : new Some(entry.path()));
    }

    // Returns the singleton module instance
    private Object readResolve() 
    {
        return ListColumnPathEntryCompanion.MODULE$;
    }

    private ListColumnPathEntryCompanion() 
    {
        ListColumnPathEntryCompanion.MODULE$ = this;
    }
}
