/*
 * Keeps one cached D3DataBuilder built from the hub's compile result and returns its HTML.
 * ensureDocs rebuilds the builder on a forced call, on the first call, or when the hub's
 * lastModifiedTime is newer than the last build time. getHtml never forces a rebuild.
 */
package com.jalnerex.alfa.obfuscated

import java.util

import com.jalnerex.alfa.generators.exporters.html2.D3DataBuilder

class HtmlDocsProvider(context: ServerHub) {

  private[this] var docs : D3DataBuilder = null
  /**
   * Starts at 0, and docs starts null, so the first ensureDocs call always builds.
   */
  private[this] var lastGenerated = 0L

  private def getDocs() : D3DataBuilder = docs
  private def setDocs( b : D3DataBuilder ) : Unit = {docs = b }

  private def getLastGenerated() : Long = lastGenerated
  private def setLastGenerated( c : Long ) : Unit = {lastGenerated = c }

  private def ensureDocs(force: Boolean): D3DataBuilder = {
    if (force || getDocs() == null || context.lastModifiedTime > getLastGenerated()) {
      context.logger.info(s"Creating Data Products HTML docs. LastModifiedTime:${context.lastModifiedTime} HTML last gen:${getLastGenerated()} force:${force} ")
      // The time is stored before the build, so a hub change stamped after this moment triggers a
      // rebuild on the next call.
      setLastGenerated( System.currentTimeMillis())
      val compileResult = context.compileResult
      // Each build gets its own new file system, with "/gen" as its export path.
      val system = FileSystemUtils.newFileSystem()
      val path = FileSystemUtils.getPath(system, "/gen")
      setDocs( new D3DataBuilder(new ExportContext(context.logger, path, compileResult, new util.HashMap[String, AnyRef](), ExportScope.localandreachable)) )
    }else{
      context.logger.info(s"NOT creating HTML docs. LastModifiedTime:${context.lastModifiedTime} HTML last gen:${getLastGenerated()} force:${force} ")
    }

    getDocs()
  }

  def getHtml() : String = ensureDocs(false).toHtml()
}
