/*
 * A Java file object whose content is a string held in memory, so the javax.tools compiler API can
 * read source without a file on disk. It also keeps the MemoCompiler passed at construction.
 */
package com.jalnerex.alfa.obfuscated;

import java.net.URI;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

public class InMemorySourceFile extends SimpleJavaFileObject {
   @Override
   public CharSequence getCharContent(boolean ignoreEncodingErrors) {
      return this.content;
   }

   public MemoCompiler getOwner() {
      return this.owner;
   }

   public InMemorySourceFile(final MemoCompiler owner, final String name, final JavaFileObject.Kind kind, String content) {
      super(URI.create((new StringBuilder(8)).append("memo:///").append(name.replace('.', '/')).append(kind.extension).toString()), kind);
      this.content = content;
      this.owner = owner;
   }

   private final String content;
   public final MemoCompiler owner;
}
