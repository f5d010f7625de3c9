/*
 * Holds the reference case of the union, a SchemaDef. The value is stored and validated with the
 * given builder config on construction, then read through getReference, caseValue or get. equals,
 * hashCode and toString go through the generic union helpers in Utils, and descriptor returns the
 * union's shared descriptor.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class Union__PathItem__parameters2$Casereference implements Union__PathItem__parameters2 {

    private SchemaDef _reference;

    /**
     * Reached from the builder's build; the stored SchemaDef is validated here before the case
     * object is handed out.
     */
    Union__PathItem__parameters2$Casereference(IBuilderConfig __config, SchemaDef o) {
        this._reference = o;
         getReference().validate(__config);
    }


    @Override
    public boolean isReference() { return true; }

    @Override
    public SchemaDef getReference() { return this._reference; }

    @Override
    public String caseName() { return "reference"; }

    @Override
    public Object caseValue() { return this._reference; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String fName) {
        // Answers only "reference"; asking for "parameter" or any other name throws
        // IllegalStateException.
        if (fName.equals("reference")) return _reference;
        throw new IllegalStateException("Cannot access reference");
    }

    public void traverse(Visitor v) {
    }


    @Override
    public int hashCode() { return Utils.unionHashCode(this); }

    @Override
    public String toString() {
        return Utils.unionToString(this);
    }

    @Override
    public boolean equals(Object _other) {
        return Utils.unionEquals(this, _other);
    }


@Override
public  TypeDescriptor descriptor(){
    return Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.INSTANCE;
}
}
