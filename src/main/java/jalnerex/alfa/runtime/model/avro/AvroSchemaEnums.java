/*
 * Lists the four Avro schema kinds, each with an underscored value and an optional plain lexical
 * form, and resolves a value back to its constant through a lazily built map.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum AvroSchemaEnums implements com.jalnerex.alfa.runtime.Enum {

	_enum("_enum", Optional.of("enum")),

	_array("_array", Optional.of("array")),

	_union("_union", Optional.of("union")),

	_record("_record", Optional.of("record"));
	;

	private static volatile Map<String, AvroSchemaEnums> mappings;
	private final Optional<String> lexical;
	private final String value;

	private AvroSchemaEnums(String v, Optional<String> lexical) {
		this.value = v;
		this.lexical = lexical;
	}

	/**
	 * Keys are the underscored values, so fromValue("_array") returns _array while
	 * fromValue("array") or an unknown string returns null; threads racing on first use may each
	 * build the map, all with the same entries.
	 */
	public static AvroSchemaEnums fromValue(String value) {
		if (mappings == null) {
			HashMap<String, AvroSchemaEnums> _m = new HashMap<String, AvroSchemaEnums>();
			for (AvroSchemaEnums v : AvroSchemaEnums.values()) {
				_m.put(v.value, v);
			}
			mappings = _m;
		}
		return mappings.get(value);
	}

	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	public TypeDescriptor descriptor() {
		return AvroSchemaEnums$AvroSchemaEnumsDescriptor.INSTANCE;
	}

}
