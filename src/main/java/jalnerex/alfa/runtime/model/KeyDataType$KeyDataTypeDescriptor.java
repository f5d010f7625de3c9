/*
 * Runtime type descriptor for KeyDataType records, shared through the static INSTANCE. For each of
 * the three fields it holds a data-type description, a reader that takes the value from a
 * DataSupplier and passes it to a builder setter, and a writer that sends a record's value into a
 * DataConsumer. Each field's set is bundled into a FieldMeta, and the FieldMeta objects are
 * indexed by field name in _fieldsMeta_. Callers use the descriptor to look up readers and writers
 * by name, create builders and map numeric field ids to names. Field initializers run in textual
 * order, and that order matters: types and lambdas come before the metas that capture them, and
 * the metas come before the name map.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class KeyDataType$KeyDataTypeDescriptor extends DefaultTypeDescriptor {

	/**
	 * INSTANCE is declared after TYPE_NAME. Static initialization therefore assigns the name
	 * first, and the _asUdtType_ initializer of the new instance reads a non-null name.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.KeyDataType";
	public static KeyDataType$KeyDataTypeDescriptor INSTANCE = new KeyDataType$KeyDataTypeDescriptor();
	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(KeyDataType$KeyDataTypeDescriptor.TYPE_NAME).build();

	/**
	 * These ids are the BitSet indices the builder clears and the cases in fieldIdName; for
	 * example, TypeDefName is id 1 in both.
	 */
	public final static short FIELD_ID_EXTENDEDATTRIBS = 0;
	public final static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
	public final static short FIELD_ID_TYPEDEFNAME = 1;
	public final static String FIELD_TYPEDEFNAME = "TypeDefName";
	public final static short FIELD_ID_COMPONENTTYPE = 2;
	public final static String FIELD_COMPONENTTYPE = "ComponentType";

	/**
	 * An Optional wrapping a string-to-string map. The lambdas below cast its component back to
	 * MapDataType to reach the key and value scalar types.
	 */
	private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
	private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
	/**
	 * ComponentType is a trait UDT, so it is read with objectValue and written with the
	 * two-argument consume, not handled as a scalar.
	 */
	private UdtDataType _componentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();

	/**
	 * Reads ExtendedAttribs. optionalValue receives f, and f reads the map through mapValue, using
	 * f1 for each key and f2 for each value, both as string scalars taken from the map type above.
	 */
	Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = 
      (s) -> {
        Function f = (Function<DataSupplier, Map>)
            (ds) -> {
Function f1 = (Function<DataSupplier, String>)
                (ds1) -> {
                    return ds1.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                }
            ;
Function f2 = (Function<DataSupplier, String>)
                (ds2) -> {
                    return ds2.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                }
            ;
            return ds.mapValue(((MapDataType) _extendedAttribsType.getComponentType()), f1, f2);
        };
        return s.optionalValue(_extendedAttribsType, f);
    };
	/**
	 * The result is statically an Optional, so the builder's Optional overload is chosen; it
	 * stores the value and clears bit 0 even when the optional is empty.
	 */
	BiConsumer<KeyDataType$_KeyDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (b, s) -> b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(s));
	Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = 
      (s) -> {
        Function f = (Function<DataSupplier, String>)
            (ds) -> {
                return ds.stringValue(((ScalarDataType) _typeDefNameType.getComponentType()));
                }
        ;
        return s.optionalValue(_typeDefNameType, f);
    };
	BiConsumer<KeyDataType$_KeyDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (b, s) -> b.setTypeDefName(_typeDefNameConsumerInner1.apply(s));
	/**
	 * ComponentType is not optional, so the value from objectValue is cast directly to IDataType
	 * with no Optional wrapping.
	 */
	Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = 
      (s) -> {
                    return (IDataType) s.objectValue(_componentTypeType);
                }
            ;
	BiConsumer<KeyDataType$_KeyDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer = (b, s) -> b.setComponentType(_componentTypeConsumerInner1.apply(s));


	/**
	 * Writes ExtendedAttribs by mirroring the reader. consume receives the optional type, the
	 * value and f, and f writes the map with f1 for keys and f2 for values.
	 */
	BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = 
    (v, s) -> {
        BiConsumer f = (BiConsumer<Map<String, String>, DataConsumer>)
            (m, vs) -> {
                BiConsumer f1 = (BiConsumer<String, DataConsumer>)
                    (k1, ds1) -> {
            ds1.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), k1);
        }
                ;
        BiConsumer f2 = (BiConsumer<String, DataConsumer>)
                    (k2, ds2) -> {
            ds2.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), k2);
        }
                ;

                vs.consume(((MapDataType) _extendedAttribsType.getComponentType()), m, f1, f2);
                }
    ;
        s.consume(_extendedAttribsType, v, f);
    };
	/**
	 * Each outer writer takes a whole record, reads one field through its getter and hands the
	 * bare value to the matching inner writer.
	 */
	private BiConsumer<KeyDataType, DataConsumer> _extendedAttribsSupplier = (p, s) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), s);
	BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = 
    (v, s) -> {
        BiConsumer f = (BiConsumer<String, DataConsumer>)
            (k, ds) -> {
                ds.consume(((ScalarDataType) _typeDefNameType.getComponentType()), k);
                }
    ;
        s.consume(_typeDefNameType, v, f);
    };
	private BiConsumer<KeyDataType, DataConsumer> _typeDefNameSupplier = (p, s) -> _typeDefNameSupplierInner1.accept(p.getTypeDefName(), s);
	BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 = 
    (v, s) -> {
    s.consume(_componentTypeType, v);
}
    ;
	private BiConsumer<KeyDataType, DataConsumer> _componentTypeSupplier = (p, s) -> _componentTypeSupplierInner1.accept(p.getComponentType(), s);

	/**
	 * Looks the name up in _fieldsMeta_. A name other than the three field names gets null from
	 * the map, so this throws NullPointerException instead of returning an empty Optional.
	 */
	@Override
	public Optional<BiConsumer<KeyDataType, DataConsumer>> getFieldSupplier(String fieldName) {
		return _fieldsMeta_.get(fieldName).getSupplier();
	}

	@Override
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
		return _fieldsMeta_.get(fieldName).getConsumer();
	}

	/**
	 * Optional.of throws on null, so the reader and writer fields must already be assigned here;
	 * their earlier declarations ensure this. The last argument is empty for each of the three
	 * fields.
	 */
	public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(this._extendedAttribsSupplier), 
                   Optional.of(this._extendedAttribsConsumer),
                   Optional.of(this._extendedAttribsSupplierInner1), 
                   Optional.of(this._extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
	public FieldMeta typeDefNameMeta = new FieldMeta<>(Optional.of(this._typeDefNameSupplier), 
                   Optional.of(this._typeDefNameConsumer),
                   Optional.of(this._typeDefNameSupplierInner1), 
                   Optional.of(this._typeDefNameConsumerInner1), _typeDefNameType, FIELD_TYPEDEFNAME, Optional.empty());
	public FieldMeta componentTypeMeta = new FieldMeta<>(Optional.of(this._componentTypeSupplier), 
                   Optional.of(this._componentTypeConsumer),
                   Optional.of(this._componentTypeSupplierInner1), 
                   Optional.of(this._componentTypeConsumerInner1), _componentTypeType, FIELD_COMPONENTTYPE, Optional.empty());

	@Override
	public boolean hasBuilder() {
		return true;
	}

	@Override
	public boolean convertableToBuilder() {
		return true;
	}

	@Override
	public KeyDataType$KeyDataTypeBuilder builder() {
		return new KeyDataType$_KeyDataTypeBuilderImpl();
	}

	@Override
	public KeyDataType$KeyDataTypeBuilder builder(IBuilderConfig config) {
		return new KeyDataType$_KeyDataTypeBuilderImpl(config);
	}

	/**
	 * super.init() runs in the constructor body, after every field initializer in this class,
	 * including _asserts_ and _fieldsMeta_, which are declared further down.
	 */
	public KeyDataType$KeyDataTypeDescriptor() {
		super.init();
	}

	/**
	 * The map is wrapped read-only, so this descriptor exposes no asserts and callers cannot add
	 * any.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new KeyDataType$KeyDataTypeDescriptor$1(this)
        );

	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	@Override
	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	/**
	 * Declared after the three metas, so the $2 constructor finds them assigned. The map is
	 * read-only and keeps field-id order.
	 */
	protected Map<String, FieldMeta<KeyDataType>> _fieldsMeta_ = Collections.unmodifiableMap(
        new KeyDataType$KeyDataTypeDescriptor$2(this)
        );

	@Override
	public Map<String, FieldMeta<KeyDataType>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Maps a numeric id to its field name; for example, 2 gives ComponentType. Any id outside 0 to
	 * 2 throws AlfaRuntimeException.
	 */
	@Override
	public String fieldIdName(int fieldId) {

		switch (fieldId) {
			case FIELD_ID_EXTENDEDATTRIBS:
				return "ExtendedAttribs";
			case FIELD_ID_TYPEDEFNAME:
				return "TypeDefName";
			case FIELD_ID_COMPONENTTYPE:
				return "ComponentType";
			default:
				throw new AlfaRuntimeException("Unknown field id " + fieldId);
		}
	}

	@Override
	public boolean hasAbstractTypeFieldsInClosure() {
		return true;
	}

	@Override
	public Set<String> getImmediateDescendants() {
		return Collections.emptySet();
	}

	@Override
	public Optional<Map<String, Expression>> getAnnotations() {
		return 
      Optional.empty();
	}

	/**
	 * Returns a new empty set on every call, so a caller's changes never reach later results.
	 */
	@Override
	public Set<ModifierType> getModifiers() {
		return new KeyDataType$KeyDataTypeDescriptor$3(this);
	}

	public String getChecksum() {
		return "fc60b078:16e8d14e";
	}

}
