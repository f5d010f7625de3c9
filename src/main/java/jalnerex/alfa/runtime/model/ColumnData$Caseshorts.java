/*
 * Stores the shorts case of ColumnData, a list of optional Short values. Only the shorts accessors
 * are overridden, so isShorts is the check to make before getShorts. The remaining accessors come
 * from the throwing interface defaults.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Caseshorts implements ColumnData {
    private List<Optional<Short>> _shorts;
    
    ColumnData$Caseshorts(IBuilderConfig config, List<Optional<Short>> shorts) {
        this._shorts = shorts;
    }
    @Override public List<Optional<Short>> getShorts() { return _shorts; }
    @Override public boolean isShorts() { return true; }
    @Override public String caseName() { return "shorts"; }
    @Override public Object caseValue() { return _shorts; }
    @Override public boolean isTagged() { return true; }
    /**
     * Accepts only "shorts". Anything else, including "ints", throws IllegalStateException.
     */
    @Override
    public Object get(String name)
    { if (name.equals("shorts")) return _shorts; throw new IllegalStateException("Cannot access " + "shorts"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash, text and equality are computed by the Utils union helpers.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
