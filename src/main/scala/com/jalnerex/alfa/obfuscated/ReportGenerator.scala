/*
 * Builds an HTML impact report from a set of modifications. Each change category present in the
 * results becomes a section rendered through the template engine. Every text taken from the model
 * is escaped with the engine's escape first. The page is then written to dir, and its path is
 * returned.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}

import jalnerex.alfa.runtime.model.diff._

import scala.collection.JavaConverters._

/**
 * Writes the impact-analysis report of two versions into a folder as <name>.html: the modifications
 * grouped by change category, each with what it changed, how, and its code before and after.
 */
class ReportGenerator(engine: TemplateEngine, dir: Path) {

  def generate(name: String, fromVersion: String, toVersion: String, modifications: Modifications): Path = {
    val e = engine.escape _
    def code(s: java.util.Optional[Snippet]) = if (s.isPresent) s"<pre>${e(s.get.getCode)}</pre>" else ""
    val results = modifications.getResults.asScala
    // Sections follow the order of ChangeCategoryType.values, and categories absent from the
    // results are skipped.
    val sections = ChangeCategoryType.values.toList.filter(results.contains).map { category =>
      val rows = results(category).asScala.map { m =>
        // The first matching case wins, so an entry modification is tested before the general UDT
        // case and gets its entry column filled.
        val (target, kind, entry) = m match {
          case u: UdtEntryModification => (u.getTargetUdt.getUdtName, u.getTargetUdt.getUdtType.toString, s"${u.getEntryType} ${u.getEntryName}")
          case u: IUdtModification => (u.getTargetUdt.getUdtName, u.getTargetUdt.getUdtType.toString, "")
          case n: NamespaceModifications => (n.getNamespaceName, "Namespace", "")
        }
        s"<tr><td>${m.getEditType}</td><td>$kind</td><td>${e(target)}</td><td>${e(entry)}</td><td>${e(m.getMessage.orElse(""))}</td>" +
          s"<td>${code(m.getBeforeSnippet)}</td><td>${code(m.getAfterSnippet)}</td></tr>"
      }
      engine.render("impact-category", Map("category" -> category.toString, "count" -> rows.size.toString, "rows" -> rows.mkString("\n")))
    }
    // With no categories at all, one notice replaces the sections.
    val body = if (sections.isEmpty) "<p class=\"alert\">No changes between the two versions.</p>" else sections.mkString("\n")
    val page = engine.render("impact-report", Map("header" -> HtmlPages.header, "fromVersion" -> e(fromVersion), "toVersion" -> e(toVersion), "body" -> body))
    Files.createDirectories(dir)
    // Files.write returns the written path, which becomes generate's result.
    Files.write(dir.resolve(name + ".html"), page.getBytes("UTF-8"))
  }
}
