/*
 * Handles alfa/showAlfaStudio by returning the tool server's root URI; the first call also starts
 * the server.
 */
package com.jalnerex.alfa.utils.lsp.server;

import java.net.UnknownHostException;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

class StudioRequest implements Supplier {

    final String target;

    StudioRequest(String target) {
        this.target = target;
    }

    public CompletableFuture<String> studioUrl() {
        try {
            // openUri declares no checked exceptions, so this throw, which never runs, is what
            // lets the UnknownHostException catch below compile.
            if (false) {
                throw (UnknownHostException) null;
            }
            return CompletableFuture.completedFuture(AlfaRpc.openUri(target, ""));
        } catch (UnknownHostException e) {
            AlfaLanguageServer.instance.logError(e);
            return CompletableFuture.completedFuture("");
        }
    }

    @Override
    public Object get() {
        return studioUrl();
    }
}
