/*
 * The Failure case of the Try union. It wraps one TryFailure, reports itself as the tagged
 * "Failure" case, and leaves equality, hashing and printing to the shared union helpers in Utils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class Try$CaseFailure<T> implements Try {

    private TryFailure _failure;

    /**
     * Package-private, so instances come from the builder. The failure is validated against the
     * config as soon as it is stored, so a null value fails here.
     */
    Try$CaseFailure(IBuilderConfig config, TryFailure value){
        _failure = value;
            getFailure().validate(config);
    }
    @Override
    public TryFailure getFailure() {
        return _failure;
    }

    @Override
    public boolean isFailure() {
        return true;
    }

    @Override
    public String caseName() {
        return "Failure";
    }

    @Override
    public Object caseValue() {
        return _failure;
    }

    @Override
    public boolean isTagged() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public Object get(String fieldName) {
        // Only "Failure" names a field; any other name, including "Result", throws
        // IllegalStateException.
        if (fieldName.equals("Failure"))
            return _failure;
        throw new IllegalStateException("Cannot access Failure");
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
