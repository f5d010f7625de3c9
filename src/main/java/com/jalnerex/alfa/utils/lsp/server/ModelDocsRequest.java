/*
 * Handles alfa/showModelDocumentation. It looks up the type at the last hover position recorded by
 * the server and returns a tool server URI for that type's model documentation, falling back to
 * the tool home page. The project file held in target doubles as the tool server session id.
 */
package com.jalnerex.alfa.utils.lsp.server;

import com.jalnerex.alfa.obfuscated.ComplexType;
import com.jalnerex.alfa.obfuscated.HoverPositionInfo;

import java.net.UnknownHostException;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import scala.Option;

class ModelDocsRequest implements Supplier {

    final String target;

    ModelDocsRequest(String target) {
        this.target = target;
    }

    public CompletableFuture<String> modelDocsUrl() {
        try {
            if (false) {
                throw (UnknownHostException) null;
            }
            // Null when no hover position has been recorded, which goes straight to the fallback.
            HoverPositionInfo positionInfo = AlfaLanguageServer.instance.getEditorPosition();
            if (positionInfo != null) {
                Option<ComplexType> anonType = AlfaLanguageServer.instance.getContext().findTypeAt(positionInfo.getUri(), positionInfo.getPosition().getLine(), positionInfo.getPosition().getCharacter());
                if (anonType.isDefined()) {
                    // For a type named Person the path is
                    // /modeldocs/index.html?type=udt&name=Person, which ModelDocsServlet serves.
                    String path = "/modeldocs/index.html?type=" + "udt" + "&name=" + anonType.get().getDefinition().getName();
                    return CompletableFuture.completedFuture(AlfaRpc.openUri(target, path));
                }
            }
            AlfaLanguageServer.instance.getContext().getLogger().logInfo("Could not locate a type for current position " + positionInfo);
            return CompletableFuture.completedFuture(AlfaRpc.openUri(target, ""));

        } catch (UnknownHostException e) {
            AlfaLanguageServer.instance.logError(e);
            return CompletableFuture.completedFuture("");
        }
    }

    @Override
    public Object get() {
        return modelDocsUrl();
    }
}
