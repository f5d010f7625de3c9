/*
 * Read-only view of a project's paths, its own artifact definition and its dependency definitions.
 */
package com.jalnerex.alfa.obfuscated;

import java.nio.file.Path;
import java.util.List;

public interface ProjectConfig 
{
    Path getOutputRootDir();

    Path getSourcePath();

    ArtifactDef getProjectArtifactDef();

    List<ArtifactDef> getDependencies();
}
