/*
 * Holds the binaries case of the ColumnData union as a list of optional byte arrays. It overrides
 * only getBinaries and isBinaries. Every other case accessor falls back to the interface defaults,
 * which throw or return false.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Casebinaries implements ColumnData {
    private List<Optional<byte[]>> _binaries;
    
    ColumnData$Casebinaries(IBuilderConfig config, List<Optional<byte[]>> binaries) {
        this._binaries = binaries;
    }
    @Override public List<Optional<byte[]>> getBinaries() { return _binaries; }
    @Override public boolean isBinaries() { return true; }
    @Override public String caseName() { return "binaries"; }
    @Override public Object caseValue() { return _binaries; }
    @Override public boolean isTagged() { return true; }
    /**
     * Lookup succeeds only for "binaries". Any other name, including another case's name, throws
     * IllegalStateException, and a null name fails on the equals call.
     */
    @Override
    public Object get(String name)
    { if (name.equals("binaries")) return _binaries; throw new IllegalStateException("Cannot access " + "binaries"); }
    public void traverse(Visitor v) {  }
    /**
     * Hashing, string form and equality go through the shared union helpers in Utils, the same as
     * in the other cases.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
