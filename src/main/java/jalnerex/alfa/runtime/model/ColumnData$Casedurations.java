/*
 * Holds the durations case of ColumnData, a list of optional java.time Duration values.
 * getDurations, caseValue and get("durations") all return the same stored list. The descriptor is
 * the shared ColumnData descriptor instance.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

public final class ColumnData$Casedurations implements ColumnData {
    private List<Optional<Duration>> _durations;
    
    ColumnData$Casedurations(IBuilderConfig config, List<Optional<Duration>> durations) {
        this._durations = durations;
    }
    @Override public List<Optional<Duration>> getDurations() { return _durations; }
    @Override public boolean isDurations() { return true; }
    @Override public String caseName() { return "durations"; }
    @Override public Object caseValue() { return _durations; }
    @Override public boolean isTagged() { return true; }
    /**
     * Any name but "durations" raises IllegalStateException, so this cannot be used to probe for
     * other cases.
     */
    @Override
    public Object get(String name)
    { if (name.equals("durations")) return _durations; throw new IllegalStateException("Cannot access " + "durations"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash, text and equality are delegated to the union helpers in Utils.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
