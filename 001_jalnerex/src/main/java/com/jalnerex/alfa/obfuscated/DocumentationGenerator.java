package com.jalnerex.alfa.obfuscated;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

public class DocumentationGenerator {

    private final com.jalnerex.alfa.utils.lsp.server.AlfaLanguageServer server;

    public DocumentationGenerator(com.jalnerex.alfa.utils.lsp.server.AlfaLanguageServer server) {
        this.server = server;
    }

    /**
     * Compiles the whole root folder before generating. Any error stops generation and returns a
     * message naming the count and the first error.
     */
    public CompletableFuture<String> generateDocumentation(String rootFolder) {
        server.log("Generate Documentation invoked : " + rootFolder);

        ComparisonOperand res = server.compiler().compile(Paths.get(rootFolder));

        if (res.hasErrors()) {
            // Logs an empty line for each error rather than the error text.
            res.errorList().forEach(s -> server.log(""));
            return CompletableFuture.completedFuture(
                    res.errors().size() + " Errors Found in Alfa files in " +
                            rootFolder + ", cannot generate documentation. First error - " +
                            res.errors().head()
            );
        } else {
            // Output goes to <root>/generated/docs and is prepared before the exporter writes to
            // it.
            Path genFolder = Paths.get(rootFolder, "generated", "docs");
            InMemoryFileSystems.prepareDirectory(genFolder);
            com.jalnerex.alfa.generators.exporters.html2.HtmlExporter gen = new com.jalnerex.alfa.generators.exporters.html2.HtmlExporter(new PythonGenerationConfig(
                    server.compiler().context(),
                    genFolder,
                    res,
                    Collections.emptyMap(),
                    ExportScope.localandreachable
            ));
            gen.generate();

            // The reported path is <root>/index.html, not a path inside generated/docs.
            return CompletableFuture.completedFuture("Documentation generation completed.\nGenerated to:\n" + Paths.get(rootFolder).normalize().resolve("index.html").toString());
        }
    }

    public CompletableFuture<String> generatePython(String rootFolder) {
        server.log("Generate Python invoked : " + rootFolder);

        ComparisonOperand res = server.compiler().compile(Paths.get(rootFolder));

        if (res.hasErrors()) {
            res.errorList().forEach(s -> server.log(""));
            // The error message here also says "documentation", although this is the Python path.
            return CompletableFuture.completedFuture(
                    res.errors().size() + " Errors Found in Alfa files in " +
                            rootFolder + ", cannot generate documentation. First error - " +
                            res.errors().head()
            );
        } else {
            Path genFolder = Paths.get(rootFolder, "generated", "python");
            InMemoryFileSystems.prepareDirectory(genFolder);
            PythonGenerator gen = new PythonGenerator(new PythonGenerationConfig(
                    server.compiler().context(),
                    genFolder,
                    res,
                    Collections.emptyMap(),
                    ExportScope.localandreachable
            ));
            gen.generate();

            return CompletableFuture.completedFuture("Python generation completed.\nGenerated to:\n" + rootFolder);
        }
    }

}
