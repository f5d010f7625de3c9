/*
 * Locates the schema files that the XmlSchema library asks for while reading an XSD. Locations
 * starting with "http" go to the owning XsdImporter's resolveRemote, which returns a local path to
 * read. Other locations are joined to the including schema's directory, passed through
 * resolveLocal, and opened with their file URI as system ID. Any failure, checked or not, leaves
 * as the original exception, thrown unchecked.
 */
package com.jalnerex.alfa.obfuscated;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.ws.commons.schema.resolver.URIResolver;
import org.xml.sax.InputSource;

public class SchemaUriResolver implements URIResolver
{
    private final Path baseDir;

    @Override
    public InputSource resolveEntity(String targetNamespace, String schemaLocation,
                                     String baseUri)
    {
        try
        {
            // Also matches "https". The remote source is read from the returned path and gets no
            // system ID.
            if (schemaLocation.startsWith("http"))
            {
                Path p = getOwner().resolveRemote(URI.create(schemaLocation));

                return new InputSource(Files.newBufferedReader(p));
            }
            else
            {
                Path p = baseDirFor(baseUri).resolve(schemaLocation);
                InputSource source = new InputSource(Files.newBufferedReader(getOwner().resolveLocal(p)));
                // The system ID names p itself, not the path that resolveLocal returned.
                source.setSystemId(p.toAbsolutePath().toUri().toString());
                return source;
            }
        } catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

    public final XsdImporter getOwner()
    {
        return this.owner;
    }

    public final XsdImporter owner;

    private Path getBaseDir() {
        return baseDir;
    }

    private Path baseDirFor(String baseUri) {
        if (baseUri != null) {
            try {
                URI u = URI.create(baseUri);
                // A non-file scheme, a path without a parent, or a URI rejected by URI.create or
                // Paths.get all end at baseDir.
                if ("file".equals(u.getScheme()) && Paths.get(u).getParent() != null) {
                    return Paths.get(u).getParent();
                }
            } catch (IllegalArgumentException e) {
                // not a usable file URI; use the first schema's directory
            }
        }
        return getBaseDir();
    }

    public SchemaUriResolver(final XsdImporter outer) {
        if (outer == null) {
            throw null;
        } else {
            this.owner = outer;
            // Fixed at construction; relative locations resolve against the first schema's
            // directory when baseUri gives no file location.
            this.baseDir = outer.getSchemaFile().getParent();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so javac asks for no throws clause,
        // and the erased cast lets the original checked exception pass unchanged.
        throw (T) thrown;
    }
}
