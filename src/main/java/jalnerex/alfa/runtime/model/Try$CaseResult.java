/*
 * The Result case of the Try union. It holds one value of type T, reports itself as the tagged
 * "Result" case, and hands equality, hashing and printing to the shared union helpers.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class Try$CaseResult<T> implements Try {

    private T _result;

    /**
     * Unlike the Failure case, the value is stored without validation because T has no known
     * validate method; the config is not used.
     */
    Try$CaseResult(IBuilderConfig config, T value){
        _result = value;
    }
    @Override
    public T getResult() {
        return _result;
    }

    @Override
    public boolean isResult() {
        return true;
    }

    @Override
    public String caseName() {
        return "Result";
    }

    @Override
    public Object caseValue() {
        return _result;
    }

    @Override
    public boolean isTagged() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public Object get(String fieldName) {
        // Only "Result" is accepted; any other name throws IllegalStateException.
        if (fieldName.equals("Result"))
            return _result;
        throw new IllegalStateException("Cannot access Result");
    }

    public void traverse(Visitor visitor) {
    }


    public int hashCode() {

           return Utils.unionHashCode(this);

    }

    public String toString() {

           return Utils.unionToString(this);

    }

    public boolean equals(Object other) {

           return Utils.unionEquals(this,other);

    }

    @Override
    public TypeDescriptor descriptor() {
        return Try$TryDescriptor.INSTANCE;
    }


}
