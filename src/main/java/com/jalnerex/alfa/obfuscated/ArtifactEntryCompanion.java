/*
 * Singleton that pairs a ResolvedEntry with a Path into an ArtifactEntry and takes one apart
 * again; as a two-argument function object it can be passed wherever such a builder is expected.
 */
package com.jalnerex.alfa.obfuscated;

import java.nio.file.Path;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class ArtifactEntryCompanion extends AbstractFunction2<ResolvedEntry, Path, ArtifactEntry> implements Serializable
{
    public static ArtifactEntryCompanion MODULE$;

    static 
    {
        new ArtifactEntryCompanion();
    }

    public final String toString() 
    {
        return "ArtifactEntry";
    }

    public ArtifactEntry apply(final ResolvedEntry resolved, final Path path) 
    {
        return new ArtifactEntry(resolved, path);
    }

    public Option<Tuple2<ResolvedEntry, Path>> unapply(final ArtifactEntry entry) {
        // A null entry gives None instead of an exception; otherwise both fields come back
        // together in one Tuple2, in constructor order.
        return (Option<Tuple2<ResolvedEntry, Path>>)((entry == null) ? None$.MODULE$ : new Some(new Tuple2(entry.resolved(), entry.path())));
    }

    // Returns the singleton module instance
    private Object readResolve() 
    {
        return ArtifactEntryCompanion.MODULE$;
    }

    private ArtifactEntryCompanion() 
    {
        ArtifactEntryCompanion.MODULE$ = this;
    }
}
