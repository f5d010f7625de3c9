/*
 * Lists the allowed uses of a transform and maps each constant's string value back to its
 * constant; the runtime gets this type's metadata through the descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The usage allowed for the transform.
 */
public enum UdtTransformUsageType implements com.jalnerex.alfa.runtime.Enum {

	Input("Input", Optional.empty()),
	Output("Output", Optional.empty()),
	InputOutput("InputOutput", Optional.empty()),
	;

	private final String value;
	private final Optional<String> lexical;

	/**
	 * Built lazily on the first fromValue call; volatile so that other threads see the completed
	 * map once it is assigned.
	 */
	private static volatile Map<String, UdtTransformUsageType> mappings;
    
	UdtTransformUsageType(String value, Optional<String> lexical) {
		this.value = value;
		this.lexical = lexical;
	}

	/**
	 * Concurrent first calls may each build a map, which does no harm because every map holds the
	 * same entries. An unknown value or null returns null.
	 */
	public static UdtTransformUsageType fromValue(String value) {
		if (mappings == null) {
			Map<String, UdtTransformUsageType> m = new HashMap<String, UdtTransformUsageType>();
			
			for (UdtTransformUsageType e : UdtTransformUsageType.values()) {
				m.put(e.value,e);
			}
			
			mappings = m;
		}
		
		return mappings.get(value);
	} 

	@Override
	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	public TypeDescriptor descriptor() {return UdtTransformUsageType$UdtTransformUsageTypeDescriptor.INSTANCE;}

}
