/*
 * Stores the decimals case of ColumnData as a list of optional BigDecimal values. Callers check
 * isDecimals before calling getDecimals, because the same getter on any other case throws
 * IllegalStateException from the interface default.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

public final class ColumnData$Casedecimals implements ColumnData {
    private List<Optional<BigDecimal>> _decimals;
    
    ColumnData$Casedecimals(IBuilderConfig config, List<Optional<BigDecimal>> decimals) {
        this._decimals = decimals;
    }
    @Override public List<Optional<BigDecimal>> getDecimals() { return _decimals; }
    @Override public boolean isDecimals() { return true; }
    @Override public String caseName() { return "decimals"; }
    @Override public Object caseValue() { return _decimals; }
    @Override public boolean isTagged() { return true; }
    /**
     * Returns the list for "decimals" and throws IllegalStateException for any other name.
     */
    @Override
    public Object get(String name)
    { if (name.equals("decimals")) return _decimals; throw new IllegalStateException("Cannot access " + "decimals"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash, string and equals delegate to Utils union helpers, keeping them consistent with the
     * other cases.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
