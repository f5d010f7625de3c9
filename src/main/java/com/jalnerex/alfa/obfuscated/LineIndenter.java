/*
 * One shared instance whose indentLines puts a given indent before every line of a string.
 */
package com.jalnerex.alfa.obfuscated;

public final class LineIndenter  {
   private LineIndenter() {
      MODULE$ = this;
   }

   static {
      new LineIndenter();
   }

   /**
    * With indent "  ", "a\nb" becomes "  a\n  b", and a trailing newline leaves an indented empty
    * last line. The indent is a regex replacement, so a $ or backslash in it is not copied
    * literally.
    */
   public String indentLines(String indent, String str) {
      return (new StringBuilder(0)).append(indent).append(str.replaceAll("\n", (new StringBuilder(1)).append("\n").append(indent).toString())).toString();
   }

   public static LineIndenter MODULE$;
}
