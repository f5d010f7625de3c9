package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.utils.Utils;

public final class Union__Operation__callbacks2$Casecallback implements Union__Operation__callbacks2 {
    /**
     * Validation runs in the constructor, so a Casecallback cannot exist without its value having
     * passed validate under the given config; a null value fails here with a NullPointerException.
     */
    Union__Operation__callbacks2$Casecallback(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, Callback callback) {
        this._callback = callback;
        this.getCallback().validate(builderConfig);
    }

    private Callback _callback;


    /**
    * Returns the value of the Callback case. It is an error to call this if the underlying case is not of type Callback. Use {@link #isCallback()} to determine its case type.
    */
    @Override
    public Callback getCallback() {
        return _callback;
    }

    /**
    * Returns true if the underlying case is of type Callback. 
    */
    @Override
    public boolean isCallback() {
        return true;
    }

    @Override
    public String caseName() {
        return "callback";
    }

    @Override
    public Object caseValue() {
        return _callback;
    }

    @Override
    public boolean isTagged() {
        return true;
    }

    /**
     * Only the name "callback" is accepted; a numeric field id string or the other case's name
     * throws, and a null name throws a NullPointerException.
     */
    @Override
    public Object get(String fieldNameOrId) {
        if (fieldNameOrId.equals("callback")) {
            return this._callback;
        } else {
            throw new IllegalStateException("Cannot access callback");
        }
    }


    /**
     * Has an empty body, so visiting this case does not descend into the Callback value.
     */
    public void traverse(com.jalnerex.alfa.runtime.Visitor data) {
    }

    /**
     * Equality, hashing and text form come from the shared union helpers rather than from the
     * field alone, so all three stay consistent across both case classes.
     */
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

    /**
     * Both case classes return the same descriptor instance, so type metadata is shared across
     * cases.
     */
    @Override
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.INSTANCE;
    }

}
