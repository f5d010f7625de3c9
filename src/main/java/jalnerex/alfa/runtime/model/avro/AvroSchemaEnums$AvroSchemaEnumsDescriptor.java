/*
 * Describes the AvroSchemaEnums enum to the runtime through one shared INSTANCE: its qualified
 * name, its four constants exposed as fields with ids 0 to 3, a void scalar type per constant, and
 * empty asserts, annotations, descendants and key model. The builder methods report that there is
 * no builder and throw if called anyway, and per-field suppliers and consumers are absent for
 * every name.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

final public class AvroSchemaEnums$AvroSchemaEnumsDescriptor extends DefaultTypeDescriptor {

	/**
	 * Must stay above INSTANCE: static fields initialise in textual order, and building INSTANCE
	 * reads TYPE_NAME into _asUdtType_, which would otherwise get a null name.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroSchemaEnums";

	public static AvroSchemaEnums$AvroSchemaEnumsDescriptor INSTANCE = new AvroSchemaEnums$AvroSchemaEnumsDescriptor();

	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
			.setFullyQualifiedName(TYPE_NAME).build();

	/**
	 * Field ids match the ordinals of the constants in AvroSchemaEnums and the cases of
	 * fieldIdName.
	 */
	public static final short FIELD_ID__ENUM = 0;
	public static final String FIELD__ENUM = "_enum";
	public static final short FIELD_ID__ARRAY = 1;
	public static final String FIELD__ARRAY = "_array";
	public static final short FIELD_ID__UNION = 2;
	public static final String FIELD__UNION = "_union";
	public static final short FIELD_ID__RECORD = 3;
	public static final String FIELD__RECORD = "_record";

	/**
	 * These types must be declared before the FieldMeta fields below, since instance initialisers
	 * run top to bottom and a later declaration would hand null to the FieldMeta constructor.
	 */
	private ScalarDataType __enumType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
	private ScalarDataType __arrayType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
	private ScalarDataType __unionType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
	private ScalarDataType __recordType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

	/**
	 * Returns empty for every name, known or not, so no per-field read or write is offered.
	 */
	public Optional<Function<AvroSchemaEnums, java.util.function.Supplier>> getFieldSupplier(String fieldName) {
		return Optional.empty();
	}

	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
		return Optional.empty();
	}

	public FieldMeta _enumMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
			__enumType, "_enum", Optional.empty());
	public FieldMeta _arrayMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(),
			Optional.empty(), __arrayType, "_array", Optional.empty());
	public FieldMeta _unionMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(),
			Optional.empty(), __unionType, "_union", Optional.empty());
	public FieldMeta _recordMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(),
			Optional.empty(), __recordType, "_record", Optional.empty());

	public boolean hasBuilder() {
		return false;
	}

	public boolean convertableToBuilder() {
		return false;
	}

	public Builder builder() {
		throw new UnsupportedOperationException();
	}

	public Builder builder(IBuilderConfig refs) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Field initialisers run before this body, so init() sees the meta map and asserts already
	 * built.
	 */
	public AvroSchemaEnums$AvroSchemaEnumsDescriptor() {
		super.init();
	}

	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
	});
	/**
	 * Built after the four FieldMeta fields so each put stores a non-null value; the LinkedHashMap
	 * keeps them in field-id order before being wrapped read-only.
	 */
	protected Map<String, FieldMeta<AvroSchemaEnums>> _fieldsMeta_ = Collections
			.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroSchemaEnums>>() {
				{
					put("_enum", _enumMeta);
					put("_array", _arrayMeta);
					put("_union", _unionMeta);
					put("_record", _recordMeta);
				}
			});

	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	@Override
	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	@Override
	public Map<String, FieldMeta<AvroSchemaEnums>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Inverse of the FIELD_ID constants: fieldIdName(2) gives "_union", while an id outside 0 to
	 * 3, such as 4, throws AlfaRuntimeException.
	 */
	public String fieldIdName(int field) {
		switch (field) {
		case 0:
			return "_enum";
		case 1:
			return "_array";
		case 2:
			return "_union";
		case 3:
			return "_record";
		default:
			throw new AlfaRuntimeException("Unknown field id " + field);
		}
	}

	@Override
	public boolean hasAbstractTypeFieldsInClosure() {
		return false;
	}

	@Override
	public java.util.Set<String> getImmediateDescendants() {
		return Collections.emptySet();
	}

	@Override
	public Optional<Map<String, Expression>> getAnnotations() {
		return Optional.empty();
	}

	@Override
	public java.util.Set<ModifierType> getModifiers() {
		// Returns a fresh empty set on each call, so callers adding to it do not affect later
		// results.
		return new HashSet<ModifierType>() {
		};
	}

	@Override
	public String getChecksum() {
		return "1938622a:";
	}
}
