/*
 * Compiles a model folder and, only when the compile reports no errors, exports it into a folder
 * beneath it and answers with a status string. generateDocumentation and generatePython share one
 * path. Each logs the request and compiles through compile. On errors it logs each one and returns
 * the error count with the first error; otherwise it prepares rootFolder/generated/<kind>, wraps
 * the result in an ExportContext and runs the generator. The futures are already completed when
 * returned, so compiling and exporting run on the caller's thread.
 */
package com.jalnerex.alfa.obfuscated;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import com.jalnerex.alfa.compiler.AlfaCompiler;

public class DocumentationGenerator {

    /**
     * Supplies both the compiler's logger, through its context, and logInfo for progress and error
     * lines.
     */
    private final com.jalnerex.alfa.utils.lsp.server.AlfaLanguageServer server;

    public DocumentationGenerator(com.jalnerex.alfa.utils.lsp.server.AlfaLanguageServer server) {
        this.server = server;
    }

    /** The root folder compiled with the server's log. */
    private CompilationResult compile(String rootFolder) {
        // A new compiler is built on each call, so nothing carries over between requests.
        return new AlfaCompiler(server.getContext().getLogger()).compile(Paths.get(rootFolder));
    }

    /** Each error of the compile, logged. */
    private void logErrors(CompilationResult res) {
        // getErrors is a Scala sequence, converted to a Java list to iterate; each error goes out
        // at info level.
        scala.collection.JavaConverters.seqAsJavaList(res.getErrors()).forEach(e -> server.logInfo(e.toString()));
    }

    public CompletableFuture<String> generateDocumentation(String rootFolder) {
        server.logInfo("Generate Documentation invoked : " + rootFolder);

        CompilationResult res = compile(rootFolder);

        if (res.hasErrors()) {
            logErrors(res);
            // head is reached only when hasErrors is true, so the sequence has at least one
            // element.
            return CompletableFuture.completedFuture(
                    res.getErrors().size() + " Errors Found in Alfa files in " +
                            rootFolder + ", cannot generate documentation. First error - " +
                            res.getErrors().head()
            );
        } else {
            // For rootFolder /work/model this is /work/model/generated/docs.
            Path genFolder = Paths.get(rootFolder, "generated", "docs");
            FileSystemUtils.prepareDirectory(genFolder);
            // The compile result is cast to SchemaView, so it must also be one; the export covers
            // local and reachable definitions, with an empty map.
            com.jalnerex.alfa.generators.exporters.html2.HtmlExporter gen = new com.jalnerex.alfa.generators.exporters.html2.HtmlExporter(new ExportContext(
                    server.getContext().getLogger(),
                    genFolder,
                    (SchemaView) res,
                    Collections.emptyMap(),
                    ExportScope.localandreachable
            ));
            gen.generate();

            // The reply points at index.html inside the normalized output folder, e.g.
            // /work/model/generated/docs/index.html.
            return CompletableFuture.completedFuture("Documentation generation completed.\nGenerated to:\n" + genFolder.normalize().resolve("index.html").toString());
        }
    }

    public CompletableFuture<String> generatePython(String rootFolder) {
        server.logInfo("Generate Python invoked : " + rootFolder);

        CompilationResult res = compile(rootFolder);

        if (res.hasErrors()) {
            logErrors(res);
            return CompletableFuture.completedFuture(
                    res.getErrors().size() + " Errors Found in Alfa files in " +
                            rootFolder + ", cannot generate Python. First error - " +
                            res.getErrors().head()
            );
        } else {
            Path genFolder = Paths.get(rootFolder, "generated", "python");
            FileSystemUtils.prepareDirectory(genFolder);
            PythonGenerator gen = new PythonGenerator(new ExportContext(
                    server.getContext().getLogger(),
                    genFolder,
                    (SchemaView) res,
                    Collections.emptyMap(),
                    ExportScope.localandreachable
            ));
            gen.generate();

            return CompletableFuture.completedFuture("Python generation completed.\nGenerated to:\n" + rootFolder);
        }
    }

}
