/*
 * ProjectConfig backed by a source path and an immutable Scala list of dependency definitions,
 * both fixed at construction.
 */
package com.jalnerex.alfa.obfuscated;

import java.nio.file.Path;

import scala.Predef$;
import scala.collection.JavaConverters$;
import scala.collection.immutable.List;

public final class ScalaProjectConfig implements ProjectConfig
{
    private final Path sourcePath;
    private final List dependencyList;

    @Override
    public Path getOutputRootDir() 
    {
        try {
            throw Predef$.MODULE$.$qmark$qmark$qmark();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Path getSourcePath() 
    {
        return this.sourcePath;
    }

    @Override
    public ArtifactDef getProjectArtifactDef() 
    {
        try {
            throw Predef$.MODULE$.$qmark$qmark$qmark();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public java.util.List<ArtifactDef> getDependencies() 
    {
        // Each call wraps the Scala list in a Java List view rather than copying it, so the order
        // matches the constructor argument and write operations are not supported.
        return (java.util.List<ArtifactDef>)JavaConverters$.MODULE$.seqAsJavaListConverter(this.dependencyList).asJava();
    }

    public ScalaProjectConfig(final ProjectContext project, final Path sourcePath, final List dependencyList) 
    {
        this.sourcePath = sourcePath;
        this.dependencyList = dependencyList;
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T 
    {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
