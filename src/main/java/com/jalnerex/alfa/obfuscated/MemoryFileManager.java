package com.jalnerex.alfa.obfuscated;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;

/**
 * File manager of an in-memory compile: sources come in as SourceFileObjects, and each class the
 * compiler writes lands, by its binary name, in classBytes (through InMemoryClassFile).
 */
public class MemoryFileManager extends ForwardingJavaFileManager<StandardJavaFileManager> {

    final Map<String, byte[]> classBytes = new HashMap<>();

    public MemoryFileManager(StandardJavaFileManager fileManager) {
        super(fileManager);
    }

    /** The compiled classes, binary name to class file bytes. */
    public Map<String, byte[]> classes() {
        return classBytes;
    }

    @Override
    public JavaFileObject getJavaFileForOutput(Location location, String className, JavaFileObject.Kind kind, FileObject sibling) {
        return new InMemoryClassFile(this, className);
    }

    /** The URI of a class, as the compiler matches a public class against its file name. */
    static URI toUri(String name) {
        return URI.create("memo:///" + name.replace('.', '/') + JavaFileObject.Kind.SOURCE.extension);
    }
}
