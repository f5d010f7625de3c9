/*
 * Opens every dependency of a project as its own file system during construction and keeps one
 * ResolvedArtifact per dependency definition, which the lookup methods then serve. Entries stay in
 * dependency order, and createResolution hands this registry to a new ResolutionContext along with
 * the request and compiler. If opening any dependency fails, every file system opened so far is
 * closed and the failure is rethrown.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jalnerex.alfa.compiler.Compiler;

import scala.Option;
import scala.Some;

public class ArtifactRegistryImpl implements ArtifactRegistry
{
    private final CompilerBuilder owner;
    private final ProjectConfig project;
    private final Map<ArtifactDef, ResolvedEntry> entries;

    @Override
    public List<ResolvedEntry> listEntries() 
    {
        // Returns a fresh list, so callers may change it without touching the registry; its order
        // follows the project's dependency list.
        return new ArrayList<ResolvedEntry>(this.entries.values());
    }

    @Override
    public Option<ResolvedEntry> findEntry(final ArtifactDef targetDef) 
    {
        final ResolvedEntry v = this.entries.get(targetDef);
        return (Option<ResolvedEntry>)((v == null) ? Option.empty() : new Some(v));
    }

    @Override
    public ResolutionResult createResolution(final ResolveRequest resolveRequest, final Compiler compiler) 
    {
        return new ResolutionContext(this, resolveRequest, compiler);
    }

    public ArtifactRegistryImpl(final CompilerBuilder owner, final ProjectConfig project) 
    {
        this.owner = owner;
        this.project = project;
        this.entries = new LinkedHashMap<ArtifactDef, ResolvedEntry>();
        final Map<ArtifactDef, FileSystem> opened = new LinkedHashMap<ArtifactDef, FileSystem>();
        // Each dependency is opened as its own file system, keyed by its definition
        try {
            project.getDependencies().forEach(dep -> {
                // Calling get expects every dependency to have a location; an empty Option throws
                // here and goes through the same cleanup as any other failure.
                final Path entry = (Path)dep.location().get();
                try {
                    final FileSystem fs = FileSystems.newFileSystem(entry, this.getClass().getClassLoader());
                    // If the same definition appears twice, the later file system replaces the
                    // earlier one, which is then closed so it is not left open.
                    final FileSystem replaced = opened.put(dep, fs);
                    this.entries.put(dep, new ResolvedArtifact(dep, fs, entry));
                    if (replaced != null) {
                        closeQuietly(replaced);
                    }
                }
                catch (IOException ex) {
                    throw new WrappedException("Failed to create file system from " + (Object)entry, (Exception)ex);
                }
            });
        }
        catch (RuntimeException ex) {
            for (final FileSystem fs : opened.values()) {
                closeQuietly(fs);
            }
            throw ex;
        }
    }

    private static void closeQuietly(final FileSystem fs)
    {
        try {
            fs.close();
        }
        catch (IOException ignored) {
        }
    }
}
