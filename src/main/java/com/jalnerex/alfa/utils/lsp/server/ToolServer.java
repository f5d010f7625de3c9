/*
 * Runs an embedded Jetty server for the browser-based ALFA tools. It is started from the
 * constructor, binds the configured host and port, and routes URL prefixes to servlets that share
 * the ServerHub, most of them also the session id. Startup failures are logged and reported rather
 * than thrown, so a constructed ToolServer may not be listening.
 */
package com.jalnerex.alfa.utils.lsp.server;

import com.jalnerex.alfa.obfuscated.GeneratedFileServlet;
import com.jalnerex.alfa.obfuscated.ImpactAnalysisServlet;
import com.jalnerex.alfa.obfuscated.ModelDocsServlet;
import com.jalnerex.alfa.obfuscated.ServerHub;
import com.jalnerex.alfa.obfuscated.TestCoverageServlet;
import com.jalnerex.alfa.obfuscated.TestDataGenServlet;
import com.jalnerex.alfa.obfuscated.TestRunnerServlet;
import com.jalnerex.alfa.obfuscated.ToolsHomeServlet;

import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class ToolServer {

    private final ServerHub context;
    private final Server jettyServer;
    private final String sessionId;

    public ToolServer(ServerHub context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
        // Construction starts Jetty at once, so building a ToolServer binds the port immediately.
        this.jettyServer = new Server();
        startServer();
    }

    /**
     * Host and port come from ALFA_TOOLS_HOST and ALFA_TOOLS_PORT, defaulting to localhost and
     * 8087; the port may also be given as the system property ALFA_TOOLS_PORT.
     */
    public static String getHost() {
        String host = System.getenv("ALFA_TOOLS_HOST");
        if (host == null) host = "localhost";
        return host;
    }

    public static String getPort() {
        String port = System.getenv("ALFA_TOOLS_PORT");
        // The environment variable takes precedence over the system property.
        if (port == null) port = System.getProperty("ALFA_TOOLS_PORT", "8087");
        return port;
    }

    private void startServer() {
        String port = getPort();

        this.context.getLogger().logInfo("Starting ALFA Tools on port " + port);
        // Registers a JVM shutdown hook that stops Jetty, so the System.exit calls in
        // AlfaEditorMain and AlfaLanguageServer also stop the tool server.
        this.jettyServer.setStopAtShutdown(true);
        registerServlets(this.jettyServer);

        ServerConnector connector = new ServerConnector(this.jettyServer);
        // parseInt runs outside the try, so a non-numeric port throws NumberFormatException out of
        // the constructor instead of being reported.
        connector.setPort(Integer.parseInt(port));
        connector.setHost(getHost());
        this.jettyServer.setConnectors(new Connector[]{connector});

        try {
            this.jettyServer.start();
            // After a successful start the constructor still waits two seconds before returning.
            Thread.sleep(2000);
        } catch (Exception e) {
            String message = "Failed to start Tool Server on port " + port + ". You can use a different port by setting the ALFA_TOOLS_PORT environment variable. ";
            // The message goes to both the logger and the reporter; the reporter's copy also
            // includes the exception text.
            this.context.getLogger().logError(message, e);
            this.context.getReporter().report(message + e.getMessage());
        }
    }

    /**
     * Jetty picks the servlet with the longest matching path prefix, so registration order does
     * not matter. "/" is the default mapping and catches every request the other prefixes miss.
     * ModelDocsServlet and ToolsHomeServlet get only the hub; the other five also get the session
     * id.
     */
    private void registerServlets(Server jettyServer) {
        ServletHandler servletHandler = new ServletHandler();
        jettyServer.setHandler(servletHandler);
        servletHandler.addServletWithMapping(new ServletHolder(new GeneratedFileServlet(this.context, this.sessionId)), "/generated/*");
        servletHandler.addServletWithMapping(new ServletHolder(new ModelDocsServlet(this.context)), "/modeldocs/*");
        servletHandler.addServletWithMapping(new ServletHolder(new ToolsHomeServlet(this.context)), "/");
        servletHandler.addServletWithMapping(new ServletHolder(new ImpactAnalysisServlet(this.context, this.sessionId)), "/impact-analysis/*");
        servletHandler.addServletWithMapping(new ServletHolder(new TestRunnerServlet(this.context, this.sessionId)), "/test-runner/*");
        servletHandler.addServletWithMapping(new ServletHolder(new TestDataGenServlet(this.context, this.sessionId)), "/test-data-gen/*");
        servletHandler.addServletWithMapping(new ServletHolder(new TestCoverageServlet(this.context, this.sessionId)), "/test-coverage/*");
    }

}
