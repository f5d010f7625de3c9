/*
 * Holds the state of one language-server session and wires its parts together. The constructor
 * builds the ServerHub over the given writer, then the text-document and workspace services, each
 * handed this context. connectClient stores the remote client and gives the hub a ClientProxy over
 * it; before that call getClient returns null. initialize records the client's parameters, passes
 * any root URI to the hub and replies with a fixed set of capabilities. Every log helper goes
 * through the hub's logger.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.PrintWriter;
import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.CodeLensOptions;
import org.eclipse.lsp4j.CompletionOptions;
import org.eclipse.lsp4j.InitializeParams;
import org.eclipse.lsp4j.InitializeResult;
import org.eclipse.lsp4j.ServerCapabilities;
import org.eclipse.lsp4j.TextDocumentSyncKind;
import org.eclipse.lsp4j.services.LanguageClient;
import org.eclipse.lsp4j.services.TextDocumentService;
import org.eclipse.lsp4j.services.WorkspaceService;

public class ServerContext {

    /**
     * Kept from initialize; null until the client sends it.
     */
    private InitializeParams initParams;

    private TextDocumentService textDocumentService;
    private WorkspaceService workspaceService;
    private LanguageClient client;
    private ServerHub hub;
    private PrintWriter pw;

    /**
     * Last hover position, null until setHoverPositionInfo is called.
     */
    private HoverPositionInfo hoverPositionInfo;

    public ServerContext(PrintWriter pw) {
        this.pw = pw;
        hub = new ServerHub(this.pw);
        this.textDocumentService = new AlfaTextDocumentService(this);
        this.workspaceService = new AlfaWorkspaceService(this);
    }

    public LanguageClient getClient() {
        return client;
    }

    public ServerHub getHub() {
        return hub;
    }

    public TextDocumentService getTextDocumentService() {
        return textDocumentService;
    }

    public WorkspaceService getWorkspaceService() {
        return workspaceService;
    }

    public void connectClient(LanguageClient remoteProxy) {
        hub.logger().warn("Phase setRemoteProxy");
        this.client = remoteProxy;
        hub.setClient(new ClientProxy(this.client));
    }


    public CompletableFuture<InitializeResult> initialize(InitializeParams initParams) {

        hub.logger().warn("Phase initialize");

        this.initParams = initParams;

        // A null parameter object or root URI leaves the hub's root unset instead of failing.
        if (this.initParams != null && this.initParams.getRootUri() != null) {
            this.hub.setRootUri(this.initParams.getRootUri());
        }

        final InitializeResult res = new InitializeResult(new ServerCapabilities());

        res.getCapabilities().setCodeActionProvider(Boolean.TRUE);
        res.getCapabilities().setCompletionProvider(new CompletionOptions());
        res.getCapabilities().setDefinitionProvider(Boolean.TRUE);
        res.getCapabilities().setHoverProvider(Boolean.TRUE);
        res.getCapabilities().setReferencesProvider(Boolean.TRUE);
        // Full sync: the client sends the whole document text on every change, not edits.
        res.getCapabilities().setTextDocumentSync(TextDocumentSyncKind.Full);
        res.getCapabilities().setDocumentSymbolProvider(Boolean.TRUE);
        res.getCapabilities().setCodeLensProvider(new CodeLensOptions());
        res.getCapabilities().setDocumentSymbolProvider(true);
        res.getCapabilities().setFoldingRangeProvider(true);

        // The result is built before returning; supplyAsync only hands it over on the common pool.
        return CompletableFuture.supplyAsync(() -> res);
    }

    public void reportMajorError(Throwable e) {
        // A throwable without a message shows as the text null after the prefix.
        getHub().logger().error("ALFA IDE Major error.\n" + e.getMessage(), e);
    }

    public void logInfo(String msg) {
        getHub().logger().info(msg);
    }

    public void logWarning(String msg) {
        getHub().logger().warn(msg);
    }

    public void logError(String msg, Exception e) {
        getHub().logger().error(msg, e);
    }

    public void setHoverPositionInfo(HoverPositionInfo hoverPositionInfo) {
        this.hoverPositionInfo = hoverPositionInfo;
    }

    public HoverPositionInfo getHoverPositionInfo() {
        return hoverPositionInfo;
    }

}
