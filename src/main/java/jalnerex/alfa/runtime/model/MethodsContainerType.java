/*
 * Lists the five kinds of methods container, each with a string value and an empty lexical form.
 * fromValue turns a string back into a constant through a lookup map built on first use, and
 * descriptor() links the enum to its shared descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Optional;

public enum MethodsContainerType implements com.jalnerex.alfa.runtime.Enum{

    Library("Library", Optional.<String>empty()),
    Testcase("Testcase", Optional.<String>empty()),
    Service("Service", Optional.<String>empty()),
    Assert("Assert", Optional.<String>empty()),
    Transform("Transform", Optional.<String>empty());

    private final String value;
    private final Optional<String> lexical;
    /**
     * Maps each constant's value to the constant; null until the first fromValue call.
     */
    private static volatile java.util.Map<String, MethodsContainerType> mappings;

    private MethodsContainerType(String name, Optional<String> lexicalValue){
        this.value = name;
        this.lexical = lexicalValue;
    }

    /**
     * Matches the exact value string, which here equals the constant name, for example "Service"
     * gives Service.
     */
    public static MethodsContainerType fromValue(String value){
        // lookup table is built on first use
        if (mappings == null) {
            java.util.Map<String, MethodsContainerType> m = new java.util.HashMap<>();
            for (MethodsContainerType v : MethodsContainerType.values())
                m.put(v.value, v);
            mappings = m;
        }
        // An unknown or differently cased string, such as "service", returns null rather than
        // throwing.
        return mappings.get(value);
    }

    @Override
    public java.util.Optional<String> getLexicalValue() { return lexical; }

    
    public String value() {
        return value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return MethodsContainerType$MethodsContainerTypeDescriptor.INSTANCE;
    }
}
