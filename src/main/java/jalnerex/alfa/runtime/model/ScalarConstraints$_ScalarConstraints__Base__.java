/*
 * Holds four optional constraints on a scalar value (min, max, string pattern, decimal precision)
 * as an abstract base whose fields are set by the four-argument constructor and read through
 * getters, a by-name get, equals, hashCode and toString. The descriptor method ties every instance
 * to one shared type descriptor, and validate hands each present range or precision value the same
 * builder config to check itself.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class ScalarConstraints$_ScalarConstraints__Base__
    
{
    /**
     * validate skips any of these Optionals that is empty, so an empty one adds no check.
     */
    public Optional<RangeValue> _min;
    public Optional<RangeValue> _max;
    public Optional<String> _strPattern;
    public Optional<DecimalPrecision> _precision;


    public ScalarConstraints$_ScalarConstraints__Base__() {}

    public ScalarConstraints$_ScalarConstraints__Base__(
            Optional<RangeValue> min,Optional<RangeValue> max,Optional<String> strPattern,Optional<DecimalPrecision> precision) {
        this._min=min;
        this._max=max;
        this._strPattern=strPattern;
        this._precision=precision;
    }

    
    public Optional<RangeValue> getMin() { return _min; }
    
    public Optional<RangeValue> getMax() { return _max; }
    
    public Optional<String> getStrPattern() { return _strPattern; }
    
    public Optional<DecimalPrecision> getPrecision() { return _precision; }
    


    @Override
    public int hashCode() {
        // Objects.hash combines all four fields in order, so instances that equals treats as equal
        // also hash alike.
        return Objects.hash(_min ,_max ,_strPattern ,_precision );
    }

    @Override
    public boolean equals(Object other_) {
        if (this == other_)
            return true;

        // Equality holds only against the concrete subclass; any other object, including null,
        // yields false.
        if (!(other_ instanceof ScalarConstraints$_ScalarConstraintsConcrete))
            return false;

        ScalarConstraints$_ScalarConstraintsConcrete other = (ScalarConstraints$_ScalarConstraintsConcrete) other_;
        // Each field goes through Objects.equals, which counts two null fields as equal.
        return 
        Objects.equals(_min,other._min)&& 
        Objects.equals(_max,other._max)&& 
        Objects.equals(_strPattern,other._strPattern)&& 
        Objects.equals(_precision,other._precision);
    }

    @Override
    public String toString() {
        return
                Utils.udtToString("jalnerex.alfa.runtime.model.ScalarConstraints", new String[]{"min","max","strPattern","precision",}, new Object[]{_min,_max,_strPattern,_precision
                });
    }

    public void traverse(Visitor visitor) {

    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        // No key is exposed; this returns an empty Optional for every instance.
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return ScalarConstraints$ScalarConstraintsDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {

        // Names match those used by toString; any other name, such as "pattern", throws
        // AlfaRuntimeException.
        switch(fieldName) {
            
            case "min":
            
                return _min;
            
            case "max":
            
                return _max;
            
            case "strPattern":
            
                return _strPattern;
            
            case "precision":
            
                return _precision;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName );
        }
    }

    public void validate(IBuilderConfig config) {
        // Only min, max and precision are checked, each by delegating to its own validate with the
        // same config.
        if(getMin().isPresent()) {
            getMin().get().validate(config);
        }
        if(getMax().isPresent()) {
            getMax().get().validate(config);
        }
        if(getPrecision().isPresent()) {
            getPrecision().get().validate(config);
        }
    }
}
