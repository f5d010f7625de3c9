/*
 * Walks a directory tree and appends an include line for each ".alfa" file to a StringBuilder it
 * shares with the caller, skipping hidden directories. The walker's Object-typed callbacks cast to
 * Path and hand off to checkDirectory and collectFile. The builder passed to the constructor is
 * filled in place, so the caller reads the include list from it after the walk.
 */
package com.jalnerex.alfa.compiler;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final class IncludeListBuilder extends SimpleFileVisitor {
    private final Compiler log;
    private final scala.collection.mutable.StringBuilder includes;

    public FileVisitResult checkDirectory(Path path,
                                          BasicFileAttributes attr) throws IOException {

        Path filename = path.getFileName();

        // Names "." and ".." pass, as does any name not starting with a dot, so "src" continues
        // while ".git" is logged and its whole subtree is skipped.
        if (filename != null && filename.toString().equals(".") ||
                filename != null && !filename.toString().startsWith(".") ||
                filename != null && filename.toString().equals("..")) {
            return super.preVisitDirectory(path, attr);
        } else {
            log.logger().info(new StringBuilder(48).append("Skipping hidden directory from files to compile ").append(path).toString());
            return FileVisitResult.SKIP_SUBTREE;
        }
    }

    public FileVisitResult collectFile(Path file, BasicFileAttributes mainAttrs) {
        if (file.getFileName().toString().endsWith(".alfa")) {
            // Normalizing removes "." and ".." segments, and making the path absolute keeps each
            // include independent of the walk root's form.
            String fnamestr = file.normalize().toAbsolutePath().toString();
            // Include paths always use forward slashes
            if (file.getFileSystem().getSeparator().equals("\\")) {
                fnamestr = fnamestr.replace('\\', '/');
            }

            // Example: C:\proj\a.alfa on a backslash file system becomes the line include
            // "C:/proj/a.alfa" followed by a newline.
            includes.append(new StringBuilder(11).append("include \"").append(fnamestr).append("\"\n").toString());
        }

        // CONTINUE is returned for every file, matching or not, so a file without the .alfa ending
        // never stops the walk.
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(Object v1, BasicFileAttributes v2) {
        return this.collectFile(((Path) v1), v2);
    }

    @Override
    public FileVisitResult preVisitDirectory(Object v1,
                                             BasicFileAttributes v2) throws IOException {
        return this.checkDirectory(((Path) v1), v2);
    }

    public IncludeListBuilder(Compiler log, scala.collection.mutable.StringBuilder includes) {
        super();
        if (log == null) {
            throw null;
        } else {
            this.log = log;
            this.includes = includes;
        }
    }
}
