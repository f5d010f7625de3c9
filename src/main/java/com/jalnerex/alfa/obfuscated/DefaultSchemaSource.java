/*
 * The static initializer creates one shared instance, reached through MODULE$, and each of its
 * three lookups answers with Scala's None.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.InputStream;
import java.nio.file.Path;

import scala.None$;
import scala.Option;
import scala.Tuple2;

/** Default source that supplies no entry, stream or path. */
public final class DefaultSchemaSource {
    public static DefaultSchemaSource MODULE$;
    public Option<Tuple2<String, String>> getDefaultEntry() {
        // The raw cast lets Scala's None, an Option of Nothing, be returned as each method's
        // declared Option type.
        return (Option) None$.MODULE$;
    }
    public Option<Tuple2<String, InputStream>> getDefaultStream() {
        return (Option) None$.MODULE$;
    }
    public Option<Path> getDefaultPath() {
        return (Option) None$.MODULE$;
    }
    private DefaultSchemaSource() {
        MODULE$ = this;
    }
    static {
        new DefaultSchemaSource();
    }
}
