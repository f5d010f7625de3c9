package com.jalnerex.alfa.obfuscated;

import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;

class LocationUtils {


    public static Location toLocation(SourceRange sourcePosition) {
        Location loc = new Location();
        Range r = new Range();

        // Source lines are 1-based and LSP lines are 0-based, so line 5 becomes 4. Columns are
        // passed through unchanged.
        r.setStart(new Position(sourcePosition.startLine() - 1, sourcePosition.startColumn()));
        r.setEnd(new Position(sourcePosition.endLine() - 1, sourcePosition.endColumn()));
        loc.setRange(r);
        if (sourcePosition.path().isDefined())
            loc.setUri(sourcePosition.path().get().toUri().toString());
        else
            loc.setUri("ERROR: Uri not defined");
        return loc;
    }

    public static Range toRange(SourceRange sourcePosition) {
        Range r = new Range();

        r.setStart(toPosition(sourcePosition.startLine(), sourcePosition.startColumn()));
        r.setEnd(toPosition(sourcePosition.endLine(), sourcePosition.endColumn()));
        return r;
    }

    /**
     * Line 0 is the line of a place that has none (an error about the whole model, such as an
     * unlicensed namespace); it is shown on the first line.
     */
    public static Position toPosition(int line, int col) {
        return new Position(Math.max(line - 1, 0), col);
    }

}
