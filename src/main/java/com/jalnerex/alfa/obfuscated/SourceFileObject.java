/*
 * Supplies Java source text held in a String to the compiler; getCharContent wraps the text
 * without copying it, and ignoreEncodingErrors has no effect because no decoding happens.
 */
package com.jalnerex.alfa.obfuscated;

import java.nio.CharBuffer;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

class SourceFileObject extends SimpleJavaFileObject {

    final String source;

    SourceFileObject(String uri, String src) {
        super(MemoryFileManager.toUri(uri), JavaFileObject.Kind.SOURCE);
        this.source = src;
    }

    public CharBuffer toCharBuffer(boolean ignoreEncodingErrors) {
        return CharBuffer.wrap(source);
    }

    @Override
    public CharSequence getCharContent(boolean ignoreEncodingErrors) {
        return toCharBuffer(ignoreEncodingErrors);
    }
}
