/*
 * Loads records from one resource and routes them by file type. It probes the source for csv,
 * avro, jsonl, spark-dq.json and json forms, and passes the first match in a fixed priority order
 * to the matching reader on LoaderContext. It closes the streams it does not use, then resolves
 * the reader's futures in parallel and feeds the non-null records to
 * AlfaUtils.applyStreamingAsserts for the first type name. Instances act as a Function from
 * builder config to results, with apply simply calling load.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.AlfaObject;

import java.util.concurrent.Future;

public final class FileStreamLoader implements java.util.function.Function<com.jalnerex.alfa.runtime.IBuilderConfig, com.jalnerex.alfa.runtime.utils.stream.MultistreamResults<com.jalnerex.alfa.runtime.AlfaObject>> {
   /**
    * Supplies the resource opener, the readers, the logger and the early-exit handler.
    */
   private final com.jalnerex.alfa.obfuscated.LoaderContext loader;
   private final com.jalnerex.alfa.obfuscated.ResourceSource source;
   /**
    * Only the head of this sequence is used, as the type name for the readers and the asserts.
    */
   private final scala.Option<scala.collection.Seq<java.lang.String>> typeNames;
   private final java.util.Set<java.lang.String> formats;
   private final scala.Option<java.lang.String> options;

   @java.lang.Override()
public <V> java.util.function.Function<V, com.jalnerex.alfa.runtime.utils.stream.MultistreamResults<com.jalnerex.alfa.runtime.AlfaObject>> compose(final java.util.function.Function<? super V, ? extends com.jalnerex.alfa.runtime.IBuilderConfig> g)
    { return java.util.function.Function.super.compose(g); }

   @java.lang.Override()
public <V> java.util.function.Function<com.jalnerex.alfa.runtime.IBuilderConfig, V> andThen(final java.util.function.Function<? super com.jalnerex.alfa.runtime.utils.stream.MultistreamResults<com.jalnerex.alfa.runtime.AlfaObject>, ? extends V> g)
    { return java.util.function.Function.super.andThen(g); }

   /**
    * The returned result always carries a zero count and an empty list. Records are consumed by
    * the assert step, not handed back.
    */
   public com.jalnerex.alfa.runtime.utils.stream.MultistreamResults<com.jalnerex.alfa.runtime.AlfaObject> load(final com.jalnerex.alfa.runtime.IBuilderConfig config)
   {
      // Stays empty, so the csv and json readers are given no writer.
      java.util.Optional<java.io.PrintWriter> pw = java.util.Optional.empty();

      // All candidate streams are opened up front. openResource may return null, and a null stream
      // means that form is absent.
      java.io.InputStream inCsv = loader.openResource(source, "csv");
      java.io.InputStream inAvro = loader.openResource(source, "avro");
      java.io.InputStream inJsonl = loader.openResource(source, "jsonl");
      java.io.InputStream inSparkDq = loader.openResource(source, "spark-dq.json");
      // The json form is not opened at all when a spark-dq.json resource exists.
      java.io.InputStream inJson = (inSparkDq != null) ? null : loader.openResource(source, "json");

      // A type name is required for every form except spark-dq.
      if ((inSparkDq == null) && (this.typeNames.isEmpty() || this.typeNames.get().isEmpty()))
      {
         loader.logger.error("typeName parameter required - see usage");
         loader.exitHandler.earlyExit();
      }

      // Spark-dq input with no type names gets an empty type name. Any other case takes the first
      // name, so Some(Seq("A","B")) yields "A".
      final java.lang.String typeName = ((inSparkDq != null) && (this.typeNames.isEmpty() || this.typeNames.get().isEmpty())) ? "" : this.typeNames.get().head();

      java.util.stream.Stream<Future<AlfaObject>> all;

      // Priority is csv, then avro, then spark-dq, then json, then jsonl. A source that has both
      // csv and jsonl is read only as csv.
      if (inCsv != null)
      {
         all = loader.readCsv(formats, config, pw, inCsv, typeName);
      }
      else if (inAvro != null)
      {
         // The avro reader gets the source itself, not an opened stream.
         all = loader.readAvro(source, config, typeName);
      }
      else if (inSparkDq != null)
      {
         all = loader.readSparkDq(inSparkDq);
      }
      else if (inJson != null)
      {
         all = loader.readJson(formats, config, pw, inJson, typeName, options);
      }
      else if (inJsonl != null)
      {
         all = loader.readJsonl(formats, config, typeName, inJsonl);
      }
      else
         throw new java.lang.RuntimeException("Could not infer file type as csv, json or jsonl");

      // The stream handed to the chosen reader must stay open. For avro this is null, so every
      // opened stream, avro included, is closed below.
      final java.io.InputStream used = (inCsv != null) ? inCsv : (inAvro != null) ? null : (inSparkDq != null) ? inSparkDq : (inJson != null) ? inJson : inJsonl;
      closeUnused(inCsv, used);
      closeUnused(inAvro, used);
      closeUnused(inJsonl, used);
      closeUnused(inSparkDq, used);
      closeUnused(inJson, used);


      // Spark-dq input skips the assert step.
      if (inSparkDq == null)
      {

         java.util.concurrent.atomic.AtomicLong count = new java.util.concurrent.atomic.AtomicLong();
         // Each future is awaited on a parallel stream. A failure surfaces unwrapped and unchecked
         // through rethrow, and futures that yield null are dropped before the asserts see them.
         com.jalnerex.alfa.runtime.utils.AlfaUtils.applyStreamingAsserts(typeName, config, all.parallel().map(x -> {
               try {
                  return x.get();
               }
               catch (java.lang.Throwable ex) {
                  throw rethrow(ex);
               }
            }).filter(x -> x != null));
      }

      return new com.jalnerex.alfa.runtime.utils.stream.MultistreamResults<com.jalnerex.alfa.runtime.AlfaObject>(0L, java.util.Collections.emptyList());
   }

   @java.lang.Override()
public com.jalnerex.alfa.runtime.utils.stream.MultistreamResults<com.jalnerex.alfa.runtime.AlfaObject> apply(final com.jalnerex.alfa.runtime.IBuilderConfig config)
    { return load(config); }

   /**
    * A null outer context is rejected by throwing null, which raises a NullPointerException.
    */
   public FileStreamLoader(final com.jalnerex.alfa.obfuscated.LoaderContext outer, final com.jalnerex.alfa.obfuscated.ResourceSource source, final scala.Option<scala.collection.Seq<java.lang.String>> typeNames, final java.util.Set<java.lang.String> formats, final scala.Option<java.lang.String> options)
   {
         super();
         if (outer == null)
         {
            throw null;
         }
         this.loader = outer;
         this.source = source;
         this.typeNames = typeNames;
         this.formats = formats;
         this.options = options;
   }

   /**
    * Closes a stream unless it is null or the one in use. An IOException from close is ignored so
    * the remaining streams still get closed.
    */
   private static void closeUnused(final java.io.InputStream in, final java.io.InputStream used)
   {
      if (in != null && in != used)
      {
         try {
            in.close();
         }
         catch (java.io.IOException ex) {
         }
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable thrown) throws T
   {
      // Generic erasure turns this cast into a no-op, so the original checked exception is thrown
      // as is, without being wrapped or declared.
      throw (T) thrown;
   }
}
