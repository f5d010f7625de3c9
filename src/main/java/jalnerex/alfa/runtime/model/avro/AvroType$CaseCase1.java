/*
 * Concrete AvroType value holding the Case1 choice, an AvroLogicalType. It overrides the Case1
 * getter and test and reports "Case1" as its case name and value. Equality, hashing and printing
 * are handed to the shared union helpers in Utils.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase1 implements AvroType {

    private AvroLogicalType _case1;

    /**
     * Validates the stored value against config at construction, so an invalid value fails before
     * the object can be used. A null v throws NullPointerException at the validate call.
     */
    AvroType$CaseCase1(IBuilderConfig config, AvroLogicalType v) {
        this._case1 = v;
        getCase1().validate(config);

    }

    @Override
    public AvroLogicalType getCase1() {
        return this._case1;
    }

    @Override
    public boolean isCase1() {
        return true;
    }

    @Override
    public java.lang.String caseName() {
        return "Case1";
    }

    @Override
    public Object caseValue() {
        return this._case1;
    }

    @Override
    public boolean isTagged() {
        return false;
    }

    /**
     * Only "Case1" is accepted; any other name throws IllegalStateException.
     */
    @Override
    public Object get(String fieldName) {
        if (fieldName.equals("Case1"))
            return _case1;

        throw new IllegalStateException("Cannot access Case1");
    }

    public void traverse(Visitor visitor) {

    }

    @Override
    public int hashCode() {
        return Utils.unionHashCode(this);
    }

    @Override
    public String toString() {
        return Utils.unionToString(this);
    }

    @Override
    public boolean equals(Object obj) {
        return Utils.unionEquals(this, obj);
    }

    @Override
    public TypeDescriptor descriptor() {
        return AvroType$AvroTypeDescriptor.INSTANCE;
    }


}
