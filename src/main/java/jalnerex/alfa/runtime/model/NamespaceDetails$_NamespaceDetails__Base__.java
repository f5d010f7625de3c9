/*
 * Holds the five NamespaceDetails values as public fields that both the builder and the concrete
 * class inherit, with getters, value-based equals and hashCode, a string-keyed get, and
 * validation. The field order is the same everywhere: ExtendedAttribs, Doc, QualifiedName, Udts,
 * Checksum. It matches the builder's bit ordinals and the name tables in toString, get and modify.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

/** Base class holding the field values and the methods
 * shared by the builder and the concrete class
 **/
public abstract class NamespaceDetails$_NamespaceDetails__Base__ {

    
    /**
     * These fields are public and non-final, so the builder assigns them directly, and the getters
     * return the stored references unchanged.
     */
    public Optional<Map<String,String>> _extendedAttribs;

    
    public Optional<String> _doc;

    
    public String _qualifiedName;

    
    public List<UdtSummary> _udts;

    
    public String _checksum;

    public NamespaceDetails$_NamespaceDetails__Base__()
    {}

    public NamespaceDetails$_NamespaceDetails__Base__(
        Optional<Map<String,String>> extendedAttribs,
        Optional<String> doc,
        String qualifiedName,
        List<UdtSummary> udts,
        String checksum
    ) {
        _extendedAttribs = extendedAttribs;
        _doc = doc;
        _qualifiedName = qualifiedName;
        _udts = udts;
        _checksum = checksum;
    }

    public Optional<Map<String,String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    public Optional<String> getDoc() {
        return _doc;
    }

    public String getQualifiedName() {
        return _qualifiedName;
    }

    public List<UdtSummary> getUdts() {
        return _udts;
    }

    public String getChecksum() {
        return _checksum;
    }

    /**
     * Combines all five fields in declaration order; Objects.hash also accepts null values, such
     * as builder fields that are not yet set.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            
            _extendedAttribs, 
            
            _doc, 
            
            _qualifiedName, 
            
            _udts, 
            
            _checksum
        );
    }

    @Override
    public String toString() {
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.NamespaceDetails",
            new String[]{"ExtendedAttribs", "Doc", "QualifiedName", "Udts", "Checksum"},
            new Object[]{
            
            _extendedAttribs,
            
            _doc,
            
            _qualifiedName,
            
            _udts,
            
            _checksum
            }
        );
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Both sides must be concrete instances, so a builder never equals anything but itself,
        // not even a built object with the same values.
        if(!(this instanceof NamespaceDetails$_NamespaceDetailsConcrete) || !(o instanceof NamespaceDetails$_NamespaceDetailsConcrete)) {
            return false;
        }
        NamespaceDetails$_NamespaceDetailsConcrete that = (NamespaceDetails$_NamespaceDetailsConcrete)o;
        return Objects.equals(_extendedAttribs, that._extendedAttribs) && 
            Objects.equals(_doc, that._doc) && 
            Objects.equals(_qualifiedName, that._qualifiedName) && 
            Objects.equals(_udts, that._udts) && 
            Objects.equals(_checksum, that._checksum);
    }

    /**
     * The body is empty, so a visitor passed here is never called.
     */
    public void traverse(Visitor vis) {
    }

    /**
     * This type has no key, so the result is always empty.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return NamespaceDetails$NamespaceDetailsDescriptor.INSTANCE;
    }

    /**
     * Uses the same case-sensitive names as toString and the builder's modify; the Optional fields
     * come back as Optionals, not unwrapped.
     */
    public Object get(String fieldName) {
        switch(fieldName) {
            
            case "ExtendedAttribs":
                return _extendedAttribs;
            
            case "Doc":
                return _doc;
            
            case "QualifiedName":
                return _qualifiedName;
            
            case "Udts":
                return _udts;
            
            case "Checksum":
                return _checksum;
            
            default:
                // An unknown name throws instead of returning null, so a misspelt name cannot be
                // mistaken for an unset field.
                throw new AlfaRuntimeException("Cannot get unknown field "+fieldName);
        }
    }

    /**
     * Delegates to each UdtSummary in list order with the same builder config; the other four
     * fields get no checks here, and getUdts() must not be null because its size() is read first.
     */
    public void validate(IBuilderConfig bc) {
        // Use getter instead of field
        IntStream.range(0, getUdts().size()).forEach(i -> ((UdtSummary) getUdts().get(i)).validate(bc));
    }
}
