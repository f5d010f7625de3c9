/*
 * Represents the datetimes case of ColumnData, holding optional LocalDateTime values. caseName
 * reports "datetimes" and caseValue hands back the same list that getDatetimes returns. The union
 * helpers in Utils use these for equality, hashing and printing.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

public final class ColumnData$Casedatetimes implements ColumnData {
    private List<Optional<LocalDateTime>> _datetimes;
    
    ColumnData$Casedatetimes(IBuilderConfig config, List<Optional<LocalDateTime>> datetimes) {
        this._datetimes = datetimes;
    }
    @Override public List<Optional<LocalDateTime>> getDatetimes() { return _datetimes; }
    @Override public boolean isDatetimes() { return true; }
    @Override public String caseName() { return "datetimes"; }
    @Override public Object caseValue() { return _datetimes; }
    /**
     * Reports the union as tagged, as each case in this model does.
     */
    @Override public boolean isTagged() { return true; }
    /**
     * Accepts only "datetimes". For example, get("dates") on this case throws
     * IllegalStateException even though dates is a valid case name elsewhere.
     */
    @Override
    public Object get(String name)
    { if (name.equals("datetimes")) return _datetimes; throw new IllegalStateException("Cannot access " + "datetimes"); }
    public void traverse(Visitor v) {  }
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
