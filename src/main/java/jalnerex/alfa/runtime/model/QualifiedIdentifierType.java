/*
 * Names the three kinds of qualified identifier: enum, field and type references. Each constant's
 * string value equals its name, and none has a lexical value. fromValue does the reverse lookup
 * through a map built on first use. descriptor links each constant to the shared descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum QualifiedIdentifierType implements com.jalnerex.alfa.runtime.Enum {

	EnumReference("EnumReference", Optional.empty()),
	FieldReference("FieldReference", Optional.empty()),
	TypeReference("TypeReference", Optional.empty());

    private final String value;
    private final java.util.Optional<String> lexical;
    private static volatile java.util.Map<String, QualifiedIdentifierType> mappings;
    
    private QualifiedIdentifierType(String value, Optional<String> lexicalValue) {
        this.value = value;
        this.lexical = lexicalValue;
    }

    /**
     * Lookup is exact and case-sensitive. fromValue("TypeReference") gives TypeReference, while an
     * unknown string gives null rather than throwing. Racing first calls may each build a map, but
     * every map holds the same entries.
     */
    public static QualifiedIdentifierType fromValue(String val) {
        if (mappings == null) {
            // fill a local map first so the shared one is only published once complete
            Map<String, QualifiedIdentifierType> map = new HashMap<>();
            for (QualifiedIdentifierType t : values()) {
                map.put(t.value(), t);
            }
            mappings = map;
        }
        return mappings.get(val);
    }
    
	/**
	 * Empty for all three constants.
	 */
	public Optional<String> getLexicalValue() {
		return this.lexical;
	}
    
    public String value() {
        return this.value;
    }
	
	public TypeDescriptor descriptor() {
		return QualifiedIdentifierType$QualifiedIdentifierTypeDescriptor.INSTANCE;
	}
}
