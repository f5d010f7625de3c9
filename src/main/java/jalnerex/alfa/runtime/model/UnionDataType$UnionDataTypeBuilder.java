/*
 * Declares the mutable counterpart of a union data type description: chained setters and getters
 * for extended attributes, an optional type-def name, named fields, the union kind and a
 * synthesized qualified name, finished by build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface UnionDataType$UnionDataTypeBuilder extends AlfaObject,Builder,IDataType$IDataTypeBuilder {
	/**
	 * Each optional property has two setters, one taking the Optional itself and one taking the
	 * bare value, and every setter returns a builder of this type so calls can be chained.
	 */
	UnionDataType$UnionDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> value);

	UnionDataType$UnionDataTypeBuilder setExtendedAttribs(Map<String, String> value);

	public Optional<Map<String, String>> getExtendedAttribs();

	UnionDataType$UnionDataTypeBuilder setTypeDefName(Optional<String> value);

	UnionDataType$UnionDataTypeBuilder setTypeDefName(String value);

	public Optional<String> getTypeDefName();

	UnionDataType$UnionDataTypeBuilder putFields(String key, Field value);

	UnionDataType$UnionDataTypeBuilder putAllFields(Map<String, Field> value);

	public Map<String, Field> getFields();

	UnionDataType$UnionDataTypeBuilder setUnionType(UnionType value);

	public UnionType getUnionType();

	UnionDataType$UnionDataTypeBuilder setSynthFullyQualifiedName(String value);

	public String getSynthFullyQualifiedName();

	public UnionDataType build();
}
