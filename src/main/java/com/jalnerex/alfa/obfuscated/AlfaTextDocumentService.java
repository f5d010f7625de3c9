/*
 * Answers LSP text-document requests by handing them to the compiler hub reached through the
 * shared server context. didOpen, didSave and forceRecompile call the hub's compile, then on a
 * pool thread clear the diagnostics published before and publish the new errors and warnings
 * merged per URI. didChange only records the latest text and URI, and didSave compiles those, so
 * new text is checked once a save follows a change. Hover, definition and references map the LSP
 * position to a compiler node through findNodeAt. Completion and document symbols read the hub's
 * single compilation unit, and folding reads its doc nodes.
 */
package com.jalnerex.alfa.obfuscated;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionParams;
import org.eclipse.lsp4j.CodeLens;
import org.eclipse.lsp4j.CodeLensParams;
import org.eclipse.lsp4j.Command;
import org.eclipse.lsp4j.CompletionItem;
import org.eclipse.lsp4j.CompletionItemKind;
import org.eclipse.lsp4j.CompletionList;
import org.eclipse.lsp4j.CompletionParams;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.DiagnosticSeverity;
import org.eclipse.lsp4j.DidChangeTextDocumentParams;
import org.eclipse.lsp4j.DidCloseTextDocumentParams;
import org.eclipse.lsp4j.DidOpenTextDocumentParams;
import org.eclipse.lsp4j.DidSaveTextDocumentParams;
import org.eclipse.lsp4j.DocumentFormattingParams;
import org.eclipse.lsp4j.DocumentHighlight;
import org.eclipse.lsp4j.DocumentOnTypeFormattingParams;
import org.eclipse.lsp4j.DocumentRangeFormattingParams;
import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.lsp4j.DocumentSymbolParams;
import org.eclipse.lsp4j.FoldingRange;
import org.eclipse.lsp4j.FoldingRangeRequestParams;
import org.eclipse.lsp4j.Hover;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.MarkupContent;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.PublishDiagnosticsParams;
import org.eclipse.lsp4j.ReferenceParams;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.SignatureHelp;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.TextDocumentPositionParams;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.WorkspaceEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.lsp4j.services.TextDocumentService;

import com.jalnerex.alfa.compiler.CompilationUnitArtifact;

import scala.Option;
import scala.Tuple2;
import scala.collection.JavaConverters;

public class AlfaTextDocumentService implements TextDocumentService {

    /**
     * Shared context that gives access to the compiler hub, the language client and the log
     * methods.
     */
    private final ServerContext server;
    /**
     * Built once in the constructor with the same context and reused by every documentSymbol
     * request.
     */
    private final DocumentSymbolBuilder symbolBuilder;
    /**
     * Text and URI from the most recent didChange; didSave compiles them and resetState sets both
     * back to null.
     */
    private String lastText;
    private String lastUri;

    public AlfaTextDocumentService(ServerContext server) {
        this.server = server;
        symbolBuilder = new DocumentSymbolBuilder(this.server);
    }

    /**
     * Offers completions only from a semantic error's suggestions. It takes the first semantic
     * error in the requested URI that starts on the cursor's line or below, and turns each
     * suggestion string into a Field item whose label and inserted text are the same. With no
     * compilation unit, no errors or no matching error, the answer is an empty list.
     */
    @Override
    public CompletableFuture<Either<List<CompletionItem>, CompletionList>> completion(CompletionParams params) {
        server.logWarning("completion: " + params);

        Position position = params.getPosition();

        // The hub holds one compilation unit rather than one per URI, so the URI filter below is
        // what limits suggestions to this document.
        CompilationUnitArtifact compiledDoc = server.getHub().getCompilationUnit();

        if (compiledDoc == null) {
            server.logInfo("Failed to find compilation unit for " + params.getTextDocument().getUri());
        } else {
            if (compiledDoc.hasErrors()) {
                Optional<SemanticError> errOpt =
                        JavaConverters.asJavaCollection(compiledDoc.getErrors()).stream()
                                .filter(e -> e.isSemanticError())
                                .map(o -> (SemanticError) o)
                                .filter(e -> LocationUtils.toLocation(e.getLocation()).getUri().equals(params.getTextDocument().getUri()))
                                .filter(e -> isLocationAfter(position,
                                        LocationUtils.toLocation(e.getLocation())))
                                .findFirst();

                if (errOpt.isPresent()) {
                    List<CompletionItem> items =
                            errOpt.get().getSuggestions().stream()
                                    .map(l -> {
                                        CompletionItem ci = new CompletionItem();
                                        ci.setLabel(l);
                                        ci.setInsertText(l);
                                        ci.setKind(CompletionItemKind.Field);
                                        return ci;
                                    })
                                    .collect(Collectors.toList());
                    return CompletableFuture.supplyAsync(() -> {
                        return Either.forLeft(items);
                    });
                } else {
                    server.logWarning("No matching nodes to complete " + params);
                }
            }
        }
        return CompletableFuture.supplyAsync(() -> {
            return Either.forLeft(Collections.emptyList());
        });
    }


    private boolean isLocationAfter(Position curPos, Location errPos) {
        server.logWarning("approxErrorForPosition : " + curPos + "; errPos: " + errPos);
        return errPos.getRange().getStart().getLine() >= curPos.getLine();
    }

    @Override
    public CompletableFuture<CompletionItem> resolveCompletionItem(CompletionItem unresolved) {
        server.logWarning("resolveCompletionItem : " + unresolved);
        return null;
    }

    /**
     * Hub documentation for the node comes first, shown as markdown with every ':ref:' marker
     * removed. Without it, only field nodes get a hover, built from their enum constant, field
     * definition, local declaration or member declaration, tried in that order. Any other node, a
     * missing node, or a field where none of these applies gives null.
     */
    @Override
    public CompletableFuture<Hover> hover(TextDocumentPositionParams params) {

        server.logWarning("hover : " + params);

        org.eclipse.lsp4j.Position pos = params.getPosition();
        String uri = params.getTextDocument().getUri();

        // Stored before the asynchronous lookup, so the context holds the latest hover position
        // even when no node is found.
        HoverPositionInfo hpi = new HoverPositionInfo(uri, pos);
        server.setHoverPositionInfo(hpi);

        return CompletableFuture.supplyAsync(() -> {
            try {
                Option<Node> on = findNodeAt(uri, pos);

                if (!on.isDefined()) {
                    server.logWarning("Node not found for " + params.getPosition());
                    return null;
                }

                Node n = on.get();

                Option<String> d = server.getHub().getDocumentation(n);

                server.logWarning("Node Found for " + params.getPosition());
                if (d.isDefined()) {
                    server.logWarning("Doc Found for " + params.getPosition());
                    Hover h = new Hover();
                    MarkupContent mc = new MarkupContent();
                    mc.setValue(d.get().replaceAll(":ref:", ""));
                    mc.setKind("markdown");
                    h.setContents(mc);
                    return h;
                } else {
                    if (n instanceof FieldNode) {
                        FieldNode fn = (FieldNode) n;
                        Hover h = new Hover();
                        MarkupContent mc = new MarkupContent();

                        // The field type's text is used only by the local-declaration branch.
                        String text = fn.getFieldType().toString();

                        if (fn.getEnumConstant().isDefined()) {

                            // The pair holds the enum's schema node and the constant's name; the
                            // name keys into that schema's fields to reach the constant's
                            // definition and its docs.
                            Tuple2<SchemaRefNode, String> sd = fn.getEnumConstant().get();

                            FieldDefinition fd = sd._1.getAllFields().get(sd._2).get();

                            // For a constant A in enum E this gives a '#### A' heading, an
                            // '__Enum:__ `E`' line, then the labelled docs after a blank line, one
                            // per line.
                            String t = "#### " + sd._2 + "\n\n" +
                                    "__Enum:__ `" + sd._1.toString() + "`"
                                    + fd.getDocs().labelled().mkString("\n\n", "\n", "");

                            mc.setValue(t);
                        } else if (fn.getFieldDefinition().isDefined()) {
                            FieldDefinition fd = fn.getFieldDefinition().get();
                            String declIn = "";
                            // Inherited fields also show the kind and qualified name of the type
                            // that declares them.
                            if (fn.isInherited()) {
                                declIn = "\n\n__Declared in " + fn.getDeclaringType().get().getTypeKind() + ":__ `" + fn.getDeclaringType().get().getQualifiedName() + "`";
                            }
                            mc.setValue("#### " + fd.name() + " __:__ `" + fd.getDataType() + "`"
                                    + fd.getDocs().labelled().mkString("\n\n", "\n", "") + declIn);
                        } else if (fn.isLocal()){
                            mc.setValue("#### " + fn.getLocalDeclaration().getName() + " __:__ `" + text + "`");
                        } else if (fn.getDeclaration().isDefined()) {
                            DeclInfo declInfo = fn.getDeclaration().get();
                            if (declInfo instanceof MemberNode) {
                                MemberNode m = (MemberNode) declInfo;
                                mc.setValue("#### " + m.getTargetType().getTypeKind() + " " + "`" + m.getName() + "`"
                                        + m.getTargetType().getDocs().mkString("\n\n", "\n", ""));
                            }
                        }

                        // No branch above set a value, so no hover is returned rather than an
                        // empty one.
                        if (mc.getValue() == null) {
                            return null;
                        }

                        mc.setKind("markdown");
                        h.setContents(mc);
                        return h;
                    } else {
                        return null;
                    }
                }
            } catch (Throwable d) {
                server.reportMajorError(d);
                return null;
            }
        });
    }

    // LSP lines are zero-based, the compiler's lines are one-based
    private Option<Node> findNodeAt(String uri, org.eclipse.lsp4j.Position pos) {
        // Only the line is shifted; the character offset is passed through unchanged.
        return server.getHub().findNode(uri,
                pos.getLine() + 1,
                pos.getCharacter());
    }

    @Override
    public CompletableFuture<SignatureHelp> signatureHelp(TextDocumentPositionParams params) {
        server.logWarning("signatureHelp : " + params);
        return null;
    }

    /**
     * For member and element nodes the answer is the location of their resolved complex type's
     * identifier. For field nodes it is the field definition's location, or an empty list when
     * that is not resolved. Unresolved members or elements, missing nodes and other node kinds
     * give null, and the last case is logged with the node type.
     */
    @Override
    public CompletableFuture<List<? extends Location>> definition(TextDocumentPositionParams params) {
        org.eclipse.lsp4j.Position p = params.getPosition();
        String uri = params.getTextDocument().getUri();
        server.logWarning("definition position:" + p + " uri:" + uri);
        return CompletableFuture.supplyAsync(() -> {
            try {

                Option<Node> on = findNodeAt(uri, p);

                if (!on.isDefined()) {
                    return null;
                }

                Node n = on.get();

                if (n instanceof MemberNode) {
                    MemberNode mn = (MemberNode) n;
                    if (mn.getResolvedType().isDefined()) {
                        Option<ComplexType> snOpt;
                        snOpt = mn.getResolvedType();
                        if (!snOpt.isDefined()) {
                            return null;
                        }

                        ComplexType ct = snOpt.get();
                        List<Location> locs = new ArrayList<>();
                        locs.add(LocationUtils.toLocation(ct.getIdentifier().location()));
                        return locs;
                    } else {
                        return null;
                    }
                } else if (n instanceof ElementDefinition) {
                    ElementDefinition ed = (ElementDefinition) n;
                    if (ed.getResolvedType().isDefined()) {
                        Option<ComplexType> snOpt;
                        snOpt = ed.getResolvedType();
                        if (!snOpt.isDefined()) {
                            return null;
                        }

                        ComplexType ct = snOpt.get();
                        List<Location> locs = new ArrayList<>();
                        locs.add(LocationUtils.toLocation(ct.getIdentifier().location()));
                        return locs;
                    } else {
                        return null;
                    }
                } else if (n instanceof FieldNode) {
                    FieldNode fn = (FieldNode) n;
                    List<Location> locs = new ArrayList<>();
                    if (fn.getFieldDefinition().isDefined()) {
                        locs.add(LocationUtils.toLocation(
                                fn.getFieldDefinition().get().location()));
                    }
                    return locs;
                } else {
                    server.getHub().getLogger().info("Unhandled target node " + n.getNodeType());
                    return null;
                }
            } catch (Throwable t) {
                server.reportMajorError(t);
                return null;
            }
        });
    }

    /**
     * Works only when the position lands on a complex type node. Its qualified name is the key for
     * the hub's reference search, and each reference found becomes an LSP location. Any other
     * node, or none, gives null.
     */
    @Override
    public CompletableFuture<List<? extends Location>> references(ReferenceParams params) {
        server.logWarning("references : " + params);

        org.eclipse.lsp4j.Position pos = params.getPosition();
        String uri = params.getTextDocument().getUri();

        return CompletableFuture.supplyAsync(() -> {
            try {
                Option<Node> oNode = findNodeAt(uri, pos);

                server.logWarning("Found node " + oNode);

                if (!oNode.isDefined() ||
                        !(oNode.get() instanceof ComplexType)) {
                    return null;
                }

                ComplexType ct = ((ComplexType) oNode.get());

                String fqn = ct.getQualifiedName();

                return server.getHub().findReferences(fqn).stream()
                        .map(r -> LocationUtils.toLocation(r)).collect(Collectors.toList());
            } catch (Throwable t) {
                server.reportMajorError(t);
                return null;
            }
        });
    }

    @Override
    public CompletableFuture<List<? extends DocumentHighlight>> documentHighlight(TextDocumentPositionParams textDocumentPositionParams) {
        server.logWarning("documentHighlight : " + textDocumentPositionParams);
        return null;
    }

    /**
     * The first pass builds symbols without reference nodes. If that yields nothing although the
     * compilation unit has definitions, a second pass runs with reference nodes turned on. Symbols
     * are sent in the hierarchical DocumentSymbol form, and a missing compilation unit gives an
     * empty list.
     */
    @Override
    public CompletableFuture<List<Either<SymbolInformation, DocumentSymbol>>> documentSymbol(DocumentSymbolParams params) {
        server.logWarning("documentSymbol : " + params);

        return CompletableFuture.supplyAsync(() -> {
            final List<Either<SymbolInformation, DocumentSymbol>> allSymbols = new ArrayList<>();
            final String uri = params.getTextDocument().getUri();
            CompilationUnitArtifact cu = server.getHub().getCompilationUnit();

            if (cu == null) {
                server.logInfo("Failed to find compilation unit for " + uri);
            } else {
                List<DocumentSymbol> collectedSymbols = symbolBuilder.collectSymbols(uri, cu, false);
                server.logWarning("documentSymbol symbol count : " + collectedSymbols.size());
                if (collectedSymbols.size() == 0 && cu.getDefinitions().size() > 0) {
                    collectedSymbols = symbolBuilder.collectSymbols(uri, cu, true);
                }
                collectedSymbols
                        .forEach(ds -> {
                            allSymbols.add(Either.forRight(ds));
                        });
            }
            return allSymbols;
        });
    }

    @Override
    public CompletableFuture<List<Either<Command, CodeAction>>> codeAction(CodeActionParams params) {
        return CompletableFuture.completedFuture(Collections.emptyList());
    }

    @Override
    public CompletableFuture<List<? extends CodeLens>> codeLens(CodeLensParams codeLensParams) {
        server.logWarning("codeLens : " + codeLensParams);
        return CompletableFuture.completedFuture(Collections.emptyList());
    }

    @Override
    public CompletableFuture<CodeLens> resolveCodeLens(CodeLens unresolved) {
        server.logWarning("resolveCodeLens : " + unresolved);
        return null;
    }

    @Override
    public CompletableFuture<List<? extends TextEdit>> formatting(DocumentFormattingParams params) {
        server.logWarning("formatting : " + params);
        return null;
    }

    @Override
    public CompletableFuture<List<? extends TextEdit>> rangeFormatting(DocumentRangeFormattingParams params) {
        server.logWarning("rangeFormatting : " + params);
        return null;
    }

    @Override
    public CompletableFuture<List<? extends TextEdit>> onTypeFormatting(DocumentOnTypeFormattingParams params) {
        server.logWarning("onTypeFormatting : " + params);
        return null;
    }

    @Override
    public CompletableFuture<WorkspaceEdit> rename(RenameParams params) {
        server.logWarning("rename : " + params);
        return null;
    }

    /**
     * Compiles the full text sent with the open notification; failures are reported to the server
     * context instead of reaching the caller.
     */
    @Override
    public void didOpen(DidOpenTextDocumentParams params) {
        try {
            server.logWarning("didOpen : " + params);
            String text = params.getTextDocument().getText();
            String uri = params.getTextDocument().getUri();

            if (!server.getHub().hasWorkspaceRoot()) {
                server.getHub().setWorkspaceRoot(uri.substring(0, uri.lastIndexOf("/") + 1));
            }

            compileDocument(uri, text);
        } catch (Throwable t) {
            server.reportMajorError(t);
        }
    }

    /**
     * Does not compile; it keeps the text of the first content change and the document URI for
     * didSave to compile.
     */
    @Override
    public void didChange(DidChangeTextDocumentParams params) {
        server.logWarning("didChange : " + params);
        lastText = params.getContentChanges().get(0).getText();
        lastUri = params.getTextDocument().getUri();
    }


    /**
     * URIs that have had diagnostics published. Each compile first sends each of them an empty
     * list, so a file that no longer has problems is cleared on the client. The set is thread-safe
     * because it is read and filled inside runAsync tasks.
     */
    private Set<String> pendingDiagnosticUris = ConcurrentHashMap.newKeySet();

    /**
     * Forgets the last document and clears the diagnostics published so far.
     */
    public void resetState() {
        pendingDiagnosticUris.forEach(u -> server.getClient().publishDiagnostics(
                new PublishDiagnosticsParams(u, Collections.<Diagnostic>emptyList())));
        pendingDiagnosticUris.clear();
        lastText = null;
        lastUri = null;
    }

    /**
     * Runs compileDocument with an empty URI and empty text, so old diagnostics are cleared and
     * new ones published the same way as after an open or save.
     */
    public void forceRecompile() {
        server.logWarning("forceRecompile");
        compileDocument("", "");
    }

    /**
     * The hub compiles on the caller's thread, while publishing runs in a
     * CompletableFuture.runAsync task, so notification handlers return without waiting for the
     * client messages. If compile throws, the error is reported and nothing is published.
     */
    private void compileDocument(String uri, String docText) {
        server.logWarning("compileDoc : " + uri);
        try {
            CompileResult result = server.getHub().compile(uri, docText);

            CompletableFuture.runAsync(() -> {
                // Clearing runs before the new lists are sent, so a URI that still has problems
                // ends with its new list and not the empty one.
                pendingDiagnosticUris.forEach(u -> {
                    server.getClient().publishDiagnostics(
                            new PublishDiagnosticsParams(u, Collections.<Diagnostic>emptyList()));
                });

                List<PublishDiagnosticsParams> errDiags =
                        buildDiagnostics(uri, DiagnosticSeverity.Error, result.getErrors());

                List<PublishDiagnosticsParams> warnDiags =
                        buildDiagnostics(uri, DiagnosticSeverity.Warning, result.getWarnings());

                // A client keeps only the last list published for a URI, so the errors and warnings
                // of a URI (those with no place count as the document's) go out as one list.
                Map<String, List<Diagnostic>> byUri = new LinkedHashMap<>();
                Stream.concat(errDiags.stream(), warnDiags.stream()).forEach(params ->
                        byUri.computeIfAbsent(params.getUri(), u -> new ArrayList<>()).addAll(params.getDiagnostics()));
                byUri.forEach((u, diags) -> server.getClient().publishDiagnostics(new PublishDiagnosticsParams(u, diags)));

                // Each URI just published is remembered, including those whose list became empty
                // after filtering, so the next compile clears it.
                errDiags.forEach(d -> {
                    pendingDiagnosticUris.add(d.getUri());
                });
                warnDiags.forEach(d -> {
                    pendingDiagnosticUris.add(d.getUri());
                });
            });
        } catch (Throwable t) {
            server.reportMajorError(t);
        }
    }


    /**
     * Only tells the hub that the document is closed; its published diagnostics are left as they
     * are.
     */
    @Override
    public void didClose(DidCloseTextDocumentParams params) {
        try {
            server.logWarning("didClose : " + params);
            server.getHub().closeDocument(params.getTextDocument().getUri());
        } catch (Throwable t) {
            server.reportMajorError(t);
        }

    }

    /**
     * The saved params are not read; what is compiled is the text and URI from the latest
     * didChange.
     */
    @Override
    public void didSave(DidSaveTextDocumentParams params) {
        server.logWarning("didSave : " + params);
        try {
            compileDocument(lastUri, lastText);
        } catch (Throwable t) {
            server.reportMajorError(t);
        }
    }


    /**
     * Returns one publish entry per source file: messages are grouped by source path, and messages
     * without a path go to the URI that triggered the compile. Each diagnostic keeps the message's
     * code and text, takes the given severity, and gets its range from LocationUtils.toRange.
     */
    private List<PublishDiagnosticsParams> buildDiagnostics(String triggerdUri,
                                                            DiagnosticSeverity sev,
                                                            List<CompileError> msgs) {
        return msgs.stream()
                .collect(Collectors.groupingBy(msg -> msg.getLocation().getSourcePath()))
                .entrySet().stream()
                .map(entry -> {
                    String diagUri =
                            entry.getKey().isEmpty() ? triggerdUri : entry.getKey().get().toUri().toString();

                    List<CompileError> fileMsgs = entry.getValue();

                    List<Diagnostic> diags =
                            fileMsgs.stream()
                                    .map(e -> {
                                        Diagnostic d = new Diagnostic();
                                        d.setCode(e.getCode());
                                        d.setMessage(e.getMessage());
                                        d.setRange(LocationUtils.toRange(e.getLocation()));
                                        d.setSeverity(sev);
                                        return d;
                                    })
                                    .filter(d -> {
                                                // Ranges with any negative line or column are
                                                // dropped; of three messages where one starts at
                                                // line -1, two remain and 'Total errors 3 Filtered
                                                // 2' is logged.
                                                return d.getRange().getStart().getLine() >= 0 &&
                                                        d.getRange().getEnd().getLine() >= 0 &&
                                                        d.getRange().getStart().getCharacter() >= 0 &&
                                                        d.getRange().getEnd().getCharacter() >= 0;
                                            }
                                    )
                                    .collect(Collectors.toList());

                    if (diags.size() != fileMsgs.size()) {
                        server.logInfo("Total errors " + fileMsgs.size() + " Filtered " + diags.size() +
                                ". Some error offsets are < 0");
                    }

                    return new PublishDiagnosticsParams(diagUri, diags);
                }).collect(Collectors.toList());
    }

    /**
     * Folds multi-line documentation comments of the requested file. The URI is turned into a
     * filesystem path for the hub's doc-node lookup; if it cannot be parsed, the error is logged
     * and the lookup goes ahead with the initial path value.
     */
    @Override
    public CompletableFuture<List<FoldingRange>> foldingRange(FoldingRangeRequestParams params) {
        String path = "";
        try {
            path = new URI(params.getTextDocument().getUri()).getPath();
        } catch (URISyntaxException e) {
            server.logError("Failed to get doc path", e);
        }

        server.getHub().getLogger().trace("Getting doc nodes for " + path);
        List<DocumentationNode> docNodes = server.getHub().getDocNodes(path);

        // Blank doc nodes are skipped, and each remaining node is cast to RangedNode to read its
        // location, so every doc node with text has to be one.
        List<FoldingRange> fr =
                docNodes.stream()
                        .filter(n -> (n.getText().trim().length() > 0))
                        .map(n -> {
                            return ((RangedNode) n).getLocation();
                        })
                        .filter(r -> r.endLine() > r.startLine())
                        .map(r -> {
                            FoldingRange frn = new FoldingRange(r.startLine() - 1, r.endLine() - 1);
                            frn.setKind("comment");
                            return frn;
                        })
                        .collect(Collectors.toList());

        server.logWarning("all doc nodes: " + docNodes.size() + " foldingRange : " + fr + " comments");

        return CompletableFuture.completedFuture(fr);
    }
}
