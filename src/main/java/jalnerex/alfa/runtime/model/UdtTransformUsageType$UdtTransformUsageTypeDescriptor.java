/*
 * Describes the UdtTransformUsageType enum to the runtime: its type name, its three constants as
 * fields with void scalar types, and their numeric ids. It reports no builder, asserts, key,
 * annotations or descendants. The single INSTANCE is created from static state. Each instance's
 * field map is filled by field initialisers before the constructor body calls init.
 */
package jalnerex.alfa.runtime.model;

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
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final  class UdtTransformUsageType$UdtTransformUsageTypeDescriptor extends DefaultTypeDescriptor {

	/**
	 * Must be assigned before INSTANCE below, because static fields initialise in textual order
	 * and INSTANCE's _asUdtType_ reads this name.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.UdtTransformUsageType";

	public static UdtTransformUsageType$UdtTransformUsageTypeDescriptor INSTANCE = new UdtTransformUsageType$UdtTransformUsageTypeDescriptor(); 

	/**
	 * Identifies the described type as an enum under TYPE_NAME.
	 */
	private UdtDataType _asUdtType_ = 
		UdtDataType.builder()
			.setUdtType(UdtMetaType.enumType)
			.setFullyQualifiedName(TYPE_NAME)
			.build();

			

	/**
	 * Ids 0, 1 and 2 match the cases in fieldIdName and the declaration order of the enum
	 * constants.
	 */
	public static final short FIELD_ID_INPUT = 0;
	public static final String FIELD_INPUT = "Input";
	public static final short FIELD_ID_OUTPUT = 1;
	public static final String FIELD_OUTPUT = "Output";
	public static final short FIELD_ID_INPUTOUTPUT = 2;
	public static final String FIELD_INPUTOUTPUT = "InputOutput";


	/**
	 * The enum constants carry no data, so each field's type is the void scalar.
	 */
	private ScalarDataType _inputType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
	private ScalarDataType _outputType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
	private ScalarDataType _inputOutputType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

	public Optional<Function<UdtTransformUsageType, Supplier>>  getFieldSupplier(String fieldName) {
		return Optional.empty();
	}

	public Optional<BiConsumer<Builder, DataSupplier>>  getFieldConsumer(String fieldName) {
		return Optional.empty();
	}

	/**
	 * Only the data type and the field name are supplied; the other optional parts are empty.
	 */
	public FieldMeta inputMeta = new FieldMeta<UdtTransformUsageType>(
		Optional.empty(), 
		Optional.empty(), 
		Optional.empty(), 
		Optional.empty(), 
		_inputType, 
		"Input", 
		Optional.empty());

	public FieldMeta outputMeta = new FieldMeta<UdtTransformUsageType>(
		Optional.empty(), 
		Optional.empty(), 
		Optional.empty(), 
		Optional.empty(), 
		_outputType, 
		"Output", 
		Optional.empty());

	public FieldMeta inputOutputMeta = new FieldMeta<UdtTransformUsageType>(
		Optional.empty(), 
		Optional.empty(), 
		Optional.empty(), 
		Optional.empty(), 
		_inputOutputType, 
		"InputOutput", 
		Optional.empty());

	/**
	 * Enums have no builder, so both builder methods throw UnsupportedOperationException.
	 */
	public boolean hasBuilder() {
		return false;
	}

	public boolean convertableToBuilder() {
		return false;
	}

	public Builder builder() {
		throw new UnsupportedOperationException();
	}

	public Builder builder(IBuilderConfig cfg) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Instance field initialisers run before this body, including _fieldsMeta_ declared further
	 * down, so init sees the filled maps.
	 */
	public UdtTransformUsageType$UdtTransformUsageTypeDescriptor() {
		super.init();
	}

	protected Map<String, Assert> _asserts_ = 
		Collections.unmodifiableMap(new LinkedHashMap<String, Assert>());

	/**
	 * The LinkedHashMap keeps the order Input, Output, InputOutput. The unmodifiable wrapper makes
	 * put calls through the returned map throw.
	 */
	protected Map<String, FieldMeta<UdtTransformUsageType>> _fieldsMeta_ = 
		Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UdtTransformUsageType>>() {{
			put("Input", inputMeta);
			put("Output", outputMeta);
			put("InputOutput", inputOutputMeta);
		}});

	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	public Map<String, FieldMeta<UdtTransformUsageType>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Inverse of the FIELD_ID constants; any other id, such as 3, throws.
	 */
	public String fieldIdName(int fieldId) {
		switch (fieldId) {
			case 0:
				return "Input";
			case 1:
				return "Output";
			case 2:
				return "InputOutput";
			default:
				throw new AlfaRuntimeException("Unknown field id " + fieldId);
		}
	}

	public boolean hasAbstractTypeFieldsInClosure() {
		return false;
	}

	public java.util.Set<String> getImmediateDescendants() {
		return java.util.Collections.emptySet();
	}

	public Optional<Map<String,Expression>>  getAnnotations() {
		return Optional.empty();
	}

	@SuppressWarnings("serial")
	public Set<ModifierType> getModifiers() {
		// Returns a new empty set on each call, so a caller may add to it without affecting later
		// calls.
		return new HashSet<ModifierType>(){};
	}

	public String getChecksum() {
		return	"5fc145c2:";
	}

}
