/*
 * Holds a document URI and an LSP position, with no setters after construction; ServerContext
 * stores one through setHoverPositionInfo, and toString renders both fields for logging.
 */
package com.jalnerex.alfa.obfuscated;

import org.eclipse.lsp4j.Position;

public class HoverPositionInfo {

    private String uri;
    private Position pos;

    public HoverPositionInfo(String uri, Position pos) {
        this.uri = uri;
        this.pos = pos;
    }

    public String getUri() {
        return uri;
    }

    public Position getPosition() {
        return this.pos;
    }

    @Override
    public String toString() {
        return "HoverPositionInfo {" +
                "uri='" + uri + '\'' +
                ", pos=" + pos +
                '}';
    }
}
