/*
 * Loads schema references for the everit loader: file URLs are read from under a base directory,
 * and other protocols go to the default client.
 */
package com.jalnerex.alfa.obfuscated

import org.everit.json.schema.loader.internal.DefaultSchemaClient

import java.net.URL
import java.nio.file.{Files, Path}

/**
 *  A [[org.everit.json.schema.loader.SchemaClient]] that loads file
 *  references relative to the given base directory.
 */
class FileSchemaClient(baseDirectory: Path) extends DefaultSchemaClient {
  override def get(s: String): java.io.InputStream = {
    val url: URL = new URL(s);

    url.getProtocol() match {
      case "file" => {
        val c = baseDirectory.toString + url.getFile()
        val root = baseDirectory.resolve(baseDirectory.toString + "/").normalize()
        val target = baseDirectory.resolve(c).normalize()
        // With base /schemas, file:/a.json gives /schemas/a.json and is opened, while
        // file:/../x.json normalizes to /x.json, fails this component-wise prefix check and raises
        // an IOException.
        if (!target.startsWith(root))
          throw new java.io.IOException(s"Reference '${s}' resolves outside of ${baseDirectory}")
        return Files.newInputStream(target);
      };
      case _ => super.get(s)
    }
  }
}
