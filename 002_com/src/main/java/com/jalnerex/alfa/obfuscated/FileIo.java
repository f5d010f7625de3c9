package com.jalnerex.alfa.obfuscated;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Singleton that reads and writes whole text files (UTF-8); writing makes the missing folders.
 */
public final class FileIo {
    public static FileIo MODULE$;

    public String readString(InputStream in) {
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String read(Path p) {
        try {
            return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(Path p, String text) {
        try {
            if (p.getParent() != null) Files.createDirectories(p.getParent());
            Files.write(p, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void write(Path p, String text) {
        writeString(p, text);
    }

    private FileIo() {
        MODULE$ = this;
    }
    static {
        new FileIo();
    }
}
