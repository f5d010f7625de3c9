/*
 * Holds the two field values shared by the builder and the concrete record. It provides the
 * record-side behavior: getters, equality and hashing over both maps, string form, field lookup by
 * name, and validation. Both subclasses read and write _names and _udtUsages directly.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Contains the actual field instances
 */
public abstract class AllTransformers$_AllTransformers__Base__ {

    public Map<String, MethodSignature> _names;

    public Map<String, Map<String, UdtTransformUsageType>> _udtUsages;

	public AllTransformers$_AllTransformers__Base__() {

	}

    /**
     * Stores the maps as given, with no copy or null check here; wrapping happens in the builder's
     * build step before this is called.
     */
    public AllTransformers$_AllTransformers__Base__(Map<String, MethodSignature> names, Map<String, Map<String, UdtTransformUsageType>> udtUsages) {
        this._names = names;
		this._udtUsages = udtUsages;
    }

    public Map<String, MethodSignature> getNames() {
        return _names;
    }

    public Map<String, Map<String, UdtTransformUsageType>> getUdtUsages() {
        return _udtUsages;
    }

    public int hashCode() {
        return Objects.hash(
            _names,
            _udtUsages
        );
    }

    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.AllTransformers", new String[]{
            "Names",
            "UdtUsages"
        }, new Object[]{
            _names,
            _udtUsages
        });
    }


    /**
     * Equality needs both sides to be concrete records, so a builder equals only itself. Two
     * records with equal Names and UdtUsages maps are equal whatever the map class, following
     * Map.equals, which keeps this consistent with hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(this instanceof AllTransformers$_AllTransformersConcrete) || !(o instanceof AllTransformers$_AllTransformersConcrete)) return false;
        final AllTransformers$_AllTransformersConcrete _o = (AllTransformers$_AllTransformersConcrete)o;
        return Objects.equals(_names, _o._names) && 
               Objects.equals(_udtUsages, _o._udtUsages);
    }

    public void traverse(Visitor visitor) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }


    public TypeDescriptor descriptor() {
        return AllTransformers$AllTransformersDescriptor.INSTANCE;
    }

    /**
     * Uses the same literals as the descriptor's FIELD_NAMES and FIELD_UDTUSAGES. Any other name
     * falls out of the switch and throws AlfaRuntimeException.
     */
    public Object get(String field) {
        switch (field) {
            
            case "Names": {
                return _names;
            }
            
            case "UdtUsages": {
                return _udtUsages;
            }
            
            default: break;
        }

        throw new AlfaRuntimeException("Cannot get unknown field " + field);
    }

    /**
     * Each non-null MethodSignature in Names validates itself. UdtUsages is walked two levels
     * down, validating every non-null enum value in each non-null inner map. Null entries are
     * skipped, but a null top-level map fails at entrySet.
     */
    public void validate(IBuilderConfig config) {
        getNames().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().validate(config));
        getUdtUsages().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().entrySet().stream().filter(e1 -> e1.getValue() != null).forEach(e1 -> e1.getValue().validate(config)));
    }
}
