/*
 * Starts the language server process. main forces headless AWT and serves LSP over standard input
 * and output. runServer opens a log file in the temp directory, optionally pulls ALFA_HOME from
 * the Gitpod environment, wires AlfaLanguageServer to an LSP4J launcher and blocks until the
 * client disconnects. The shared logWriter is the fallback sink for startup errors, which are also
 * printed to standard error.
 */
package com.jalnerex.alfa.utils.lsp.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.concurrent.Future;

import org.eclipse.lsp4j.jsonrpc.Launcher;
import org.eclipse.lsp4j.launch.LSPLauncher;
import org.eclipse.lsp4j.services.LanguageClient;

public class AlfaEditorMain {

    private static PrintWriter logWriter;

    public static void main(String[] args) {
        System.setProperty("java.awt.headless", "true");
        runServer(System.in, System.out);
    }

    public static void runServer(InputStream inputStream, OutputStream outputStream) {
        try {
            logWriter = new PrintWriter(new File(System.getProperty("java.io.tmpdir") + File.separator + "alfa-server.log"));

            // Runs before the server is built, so ALFA_HOME is already a system property by then;
            // its result is only logged once the client is connected.
            boolean setupEnv = setupGitpodEnv(logWriter);

            AlfaLanguageServer server = new AlfaLanguageServer(logWriter);
            // Passing false skips message validation, and every JSON-RPC message is traced to
            // alfa-lsp-trace.log in the temp directory.
            Launcher<LanguageClient> launcher = LSPLauncher.createServerLauncher(
                    server,
                    inputStream,
                    outputStream,
                    false,
                    new PrintWriter(new File(System.getProperty("java.io.tmpdir") + File.separator + "alfa-lsp-trace.log")));
            // The returned future completes when the listening loop ends, and the client proxy is
            // connected right after listening begins.
            Future<Void> f = launcher.startListening();
            server.connect(launcher.getRemoteProxy());


            server.logInfo("Setup Gitpod env vars " + setupEnv);
            server.logInfo("Starting Alfa LSP server...");
            // Blocks until the client disconnects, then ends the JVM with status 0.
            f.get();
            server.logInfo("Client disconnected. Exiting process.");
            System.exit(0);
        }
        catch(Throwable t) {
            t.printStackTrace();
            if(logWriter != null) {
                t.printStackTrace(logWriter);
                logWriter.flush();
            }
        }
    }

    private static boolean setupGitpodEnv(PrintWriter logWriter) {
        try {
            String gpvar = System.getenv("GITPOD_REPO_ROOT");
            // Outside Gitpod the variable is unset, and nothing is changed.
            if (gpvar == null) {
                return false;
            }

            // A bash shell evaluates the exports printed by gp env -e and echoes ALFA_HOME; only
            // the first line of that output is read below.
            Process process = Runtime.getRuntime().exec(new String[]{"bash", "-c", "eval $(gp env -e) && echo $ALFA_HOME"});
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            line = bufferedReader.readLine();
            bufferedReader.close();
            // The other two pipes are closed before waitFor so they are released once the child
            // ends.
            process.getErrorStream().close();
            process.getOutputStream().close();
            process.waitFor();
            // If the command printed nothing, line is null, so setProperty throws
            // NullPointerException, which the catch below turns into false.
            System.setProperty("ALFA_HOME", line);
            return true;
        }
        catch(Exception e) {
            e.printStackTrace();
            if(logWriter != null) {
                e.printStackTrace(logWriter);
            }
            return false;
        }
    }
}
