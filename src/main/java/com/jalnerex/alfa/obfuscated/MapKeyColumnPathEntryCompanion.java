/*
 * Singleton that wraps a MapColumnType into a MapKeyColumnPathEntry through apply and unwraps it
 * through unapply; as a one-argument function object it can be passed wherever a builder from map
 * type to key entry is expected.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class MapKeyColumnPathEntryCompanion extends AbstractFunction1<MapColumnType, MapKeyColumnPathEntry> implements Serializable
{
    public static MapKeyColumnPathEntryCompanion MODULE$;

    static 
    {
        new MapKeyColumnPathEntryCompanion();
    }

    public final String toString() 
    {
        return "MapKeyColumnPathEntry";
    }

    public MapKeyColumnPathEntry apply(final MapColumnType mapType) 
    {
        return new MapKeyColumnPathEntry(mapType);
    }

    public Option<MapColumnType> unapply(final MapKeyColumnPathEntry entry) 
    {
        // A null entry yields None; any other entry yields Some holding its map type.
        return (Option<MapColumnType>)((entry == null) ? None$.MODULE$ : new Some(entry.mapType()));
    }

    // Keeps the singleton module instance after deserialization
    private Object readResolve() 
    {
        return moduleInstance();
    }

    // Returns the singleton module instance
    private Object moduleInstance() 
    {
        return MapKeyColumnPathEntryCompanion.MODULE$;
    }

    /**
     * Setting MODULE$ first makes the instance reachable as soon as the static block runs.
     */
    private MapKeyColumnPathEntryCompanion() 
    {
        MapKeyColumnPathEntryCompanion.MODULE$ = this;
    }
}
