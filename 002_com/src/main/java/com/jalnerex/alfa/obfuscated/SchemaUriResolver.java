package com.jalnerex.alfa.obfuscated;

import java.io.BufferedReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.ws.commons.schema.resolver.URIResolver;
import org.xml.sax.InputSource;

public class SchemaUriResolver implements URIResolver {
    private final Path baseDir;
    public final SchemaCatalog catalog;

    private Path baseDir() {
        return this.baseDir;
    }

    /**
     * Both branches map the location through the catalog before opening it.
     */
    public InputSource resolveEntity(String targetNamespace, String schemaLocation, String baseUri) {
        try {
            Path path;
            // Any location starting with "http", including "https", is parsed as a URI. All others
            // resolve against the directory of the catalog's schema file.
            if (schemaLocation.startsWith("http")) {
                path = this.catalog().resolvePath(URI.create(schemaLocation));
                BufferedReader remoteReader = Files.newBufferedReader(path);
                // The open reader is handed to the InputSource, and closing it falls to whoever
                // consumes that source.
                return new InputSource(remoteReader);
            } else {
                Path relative = this.baseDir().resolve(schemaLocation);
                path = this.catalog().resolvePath(relative);
                BufferedReader localReader = Files.newBufferedReader(path);
                return new InputSource(localReader);
            }
        } catch (Throwable thrown) {
            // IOException or URI.create's IllegalArgumentException propagates as its original
            // type.
            throw rethrow(thrown);
        }
    }

    public SchemaCatalog catalog() {
        return this.catalog;
    }

    public SchemaUriResolver(SchemaCatalog catalog) {
        if (catalog == null) {
            throw null;
        } else {
            this.catalog = catalog;
            // baseDir is null when the schema file path has no parent component.
            this.baseDir = catalog.schemaFile().getParent();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
