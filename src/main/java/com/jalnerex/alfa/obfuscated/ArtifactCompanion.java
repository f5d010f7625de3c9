/*
 * Singleton factory and extractor for ResolvedArtifact: apply builds one from a definition, an
 * opened file system and its source root path, while unapply gives back only the definition.
 */
package com.jalnerex.alfa.obfuscated;

import java.nio.file.FileSystem;
import java.nio.file.Path;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class ArtifactCompanion implements Serializable
{
    public static ArtifactCompanion MODULE$;

    /**
     * Creating the instance is enough here, because the private constructor stores itself in
     * MODULE$ before any caller can read it.
     */
    static 
    {
        new ArtifactCompanion();
    }

    public final String toString() 
    {
        return "Artifact";
    }

    public ResolvedArtifact apply(final ArtifactDef def, final FileSystem artifact, final Path artifactSourceRoot) {
        return new ResolvedArtifact(def, artifact, artifactSourceRoot);
    }

    public Option<ArtifactDef> unapply(final ResolvedArtifact resolved) {
        return (Option<ArtifactDef>)((resolved == null) ? None$.MODULE$ : new Some(resolved.def()));
    }

    // Returns the singleton module instance
    private Object readResolve() {
        return ArtifactCompanion.MODULE$;
    }

    private ArtifactCompanion() 
    {
        ArtifactCompanion.MODULE$ = this;
    }
}
