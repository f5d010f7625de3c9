/*
 * Represents one compiler output class file kept in memory; each openOutputStream call hands out a
 * fresh buffer whose bytes land in the owner's class map under className when that stream is
 * closed.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

class InMemoryClassFile extends SimpleJavaFileObject {

    final MemoryFileManager owner;

    String className;

    InMemoryClassFile(MemoryFileManager parent, String className) {
        super(MemoryFileManager.toUri(className), JavaFileObject.Kind.CLASS);
        owner = parent;
        this.className = className;
    }

    @Override
    public OutputStream openOutputStream() {
        return new ClassBytesOutputStream(this, new ByteArrayOutputStream());
    }
}
