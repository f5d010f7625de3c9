/*
 * Singleton that wraps a MapColumnType into a MapValueColumnPathEntry through apply and unwraps it
 * through unapply; as a one-argument function object it can be passed wherever a builder from map
 * type to value entry is expected.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class MapValueColumnPathEntryCompanion extends AbstractFunction1<MapColumnType, MapValueColumnPathEntry> implements Serializable
{
    public static MapValueColumnPathEntryCompanion MODULE$;

    static 
    {
        new MapValueColumnPathEntryCompanion();
    }

    public final String toString() 
    {
        return "MapValueColumnPathEntry";
    }

    public MapValueColumnPathEntry apply(final MapColumnType mapType) 
    {
        return new MapValueColumnPathEntry(mapType);
    }

    public Option<MapColumnType> unapply(final MapValueColumnPathEntry entry) 
    {
        // A null entry yields None; any other entry yields Some holding its map type.
        return (Option<MapColumnType>)((entry == null) ? None$.MODULE$ : new Some(entry.mapType()));
    }

    /**
     * Deserialization returns the existing singleton instead of a second copy.
     */
    private Object readResolve() 
    {
        return moduleInstance();
    }

    // Returns the singleton module instance
    private Object moduleInstance() 
    {
        return MapValueColumnPathEntryCompanion.MODULE$;
    }

    private MapValueColumnPathEntryCompanion() 
    {
        MapValueColumnPathEntryCompanion.MODULE$ = this;
    }
}
