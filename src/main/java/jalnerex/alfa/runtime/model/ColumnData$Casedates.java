/*
 * Carries the dates case of ColumnData, a list of optional LocalDate values. It answers true to
 * isDates and returns the stored list from getDates, caseValue and get("dates"). The other case
 * accessors use the interface defaults.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.time.LocalDate;
import java.util.List;
import java.util.Optional;

public final class ColumnData$Casedates implements ColumnData {
    private List<Optional<LocalDate>> _dates;
    
    ColumnData$Casedates(IBuilderConfig config, List<Optional<LocalDate>> dates) {
        this._dates = dates;
    }
    @Override public List<Optional<LocalDate>> getDates() { return _dates; }
    @Override public boolean isDates() { return true; }
    @Override public String caseName() { return "dates"; }
    @Override public Object caseValue() { return _dates; }
    @Override public boolean isTagged() { return true; }
    /**
     * A name other than "dates" throws IllegalStateException. A null name throws from name.equals
     * before that check.
     */
    @Override
    public Object get(String name)
    { if (name.equals("dates")) return _dates; throw new IllegalStateException("Cannot access " + "dates"); }
    public void traverse(Visitor v) {  }
    /**
     * Equality, hash and text are computed by the Utils union helpers from this instance.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
