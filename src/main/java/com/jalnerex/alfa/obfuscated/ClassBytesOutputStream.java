/*
 * Captures a compiled class's bytes: writes fill an in-memory buffer, and closing stores the
 * finished array in the owning manager's class map under the file's class name.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ClassBytesOutputStream extends FilterOutputStream {
    final InMemoryClassFile file;

    ClassBytesOutputStream(InMemoryClassFile file, OutputStream out) {
        super(out);
        this.file = file;
    }

    @Override
    public void close() throws IOException {
        out.close();
        // The cast holds because InMemoryClassFile.openOutputStream always wraps a
        // ByteArrayOutputStream.
        ByteArrayOutputStream bos = (ByteArrayOutputStream) out;
        file.owner.classBytes.put(file.className, bos.toByteArray());
    }
}
