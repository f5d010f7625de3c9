/*
 * Carries the longs case of ColumnData as a list of optional Long values. isLongs returns true and
 * getLongs returns the stored list. All other case getters throw via the interface defaults.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Caselongs implements ColumnData {
    private List<Optional<Long>> _longs;
    
    ColumnData$Caselongs(IBuilderConfig config, List<Optional<Long>> longs) {
        this._longs = longs;
    }
    @Override public List<Optional<Long>> getLongs() { return _longs; }
    @Override public boolean isLongs() { return true; }
    @Override public String caseName() { return "longs"; }
    @Override public Object caseValue() { return _longs; }
    @Override public boolean isTagged() { return true; }
    /**
     * Returns the list only for "longs". Other names throw IllegalStateException, with null
     * failing on the equals call.
     */
    @Override
    public Object get(String name)
    { if (name.equals("longs")) return _longs; throw new IllegalStateException("Cannot access " + "longs"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash, string form and equality go through Utils, in the same way as the other cases.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
