/*
 * Hands whole-text file and stream reads and writes on to FileSystemUtils through one shared
 * instance, MODULE$, which the static initializer creates and the private constructor stores, so
 * it is set once the class is initialized.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.InputStream;
import java.nio.file.Path;

/**
 * Singleton under which the Java callers read and write whole text files: FileSystemUtils.
 */
public final class FileIo {
    public static FileIo MODULE$;

    public String readString(InputStream in) {
        return FileSystemUtils.readString(in);
    }

    public String read(Path p) {
        return FileSystemUtils.read(p);
    }

    public void writeString(Path p, String text) {
        FileSystemUtils.writeString(p, text);
    }

    public void write(Path p, String text) {
        FileSystemUtils.write(p, text);
    }

    private FileIo() {
        MODULE$ = this;
    }
    static {
        new FileIo();
    }
}
