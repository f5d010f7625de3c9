/*
 * Represents the MapKey case of the PathElement union, whose value is itself a list of PathElement
 * values, so path elements can nest. Each nested element is validated through its own
 * validate(config) when the case is constructed.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.stream.IntStream;

public final class PathElement$CaseMapKey implements PathElement {

    private List<PathElement> _mapKey;

    /**
     * The constructor is package-private, so only code in this package can create the case. Here
     * the config is used only to validate the nested elements.
     */
    PathElement$CaseMapKey(IBuilderConfig config, List<PathElement> mapKey) {
        _mapKey = mapKey;
        IntStream.range(0, getMapKey().size()).forEach(i -> getMapKey().get(i).validate(config));
    }

    @Override
    public List<PathElement> getMapKey() {
        return _mapKey;
    }

    @Override
    public boolean isMapKey() {
        return true;
    }

    @Override
    public String caseName() { return "MapKey"; }

    @Override
    public Object caseValue() { return _mapKey; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String name) {
        if (name.equals("MapKey"))
            return _mapKey;
        else
            throw new IllegalStateException("Cannot access MapKey");
    }
    
    public void traverse(Visitor visitor) {
    }

    @Override
    public int hashCode() {
        // hashCode and equals both go through the Utils union helpers. Change them together so
        // that equal cases keep equal hashes.
        return Utils.unionHashCode(this);
    }

    @Override
    public String toString() {
        return Utils.unionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        return Utils.unionEquals(this, o);
    }


    @Override
    public TypeDescriptor descriptor() {
        return PathElement$PathElementDescriptor.INSTANCE;
    }
}
