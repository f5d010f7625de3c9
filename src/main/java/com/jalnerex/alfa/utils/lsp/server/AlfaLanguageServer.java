/*
 * Implements the LSP entry points by delegating to a ServerContext, which holds the client, the
 * ServerHub and the document and workspace services. The alfa RPC methods reach this object
 * through the static instance set in the constructor. It also owns the ToolServer, created on
 * first request, and logging helpers that go through the hub's logger.
 */
package com.jalnerex.alfa.utils.lsp.server;

import com.jalnerex.alfa.obfuscated.HoverPositionInfo;
import com.jalnerex.alfa.obfuscated.ServerContext;
import com.jalnerex.alfa.obfuscated.ServerHub;

import java.io.PrintWriter;
import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.InitializeParams;
import org.eclipse.lsp4j.InitializeResult;
import org.eclipse.lsp4j.services.LanguageClient;
import org.eclipse.lsp4j.services.LanguageServer;
import org.eclipse.lsp4j.services.TextDocumentService;
import org.eclipse.lsp4j.services.WorkspaceService;

public class AlfaLanguageServer implements AlfaRpc, LanguageServer {

    /**
     * Overwritten by every constructor call, so the most recently built server is the one AlfaRpc
     * and the request classes use.
     */
    static AlfaLanguageServer instance;

    public LanguageClient getClient() {
        return this.services.getClient();
    }

    private final PrintWriter log;

    public ServerHub getContext() {
        return services.getHub();
    }

    private final ServerContext services;
    private ToolServer toolServer;

    public AlfaLanguageServer(PrintWriter log)
    {
        instance = this;
        this.log = log;
        this.services = new ServerContext(log);
    }

    public void logError(Throwable t) {
        getContext().getLogger().logError("Major error", t);
    }

    public void logInfo(String msg) {
        getContext().getLogger().logInfo(msg);
    }

    public CompletableFuture<InitializeResult> initialize(InitializeParams params) {
        return this.services.initialize(params);
    }

    /**
     * Completes asynchronously with true; the process itself ends in exit, which calls
     * System.exit.
     */
    public CompletableFuture<Object> shutdown() {
        return CompletableFuture.supplyAsync(() -> true);
    }

    public void exit() {
        logInfo("Exit received");
        System.exit(0);
    }

    public TextDocumentService getTextDocumentService() {
        return this.services.getTextDocumentService();
    }

    public WorkspaceService getWorkspaceService() {
        return this.services.getWorkspaceService();
    }

    public void connect(LanguageClient client) {
        this.services.connectClient(client);
    }

    /**
     * Only the first call builds the tool server, with that call's session id. Later calls keep
     * the existing one, even if its startup failed.
     */
    public void startToolServer(String sessionId) {
        if(this.toolServer == null) {
            this.toolServer = new ToolServer(getContext(), sessionId);
        }
    }

    public HoverPositionInfo getEditorPosition() {
        return services.getHoverPositionInfo();
    }
}
