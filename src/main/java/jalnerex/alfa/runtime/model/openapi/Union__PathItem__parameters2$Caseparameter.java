/*
 * Holds the parameter case of the union. The constructor stores a Parameter and validates it
 * against the builder config, getParameter, caseValue and get expose it, and equality, hashing and
 * text form are delegated to the shared union helpers in Utils. Its descriptor is the union's
 * single shared descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class Union__PathItem__parameters2$Caseparameter implements Union__PathItem__parameters2 {

    private Parameter _parameter;

    /**
     * Package-private, so case objects come from the builder's build; validate runs on the stored
     * value here, once per constructed case.
     */
    Union__PathItem__parameters2$Caseparameter(IBuilderConfig __config, Parameter o) {
        this._parameter = o;
         getParameter().validate(__config);
    }


    @Override
    public boolean isParameter() { return true; }

    @Override
    public Parameter getParameter() { return this._parameter; }

    @Override
    public String caseName() { return "parameter"; }

    @Override
    public Object caseValue() { return this._parameter; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String fName) {
        // Only the name "parameter" is answered; any other name, "reference" included, throws
        // IllegalStateException.
        if (fName.equals("parameter")) return _parameter;
        throw new IllegalStateException("Cannot access parameter");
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
