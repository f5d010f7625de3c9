/*
 * Declares the alfa JSON-RPC segment, so requests arrive as alfa/showAlfaStudio,
 * alfa/showModelDocumentation and alfa/resetEditor. Each one wraps a request Supplier and runs it
 * through runRpc. openUri starts the tool server if needed and builds the browser URI for it,
 * either from host and port or from the Gitpod workspace URL.
 */
package com.jalnerex.alfa.utils.lsp.server;

import com.jalnerex.alfa.obfuscated.ThrowableFormatter;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;

@JsonSegment("alfa")
public interface AlfaRpc {

    /**
     * sessionId is the project file the client sent, and only the first one reaches the
     * ToolServer. subPath is appended as is; without Gitpod the result is http, the host, a colon,
     * the port and then subPath.
     */
    public static String openUri(String sessionId, String subPath) {
        AlfaLanguageServer.instance.startToolServer(sessionId);
        String gitpodUrl = System.getenv("GITPOD_WORKSPACE_URL");
        // In the Gitpod branch below, substring skips 7 + 1 = 8 characters, the length of the
        // https scheme prefix, and the port is joined to the host with a dash.
        String uri;
        if (gitpodUrl == null)
            uri = "http://" + ToolServer.getHost() + ":" + ToolServer.getPort() + subPath;
        else {
            // Gitpod exposes the port as a prefix of the workspace host, after dropping the https:// scheme
            uri = "https://" + ToolServer.getPort() + "-" + gitpodUrl.substring(("http://").length() + 1) + subPath;
        }
        AlfaLanguageServer.instance.getContext().getLogger().logInfo("Attempt to open URI " + uri);
        return uri;
    }

    @JsonRequest("showAlfaStudio")
    public static CompletableFuture<String> showStudio(String projectFile) {
        return runRpc(new StudioRequest(projectFile));
    }

    @JsonRequest("showModelDocumentation")
    public static CompletableFuture<String> showModelDocs(String projectFile) {
        return runRpc(new ModelDocsRequest(projectFile));
    }

    @JsonRequest("resetEditor")
    public static CompletableFuture<String> resetEditor(String projectFile) {
        return runRpc(new ResetEditorRequest());
    }

    /**
     * Only exceptions thrown while op.get() builds the future are caught, and they yield a future
     * completed with "Fatal error" plus the formatted trace. A future that fails later is returned
     * unchanged.
     */
    public static CompletableFuture<String> runRpc(Supplier<CompletableFuture<String>> op) {
        try {
            AlfaLanguageServer.instance.logInfo("Starting RPC " + op);
            CompletableFuture<String> f = op.get();
            AlfaLanguageServer.instance.logInfo("Completed RPC " + op);
            return f;
        } catch (Throwable t) {
            String err = ThrowableFormatter.MODULE$.format(t);
            AlfaLanguageServer.instance.logError(t);
            return CompletableFuture.completedFuture("Fatal error\n" + err);
        }
    }
}
