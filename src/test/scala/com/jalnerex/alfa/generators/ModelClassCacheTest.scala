/*
 * Checks that a compiled model's generated classes are compiled in memory, written to a cache
 * directory and, with true as the third constructor argument, loaded from that directory without
 * compiling again. Both tests share one logger writing into a StringWriter, so the assertions read
 * the logged text. The second test backdates two directories under the temp cache root and expects
 * building a cache to remove only the older one.
 */
package com.jalnerex.alfa.generators

import java.io.{PrintWriter, StringWriter}
import java.nio.file.Files

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.obfuscated._
import com.jalnerex.alfa.runtime.AlfaObject
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The in-memory compile of a model's classes, and the cache it keeps them in. */
class ModelClassCacheTest {

  private val infos = new StringWriter
  /**
   * Auto-flush is on, so lines logged with println reach infos before each assertion reads it.
   */
  private val log = new PrintWriterLogger(new PrintWriter(infos, true))

  /**
   * Goes through reflection because cache.Item exists only in the given loader; builder is static,
   * hence invoke(null).
   */
  private def pen(cl: ClassLoader): AlfaObject = {
    val b = cl.loadClass("cache.Item").getMethod("builder").invoke(null)
    b.getClass.getMethod("setName", classOf[String]).invoke(b, "pen")
    b.getClass.getMethod("build").invoke(b).asInstanceOf[AlfaObject]
  }

  @Test def modelClassesAreCompiledInMemoryThenLoadedFromTheCache(): Unit = {
    val model = new AlfaCompiler().compile(None, s"namespace cache\nrecord Item { Name : string }\n").asInstanceOf[CompilationUnitArtifact]
    val compiled = new ModelClassCache(log, model, false)
    val first = pen(compiled.getModelClassLoader)
    assertTrue(infos.toString.contains("In-memory compilation of 1 generated files"), infos.toString)
    // the descriptor found its model file through the loader
    assertEquals(java.util.Arrays.asList("Name"), new java.util.ArrayList(first.descriptor().getAllFieldNames))
    assertTrue(Files.exists(compiled.getCacheDir.resolve("cache.Item")))

    // Emptying the buffer lets the check below see only the second cache's messages.
    infos.getBuffer.setLength(0)
    val cached = new ModelClassCache(log, model, true)
    val second = pen(cached.getModelClassLoader)
    assertFalse(infos.toString.contains("In-memory compilation"), infos.toString)
    assertEquals("cache.Item{Name=pen}", second.toString)
    // Two loaders each define their own cache.Item, so the classes differ.
    assertNotSame(first.getClass, second.getClass)
  }

  @Test def cachesOlderThanTheExpiryAreDeleted(): Unit = {
    val model = new AlfaCompiler().compile(None, s"namespace cache\nrecord Old { Name : string }\n").asInstanceOf[CompilationUnitArtifact]
    val root = java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "alfa-classes-cache")
    val stale = Files.createDirectories(root.resolve("stale-" + System.nanoTime()))
    // The long literal matters: 31 days is 2,678,400,000 ms, above Int's maximum of 2,147,483,647.
    Files.setLastModifiedTime(stale, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis() - 31L * 24 * 3600 * 1000))
    val recent = Files.createDirectories(root.resolve("recent-" + System.nanoTime()))
    Files.setLastModifiedTime(recent, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis() - 29L * 24 * 3600 * 1000))
    new ModelClassCache(log, model, false)
    // only this model's sources are compiled, whatever was compiled before in this program
    assertTrue(infos.toString.contains("In-memory compilation of 1 generated files"), infos.toString)
    assertFalse(Files.exists(stale))
    assertTrue(Files.exists(recent))
    // The surviving directory sits in the shared temp root, so the test removes it itself.
    Files.delete(recent)
  }
}
