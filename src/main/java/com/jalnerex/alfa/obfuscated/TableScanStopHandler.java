/*
 * Visitor owned by a JdbcSchemaReader that flags whether any MemberRef was visited. Each such
 * visit sets handled and returns VisitResult's stop value, and the flag stays true until
 * setHandled(false) clears it.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;

public class TableScanStopHandler extends  EntryVisitor
{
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

    public final JdbcSchemaReader getOwner()
    {
        return this.owner;
    }

    public final JdbcSchemaReader owner;

    public TableScanStopHandler(final JdbcSchemaReader outer) {
        if (outer == null)
            throw null;
        else
            this.owner = outer;
    }
}
