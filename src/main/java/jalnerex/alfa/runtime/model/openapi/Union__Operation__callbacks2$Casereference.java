package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.utils.Utils;

public final class Union__Operation__callbacks2$Casereference implements Union__Operation__callbacks2 {
    /**
     * Validates the Reference value at construction under the caller's config; a null value fails
     * here with a NullPointerException.
     */
    Union__Operation__callbacks2$Casereference(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, SchemaDef reference) {
        this._reference = reference;
        this.getReference().validate(builderConfig);
    }

    private SchemaDef _reference;


    /**
    * Returns the value of the Reference case. It is an error to call this if the underlying case is not of type Reference. Use {@link #isReference()} to determine its case type.
    */
    @Override
    public SchemaDef getReference() {
        return _reference;
    }

    /**
    * Returns true if the underlying case is of type Reference. 
    */
    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public String caseName() {
        return "reference";
    }

    @Override
    public Object caseValue() {
        return _reference;
    }

    @Override
    public boolean isTagged() {
        return true;
    }

    /**
     * Only "reference" is accepted; any other name, including "callback", throws even though the
     * union type defines that case.
     */
    @Override
    public Object get(String fieldNameOrId) {
        if (fieldNameOrId.equals("reference")) {
            return this._reference;
        } else {
            throw new IllegalStateException("Cannot access reference");
        }
    }


    /**
     * Has an empty body, so visiting this case does not descend into the SchemaDef value.
     */
    public void traverse(com.jalnerex.alfa.runtime.Visitor data) {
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
    public boolean equals(Object o) {
        return Utils.unionEquals(this, o);
    }

    @Override
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.INSTANCE;
    }

}
