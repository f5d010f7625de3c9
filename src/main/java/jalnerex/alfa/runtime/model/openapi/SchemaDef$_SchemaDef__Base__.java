/*
 * Holds one schema definition made of JSON-Schema-style keywords, each kept as an Optional field
 * that is empty when the keyword is absent. A subclass or the full constructor fills the public
 * fields, and the getters, the name-keyed get, hashCode, equals and toString all read that same
 * set of 27 fields. validate walks only the nested structured values (AnyValue and SchemaDef,
 * alone or inside lists and maps) and calls their own validate with the same config. Equality
 * holds only between instances of SchemaDef$_SchemaDefConcrete, or for the same reference.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

/**
 * Abstract base whose whole state is the public Optional fields below; it carries no key of its
 * own.
 */
public abstract class SchemaDef$_SchemaDef__Base__  {

	/**
	 * Leaves every field null rather than empty, so getters return null and validate throws
	 * NullPointerException on its first isPresent call unless the fields are assigned first.
	 */
	public SchemaDef$_SchemaDef__Base__() { }
	
    /**
     * Each argument is stored under the field of the same name, not by position, so callers must
     * follow this parameter order (maxItems before minItems, anyOf before oneOf). A null argument
     * is stored as null, not as Optional.empty().
     */
    public SchemaDef$_SchemaDef__Base__(Optional<String> type, Optional<String> $ref, Optional<String> description, Optional<Boolean> uniqueItems, Optional<String> format, Optional<AnyValue> default$, Optional<SchemaDef> items, Optional<List<String>> enum$, Optional<Long> minimum, Optional<Long> maximum, Optional<Long> maxItems, Optional<Long> minItems, Optional<Long> maxLength, Optional<Long> minLength, Optional<String> pattern, Optional<Map<String,SchemaDef>> properties, Optional<SchemaDef> additionalProperties, Optional<AnyValue> example, Optional<List<String>> required, Optional<Boolean> deprecated, Optional<Boolean> writeOnly, Optional<Boolean> readOnly, Optional<SchemaDef> attributes, Optional<List<SchemaDef>> allOf, Optional<List<SchemaDef>> anyOf, Optional<List<SchemaDef>> oneOf, Optional<List<SchemaDef>> not){
    	this._type = type;
    	this._$ref = $ref;
    	this._description = description;
    	this._uniqueItems = uniqueItems;
    	this._format = format;
    	this._default = default$;
    	this._items = items;
    	this._enum = enum$;
    	this._minimum = minimum;
    	this._maximum = maximum;
    	this._minItems = minItems;
    	this._maxItems = maxItems;
    	this._minLength = minLength;
    	this._maxLength = maxLength;
    	this._pattern = pattern;
    	this._properties = properties;
    	this._additionalProperties = additionalProperties;
    	this._example = example;
    	this._required = required;
    	this._deprecated = deprecated;
    	this._writeOnly = writeOnly;
    	this._readOnly = readOnly;
    	this._attributes = attributes;
    	this._allOf = allOf;
    	this._oneOf = oneOf;
    	this._anyOf = anyOf;
    	this._not = not;
    }
	
	/**
	 * Fields are public and mutable; reassigning one after the object sits in a hash-based
	 * collection changes its hashCode and can make it unfindable there.
	 */
	public Optional<String> _type;
	public Optional<String> _$ref;
	public Optional<String> _description;
	public Optional<Boolean> _uniqueItems;
	public Optional<String> _format;
	public Optional<AnyValue> _default;
	public Optional<SchemaDef> _items;
	public Optional<List<String>> _enum;
	public Optional<Long> _minimum;
	public Optional<Long> _maximum;
	public Optional<Long> _maxItems;
	public Optional<Long> _minItems;
	public Optional<Long> _maxLength;
	public Optional<Long> _minLength;
	public Optional<String> _pattern;
	public Optional<Map<String,SchemaDef>> _properties;
	public Optional<SchemaDef> _additionalProperties;
	public Optional<AnyValue> _example;
	public Optional<List<String>> _required;
	public Optional<Boolean> _deprecated;
	public Optional<Boolean> _writeOnly;
	public Optional<Boolean> _readOnly;
	public Optional<SchemaDef> _attributes;
	public Optional<List<SchemaDef>> _allOf;
	public Optional<List<SchemaDef>> _anyOf;
	public Optional<List<SchemaDef>> _oneOf;
	public Optional<List<SchemaDef>> _not;

	/**
	 * Always empty: schema definitions are not identified by a key.
	 */
	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { return Optional.empty(); }

	/**
	 * Each getter returns the stored Optional itself, so a list or map inside it is the same
	 * reference the object holds.
	 */
	public Optional<String> getType() { return _type; }
	public Optional<String> get$ref() { return _$ref; }
	public Optional<String> getDescription() { return _description; }
	public Optional<Boolean> getUniqueItems() { return _uniqueItems; }
	public Optional<String> getFormat() { return _format; }
	public Optional<AnyValue> getDefault() { return _default; }
	public Optional<SchemaDef> getItems() { return _items; }
	public Optional<List<String>> getEnum() { return _enum; }
	public Optional<Long> getMinimum() { return _minimum; }
	public Optional<Long> getMaximum() { return _maximum; }
	public Optional<Long> getMaxItems() { return _maxItems; }
	public Optional<Long> getMinItems() { return _minItems; }
	public Optional<Long> getMaxLength() { return _maxLength; }
	public Optional<Long> getMinLength() { return _minLength; }
	public Optional<String> getPattern() { return _pattern; }
	public Optional<Map<String,SchemaDef>> getProperties() { return _properties; }
	public Optional<SchemaDef> getAdditionalProperties() { return _additionalProperties; }
	public Optional<AnyValue> getExample() { return _example; }
	public Optional<List<String>> getRequired() { return _required; }
	public Optional<Boolean> getDeprecated() { return _deprecated; }
	public Optional<Boolean> getWriteOnly() { return _writeOnly; }
	public Optional<Boolean> getReadOnly() { return _readOnly; }
	public Optional<SchemaDef> getAttributes() { return _attributes; }
	public Optional<List<SchemaDef>> getAllOf() { return _allOf; }
	public Optional<List<SchemaDef>> getAnyOf() { return _anyOf; }
	public Optional<List<SchemaDef>> getOneOf() { return _oneOf; }
	public Optional<List<SchemaDef>> getNot() { return _not; }

	/**
	 * Hashes exactly the fields equals compares, so equal objects get equal hashes; Objects.hash
	 * accepts null fields.
	 */
	@Override
	public int hashCode() { return Objects.hash(_type,  _$ref,  _description,  _uniqueItems,  _format,  _default,  _items,  _enum,  _minimum,  _maximum,  _maxItems,  _minItems,  _maxLength,  _minLength,  _pattern,  _properties,  _additionalProperties,  _example,  _required,  _deprecated,  _writeOnly,  _readOnly,  _attributes,  _allOf,  _anyOf,  _oneOf,  _not); }

	@Override
	public String toString() {
		// The names array and the values array are parallel, so a new field needs its name and its
		// value at the same index in both, or every later label shifts onto the wrong value.
		return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.SchemaDef", new String[]{"type", "$ref", "description", "uniqueItems", "format", "default", "items", "enum", "minimum", "maximum", "maxItems", "minItems", "maxLength", "minLength", "pattern", "properties", "additionalProperties", "example", "required", "deprecated", "writeOnly", "readOnly", "attributes", "allOf", "anyOf", "oneOf", "not"}, new Object[]{ _type,  _$ref,  _description,  _uniqueItems,  _format,  _default,  _items,  _enum,  _minimum,  _maximum,  _maxItems,  _minItems,  _maxLength,  _minLength,  _pattern,  _properties,  _additionalProperties,  _example,  _required,  _deprecated,  _writeOnly,  _readOnly,  _attributes,  _allOf,  _anyOf,  _oneOf,  _not});
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		
		// Instances of any other subclass compare equal only when they are the same reference,
		// which returned true above. This check also guarantees the cast below succeeds.
		if (!(this instanceof SchemaDef$_SchemaDefConcrete) || !(o instanceof SchemaDef$_SchemaDefConcrete)) return false;

		SchemaDef$_SchemaDefConcrete c = (SchemaDef$_SchemaDefConcrete)o;

		// Optional equality compares the wrapped values, so lists and maps match by their contents
		// where their equals does; all 27 fields must match.
		return Objects.equals(_type, c._type) && Objects.equals(_$ref, c._$ref) && Objects.equals(_description, c._description) && Objects.equals(_uniqueItems, c._uniqueItems) && Objects.equals(_format, c._format) && Objects.equals(_default, c._default) && Objects.equals(_items, c._items) && Objects.equals(_enum, c._enum) && Objects.equals(_minimum, c._minimum) && Objects.equals(_maximum, c._maximum) && Objects.equals(_maxItems, c._maxItems) && Objects.equals(_minItems, c._minItems) && Objects.equals(_maxLength, c._maxLength) && Objects.equals(_minLength, c._minLength) && Objects.equals(_pattern, c._pattern) && Objects.equals(_properties, c._properties) && Objects.equals(_additionalProperties, c._additionalProperties) && Objects.equals(_example, c._example) && Objects.equals(_required, c._required) && Objects.equals(_deprecated, c._deprecated) && Objects.equals(_writeOnly, c._writeOnly) && Objects.equals(_readOnly, c._readOnly) && Objects.equals(_attributes, c._attributes) && Objects.equals(_allOf, c._allOf) && Objects.equals(_anyOf, c._anyOf) && Objects.equals(_oneOf, c._oneOf) && Objects.equals(_not, c._not);
	}

	public TypeDescriptor descriptor() { 
		 // Every instance reports the same shared descriptor singleton.
		 return SchemaDefDescriptor.INSTANCE;
	}

	public void traverse(Visitor v) { 
		
	}

	public Object get(String fieldName) {
		
		// A null fieldName throws NullPointerException here, before any case is tried. Each case
		// returns the Optional wrapper, not its content: get("minimum") yields an Optional holding
		// a Long, or an empty Optional.
		switch (fieldName)
		{
			case "type": return _type;
			case "$ref": return _$ref;
			case "description": return _description;
			case "uniqueItems": return _uniqueItems;
			case "format": return _format;
			case "default": return _default;
			case "items": return _items;
			case "enum": return _enum;
			case "minimum": return _minimum;
			case "maximum": return _maximum;
			case "maxItems": return _maxItems;
			case "minItems": return _minItems;
			case "maxLength": return _maxLength;
			case "minLength": return _minLength;
			case "pattern": return _pattern;
			case "properties": return _properties;
			case "additionalProperties": return _additionalProperties;
			case "example": return _example;
			case "required": return _required;
			case "deprecated": return _deprecated;
			case "writeOnly": return _writeOnly;
			case "readOnly": return _readOnly;
			case "attributes": return _attributes;
			case "allOf": return _allOf;
			case "anyOf": return _anyOf;
			case "oneOf": return _oneOf;
			case "not": return _not;
		}
		// Any name without an exact case match ends here, including a differently cased one such
		// as "Type".
		throw new AlfaRuntimeException ("Cannot get unknown field " + fieldName);
	}
	
	/**
	 * String, number and boolean keywords are not checked here, so minimum 10 with maximum 5
	 * passes. The nested values are validated in field order, and the first exception thrown stops
	 * the remaining checks.
	 */
	public void validate(IBuilderConfig cfg) {
		if (getDefault().isPresent()) getDefault().get().validate(cfg);
		if (getItems().isPresent()) getItems().get().validate(cfg);
		// Map entries whose value is null are skipped; the keys themselves are not checked.
		if (getProperties().isPresent()) getProperties().get().entrySet().stream().filter(_entry -> _entry.getValue() != null).forEach(_item -> _item.getValue().validate(cfg));
		if (getAdditionalProperties().isPresent()) getAdditionalProperties().get().validate(cfg);
		if (getExample().isPresent()) getExample().get().validate(cfg);
		if (getAttributes().isPresent()) getAttributes().get().validate(cfg);
		// Elements are validated in index order from 0 to size minus 1, so an empty list validates
		// nothing. The next three lines apply the same loop to anyOf, oneOf and not.
		if (getAllOf().isPresent()) java.util.stream.IntStream.range(0, getAllOf().get().size()).forEach(_index -> getAllOf().get().get(_index).validate(cfg));
		if (getAnyOf().isPresent()) java.util.stream.IntStream.range(0, getAnyOf().get().size()).forEach(_index -> getAnyOf().get().get(_index).validate(cfg));
		if (getOneOf().isPresent()) java.util.stream.IntStream.range(0, getOneOf().get().size()).forEach(_index -> getOneOf().get().get(_index).validate(cfg));
		if (getNot().isPresent()) java.util.stream.IntStream.range(0, getNot().get().size()).forEach(_index -> getNot().get().get(_index).validate(cfg));
	}
	
}
