/*
 * Visitor that records whether it met any MemberRef. Each such visit sets handled and returns
 * VisitResult's stop value. handled starts false and stays true until a caller passes false to
 * setHandled.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;

public class ColumnScanStopHandler extends EntryVisitor {

    private boolean handled = false;

    public boolean isHandled()
    {
        return handled;
    }

    public void setHandled(boolean handled)
    {
        this.handled = handled;
    }

    @Override
    public Enumeration.Value visit(MemberRef field)
    {
        setHandled(true);
        return VisitResult.MODULE$.stop();
    }

    public final JdbcTableReader getOwner()
    {
        return this.owner;
    }

    public final JdbcTableReader owner;

    public ColumnScanStopHandler(final JdbcTableReader outer) {
        if (outer == null) {
            throw null;
        } else {
            this.owner = outer;
        }
    }
}
