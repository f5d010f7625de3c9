/*
 * Represents the times case of ColumnData, holding optional LocalTime values. isTimes returns true
 * and getTimes returns the stored list. Every other accessor falls back to the interface defaults,
 * which return false or throw.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.time.LocalTime;
import java.util.List;
import java.util.Optional;

public final class ColumnData$Casetimes implements ColumnData {
    private List<Optional<LocalTime>> _times;
    
    ColumnData$Casetimes(IBuilderConfig config, List<Optional<LocalTime>> times) {
        this._times = times;
    }
    @Override public List<Optional<LocalTime>> getTimes() { return _times; }
    @Override public boolean isTimes() { return true; }
    @Override public String caseName() { return "times"; }
    @Override public Object caseValue() { return _times; }
    @Override public boolean isTagged() { return true; }
    /**
     * Returns the list for "times" only. Any other name throws IllegalStateException.
     */
    @Override
    public Object get(String name)
    { if (name.equals("times")) return _times; throw new IllegalStateException("Cannot access " + "times"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash, string form and equality come from the shared union helpers in Utils.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    /**
     * Points to the single descriptor instance used by every ColumnData case.
     */
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
