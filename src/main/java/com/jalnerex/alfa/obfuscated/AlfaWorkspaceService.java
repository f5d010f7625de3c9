/*
 * Handles workspace notifications by logging them through the server context; configuration
 * changes and watched-file changes are logged and not acted on further.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.DidChangeConfigurationParams;
import org.eclipse.lsp4j.DidChangeWatchedFilesParams;
import org.eclipse.lsp4j.ExecuteCommandParams;
import org.eclipse.lsp4j.services.WorkspaceService;

public class AlfaWorkspaceService implements WorkspaceService {

    private final ServerContext server;

    public AlfaWorkspaceService(ServerContext server) {
        this.server = server;
    }

    @Override
    public void didChangeConfiguration(DidChangeConfigurationParams params) {
        server.logWarning("AlfaWorkspaceService.didChangeConfiguration : " + params);
    }

    @Override
    public void didChangeWatchedFiles(DidChangeWatchedFilesParams params) {
        server.logWarning("AlfaWorkspaceService.didChangeWatchedFiles : " + params);

        params.getChanges();
    }

    /**
     * No command is looked up or run; the returned future is already complete and carries
     * 'Executed command ' followed by the command name.
     */
    public CompletableFuture<Object> executeCommand(ExecuteCommandParams parms) {
        String cmd = parms.getCommand();
        List<Object> args = parms.getArguments();

        server.logWarning("Got command " + cmd + " " + args);
        return CompletableFuture.completedFuture("Executed command " + cmd);
    }

}
