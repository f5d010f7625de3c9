/*
 * Resolves the imports and includes that XmlSchema meets while parsing a catalog's schema,
 * returning a reader over a file the catalog picks. Relative locations are joined to the directory
 * of the schema that refers to them, or to the directory of the catalog's schema file when that is
 * unknown. The catalog then maps the joined path to the file actually read.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.BufferedReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.ws.commons.schema.resolver.URIResolver;
import org.xml.sax.InputSource;

public class SchemaUriResolver implements URIResolver {
    /**
     * Parent directory of the catalog's schema file, fixed at construction and used whenever
     * baseUri yields no usable directory.
     */
    private final Path baseDir;
    public final SchemaCatalog catalog;

    private Path baseDir() {
        return this.baseDir;
    }

    public InputSource resolveEntity(String targetNamespace, String schemaLocation, String baseUri) {
        try {
            Path path;
            // Any location starting with "http", including "https", is parsed as a URI. All others
            // resolve against the directory of the including schema (baseUri), else of the
            // catalog's schema file.
            if (schemaLocation.startsWith("http")) {
                path = this.catalog().resolvePath(URI.create(schemaLocation));
                // The reader is handed on inside the InputSource and is not closed here; remote
                // sources get no system id.
                BufferedReader remoteReader = Files.newBufferedReader(path);
                return new InputSource(remoteReader);
            } else {
                // Example: baseUri file:/s/a/main.xsd with location types.xsd gives
                // /s/a/types.xsd.
                Path relative = this.baseDirFor(baseUri).resolve(schemaLocation);
                path = this.catalog().resolvePath(relative);
                BufferedReader localReader = Files.newBufferedReader(path);
                InputSource localSource = new InputSource(localReader);
                // The system id is the joined path, not the catalog's result, so a baseUri later
                // built from it points to this schema's own directory.
                localSource.setSystemId(relative.toAbsolutePath().toUri().toString());
                return localSource;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the parent directory from baseUri only for a file URI whose path has a parent; a null
     * baseUri, another scheme, a root path or a malformed URI all fall back to baseDir.
     */
    private Path baseDirFor(String baseUri) {
        if (baseUri != null) {
            try {
                URI u = URI.create(baseUri);
                if ("file".equals(u.getScheme()) && Paths.get(u).getParent() != null) {
                    return Paths.get(u).getParent();
                }
            } catch (IllegalArgumentException e) {
                // not a usable file URI; use the schema file's directory
            }
        }
        return this.baseDir();
    }

    public SchemaCatalog catalog() {
        return this.catalog;
    }

    public SchemaUriResolver(SchemaCatalog catalog) {
        if (catalog == null) {
            throw null;
        } else {
            this.catalog = catalog;
            this.baseDir = catalog.schemaFile().getParent();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
