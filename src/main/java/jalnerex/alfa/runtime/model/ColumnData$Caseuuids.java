/*
 * One case of the ColumnData union, holding a column of optional UUID values. It reports itself as
 * the tagged case named uuids and returns the same list from getUuids, caseValue and get("uuids").
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * Uuids case: the only case whose getter returns true from isUuids.
 */
public final class ColumnData$Caseuuids implements ColumnData {
    private List<Optional<UUID>> _uuids;
    
    ColumnData$Caseuuids(IBuilderConfig config, List<Optional<UUID>> uuids) {
        // The list is kept as passed, not copied, so later changes to it show through the getters.
        this._uuids = uuids;
    }
    @Override public List<Optional<UUID>> getUuids() { return _uuids; }
    @Override public boolean isUuids() { return true; }
    @Override public String caseName() { return "uuids"; }
    @Override public Object caseValue() { return _uuids; }
    @Override public boolean isTagged() { return true; }
    @Override
    public Object get(String name)
    { if (name.equals("uuids")) return _uuids; throw new IllegalStateException("Cannot access " + "uuids"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash code, equality and text all go through the shared union helpers in Utils.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
