/*
 * Holds the five parts of an Avro record schema (kind, name, namespace, optional doc and field
 * list) as public fields, filled by the all-args constructor or left null by the no-args one. The
 * accessors, the by-name get, hashCode, equals and toString all read the same five fields, so a
 * field added to the class must be added to each of them. validate checks the kind and then every
 * field in list order.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

public abstract class AvroRecordType$_AvroRecordType__Base__ {

	public AvroSchemaEnums _type;
	public String _name;
	public String _namespace;
	public Optional<String> _doc;
	public List<AvroField> _fields;

	public AvroRecordType$_AvroRecordType__Base__() {
	}

	public AvroRecordType$_AvroRecordType__Base__(AvroSchemaEnums type, String name,
			String namespace, Optional<String> doc, java.util.List<AvroField> fields) {

		this._type = type;
		this._name = name;
		this._namespace = namespace;
		this._doc = doc;
		this._fields = fields;

	}

	public AvroSchemaEnums getType() {
		return _type;
	}

	public String getName() {
		return _name;
	}

	public String getNamespace() {
		return _namespace;
	}

	public Optional<String> getDoc() {
		return _doc;
	}

	public List<AvroField> getFields() {
		return _fields;
	}

	public Optional<? extends Key> get$key() {
		return Optional.empty();
	}

	public TypeDescriptor descriptor() {
		return AvroRecordType$AvroRecordTypeDescriptor.INSTANCE;
	}

	/**
	 * Keys are the schema names without the leading underscore, e.g. get("doc") returns _doc; any
	 * other key, including "_doc", throws AlfaRuntimeException.
	 */
	public Object get(String idName) {
		switch (idName) {
		case "type":
			return _type;
		case "name":
			return _name;
		case "namespace":
			return _namespace;
		case "doc":
			return _doc;
		case "fields":
			return _fields;
		default:
			throw new AlfaRuntimeException("Cannot get unknown field " + idName);
		}
	}

	@Override
	public int hashCode() {
		return Objects.hash(_type, _name, _namespace, _doc, _fields);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		// Equality holds only when both objects are AvroRecordType$_AvroRecordTypeConcrete
		// instances, so two distinct objects of any other subclass are never equal even with
		// identical fields.
		if (!(this instanceof AvroRecordType$_AvroRecordTypeConcrete) || !(other instanceof AvroRecordType$_AvroRecordTypeConcrete))
			return false;
		AvroRecordType$_AvroRecordTypeConcrete o = (AvroRecordType$_AvroRecordTypeConcrete) other;
		return (Objects.equals(_type, o._type)) && (Objects.equals(_name, o._name))
				&& (Objects.equals(_namespace, o._namespace)) && (Objects.equals(_doc, o._doc))
				&& (Objects.equals(_fields, o._fields));
	}

	public void traverse(Visitor visitor) {
	}

	public void validate(IBuilderConfig refs) {
		getType().validate(refs);
		// Walks the list by index; a null _fields throws NullPointerException here, and an empty
		// list validates only the type.
		IntStream.range(0, getFields().size()).forEach(i -> {
			getFields().get(i).validate(refs);
		});

	}

	@Override
	public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroRecordType",
				new String[] { "type", "name", "namespace", "doc", "fields" },
				new Object[] { _type, _name, _namespace, _doc, _fields });
	}

}
