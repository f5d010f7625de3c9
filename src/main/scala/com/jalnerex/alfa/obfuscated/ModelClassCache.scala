/*
 * Provides a class loader for a schema's generated Java model classes, taken from the application
 * classpath, compiled in memory from freshly generated Java sources, or read back from class files
 * cached under the system temp directory. Construction fixes a per-model cache directory,
 * refreshes its timestamp, deletes sibling caches past their expiry, and only then builds the
 * loader once. A fresh compile stores its bytecode and JSON files in the cache through
 * writeClassFiles, which a later instance with useCachedClasses reads back in
 * loadCachedClassLoader. runWithClassLoader makes the loader the thread context loader for the
 * length of one call.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.StandardOpenOption._
import java.nio.file._
import java.util
import java.util.function.{Function => JFunction}
import java.util.stream.Collectors
import java.util.{Collections, Date}

import com.jalnerex.alfa.generators.exporters.java.JavaExporter
import com.jalnerex.alfa.obfuscated.FileSystemUtils.ensureDirectory
import com.jalnerex.alfa.runtime.{AlfaObject, Holder}
import com.jalnerex.alfa.runtime.BuilderConfig.BuilderConfigBuilder
import com.jalnerex.alfa.runtime.utils.ClassUtils
import com.jalnerex.alfa.runtime.IBuilderConfig
import javax.tools._
import org.apache.commons.io.FileUtils

import scala.collection.JavaConverters._

class ModelClassCache(logger: LogSink,
                      model: SchemaView,
                      useCachedClasses: Boolean) {

  /**
   * The last segment is the model text's hash as at least eight hex digits, so a hash of 255 gives
   * "000000ff" and equal model text always maps to the same directory.
   */
  val getCacheDir: Path = java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"),
                                                  "alfa-classes-cache",
                                                  "%08x".format(model.toString.hashCode))

  FileUtils.forceMkdir(getCacheDir.toFile)
  // forceMkdir leaves an existing directory's timestamp alone; touching it marks this cache as
  // just used, so the purge that follows never deletes it.
  FileUtils.touch(getCacheDir.toFile)
  purgeExpiredCaches()

  /**
   * Built after the purge and only once, so runWithClassLoader and getModelClassLoader share this
   * single loader.
   */
  private val getClassLoader: ClassLoader = {
    if (useCachedClasses)
      loadCachedClassLoader()
    else
      resolveClassLoader()
  }

  def getModelClassLoader: ClassLoader = getClassLoader

  /**
   * Every entry beside this model's cache, file or directory, is a candidate for deletion. The
   * stream is closed in finally because Files.list holds an open directory handle.
   */
  private def purgeExpiredCaches(): Unit = {
    val entries = Files
      .list(getCacheDir.getParent)
    try entries
      .forEach(path => {
        val lastModifiedTime = Files.getLastModifiedTime(path)
        // Expiry in milliseconds from the day count; the default of 30 days gives 2,592,000,000
        // ms. A non-numeric property value throws NumberFormatException out of the constructor.
        val expiryMillis = 1000L * 60 * 60 * 24 * java.lang.Long.parseLong(
          System.getProperty("ALFA_CLASSES_CACHE_EXPIRY_DAYS", "30"))
        if (lastModifiedTime.toMillis + expiryMillis < System.currentTimeMillis()) {
          logger.info(
            s"Deleting alfa-classes-cache directory $path with timestamp $lastModifiedTime")
          FileUtils.deleteQuietly(path.toFile)
        }
      })
    finally entries.close()
  }

  /**
   * Loading uses initialize = false, so the probe runs no static initializers. Only the first five
   * names are checked, and a model with no names counts as present on the classpath.
   */
  private def resolveClassLoader() = {
    // Probe a few model classes; if any is missing from the classpath, compile the model
    val missing = model.names().take(5).map(t => t.qualifiedName()).find(s => {
      try {
        Class.forName(s, false, getClass().getClassLoader)
        false
      } catch {
        case e: ClassNotFoundException => {
          logger.info(s"Model class $s not available, will dynamic compile")
          true
        }
      }
    })

    val res = if (missing.headOption.isDefined) {
      compileModelClasses()
    } else {
      logger.debug("Using ALFA model classes from classpath")
      getClass.getClassLoader
    }
    res
  }

  private def compileModelClasses() = {
    logger.info("Performing dynamic compile")

    // a file system of its own, so that no other model's sources are compiled with this one's
    val memoryRoot: Path = FileSystemUtils.createFileSystem().getPath("/")

    new JavaExporter(new ExportContext(logger,
                                            memoryRoot,
                                            model,
                                            Collections.emptyMap(),
                                            ExportScope.localandreachable))
      .transpile();

    val generatedFiles = FileSystemUtils
      .listFiles(memoryRoot, "java")

    val javaCompiler   = ToolProvider.getSystemJavaCompiler();
    val diagnostics     = new DiagnosticCollector[JavaFileObject]();
    val compilationUnit = new util.ArrayList[JavaFileObject]();

    logger.info(s"In-memory compilation of ${generatedFiles.size} generated files")

    generatedFiles.foreach(p => {
      val s = FileSystemUtils.readFile(p)
      // Strips the leading "/" and the ".java" suffix, then turns slashes into dots, so
      // "/a/b/Foo.java" becomes the class name "a.b.Foo".
      val s2 = p.toString.substring(1, p.toString.length - 5).replace('/', '.')
      compilationUnit.add(new SourceFileObject(s2, s))
    })

    if (javaCompiler == null) {
      throw new CompilationException(
        "Could not get Java compiler. Please, ensure that JDK is used instead of JRE.");
    }

    // The wrapping manager collects compiled bytecode in its classes map instead of writing class
    // files to disk.
    val inMemFileManager = new MemoryFileManager(
      javaCompiler
        .getStandardFileManager(null, null, null))

    val task = javaCompiler.getTask(null,
                                    inMemFileManager,
                                    diagnostics,
                                    null,
                                    null,
                                    compilationUnit);
    val ok = task.call()

    // On failure the sources are transpiled again into a temp directory on disk, since the
    // in-memory copy is not visible outside the process, and that path appears in the exception.
    if (!ok) {
      val errorPath = Files.createTempDirectory("AlfaTranspiler").resolve("java")
      new JavaExporter(new ExportContext(logger,
                                              errorPath,
                                              model,
                                              Collections.emptyMap(),
                                              ExportScope.localandreachable))
        .transpile();

      throw new CompilationException(
        s"Failed to generate and compile Java (see $errorPath):${diagnostics.getDiagnostics.toString}",
      )
    }

    // Must come before the file system is closed, because the JSON files are copied out of
    // memoryRoot.
    writeClassFiles(inMemFileManager.classes,
                    memoryRoot)
    memoryRoot.getFileSystem.close()

    // The parent is the runtime's loader, and resources are looked up in the JSON folder of the
    // cache.
    val tc = new MemoryClassLoader(
      logger,
      inMemFileManager.classes,
      null,
      classOf[AlfaObject].getClassLoader,
      getCacheDir.resolve(ArtifactNames.name),
    )

    tc
  }

  /**
   * Replaces the whole cache directory, so class files from an earlier compile never survive. Each
   * map key becomes a flat file name that loadCachedClassLoader later reads back as the same key.
   */
  def writeClassFiles(map: util.Map[String, Array[Byte]], sourceRoot: Path): Unit = {
    FileUtils.deleteQuietly(getCacheDir.toFile)
    FileUtils.forceMkdir(getCacheDir.toFile)

    map
      .asScala
      .map(x => {
        val target = getCacheDir.resolve(x._1)

        // The directory was just recreated, so CREATE_NEW is the usual case and fails if a second
        // entry resolves to the same path.
        val opts = if (Files.exists(target))
          Array[OpenOption](TRUNCATE_EXISTING, WRITE)
        else
          Array[OpenOption](CREATE_NEW)

        Files.write(target, x._2, opts: _*)
      })

    // also copy the JSON files, each at its place under the folder, where the class loader finds it
    val modelRoot = sourceRoot.resolve(ArtifactNames.name)
    val fileList =
      FileSystemUtils.listFiles(modelRoot, "json")

    val jsonFilesDir = ensureDirectory(getCacheDir.resolve(ArtifactNames.name))
    fileList.foreach(p => {
      // Keeps each JSON file's path relative to the model root, creating any missing parent
      // folders first.
      Files.copy(p, ensureDirectory(jsonFilesDir.resolve(modelRoot.relativize(p).toString).getParent).resolve(p.getFileName.toString))
    })
  }

  def runWithClassLoader[R](
                             function: JFunction[IBuilderConfig, R],
                             builder: BuilderConfigBuilder
                           ): R = {
    val cur = Thread.currentThread().getContextClassLoader
    ClassUtils.setContextClassLoader(getClassLoader)
    // Validation on build is switched off for the config handed to the function; the previous
    // context loader is restored even when the function throws.
    try function.apply(builder.setShouldValidateOnBuild(false).build())
    finally ClassUtils.setContextClassLoader(cur)
  }

  /**
   * Only top-level entries are listed, so the count logged includes the JSON folder, and
   * subdirectories are skipped when classes are read.
   */
  private def loadCachedClassLoader(): MemoryClassLoader = {

    val modelDate = model.timestamp()
    val listing = Files.list(getCacheDir)
    val buf =
      try listing.collect(Collectors.toList[Path]).asScala.toList
      finally listing.close()
    logger.info(
      s"Using cached classes path ${getCacheDir}. Loaded ${buf.length} classes.")

    var cc: Option[MemoryClassLoader]       = None

    // An empty cache triggers a compile that fills it, but the listing taken earlier stays empty,
    // so the returned loader is the compiled one.
    if (buf.length == 0) {
      cc = Some(compileModelClasses())
    }

    val map  = new util.HashMap[String, Array[Byte]]();
    val warn = new Holder[Boolean](false)

    buf
      .filter(p => !Files.isDirectory(p))
      .foreach(p => {

        // A class file older than the model's timestamp means the cache may be stale; loading
        // still continues and only a warning is logged.
        if (modelDate > Files.getLastModifiedTime(p).toMillis) {
          warn.setValue(true)
        }

        val bs = Files.readAllBytes(p)
        map.put(p.getFileName.toString, bs)
      })

    if (warn.getValue) {
      // The date reported is that of the first listed entry.
      val date = new Date(Files.getLastModifiedTime(buf.head).toMillis)
      logger.warn(
        "Setting 'use-cached-classes' enabled; using cached classes.")
      logger.warn(
        s"Detected ALFA models were updated (${new Date(modelDate)}) since cache was created ($date).")
      logger.warn(
        "Run without 'use-cached-classes' once to re-build the cache.")
    } else {
      logger.info(
        "Setting 'use-cached-classes' enabled; using cached classes and not transpiling model ")
    }

    if (cc.isDefined)
      cc.get
    else
      new MemoryClassLoader(logger,
                            map,
                            null,
                            classOf[AlfaObject].getClassLoader,
                            getCacheDir.resolve(ArtifactNames.name))
  }

}

object ModelClassCache {

  /**
   * Delegates to ModelSupport with no logic of its own.
   */
  def isDynamicCompileAllowed: Boolean =
    ModelSupport.isDynamicCompileAllowed;
}
