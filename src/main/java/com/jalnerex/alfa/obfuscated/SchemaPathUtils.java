package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.ILogger;

import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.util.Optional;

/**
 * Utilities that put schema text into an in-memory file system and convert between the two logging
 * interfaces.
 */
public class SchemaPathUtils {

    /**
     * Writes the schema source to a path under /schemas/ in a filesystem from FileSystemUtils and returns that path.
     */
    public static Path resolveSchemaPath(String schemaRootRel, String schemaPathRel, String schemaSource) {
        // Each call creates a new file system, so paths from separate calls never share files.
        FileSystem zfs = FileSystemUtils.createFileSystem();
        FileSystemUtils.createDirectories(zfs, "/schemas/");
        // The two relative parts are joined with no separator, so schemaRootRel must end with "/"
        // if a directory boundary is meant, for example "a/" + "b.alfa" gives "/schemas/a/b.alfa".
        Path s = zfs.getPath("/schemas/" + schemaRootRel + schemaPathRel);
        FileSystemUtils.writeString(s, schemaSource);
        return s;
    }

    /**
     * Like resolveSchemaPath, but returns an empty Optional when no schema source is given.
     */
    public static Optional<Path> resolveOptionalSchemaPath(String schemaRootRel, String schemaPathRel, Optional<String> schemaSource) {
        // Returns before creating any file system when there is no source.
        if (!schemaSource.isPresent()) return Optional.empty();
        FileSystem zfs = FileSystemUtils.createFileSystem();
        FileSystemUtils.createDirectories(zfs, "/schemas/");
        Path s = zfs.getPath("/schemas/" + schemaRootRel + schemaPathRel);
        FileSystemUtils.writeString(s, schemaSource.get());
        return Optional.of(s);
    }

    /**
     * The two adapters are inverses, so either interface can be passed where the other is
     * expected.
     */
    public static ILogger toLogger(LogSink logSink)
    {
        return new LoggerAdapter(logSink);
    }

    public static LogSink toLogSink(ILogger logger)
    {
        return new LogSinkAdapter(logger);
    }
}
