/*
 * Describes the record type ValidationAlert to the runtime. It gives the type's qualified name,
 * eleven fields with numeric ids and names, and each field's data type. Each field also gets a
 * pair of lambdas: one reads a value from a DataSupplier into a builder, and one writes a
 * ValidationAlert's value to a DataConsumer. Those lambdas are bundled per field into FieldMeta
 * objects, which the _fieldsMeta_ map exposes by name to getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta. Severity, Timestamp and Message hold plain values, while the other eight
 * fields are Optional and pass through optionalValue or a three-argument consume with an
 * element-level lambda.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Each instance holds its own set of per-field types and lambdas; INSTANCE gives a shared one, and
 * builder() hands out new ValidationAlert builders.
 */
public final class ValidationAlert$ValidationAlertDescriptor extends DefaultTypeDescriptor {
	/**
	 * TYPE_NAME must stay above INSTANCE, because static fields initialize in textual order and
	 * INSTANCE's constructor runs the _asUdtType_ initializer, which reads TYPE_NAME; placed
	 * below, it would still be null at that moment.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.ValidationAlert";
	public static ValidationAlert$ValidationAlertDescriptor INSTANCE = new ValidationAlert$ValidationAlertDescriptor();
	/**
	 * Record-kind UDT type carrying this type's qualified name, returned unchanged by
	 * getUdtDataType.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder()
			.setUdtType(UdtMetaType.recordType).setFullyQualifiedName(
					ValidationAlert$ValidationAlertDescriptor.TYPE_NAME)
			.build();
	/**
	 * Field ids run from 0 to 10 in declaration order, and each id pairs with the name constant
	 * beneath it; fieldIdName maps an id back through these pairs, so a new field needs both
	 * constants and a new switch case.
	 */
	public static final short FIELD_ID_SEVERITY = 0;

	public static final String FIELD_SEVERITY = "Severity";

	public static final short FIELD_ID_TIMESTAMP = 1;

	public static final String FIELD_TIMESTAMP = "Timestamp";

	public static final short FIELD_ID_MESSAGE = 2;

	public static final String FIELD_MESSAGE = "Message";

	public static final short FIELD_ID_TYPENAME = 3;

	public static final String FIELD_TYPENAME = "TypeName";

	public static final short FIELD_ID_IDENTIFICATION = 4;

	public static final String FIELD_IDENTIFICATION = "Identification";

	public static final short FIELD_ID_ASSERTNAME = 5;

	public static final String FIELD_ASSERTNAME = "AssertName";

	public static final short FIELD_ID_FIELDNAME = 6;

	public static final String FIELD_FIELDNAME = "FieldName";

	public static final short FIELD_ID_VIOLATEDCONSTRAINT = 7;

	public static final String FIELD_VIOLATEDCONSTRAINT = "ViolatedConstraint";

	public static final short FIELD_ID_DATAQUALITYCATEGORY = 8;

	public static final String FIELD_DATAQUALITYCATEGORY = "DataQualityCategory";

	public static final short FIELD_ID_SOURCEINFO = 9;

	public static final String FIELD_SOURCEINFO = "SourceInfo";

	public static final short FIELD_ID_EXCEPTIONDETAILS = 10;

	public static final String FIELD_EXCEPTIONDETAILS = "ExceptionDetails";

	/**
	 * Severity is a required enum-kind UDT; its read lambda casts the objectValue result to
	 * SeverityType, so this qualified name and that cast have to refer to the same enum.
	 */
	private UdtDataType _severityType = UdtDataType.builder()
			.setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.SeverityType")
			.setUdtType(UdtMetaType.enumType)
			.build();

	/**
	 * Timestamp and Message are plain, non-Optional scalars, read with datetimeValue and
	 * stringValue respectively.
	 */
	private ScalarDataType _timestampType = ScalarDataType.builder().setScalarType(
			ScalarType.datetimeType).build();

	private ScalarDataType _messageType = ScalarDataType.builder().setScalarType(
			ScalarType.stringType).build();

	/**
	 * Each Optional type wraps a component type. The element lambdas later fetch it with
	 * getComponentType and cast it to ScalarDataType, which holds only because the component is
	 * built here as a string scalar; changing a component's kind means changing the matching
	 * casts.
	 */
	private OptionalDataType _typeNameType = OptionalDataType.builder().setComponentType(
			ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	private OptionalDataType _identificationType = OptionalDataType.builder().setComponentType(
			ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	private OptionalDataType _assertNameType = OptionalDataType.builder().setComponentType(
			ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	private OptionalDataType _fieldNameType = OptionalDataType.builder().setComponentType(
			ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	/**
	 * Here and in _dataQualityCategoryType the component is an enum UDT, so their element lambdas
	 * cast it to UdtDataType instead, and cast the value read to ConstraintType or
	 * DataQualityType.
	 */
	private OptionalDataType _violatedConstraintType = OptionalDataType.builder().setComponentType(
			UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.ConstraintType")
					.setUdtType(UdtMetaType.enumType)
					.build()).build();

	private OptionalDataType _dataQualityCategoryType = OptionalDataType.builder().setComponentType(
			UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.DataQualityType")
					.setUdtType(UdtMetaType.enumType)
					.build()).build();

	private OptionalDataType _sourceInfoType = OptionalDataType.builder().setComponentType(
			ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	private OptionalDataType _exceptionDetailsType = OptionalDataType.builder().setComponentType(
			ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	/**
	 * Read side for one field: the Inner1 function turns the supplier's next value into a Java
	 * value, and the BiConsumer below passes it to the builder's setter. FieldMeta keeps both, so
	 * the value-level form is usable without a builder.
	 */
	Function<DataSupplier, SeverityType> _severityConsumerInner1 = supplier -> (SeverityType) supplier.objectValue(
			_severityType);

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _severityConsumer = (
			b,
			supplier) -> b.setSeverity(
			_severityConsumerInner1.apply(supplier));

	/**
	 * datetimeValue yields a LocalDateTime, which setTimestamp stores as is; being a
	 * LocalDateTime, the value carries no zone or offset.
	 */
	Function<DataSupplier, LocalDateTime> _timestampConsumerInner1 = supplier -> supplier.datetimeValue(_timestampType);

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _timestampConsumer = (
			b,
			supplier) -> b.setTimestamp(
			_timestampConsumerInner1.apply(supplier));

	Function<DataSupplier, String> _messageConsumerInner1 = supplier -> supplier.stringValue(_messageType);

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _messageConsumer = (
			b,
			supplier) -> b.setMessage(
			_messageConsumerInner1.apply(supplier));

	/**
	 * For optional fields, optionalValue receives the whole Optional type plus a lambda that reads
	 * one element. This code does no presence check of its own; deciding between empty and present
	 * is done inside optionalValue.
	 */
	Function<DataSupplier, Optional<String>> _typeNameConsumerInner1 = supplier -> {
		Function<DataSupplier, String> _typeNameConsumerInner1L = supplier1 -> supplier1.stringValue(
				(ScalarDataType)
						_typeNameType.getComponentType());
		return supplier.optionalValue(_typeNameType, _typeNameConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _typeNameConsumer = (
			b,
			supplier) -> b.setTypeName(
			_typeNameConsumerInner1.apply(supplier));

	Function<DataSupplier, Optional<String>> _identificationConsumerInner1 = supplier -> {
		Function<DataSupplier, String> _identificationConsumerInner1L = supplier1 -> supplier1.stringValue(
				(ScalarDataType)
						_identificationType.getComponentType());
		return supplier.optionalValue(_identificationType,
				_identificationConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _identificationConsumer = (
			b,
			supplier) -> b.setIdentification(
			_identificationConsumerInner1.apply(
					supplier));

	Function<DataSupplier, Optional<String>> _assertNameConsumerInner1 = supplier -> {
		Function<DataSupplier, String> _assertNameConsumerInner1L = supplier1 -> supplier1.stringValue(
				(ScalarDataType)
						_assertNameType.getComponentType());
		return supplier.optionalValue(_assertNameType, _assertNameConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _assertNameConsumer = (
			b,
			supplier) -> b.setAssertName(
			_assertNameConsumerInner1.apply(
					supplier));

	Function<DataSupplier, Optional<String>> _fieldNameConsumerInner1 = supplier -> {
		Function<DataSupplier, String> _fieldNameConsumerInner1L = supplier1 -> supplier1.stringValue(
				(ScalarDataType)
						_fieldNameType.getComponentType());
		return supplier.optionalValue(_fieldNameType, _fieldNameConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _fieldNameConsumer = (
			b,
			supplier) -> b.setFieldName(
			_fieldNameConsumerInner1.apply(supplier));

	/**
	 * Same optional read shape, but the element is an enum read through objectValue with the
	 * UdtDataType component and cast to ConstraintType.
	 */
	Function<DataSupplier, Optional<ConstraintType>> _violatedConstraintConsumerInner1 = supplier -> {
		Function<DataSupplier, ConstraintType> _violatedConstraintConsumerInner1L = supplier1 -> (ConstraintType) supplier1.objectValue(
				(UdtDataType)
						_violatedConstraintType.getComponentType());
		return supplier.optionalValue(_violatedConstraintType,
				_violatedConstraintConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _violatedConstraintConsumer = (
			b,
			supplier) -> b.setViolatedConstraint(
			_violatedConstraintConsumerInner1
					.apply(supplier));

	Function<DataSupplier, Optional<DataQualityType>> _dataQualityCategoryConsumerInner1 = supplier -> {
		Function<DataSupplier, DataQualityType> _dataQualityCategoryConsumerInner1L = supplier1 -> (DataQualityType) supplier1.objectValue(
				(UdtDataType)
						_dataQualityCategoryType.getComponentType());
		return supplier.optionalValue(_dataQualityCategoryType,
				_dataQualityCategoryConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _dataQualityCategoryConsumer = (
			b,
			supplier) -> b.setDataQualityCategory(
			_dataQualityCategoryConsumerInner1.apply(
					supplier));

	Function<DataSupplier, Optional<String>> _sourceInfoConsumerInner1 = supplier -> {
		Function<DataSupplier, String> _sourceInfoConsumerInner1L = supplier1 -> supplier1.stringValue(
				(ScalarDataType)
						_sourceInfoType.getComponentType());
		return supplier.optionalValue(_sourceInfoType, _sourceInfoConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _sourceInfoConsumer = (
			b,
			supplier) -> b.setSourceInfo(
			_sourceInfoConsumerInner1.apply(
					supplier));

	Function<DataSupplier, Optional<String>> _exceptionDetailsConsumerInner1 = supplier -> {
		Function<DataSupplier, String> _exceptionDetailsConsumerInner1L = supplier1 -> supplier1.stringValue(
				(ScalarDataType)
						_exceptionDetailsType.getComponentType());
		return supplier.optionalValue(_exceptionDetailsType,
				_exceptionDetailsConsumerInner1L);
	};

	BiConsumer<ValidationAlert$_ValidationAlertBuilderImpl, DataSupplier> _exceptionDetailsConsumer = (
			b,
			supplier) -> b.setExceptionDetails(
			_exceptionDetailsConsumerInner1.apply(supplier));

	/**
	 * Write side: the Inner1 BiConsumer hands a value with its declared type to consumer.consume,
	 * and _severitySupplier first pulls that value from a ValidationAlert via getSeverity. The
	 * three required fields use this two-argument consume.
	 */
	BiConsumer<SeverityType, DataConsumer> _severitySupplierInner1 = (
			field,
			consumer) -> consumer.consume(
			_severityType, field);

	/**
	 * Private, so callers reach it only through severityMeta or getFieldSupplier.
	 */
	private BiConsumer<ValidationAlert, DataConsumer> _severitySupplier = (
			o,
			consumer) -> _severitySupplierInner1.accept(o.getSeverity(), consumer);

	BiConsumer<LocalDateTime, DataConsumer> _timestampSupplierInner1 = (
			field,
			consumer) -> consumer.consume(
			_timestampType, field);

	private BiConsumer<ValidationAlert, DataConsumer> _timestampSupplier = (
			o,
			consumer) -> _timestampSupplierInner1.accept(o.getTimestamp(), consumer);

	BiConsumer<String, DataConsumer> _messageSupplierInner1 = (
			field,
			consumer) -> consumer.consume(_messageType,
			field);

	private BiConsumer<ValidationAlert, DataConsumer> _messageSupplier = (
			o,
			consumer) -> _messageSupplierInner1.accept(o.getMessage(),
			consumer);

	/**
	 * The optional write side uses the three-argument consume: the whole Optional type, the
	 * Optional value, and a lambda that writes one element with the component type. That lambda
	 * takes its own consumer parameter, so the element is written to whichever consumer invokes
	 * it, not necessarily the outer one.
	 */
	BiConsumer<Optional<String>, DataConsumer> _typeNameSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<String, DataConsumer> _typeNameSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((ScalarDataType)
					_typeNameType.getComponentType(), __l_field);
			
		};
		consumer.consume(_typeNameType, field, _typeNameSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _typeNameSupplier = (
			o,
			consumer) -> _typeNameSupplierInner1.accept(o.getTypeName(),
			consumer);

	BiConsumer<Optional<String>, DataConsumer> _identificationSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<String, DataConsumer> _identificationSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((ScalarDataType)
							_identificationType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_identificationType, field,
				_identificationSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _identificationSupplier = (
			o,
			consumer) -> _identificationSupplierInner1.accept(o.getIdentification(),
			consumer);

	BiConsumer<Optional<String>, DataConsumer> _assertNameSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<String, DataConsumer> _assertNameSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((ScalarDataType)
							_assertNameType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_assertNameType, field,
				_assertNameSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _assertNameSupplier = (
			o,
			consumer) -> _assertNameSupplierInner1.accept(o.getAssertName(),
			consumer);

	BiConsumer<Optional<String>, DataConsumer> _fieldNameSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<String, DataConsumer> _fieldNameSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((ScalarDataType)
							_fieldNameType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_fieldNameType, field,
				_fieldNameSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _fieldNameSupplier = (
			o,
			consumer) -> _fieldNameSupplierInner1.accept(o.getFieldName(),
			consumer);

	/**
	 * The enum element writer casts the component to UdtDataType, matching how
	 * _violatedConstraintType was built.
	 */
	BiConsumer<Optional<ConstraintType>, DataConsumer> _violatedConstraintSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<ConstraintType, DataConsumer> _violatedConstraintSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((UdtDataType)
							_violatedConstraintType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_violatedConstraintType, field,
				_violatedConstraintSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _violatedConstraintSupplier = (
			o,
			consumer) -> _violatedConstraintSupplierInner1.accept(
			o.getViolatedConstraint(),
			consumer);

	BiConsumer<Optional<DataQualityType>, DataConsumer> _dataQualityCategorySupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<DataQualityType, DataConsumer> _dataQualityCategorySupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((UdtDataType)
							_dataQualityCategoryType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_dataQualityCategoryType, field,
				_dataQualityCategorySupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _dataQualityCategorySupplier = (
			o,
			consumer) -> _dataQualityCategorySupplierInner1.accept(
			o.getDataQualityCategory(),
			consumer);

	BiConsumer<Optional<String>, DataConsumer> _sourceInfoSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<String, DataConsumer> _sourceInfoSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((ScalarDataType)
							_sourceInfoType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_sourceInfoType, field,
				_sourceInfoSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _sourceInfoSupplier = (
			o,
			consumer) -> _sourceInfoSupplierInner1.accept(o.getSourceInfo(),
			consumer);

	BiConsumer<Optional<String>, DataConsumer> _exceptionDetailsSupplierInner1 = (
			field,
			consumer) -> {
		BiConsumer<String, DataConsumer> _exceptionDetailsSupplierInner1L = (
				__l_field,
				__l_consumer) -> {
			
			__l_consumer.consume((ScalarDataType)
							_exceptionDetailsType.getComponentType(),
					__l_field);
			
		};
		consumer.consume(_exceptionDetailsType, field,
				_exceptionDetailsSupplierInner1L);
	};

	private BiConsumer<ValidationAlert, DataConsumer> _exceptionDetailsSupplier = (
			o,
			consumer) -> _exceptionDetailsSupplierInner1.accept(o.getExceptionDetails(),
			consumer);

	/**
	 * Looks up the field's FieldMeta in _fieldsMeta_ by name string, e.g. FIELD_MESSAGE
	 * ("Message"), and returns the object-level writer stored in it. The lookup result is
	 * dereferenced with no null check, so the argument should be one of that map's keys.
	 */
	@Override
	public Optional<BiConsumer<ValidationAlert, DataConsumer>> getFieldSupplier(
			String fieldName) {
		return _fieldsMeta_.get(fieldName).getSupplier();
	}

	/**
	 * Read-side counterpart, returning the builder-filling BiConsumer from the same FieldMeta. The
	 * stored lambda calls setters on the builder implementation, so it expects a builder obtained
	 * from builder() here.
	 */
	@Override
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(
			String fieldName) {
		return _fieldsMeta_.get(fieldName).getConsumer();
	}

	/**
	 * Each FieldMeta bundles, in this order: the object-level writer, the builder-level reader,
	 * the value-level writer and reader (cast to raw types), the field's data type, its name, and
	 * an empty final option. These initializers read the lambda fields immediately, so they must
	 * stay below them; a lambda field declared later would still be null here, and
	 * Optional.of(null) would throw NullPointerException.
	 */
	public FieldMeta<ValidationAlert> severityMeta = new FieldMeta<>(
			Optional.of(
					_severitySupplier), Optional.of(_severityConsumer),
			Optional.of((BiConsumer) _severitySupplierInner1), Optional.of(
					(Function)
							_severityConsumerInner1),
			_severityType, FIELD_SEVERITY, Optional.empty());

	public FieldMeta<ValidationAlert> timestampMeta = new FieldMeta<>(Optional.of(
			_timestampSupplier), Optional.of(_timestampConsumer),
			Optional.of((BiConsumer) _timestampSupplierInner1),
			Optional.of(
					(Function)
							_timestampConsumerInner1), _timestampType,
			FIELD_TIMESTAMP, Optional.empty());

	public FieldMeta<ValidationAlert> messageMeta = new FieldMeta<>(Optional.of(
			_messageSupplier), Optional.of(_messageConsumer), Optional.of(
			(BiConsumer) _messageSupplierInner1),
			Optional.of((Function)
					_messageConsumerInner1), _messageType, FIELD_MESSAGE,
			Optional.empty());

	/**
	 * typeNameMeta and the seven metas after it carry Optional data types, so their value-level
	 * lambdas take or return Optional values rather than bare elements.
	 */
	public FieldMeta<ValidationAlert> typeNameMeta = new FieldMeta<>(Optional.of(
			_typeNameSupplier), Optional.of(_typeNameConsumer),
			Optional.of((BiConsumer) _typeNameSupplierInner1),
			Optional.of((Function)
					_typeNameConsumerInner1), _typeNameType, FIELD_TYPENAME,
			Optional.empty());

	public FieldMeta<ValidationAlert> identificationMeta = new FieldMeta<>(
			Optional.of(
					_identificationSupplier), Optional.of(_identificationConsumer),
			Optional.of((BiConsumer) _identificationSupplierInner1),
			Optional.of(
					(Function)
							_identificationConsumerInner1), _identificationType,
			FIELD_IDENTIFICATION, Optional.empty());

	public FieldMeta<ValidationAlert> assertNameMeta = new FieldMeta<>(
			Optional.of(
					_assertNameSupplier), Optional.of(_assertNameConsumer),
			Optional.of((BiConsumer) _assertNameSupplierInner1),
			Optional.of(
					(Function)
							_assertNameConsumerInner1), _assertNameType,
			FIELD_ASSERTNAME, Optional.empty());

	public FieldMeta<ValidationAlert> fieldNameMeta = new FieldMeta<>(Optional.of(
			_fieldNameSupplier), Optional.of(_fieldNameConsumer),
			Optional.of((BiConsumer) _fieldNameSupplierInner1),
			Optional.of((Function)
					_fieldNameConsumerInner1), _fieldNameType, FIELD_FIELDNAME,
			Optional.empty());

	public FieldMeta<ValidationAlert> violatedConstraintMeta = new FieldMeta<>(
			Optional.of(
					_violatedConstraintSupplier), Optional.of(_violatedConstraintConsumer),
			Optional.of((BiConsumer) _violatedConstraintSupplierInner1),
			Optional.of(
					(Function)
							_violatedConstraintConsumerInner1),
			_violatedConstraintType, FIELD_VIOLATEDCONSTRAINT,
			Optional.empty());

	public FieldMeta<ValidationAlert> dataQualityCategoryMeta = new FieldMeta<>(
			Optional.of(
					_dataQualityCategorySupplier), Optional.of(_dataQualityCategoryConsumer),
			Optional.of((BiConsumer) _dataQualityCategorySupplierInner1),
			Optional.of(
					(Function)
							_dataQualityCategoryConsumerInner1),
			_dataQualityCategoryType, FIELD_DATAQUALITYCATEGORY,
			Optional.empty());

	public FieldMeta<ValidationAlert> sourceInfoMeta = new FieldMeta<>(Optional.of(
			_sourceInfoSupplier), Optional.of(_sourceInfoConsumer),
			Optional.of((BiConsumer) _sourceInfoSupplierInner1),
			Optional.of(
					(Function)
							_sourceInfoConsumerInner1), _sourceInfoType,
			FIELD_SOURCEINFO, Optional.empty());

	public FieldMeta<ValidationAlert> exceptionDetailsMeta = new FieldMeta<>(
			Optional.of(
					_exceptionDetailsSupplier), Optional.of(_exceptionDetailsConsumer),
			Optional.of((BiConsumer) _exceptionDetailsSupplierInner1),
			Optional.of(
					(Function)
							_exceptionDetailsConsumerInner1),
			_exceptionDetailsType, FIELD_EXCEPTIONDETAILS, Optional.empty());

	/**
	 * Both answers are true, matching builder() and builder(config) below, which return a new
	 * builder implementation on every call.
	 */
	@Override
	public boolean hasBuilder() {
		return true;
	}

	@Override
	public boolean convertableToBuilder() {
		return true;
	}

	/**
	 * Each call creates a fresh builder, so no builder state is shared between callers.
	 */
	@Override
	public ValidationAlert$ValidationAlertBuilder builder() {
		return new ValidationAlert$_ValidationAlertBuilderImpl();
	}

	/**
	 * Same as above, but the config is handed to the builder's constructor.
	 */
	@Override
	public ValidationAlert$ValidationAlertBuilder builder(IBuilderConfig config) {
		return new ValidationAlert$_ValidationAlertBuilderImpl(config);
	}

	/**
	 * Java runs super(), then every instance field initializer in textual order, then
	 * super.init(). By the time init() runs, all types, lambdas, FieldMeta objects and both maps
	 * are assigned, even though the maps are declared after this constructor.
	 */
	public ValidationAlert$ValidationAlertDescriptor() {
		super();
		super.init();
	}

	/**
	 * Both maps are built by helper classes given this instance and are wrapped read-only, so put
	 * or remove through them throws UnsupportedOperationException. They sit after the FieldMeta
	 * fields, which are therefore already assigned when the helpers are constructed.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new ValidationAlertValidationAlertDescriptorClosure(this));

	protected Map<String, FieldMeta<ValidationAlert>> _fieldsMeta_ = Collections.unmodifiableMap(new ValidationAlertValidationAlertDescriptorClosure2(this));

	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	@Override
	public Map<String, Assert> getAsserts() {
		return this._asserts_;
	}

	/**
	 * Returns the same read-only map each call, keyed by field name.
	 */
	@Override
	public Map<String, FieldMeta<ValidationAlert>> getAllFieldsMeta() {
		return this._fieldsMeta_;
	}

	/**
	 * Empty, so no key type is attached to this record.
	 */
	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Example: fieldIdName(7) matches FIELD_ID_VIOLATEDCONSTRAINT and returns
	 * "ViolatedConstraint". Ids outside 0 to 10, such as 11 or -1, reach default and throw
	 * AlfaRuntimeException naming the id. The short constants are compile-time constants, so they
	 * are valid case labels in this int switch.
	 */
	@Override
	public String fieldIdName(int fieldId) {
		switch (fieldId) {
			case FIELD_ID_SEVERITY:
				return FIELD_SEVERITY;
			case FIELD_ID_TIMESTAMP:
				return FIELD_TIMESTAMP;
			case FIELD_ID_MESSAGE:
				return FIELD_MESSAGE;
			case FIELD_ID_TYPENAME:
				return FIELD_TYPENAME;
			case FIELD_ID_IDENTIFICATION:
				return FIELD_IDENTIFICATION;
			case FIELD_ID_ASSERTNAME:
				return FIELD_ASSERTNAME;
			case FIELD_ID_FIELDNAME:
				return FIELD_FIELDNAME;
			case FIELD_ID_VIOLATEDCONSTRAINT:
				return FIELD_VIOLATEDCONSTRAINT;
			case FIELD_ID_DATAQUALITYCATEGORY:
				return FIELD_DATAQUALITYCATEGORY;
			case FIELD_ID_SOURCEINFO:
				return FIELD_SOURCEINFO;
			case FIELD_ID_EXCEPTIONDETAILS:
				return FIELD_EXCEPTIONDETAILS;
			default:
				throw new AlfaRuntimeException("Unknown field id " +
						fieldId);
		}
	}

	/**
	 * Fixed answers here and below: no abstract-typed fields, no descendants, no annotations.
	 */
	@Override
	public boolean hasAbstractTypeFieldsInClosure() {
		return false;
	}

	@Override
	public Set<String> getImmediateDescendants() {
		return Collections.emptySet();
	}

	@Override
	public Optional<Map<String, Expression>> getAnnotations() {
		return Optional.empty();
	}

	/**
	 * Builds a new set object on every call, from a helper class given this instance.
	 */
	@Override
	public Set<ModifierType> getModifiers() {
		return new ValidationAlertValidationAlertDescriptorClosure3(this);
	}

	/**
	 * Fixed string constant, returned verbatim and not computed from the fields here.
	 */
	@Override
	public String getChecksum() {
		return
				"38eb9579:8f7002fe"
				;
	}
}
