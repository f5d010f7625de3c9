/*
 * Enum of five arithmetic operators, each storing a value string equal to its name and an empty
 * lexical value; fromValue maps a value string back to its constant, and descriptor() returns the
 * shared MathOperatorType descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("all")
public enum MathOperatorType implements com.jalnerex.alfa.runtime.Enum {
                                  
        Divide(
        "Divide",
        Optional.empty()
        ),
                                  
        Multiply(
        "Multiply",
        Optional.empty()
        ),
                                  
        Modulus(
        "Modulus",
        Optional.empty()
        ),
                                  
        Add(
        "Add",
        Optional.empty()
        ),
                                  
        Subtract(
        "Subtract",
        Optional.empty()
        )
                
    ;

    private final String value;
    private final Optional<String> lexical;
    /**
     * Built lazily on the first fromValue call and volatile, so a thread that sees the reference
     * sees the filled map; threads that find it null at the same time each build an identical map
     * and one replaces the other.
     */
    private static volatile Map<String, MathOperatorType> mappings;
    private MathOperatorType(String value, Optional<String> lexical) {
        this.value = value;
        this.lexical =lexical;
    }

    public static MathOperatorType fromValue(String value) {
        if (mappings == null) {
            Map<String, MathOperatorType> createdMappings = new HashMap<>();
            for (MathOperatorType status : values()) {
                createdMappings.put(status.value, status);
            }
            mappings = createdMappings;
        }
        // Lookup is exact and case-sensitive: fromValue("Add") returns Add, while "add" or any
        // unknown string returns null rather than throwing.
        return mappings.get(value);
    }
                                                
    @Override
    public Optional<String> getLexicalValue() {
        return lexical;
    }
            

    public String value() {
        return this.value;
    } 

    @Override
    public TypeDescriptor descriptor() {
        return MathOperatorType$MathOperatorTypeDescriptor.INSTANCE;
    }
    

}
