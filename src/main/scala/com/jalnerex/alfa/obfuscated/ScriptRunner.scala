package com.jalnerex.alfa.obfuscated

import java.io.File
import java.nio.charset.StandardCharsets
import java.nio.file.attribute.PosixFilePermissions
import java.nio.file.{Files, Path, Paths}
import java.util.concurrent.TimeUnit

import com.jalnerex.alfa.compiler.AlfaCompiler
import org.apache.commons.lang.StringEscapeUtils

import scala.collection.JavaConverters._

/**
 * Runs the test pages' scripts of a project folder. setup writes the model as Python into
 * <project>/generated/python (a unittest module per testcase beside the model's modules) and the
 * scripts into <project>/generated/scripts: run-tests (the testcases), run-data-gen (a random object
 * of each record, entity and key, written as JSON to <project>/generated/test-data) and
 * run-coverage (the testcases under coverage, its report as HTML in <project>/generated/coverage-html).
 * The scripts run on the machine's python3, with the Alfa Python runtime on PYTHONPATH: the folder
 * ALFA_PYTHON_RUNTIME names (environment or system property), by default stubs/python of the
 * working directory.
 *
 * What a script prints comes back with its exit code, its lines joined by <br/>. The setup and
 * status texts are HTML.
 */
object ScriptRunner {

  val testScriptName: String = "run-tests"

  val scriptExtension: String = "sh"

  /** How long a script may run before it is stopped and counted as failed. */
  private val timeoutSeconds = 120

  def getLogDirectory: String = {
    val dir = Paths.get(System.getProperty("java.io.tmpdir"), "alfa-test-logs")
    Files.createDirectories(dir)
    dir.toString
  }

  private def pythonCommand: String = if (new File("/usr/bin/python3").exists()) "/usr/bin/python3" else "python3"

  private def runtimePath: String =
    Option(System.getenv("ALFA_PYTHON_RUNTIME")).orElse(Option(System.getProperty("ALFA_PYTHON_RUNTIME")))
      .getOrElse(Paths.get("stubs", "python").toAbsolutePath.toString)

  private def generatedDir(projectDir: String): Path = Paths.get(projectDir, "generated")

  /**
   * Writes the Python of the model and the scripts. The model is the one the editor compiled last,
   * or, before any compile, the project folder's. A model with errors writes no Python: the errors
   * are listed instead.
   */
  def setup(projectDir: String, context: ServerHub): String = {
    val generated = generatedDir(projectDir)
    val python = generated.resolve("python")
    val model: CompilationResult = Option(context.model).getOrElse(new AlfaCompiler(context.logger).compile(Paths.get(projectDir)))
    val log = new StringBuilder
    val (types, tests, written) = model match {
      case view: SchemaView if !view.hasErrors() =>
        FileSystemUtils.clean(python)
        Files.createDirectories(python)
        val generator = new PythonGenerator(new ExportContext(context.logger, python, view, java.util.Collections.emptyMap[String, AnyRef](), ExportScope.localandreachable))
        val files = generator.generate()
        log.append(s"Wrote ${files.size} Python files to ${StringEscapeUtils.escapeHtml(python.toString)}")
        val nodes = generator.allNodes
        (nodes.filter(t => t.isRecord() || t.isEntity() || t.isKey()).map(_.qualifiedName()).sorted,
          nodes.collect { case t: TestcaseDecl => t.qualifiedName() }.sorted, true)
      case _ =>
        log.append(s"The model has ${model.getErrors().size} errors; no Python was written:<br/>")
        log.append(model.getErrors().map(e => StringEscapeUtils.escapeHtml(e.toString)).mkString("<br/>"))
        (Nil, Nil, false)
    }
    writeScripts(generated, types, tests, written)
    log.append(s"<br/>Wrote the scripts to ${StringEscapeUtils.escapeHtml(generated.resolve("scripts").toString)}")
    log.toString
  }

  private def writeScripts(generated: Path, types: Seq[String], tests: Seq[String], written: Boolean): Unit = {
    val scripts = generated.resolve("scripts")
    Files.createDirectories(scripts)
    val python = generated.resolve("python").toAbsolutePath
    val head =
      s"""#!/bin/sh
         |# Written by the Alfa tool server (ScriptRunner.setup); written again on every run.
         |cd "$$(dirname "$$0")" || exit 1
         |export PYTHONPATH="$runtimePath:$python"
         |""".stripMargin + (if (written) "" else "echo \"The model has errors: no Python was written.\"\nexit 1\n")
    val testRun = "-m unittest -v " + tests.mkString(" ")
    val noTests = if (tests.isEmpty) "echo \"The model has no testcases.\"\nexit 0\n" else ""
    write(scripts.resolve(s"$testScriptName.$scriptExtension"), head + noTests + s"exec $pythonCommand $testRun\n")
    write(scripts.resolve(s"run-coverage.$scriptExtension"), head + noTests +
      s"""$pythonCommand -m coverage run --source="$python" $testRun
         |$pythonCommand -m coverage html -d ../coverage-html || exit 1
         |$pythonCommand -m coverage report
         |""".stripMargin)
    write(scripts.resolve(s"run-data-gen.$scriptExtension"), head +
      s"""mkdir -p ../test-data || exit 1
         |exec $pythonCommand - ${types.mkString(" ")} <<'EOF'
         |import base64, dataclasses, datetime, enum, json, sys
         |import isodate
         |import jalnerex.alfa.runtime.ScenarioImpl
         |def plain(v):
         |    if hasattr(v, "case_name"):
         |        return {v.case_name(): plain(v.case_value())}
         |    if dataclasses.is_dataclass(v):
         |        return {f.name: plain(getattr(v, f.name)) for f in dataclasses.fields(v)}
         |    if isinstance(v, enum.Enum):
         |        return v.name
         |    if isinstance(v, dict):
         |        return {str(plain(k)): plain(x) for k, x in v.items()}
         |    if isinstance(v, (list, set, frozenset, tuple)):
         |        return [plain(x) for x in v]
         |    if isinstance(v, (datetime.date, datetime.time)):
         |        return v.isoformat()
         |    if isinstance(v, datetime.timedelta):
         |        return isodate.duration_isoformat(v)
         |    if isinstance(v, bytes):
         |        return base64.b64encode(v).decode()
         |    return v if v is None or isinstance(v, (bool, int, float, str)) else str(v)
         |sc = jalnerex.alfa.runtime.ScenarioImpl.ScenarioImpl()
         |failed = 0
         |if len(sys.argv) == 1:
         |    print("The model has no records, entities or keys.")
         |for name in sys.argv[1:]:
         |    try:
         |        text = json.dumps(plain(sc.random(name)), indent=2)
         |        with open("../test-data/" + name + ".json", "w") as f:
         |            f.write(text + "\\n")
         |        print(name + ":")
         |        print(text)
         |    except Exception as e:
         |        failed = 1
         |        print("Failed to generate " + name + ": " + repr(e))
         |sys.exit(failed)
         |EOF
         |""".stripMargin)
  }

  private def write(path: Path, text: String): Unit = {
    Files.write(path, text.getBytes(StandardCharsets.UTF_8))
    Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("rwxr-xr-x"))
  }

  /** What setup left in the project folder: the scripts and the Python test modules. */
  def status(projectDir: String): String = {
    val generated = generatedDir(projectDir)
    def list(dir: Path, suffix: String): Seq[String] =
      if (!Files.isDirectory(dir)) Nil
      else Files.walk(dir).iterator().asScala.filter(_.toString.endsWith(suffix)).map(p => dir.relativize(p).toString).toList.sorted
    val tests = list(generated.resolve("python"), "Test.py") ++ list(generated.resolve("python"), "TestSuite.py")
    s"Scripts: ${list(generated.resolve("scripts"), "." + scriptExtension).mkString(", ")}<br/>" +
      s"Test modules: ${if (tests.isEmpty) "none" else tests.mkString(", ")}"
  }

  def loadTestLog(projectDir: String, context: ServerHub): String = setup(projectDir, context)

  def formatLog(projectDir: String): String = status(projectDir)

  /** Runs the test script, its output logged in logDirectory. */
  def runTests(projectDir: String, context: ServerHub, logDirectory: String): (Int, String) =
    run(projectDir, context, testScriptName, Paths.get(logDirectory))

  def runScript(projectDir: String, context: ServerHub, name: String): (Int, String) =
    run(projectDir, context, name, Paths.get(getLogDirectory))

  private def run(projectDir: String, context: ServerHub, name: String, logDirectory: Path): (Int, String) = {
    val scripts = generatedDir(projectDir).resolve("scripts")
    val log = Files.createTempFile(Files.createDirectories(logDirectory), name + "-", ".log")
    val process = new ProcessBuilder(scripts.resolve(name + "." + scriptExtension).toString)
      .directory(scripts.toFile).redirectErrorStream(true).redirectOutput(log.toFile).start()
    val finished = process.waitFor(timeoutSeconds, TimeUnit.SECONDS)
    if (!finished) process.destroyForcibly().waitFor()
    val output = new String(Files.readAllBytes(log), StandardCharsets.UTF_8)
    val exit = if (finished) process.exitValue() else 1
    context.logger.info(s"$name in $projectDir: exit $exit, log $log")
    (exit, output.replaceAll("\n", "<br/>\n") + (if (finished) "" else s"<br/>\nStopped after $timeoutSeconds seconds"))
  }
}
