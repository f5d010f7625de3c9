/*
 * Walks the elements of a JSON array on a Jackson streaming parser and returns each one
 * re-serialized as compact JSON text. Each read is timed as a stop-watch lap. hasNext moves the
 * parser on to the next token and next reads the value at that token, so each next must follow
 * exactly one hasNext. For [1,{"a":2}]: hasNext sees a number, next gives "1"; hasNext sees
 * START_OBJECT, next gives {"a":2}; then hasNext sees END_ARRAY and returns false.
 */
package com.jalnerex.alfa.obfuscated;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

public final class JsonArrayElementIterator implements java.util.Iterator<java.lang.String> {
   private final JsonParser parser;
   private final com.jalnerex.alfa.runtime.utils.AlfaStopWatch stopWatch;

   @java.lang.Override()
public void remove()
    { java.util.Iterator.super.remove(); }

   @java.lang.Override()
public void forEachRemaining(final java.util.function.Consumer<? super java.lang.String> action)
    { java.util.Iterator.super.forEachRemaining(action); }

   /**
    * Consumes a token on every call, so calling it twice in a row skips an element.
    */
   @java.lang.Override()
public boolean hasNext()
   {
      JsonToken jtok;
      try {
         jtok = parser.nextToken();
      }
      catch (java.io.IOException ex) {
         throw rethrow(ex);
      }
      // True only when a token exists and it is not END_ARRAY. The end of input (null) or the
      // closing bracket ends iteration.
      if ((jtok == null ? com.fasterxml.jackson.core.JsonToken.END_ARRAY != null : !jtok.equals(com.fasterxml.jackson.core.JsonToken.END_ARRAY)) && (jtok != null))
         return true;
      else
         return false;
   }

   /**
    * readValueAsTree reads the whole value starting at the current token, nested objects and
    * arrays included, and leaves the parser on its last token so the next hasNext lands on the
    * following element.
    */
   public java.lang.String readElement()
   {
      stopWatch.startLap();
      JsonNode node;
      try {
         node = parser.readValueAsTree();
      }
      catch (java.io.IOException ex) {
         // Parser I/O failures escape unchecked and unwrapped.
         throw rethrow(ex);
      }
      stopWatch.stopLap("Json array element");
      return node.toString();
   }

   @java.lang.Override()
public java.lang.String next()
    { return readElement(); }

   public JsonArrayElementIterator(final com.jalnerex.alfa.obfuscated.ValidationContext outer, final JsonParser parser, final com.jalnerex.alfa.runtime.utils.AlfaStopWatch stopWatch)
   {
         this.parser = parser;
         this.stopWatch = stopWatch;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}
