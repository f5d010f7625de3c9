/*
 * Walks a directory tree and, for each file whose name ends in .alfa, appends an include line with
 * its absolute path to a builder the caller supplies. The untyped visitor callbacks cast their
 * arguments to Path and forward to the typed methods. Those methods decide whether to enter a
 * directory and whether a file adds a line. Lines appear in the order the walk visits files.
 */
package com.jalnerex.alfa.compiler;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final
class IncludeCollector
        extends SimpleFileVisitor {

    private final AlfaCompiler compiler;
    /**
     * Owned by the caller; this class only appends to it.
     */
    private final scala.collection.mutable.StringBuilder includes;

    // Hidden directories (names starting with '.') are not descended into
    public  FileVisitResult shouldVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
        Path fileName = dir.getFileName();
        // A directory named .git is skipped, src is entered, and . or .. are entered too; a path
        // with no file name, such as a file system root, fails every test and is skipped.
        if (fileName != null && fileName.toString().equals(".") ||
                (fileName != null && !fileName.toString().startsWith(".")) ||
                (fileName != null && fileName.toString().equals("..")))
            return super.preVisitDirectory(dir, attrs);
        else {
            this.compiler.logger().debug("Skipping hidden directory from files to compile " + dir);
            return FileVisitResult.SKIP_SUBTREE;
        }
    }

    public  FileVisitResult visitAlfaFile(Path file, BasicFileAttributes attr) {
        if (file.getFileName().toString().endsWith(".alfa")) {

            String absolutePath = file.normalize().toAbsolutePath().toString();

            String fs = file.getFileSystem().getSeparator();

            // On a backslash file system, C:\src\a.alfa becomes C:/src/a.alfa, so include paths
            // always use forward slashes.
            if (fs.equals("\\"))
                absolutePath = absolutePath.replace('\\', '/');

            includes.append(("include \"" + absolutePath + "\"\n"));
        }
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(Object file, BasicFileAttributes attrs) {
        return visitAlfaFile((Path) file, attrs);
    }

    @Override
    public FileVisitResult preVisitDirectory(Object dir, BasicFileAttributes attrs) throws IOException {
        return shouldVisitDirectory((Path) dir, attrs);
    }

    public IncludeCollector(AlfaCompiler compiler, scala.collection.mutable.StringBuilder includes) {
        this.compiler = compiler;
        this.includes = includes;
    }
}
