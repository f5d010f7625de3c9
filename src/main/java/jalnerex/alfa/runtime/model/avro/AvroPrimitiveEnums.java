/*
 * Defines eight primitive type constants, each holding an internal value string and a lexical
 * string, plus a lookup from value to constant through a map built on first use. The nested
 * descriptor class gives the runtime metadata for the enum as a whole. That metadata includes an
 * enum UDT data type, one FieldMeta per constant gathered into a name-keyed map, and a mapping
 * from field id to name. Its asserts, modifiers, annotations and descendants are all empty, and
 * builders are not supported. Every constant returns the same shared descriptor instance.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public enum AvroPrimitiveEnums
    implements   com.jalnerex.alfa.runtime.Enum
{
	/**
	 * Each constant passes its own name as value and the name without the leading underscore as
	 * lexical value; fromValue matches only the value, so fromValue("_int") gives _int while
	 * fromValue("int") gives null.
	 */
	_null("_null", Optional.of("null")),
	_boolean("_boolean", Optional.of("boolean")),
	_int("_int", Optional.of("int")),
	_long("_long", Optional.of("long")),
	_float("_float", Optional.of("float")),
	_double("_double", Optional.of("double")),
	_bytes("_bytes", Optional.of("bytes")),
	_string("_string", Optional.of("string"));
	
    private final String value;
    private final Optional<String> lexical;

    AvroPrimitiveEnums (String v, Optional<String> lexical) {
        value = v;
        this.lexical=lexical;
    }

    /**
     * Looks up the constant whose value equals v, returning null for any string not among the
     * eight values, including null itself, since HashMap.get finds no such key.
     */
    public static AvroPrimitiveEnums fromValue(String v) {
    	// The first call builds the table; if two threads both see null here, each builds an
    	// identical map, so whichever assignment lands last yields the same lookups.
    	if (mappings == null) {
	        Map<String,AvroPrimitiveEnums> t1 = new HashMap<String,AvroPrimitiveEnums>();
	        for (final AvroPrimitiveEnums t : values() ) {
	            t1.put(t.value, t);
	        }
	
	        // The map is fully filled before it is assigned to the volatile field, which makes the
	        // complete contents visible to threads that read it later.
	        mappings = t1;
    	}

        return mappings.get(v);
    }

    @Override
    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return value;
    }

        

    private static volatile Map<String,AvroPrimitiveEnums> mappings;

	/**
	 * All constants share one descriptor, so metadata is built once per class load rather than per
	 * constant.
	 */
	@Override
	public TypeDescriptor descriptor() {
		return AvroPrimitiveEnumsDescriptor.INSTANCE;
	}

/**
 * Describes the enum type to the runtime, with one field entry per constant. The field ids here,
 * the names in fieldIdName and the keys of the field meta map must stay in step.
 */
public static final class AvroPrimitiveEnumsDescriptor extends DefaultTypeDescriptor
{
    /**
     * TYPE_NAME must stay declared before INSTANCE because static initializers run in textual
     * order, and constructing INSTANCE reads TYPE_NAME while building _asUdtType_.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroPrimitiveEnums";
    public static AvroPrimitiveEnumsDescriptor INSTANCE = new AvroPrimitiveEnumsDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

        // Field ids
        public static final short FIELD_ID__NULL = 0;
    /**
     * Each id here equals the matching case in fieldIdName, and each name equals a constant's
     * value and a key in the field meta map.
     */
    public static final String FIELD__NULL = "_null";

// Field ids
    public static final short FIELD_ID__BOOLEAN = 1;
    public static final String FIELD__BOOLEAN = "_boolean";

// Field ids
    public static final short FIELD_ID__INT = 2;
    public static final String FIELD__INT = "_int";

// Field ids
    public static final short FIELD_ID__LONG = 3;
    public static final String FIELD__LONG = "_long";

// Field ids
    public static final short FIELD_ID__FLOAT = 4;
    public static final String FIELD__FLOAT = "_float";

// Field ids
    public static final short FIELD_ID__DOUBLE = 5;
    public static final String FIELD__DOUBLE = "_double";

// Field ids
    public static final short FIELD_ID__BYTES = 6;
    public static final String FIELD__BYTES = "_bytes";

// Field ids
    public static final short FIELD_ID__STRING = 7;
    public static final String FIELD__STRING = "_string";

        /**
         * Each field type is a scalar of voidType; these must be declared above the FieldMeta
         * fields, since instance fields initialize in textual order and the metas read them.
         */
        private ScalarDataType __nullType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __booleanType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __intType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __longType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __floatType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __doubleType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __bytesType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType __stringType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        /**
         * Constants carry no field values, so both the supplier and consumer lookups return empty
         * for every field name.
         */
        @Override
        public Optional<Function<AvroPrimitiveEnums, Supplier>> getFieldSupplier(String fieldName)
    {
        return Optional.empty();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
    {
        return Optional.empty();
    }
/**
 * Only the data type and field name are set, with every other positional argument empty; these
 * metas must precede _fieldsMeta_, whose map constructor reads them.
 */
public FieldMeta _nullMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__nullType,"_null",Optional.empty());

public FieldMeta _booleanMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__booleanType,"_boolean",Optional.empty());

public FieldMeta _intMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__intType,"_int",Optional.empty());

public FieldMeta _longMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__longType,"_long",Optional.empty());

public FieldMeta _floatMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__floatType,"_float",Optional.empty());

public FieldMeta _doubleMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__doubleType,"_double",Optional.empty());

public FieldMeta _bytesMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__bytesType,"_bytes",Optional.empty());

public FieldMeta _stringMeta = new FieldMeta<AvroPrimitiveEnums>(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),__stringType,"_string",Optional.empty());
    /**
     * The type cannot be built field by field, so both builder queries report false and both
     * builder factories throw UnsupportedOperationException.
     */
    @Override
    public boolean hasBuilder()
    {
        return false;
    }
    @Override    public boolean convertableToBuilder()
    {
        return false;
    }

    @Override
    public Builder builder()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Builder builder(IBuilderConfig builderConfig)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * init() runs after every instance field initializer, including _asserts_ and _fieldsMeta_
     * declared further down, because Java runs field initializers before the constructor body.
     */
    public AvroPrimitiveEnumsDescriptor()
    {
        super.init();
    }
    /**
     * Wraps an assertion map that holds no entries, read-only to callers.
     */
    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(new AvroPrimitiveEnumsDescriptorAsserts(this));


    /**
     * A read-only view whose keys iterate in the constants' declaration order, from "_null" to
     * "_string".
     */
    protected Map<String, FieldMeta<AvroPrimitiveEnums>> _fieldsMeta_ =
        Collections.unmodifiableMap(new AvroPrimitiveEnumsDescriptorFieldsMeta(this));

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<AvroPrimitiveEnums>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

        @Override
    public String fieldIdName(int id) {

        // Maps ids 0 through 7 to field names, for example fieldIdName(3) returns "_long". Any
        // other id, such as 8 or -1, falls through to the exception.
        switch (id) {
            case 0:
                return "_null";
            case 1:
                return "_boolean";
            case 2:
                return "_int";
            case 3:
                return "_long";
            case 4:
                return "_float";
            case 5:
                return "_double";
            case 6:
                return "_bytes";
            case 7:
                return "_string";

        }

        throw new AlfaRuntimeException("Unknown field id " + id);
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure(){
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants(){
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations()
    {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers()
    {
        // Returns a fresh empty set on each call, so a caller changing its set does not affect
        // later calls.
        return new AvroPrimitiveEnumsDescriptorModifiers(this);
    }

    @Override
    public String getChecksum()
    {
        return "f4c1d717:";
    }


    }

}
