/*
 * Holds the paths map and the behaviour that the Callback builder and the concrete Callback share:
 * access by field name, hashing, equality and string form. Both subclasses read and write the same
 * public _paths field.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class Callback$_Callback__Base__ {

    public Map<String, String> _paths;

    public Callback$_Callback__Base__(){}

    public Callback$_Callback__Base__(Map<String, String> _paths) {
        this._paths = _paths;
    }

    public Map<String, String> getPaths() {
        return this._paths;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_paths);

    }

    @Override
    public String toString() {
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.openapi.Callback",
            new String[] {"paths"},
            new Object[] {_paths}
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two concrete instances compare by content, so a builder equals only itself. Two
        // concrete instances with null maps are equal.
        if (!(this instanceof Callback$_CallbackConcrete) || !(o instanceof Callback$_CallbackConcrete)) return false;
        final Callback$_CallbackConcrete that = (Callback$_CallbackConcrete)o;
        return Objects.equals(
            this._paths,
            that._paths
            );
    }

    public void traverse(Visitor visitor) {}

    public Optional<? extends Key> get$key(){
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Callback$CallbackDescriptor.INSTANCE;
    }

    public Object get(String fname) {
        // Accepts only "paths", the descriptor's field name; any other name throws.
        switch (fname) {
            case Callback$CallbackDescriptor.FIELD_PATHS : {
                return _paths;
            }
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fname);

        }
    }

    /**
     * Has no checks, so a Callback passes validation.
     */
    public void validate(IBuilderConfig builderConfig){

    }

}
