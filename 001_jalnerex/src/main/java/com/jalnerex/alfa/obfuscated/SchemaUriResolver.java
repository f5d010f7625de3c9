package com.jalnerex.alfa.obfuscated;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.ws.commons.schema.resolver.URIResolver;
import org.xml.sax.InputSource;

public class SchemaUriResolver implements URIResolver
{
    private final Path baseDir;

    /**
     * Absolute http(s) locations are loaded through the owner's remote resolver; all others
     * resolve against the schema file's directory.
     */
    @Override
    public InputSource resolveEntity(String targetNamespace, String schemaLocation,
                                     String baseUri)
    {
        try
        {
            // Any location that begins with "http" goes down the remote path, including https.
            if (schemaLocation.startsWith("http"))
            {
                Path p = getOwner().resolveRemote(URI.create(schemaLocation));

                return new InputSource(Files.newBufferedReader(p));
            }
            else
            {
                Path p = getBaseDir().resolve(schemaLocation);
                return new InputSource(Files.newBufferedReader(getOwner().resolveLocal(p)));
            }
        } catch (Throwable e)
        {
            // IO failures go out unchanged as unchecked exceptions, so callers see the original
            // exception type.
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

    public SchemaUriResolver(final XsdImporter outer) {
        if (outer == null) {
            throw null;
        } else {
            this.owner = outer;
            // Fixed at construction; relative locations always resolve against the first schema's
            // directory, whatever baseUri is passed.
            this.baseDir = outer.getSchemaFile().getParent();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
