/*
 * Describes the ListDataType record to the runtime: its UDT identity, its five fields with numeric
 * ids, the data type of each field, and a pair of read and write functions per field. The
 * ...Consumer lambdas pull a value from a DataSupplier and store it in a builder impl. The
 * ...Supplier lambdas take a field from a built ListDataType and push it to a DataConsumer. Each
 * pair is wrapped in a FieldMeta, and these are keyed by name in _fieldsMeta_, which the lookup
 * methods serve from. Instance fields initialize in declaration order, so the type objects, then
 * the lambdas, then the FieldMeta values, then the maps must keep that order.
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

public final class ListDataType$ListDataTypeDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME must be assigned before INSTANCE because static initializers run in textual order.
     * Constructing INSTANCE reads TYPE_NAME through _asUdtType_; if the two were swapped, the UDT
     * name would be null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ListDataType";
    public static ListDataType$ListDataTypeDescriptor INSTANCE = new ListDataType$ListDataTypeDescriptor();

    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ = jalnerex.alfa.runtime.model.UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType).setFullyQualifiedName (ListDataType$ListDataTypeDescriptor.TYPE_NAME ).build();
    /**
     * Ids 0 to 4 follow the same order as the builder's missing-field bits, fieldIdName, and the
     * name-keyed meta map, so changing an id means changing all of those.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_TYPEDEFNAME = 1;
    public static final String FIELD_TYPEDEFNAME = "TypeDefName";
    public static final short FIELD_ID_SIZEMIN = 2;
    public static final String FIELD_SIZEMIN = "SizeMin";
    public static final short FIELD_ID_SIZEMAX = 3;
    public static final String FIELD_SIZEMAX = "SizeMax";
    public static final short FIELD_ID_COMPONENTTYPE = 4;
    public static final String FIELD_COMPONENTTYPE = "ComponentType";



    /**
     * Each optional field's type is an OptionalDataType wrapping its value type: a
     * string-to-string map, a string, or an int. The lambdas below cast back through
     * getComponentType, so these shapes and those casts must change together.
     */
    private jalnerex.alfa.runtime.model.OptionalDataType _extendedAttribsType  = OptionalDataType.builder().setComponentType (MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()) .build();
    private jalnerex.alfa.runtime.model.OptionalDataType _typeDefNameType  = OptionalDataType.builder().setComponentType (ScalarDataType.builder().setScalarType(ScalarType.stringType).build()) .build();
    private jalnerex.alfa.runtime.model.OptionalDataType _sizeMinType  = OptionalDataType.builder().setComponentType (ScalarDataType.builder().setScalarType(ScalarType.intType).build()) .build();
    private jalnerex.alfa.runtime.model.OptionalDataType _sizeMaxType  = OptionalDataType.builder().setComponentType (ScalarDataType.builder().setScalarType(ScalarType.intType).build()) .build();
    /**
     * ComponentType is the one field without an Optional wrapper. It is described by name as a
     * trait UDT, so it is read and written as an object rather than a scalar.
     */
    private jalnerex.alfa.runtime.model.UdtDataType _componentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.traitType).build();

    /**
     * optionalValue receives the optional type and a reader for the present case; that reader
     * calls mapValue with one reader for keys and one for values, both reading strings.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (_s) -> _s.optionalValue(_extendedAttribsType, (_s2) -> _s2.mapValue( (MapDataType)_extendedAttribsType.getComponentType(),
            (_sk) -> _sk.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()),
            (_sk) -> _sk.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType())
        ) );

    /**
     * Applies the inner reader to the supplier and stores the result through the builder impl's
     * Optional setter.
     */
    BiConsumer<ListDataType$_ListDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _extendedAttribsConsumer = (b, s) -> b.setExtendedAttribs( _extendedAttribsConsumerInner1.apply(s) );

    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (_s) -> _s.optionalValue(_typeDefNameType, (_s2) -> _s2.stringValue((ScalarDataType)_typeDefNameType.getComponentType() )  );

    BiConsumer<ListDataType$_ListDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _typeDefNameConsumer = (b, s) -> b.setTypeDefName( _typeDefNameConsumerInner1.apply(s) );

    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<Integer>> _sizeMinConsumerInner1 = (_s) -> _s.optionalValue(_sizeMinType, (_s2) -> _s2.intValue((ScalarDataType)_sizeMinType.getComponentType() )  );

    BiConsumer<ListDataType$_ListDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _sizeMinConsumer = (b, s) -> b.setSizeMin( _sizeMinConsumerInner1.apply(s) );

    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<Integer>> _sizeMaxConsumerInner1 = (_s) -> _s.optionalValue(_sizeMaxType, (_s2) -> _s2.intValue((ScalarDataType)_sizeMaxType.getComponentType() )  );

    BiConsumer<ListDataType$_ListDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _sizeMaxConsumer = (b, s) -> b.setSizeMax( _sizeMaxConsumerInner1.apply(s) );

    /**
     * The value read is cast to IDataType, so a supplied object of another type fails here with
     * ClassCastException.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, jalnerex.alfa.runtime.model.IDataType> _componentTypeConsumerInner1 = (_s) -> (jalnerex.alfa.runtime.model.IDataType)_s.objectValue(_componentTypeType);

    BiConsumer<ListDataType$_ListDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _componentTypeConsumer = (b, s) -> b.setComponentType( _componentTypeConsumerInner1.apply(s) );


    /**
     * consume receives the optional type, the value, and a writer for the present case; that
     * writer consumes the map with separate key and value writers, each writing a string scalar.
     */
    BiConsumer<Optional<Map<String, String>>, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner1 = (_f, _s) -> {
        _s.consume((OptionalDataType)_extendedAttribsType, _f, (_o, _sc) ->
               _sc.consume((MapDataType)_extendedAttribsType.getComponentType(), _o,
                        (_v, _sc2) -> _sc2.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), _v),
                        (_v, _sc2) -> _sc2.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), _v))
        );
    };

    /**
     * Reads the field from a built record and hands it to the inner writer.
     */
    private BiConsumer<ListDataType, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplier =  (r, s) -> _extendedAttribsSupplierInner1.accept(r.getExtendedAttribs(), s);


    BiConsumer<Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplierInner1 = (_f, _s) -> {
        _s.consume((OptionalDataType)_typeDefNameType, _f, (_v, _sc) -> _sc.consume((ScalarDataType)_typeDefNameType.getComponentType(), _v));
    };

    private BiConsumer<ListDataType, com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplier =  (r, s) -> _typeDefNameSupplierInner1.accept(r.getTypeDefName(), s);


    BiConsumer<Optional<Integer>, com.jalnerex.alfa.runtime.DataConsumer> _sizeMinSupplierInner1 = (_f, _s) -> {
        _s.consume((OptionalDataType)_sizeMinType, _f, (_v, _sc) -> _sc.consume((ScalarDataType)_sizeMinType.getComponentType(), _v));
    };

    private BiConsumer<ListDataType, com.jalnerex.alfa.runtime.DataConsumer> _sizeMinSupplier =  (r, s) -> _sizeMinSupplierInner1.accept(r.getSizeMin(), s);


    BiConsumer<Optional<Integer>, com.jalnerex.alfa.runtime.DataConsumer> _sizeMaxSupplierInner1 = (_f, _s) -> {
        _s.consume((OptionalDataType)_sizeMaxType, _f, (_v, _sc) -> _sc.consume((ScalarDataType)_sizeMaxType.getComponentType(), _v));
    };

    private BiConsumer<ListDataType, com.jalnerex.alfa.runtime.DataConsumer> _sizeMaxSupplier =  (r, s) -> _sizeMaxSupplierInner1.accept(r.getSizeMax(), s);


    BiConsumer<jalnerex.alfa.runtime.model.IDataType, com.jalnerex.alfa.runtime.DataConsumer> _componentTypeSupplierInner1 = (_f, _s) -> {
        // Writes the component as one UDT value, with no nested writer.
        _s.consume((UdtDataType)_componentTypeType ,_f);
    };

    private BiConsumer<ListDataType, com.jalnerex.alfa.runtime.DataConsumer> _componentTypeSupplier =  (r, s) -> _componentTypeSupplierInner1.accept(r.getComponentType(), s);


    @Override
    public Optional<BiConsumer<ListDataType, DataConsumer>> getFieldSupplier(String _fieldName) {
        return _fieldsMeta_.get(_fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String _fieldName) {
        return _fieldsMeta_.get(_fieldName).getConsumer();
    }


    /**
     * Arguments in order: record writer, builder reader, inner writer, inner reader, field type,
     * field name, and an empty Optional.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta( Optional.of( _extendedAttribsSupplier ),
                            Optional.of( _extendedAttribsConsumer ),
                            Optional.of( _extendedAttribsSupplierInner1 ),
                            Optional.of( _extendedAttribsConsumerInner1 ), _extendedAttribsType, "ExtendedAttribs", Optional.ofNullable(null) );

    public FieldMeta typeDefNameMeta = new FieldMeta( Optional.of( _typeDefNameSupplier ),
                            Optional.of( _typeDefNameConsumer ),
                            Optional.of( _typeDefNameSupplierInner1 ),
                            Optional.of( _typeDefNameConsumerInner1 ), _typeDefNameType, "TypeDefName", Optional.ofNullable(null) );

    public FieldMeta sizeMinMeta = new FieldMeta( Optional.of( _sizeMinSupplier ),
                            Optional.of( _sizeMinConsumer ),
                            Optional.of( _sizeMinSupplierInner1 ),
                            Optional.of( _sizeMinConsumerInner1 ), _sizeMinType, "SizeMin", Optional.ofNullable(null) );

    public FieldMeta sizeMaxMeta = new FieldMeta( Optional.of( _sizeMaxSupplier ),
                            Optional.of( _sizeMaxConsumer ),
                            Optional.of( _sizeMaxSupplierInner1 ),
                            Optional.of( _sizeMaxConsumerInner1 ), _sizeMaxType, "SizeMax", Optional.ofNullable(null) );

    public FieldMeta componentTypeMeta = new FieldMeta( Optional.of( _componentTypeSupplier ),
                            Optional.of( _componentTypeConsumer ),
                            Optional.of( _componentTypeSupplierInner1 ),
                            Optional.of( _componentTypeConsumerInner1 ), _componentTypeType, "ComponentType", Optional.ofNullable(null) );

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public ListDataType$ListDataTypeBuilder builder() {
        return new ListDataType$_ListDataTypeBuilderImpl();
    }

    @Override
    public ListDataType$ListDataTypeBuilder builder(IBuilderConfig config) {
        // Hands the config straight to the builder impl; unlike ListDataType.builder(config), this
        // does not consult a custom builder factory.
        return new ListDataType$_ListDataTypeBuilderImpl(config);
    }

	/**
	 * The implicit super() runs first, then every instance field initializer, then this body, so
	 * init sees all fields, including _fieldsMeta_, already set.
	 */
	public ListDataType$ListDataTypeDescriptor() {
        super.init();
    }

    /**
     * Wraps an empty map, so getAsserts reports no assertions.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new ListDataType$ListDataTypeDescriptor$1(this));

    /**
     * This field must stay below the five FieldMeta fields: the map reads them at this point, and
     * any field declared later would still be null.
     */
    protected Map<String, FieldMeta<ListDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new ListDataType$ListDataTypeDescriptor$2(this));


    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }
    @Override
    public Map<String, FieldMeta<ListDataType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }
    
    @Override
    public String fieldIdName(int i) {
        switch (i) {
        	case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
        	case FIELD_ID_TYPEDEFNAME: return FIELD_TYPEDEFNAME;
        	case FIELD_ID_SIZEMIN: return FIELD_SIZEMIN;
        	case FIELD_ID_SIZEMAX: return FIELD_SIZEMAX;
        	case FIELD_ID_COMPONENTTYPE: return FIELD_COMPONENTTYPE;
        	default:
        		throw new AlfaRuntimeException("Unknown field id " + i);
		}
    }
    
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
    	return true;
    }
    
    @Override
    public Set<String> getImmediateDescendants() {
    	return Collections.<String>emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
    	return Optional.<Map<String, Expression>>empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        return new ListDataType$ListDataTypeDescriptor$3(this);
    	
	}

    @Override
    public String getChecksum() {
        return "a162dd9e:18c713fa";
    }
}
