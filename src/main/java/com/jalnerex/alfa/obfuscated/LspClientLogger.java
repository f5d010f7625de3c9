/*
 * Sends each log message to the language client as a showMessage notification: trace and debug use
 * the Log type, info and notice use Info, warn uses Warning, and error and logException use Error,
 * with logException adding a newline and the text stackTraceOf gives for the throwable. Both level
 * checks always return true, so callers that test them never skip trace or debug output.
 */
package com.jalnerex.alfa.obfuscated;

import org.eclipse.lsp4j.MessageParams;
import org.eclipse.lsp4j.MessageType;
import org.eclipse.lsp4j.services.LanguageClient;

public class LspClientLogger implements LogSink {
    private final LanguageClient client;

    public LspClientLogger(LanguageClient client) {
        this.client = client;
    }

    @Override
    public void trace(String msg) {
        client.showMessage(new MessageParams(MessageType.Log, msg));
    }

    @Override
    public void debug(String msg) {
        client.showMessage(new MessageParams(MessageType.Log, msg));
    }

    @Override
    public void info(String msg) {
        client.showMessage(new MessageParams(MessageType.Info, msg));
    }

    @Override
    public void notice(String msg) {
        client.showMessage(new MessageParams(MessageType.Info, msg));
    }

    @Override
    public void warn(String msg) {
        client.showMessage(new MessageParams(MessageType.Warning, msg));
    }

    @Override
    public void error(String msg) {
        client.showMessage(new MessageParams(MessageType.Error, msg));
    }

    @Override
    public void logException(String msg, Throwable tb) {
        client.showMessage(new MessageParams(MessageType.Error, msg + "\n" + stackTraceOf(tb)));
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }
}
