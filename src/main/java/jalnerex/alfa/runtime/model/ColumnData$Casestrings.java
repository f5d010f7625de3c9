/*
 * Holds the strings case of ColumnData, a list of optional String values. caseName gives "strings"
 * and caseValue the same list that getStrings returns. Other case getters throw through the
 * interface defaults.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Casestrings implements ColumnData {
    private List<Optional<String>> _strings;
    
    ColumnData$Casestrings(IBuilderConfig config, List<Optional<String>> strings) {
        this._strings = strings;
    }
    @Override public List<Optional<String>> getStrings() { return _strings; }
    @Override public boolean isStrings() { return true; }
    @Override public String caseName() { return "strings"; }
    @Override public Object caseValue() { return _strings; }
    @Override public boolean isTagged() { return true; }
    /**
     * Only "strings" is resolved. Every other name throws IllegalStateException, and null fails on
     * name.equals.
     */
    @Override
    public Object get(String name)
    { if (name.equals("strings")) return _strings; throw new IllegalStateException("Cannot access " + "strings"); }
    public void traverse(Visitor v) {  }
    /**
     * Value behaviour is delegated to the Utils union helpers so it matches the other cases.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
