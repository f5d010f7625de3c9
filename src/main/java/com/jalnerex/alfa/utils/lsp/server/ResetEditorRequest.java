/*
 * Handles alfa/resetEditor by clearing the hub's state and then the text document service's state,
 * always completing with an empty string.
 */
package com.jalnerex.alfa.utils.lsp.server;

import com.jalnerex.alfa.obfuscated.AlfaTextDocumentService;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

class ResetEditorRequest implements Supplier {

    public CompletableFuture<String> reset() {
        try {
            AlfaLanguageServer.instance.getContext().clearState();
            // The cast expects the ServerContext to supply an AlfaTextDocumentService. A
            // ClassCastException is caught below like any other Exception, and the hub has already
            // been cleared by then.
            AlfaTextDocumentService svc = (AlfaTextDocumentService) AlfaLanguageServer.instance.getTextDocumentService();
            svc.resetState();
            AlfaLanguageServer.instance.getContext().getLogger().logInfo("Editor was reset");
            return CompletableFuture.completedFuture("");
        } catch (Exception e) {
            AlfaLanguageServer.instance.logError(e);
            return CompletableFuture.completedFuture("");
        }
    }

    @Override
    public Object get() {
        return reset();
    }
}
