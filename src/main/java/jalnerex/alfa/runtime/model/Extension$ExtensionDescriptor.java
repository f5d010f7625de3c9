/*
 * Describes the Extension record type to the Alfa runtime: for each of its nineteen fields it
 * fixes a numeric id, a name and a declared data type. It also gives each field a reader, which
 * pulls a value from a DataSupplier into an Extension builder, and a writer, which pushes an
 * Extension's value into a DataConsumer. Readers and writers are nested lambdas whose nesting
 * mirrors the type tree, so an Optional of a List of records is read by optionalValue around
 * listValue around objectValue and written by matching consume calls. Each field's pieces are
 * bundled into a FieldMeta; lookup by name goes through the fields-meta map and lookup by id
 * through fieldIdName. Correct setup depends on Java's textual initialization order: types, then
 * lambdas, then FieldMeta objects, then the two maps, and finally super.init() in the constructor.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Shared access goes through INSTANCE, but the constructor is public, and every instance builds
 * its own copies of each data type, lambda and FieldMeta declared below.
 */
public final class Extension$ExtensionDescriptor extends DefaultTypeDescriptor {
	/**
	 * TYPE_NAME is a plain static field rather than a compile-time constant, so it must stay above
	 * INSTANCE. Static initializers run in textual order, and creating INSTANCE reads TYPE_NAME
	 * through _asUdtType_. With the two lines swapped, the record type would be built with a null
	 * name.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Extension";
	/**
	 * Creating INSTANCE runs every instance initializer below. That includes building the Source
	 * union type, which asks the Union__ModelBaseNode__Source descriptor's INSTANCE for its field
	 * metadata, so that class is initialized while this one loads.
	 */
	public static Extension$ExtensionDescriptor INSTANCE = new Extension$ExtensionDescriptor();
	/**
	 * Record-level type returned by getUdtDataType; it tags this descriptor's type as a record
	 * under TYPE_NAME.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
			.setFullyQualifiedName(TYPE_NAME).build();

	/**
	 * Ids run from 0 to 18 without gaps, in the same order as the type, reader, writer and
	 * FieldMeta declarations below. fieldIdName maps each id back to its name constant, so an id
	 * added here without a case there makes fieldIdName throw for that id.
	 */
	public static final short FIELD_ID_EXTENDEDATTRIBS = (short) 0;
	/**
	 * Each name string is passed to its FieldMeta below together with the field's data type, and
	 * fieldIdName returns these same strings.
	 */
	public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

	public static final short FIELD_ID_ANNOTATIONS = (short) 1;
	public static final String FIELD_ANNOTATIONS = "Annotations";

	public static final short FIELD_ID_DOC = (short) 2;
	public static final String FIELD_DOC = "Doc";

	public static final short FIELD_ID_NAME = (short) 3;
	public static final String FIELD_NAME = "Name";

	public static final short FIELD_ID_CHECKSUM = (short) 4;
	public static final String FIELD_CHECKSUM = "Checksum";

	public static final short FIELD_ID_MODIFIERS = (short) 5;
	public static final String FIELD_MODIFIERS = "Modifiers";

	public static final short FIELD_ID_SOURCE = (short) 6;
	public static final String FIELD_SOURCE = "Source";

	public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = (short) 7;
	public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";

	public static final short FIELD_ID_INCLUDES = (short) 8;
	public static final String FIELD_INCLUDES = "Includes";

	public static final short FIELD_ID_SCOPE = (short) 9;
	public static final String FIELD_SCOPE = "Scope";

	public static final short FIELD_ID_INCLUDEDFROM = (short) 10;
	public static final String FIELD_INCLUDEDFROM = "IncludedFrom";

	public static final short FIELD_ID_MODELID = (short) 11;
	public static final String FIELD_MODELID = "ModelId";

	public static final short FIELD_ID_ALLFIELDS = (short) 12;
	public static final String FIELD_ALLFIELDS = "AllFields";

	public static final short FIELD_ID_EXTENDS = (short) 13;
	public static final String FIELD_EXTENDS = "Extends";

	public static final short FIELD_ID_LOCALFIELDNAMES = (short) 14;
	public static final String FIELD_LOCALFIELDNAMES = "LocalFieldNames";

	public static final short FIELD_ID_INHERITEDFIELDS = (short) 15;
	public static final String FIELD_INHERITEDFIELDS = "InheritedFields";

	public static final short FIELD_ID_ISSYNTHETIC = (short) 16;
	public static final String FIELD_ISSYNTHETIC = "IsSynthetic";

	public static final short FIELD_ID_ASSERTS = (short) 17;
	public static final String FIELD_ASSERTS = "Asserts";

	public static final short FIELD_ID_LINKAGES = (short) 18;
	public static final String FIELD_LINKAGES = "Linkages";

	/**
	 * Optional map from string to string. Its reader and writer cast getComponentType() to
	 * MapDataType and the key and value types to ScalarDataType, so any change to this nesting
	 * must be mirrored in those casts or they throw ClassCastException when first used.
	 */
	private OptionalDataType _extendedAttribsType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((MapDataType) MapDataType.builder()
							.setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
							.setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()))
			.build();
	/**
	 * Optional map whose key is a string labelled AnnotationName and whose value is another map,
	 * from string to the IExpression trait type. The reader and writer for this field walk three
	 * levels of getComponentType, getValueType and getKeyType calls that depend on exactly this
	 * shape.
	 */
	private OptionalDataType _annotationsType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((MapDataType) MapDataType.builder()
							.setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
							.setKeyName(Optional.of("AnnotationName"))
							.setValueType(((MapDataType) MapDataType.builder()
									.setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
									.setValueType(((UdtDataType) UdtDataType.builder()
											.setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
											.setUdtType(UdtMetaType.traitType)
											.build())).build())).build()))
			.build();
	/**
	 * Optional string; the reader casts the component to ScalarDataType.
	 */
	private OptionalDataType _docType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(((ScalarDataType) ScalarDataType.builder().setScalarType(ScalarType.stringType).build()))
			.build();
	/**
	 * Required record, with no Optional wrapper, so its reader calls objectValue directly instead
	 * of going through optionalValue.
	 */
	private UdtDataType _nameType = ((UdtDataType) UdtDataType.builder()
			.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
			.setUdtType(UdtMetaType.recordType).build());
	/**
	 * Required string held per Extension value; it is separate from getChecksum at the end of the
	 * class, which returns a constant for the descriptor itself.
	 */
	private ScalarDataType _checksumType = ((ScalarDataType) ScalarDataType.builder().setScalarType(ScalarType.stringType)
			.build());
	/**
	 * Required set whose elements are the ModifierType enum; it is read with setValue and an
	 * element reader, with no optional layer.
	 */
	private SetDataType _modifiersType = ((SetDataType) SetDataType.builder()
			.setComponentType(((UdtDataType) UdtDataType.builder()
					.setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType")
					.setUdtType(UdtMetaType.enumType).build())).build());
	/**
	 * Tagged union whose member fields are copied at construction from the union's own descriptor:
	 * each entry of its field-meta map becomes a Field with the same name and data type.
	 * Collectors.toMap throws IllegalStateException on duplicate keys, but the entries come from a
	 * map, so their keys are already distinct.
	 */
	private UnionDataType _sourceType = (UnionDataType) UnionDataType.builder()
			.setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
			.setUnionType(UnionType.Tagged)
			.putAllFields(Union__ModelBaseNode__Source$Union__ModelBaseNode__SourceDescriptor.INSTANCE
					.getAllFieldsMeta().entrySet().stream()
					.collect(Collectors.toMap(entry -> entry.getKey(),
							entry -> Field.builder().setName(entry.getKey()).setDataType(entry.getValue().getDataType()).build())))
			.build();
	/**
	 * Optional list of UdtVersionedName records; same shape as the IncludedFrom type further down,
	 * but built as a separate instance.
	 */
	private OptionalDataType _referencedInFieldTypeFromType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	/**
	 * Optional list of UdtDataType records; the Scope type below has an identical shape but is a
	 * separate object, so each field's casts read only its own type.
	 */
	private OptionalDataType _includesType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	private OptionalDataType _scopeType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	/**
	 * Optional list of UdtVersionedName records, read and written the same way as
	 * ReferencedInFieldTypeFrom.
	 */
	private OptionalDataType _includedFromType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	/**
	 * Optional string, handled exactly like Doc.
	 */
	private OptionalDataType _modelIdType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(((ScalarDataType) ScalarDataType.builder().setScalarType(ScalarType.stringType).build()))
			.build();
	/**
	 * Required map from string to Field record. With no Optional wrapper, its reader passes key
	 * and value readers straight to mapValue.
	 */
	private MapDataType _allFieldsType = ((MapDataType) MapDataType.builder()
			.setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
			.setValueType(((UdtDataType) UdtDataType.builder()
					.setFullyQualifiedName("jalnerex.alfa.runtime.model.Field")
					.setUdtType(UdtMetaType.recordType).build())).build());
	/**
	 * Optional single UdtDataType record rather than a list, so its reader nests only one level
	 * under optionalValue.
	 */
	private OptionalDataType _extendsType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(((UdtDataType) UdtDataType.builder()
					.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
					.setUdtType(UdtMetaType.recordType).build()))
			.build();
	/**
	 * Required list of strings, read through listValue with a string element reader.
	 */
	private ListDataType _localFieldNamesType = ((ListDataType) ListDataType.builder()
			.setComponentType(((ScalarDataType) ScalarDataType.builder().setScalarType(ScalarType.stringType).build()))
			.build());
	/**
	 * Optional list of InheritedFields records.
	 */
	private OptionalDataType _inheritedFieldsType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	/**
	 * Required boolean scalar; its reader and writer unbox the value, as described at those
	 * lambdas.
	 */
	private ScalarDataType _isSyntheticType = ((ScalarDataType) ScalarDataType.builder().setScalarType(ScalarType.booleanType)
			.build());
	/**
	 * Optional list of Assert records. These are per-instance values of the Asserts field, unlike
	 * the descriptor-level map returned by getAsserts.
	 */
	private OptionalDataType _assertsType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	/**
	 * Optional list of Linkage records.
	 */
	private OptionalDataType _linkagesType = (OptionalDataType) OptionalDataType.builder()
			.setComponentType(
					((ListDataType) ListDataType.builder()
							.setComponentType(((UdtDataType) UdtDataType.builder()
									.setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage")
									.setUdtType(UdtMetaType.recordType).build())).build()))
			.build();
	/**
	 * optionalValue receives the whole optional type and a component reader. That reader calls
	 * mapValue with two per-entry readers, one for the key and one for the value, each reading a
	 * string by the scalar type found in the map type. The lambdas read this._extendedAttribsType
	 * when they run rather than when they are created, so only the FieldMeta construction below
	 * depends on declaration order.
	 */
	Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (supplier) -> (Optional<java.util.Map<java.lang.String, java.lang.String>>) ((DataSupplier) supplier)
			.optionalValue(this._extendedAttribsType, (Function<DataSupplier, java.util.Map<java.lang.String, java.lang.String>>) (supplier1) -> (Map<java.lang.String, java.lang.String>) ((DataSupplier) supplier1).mapValue(
					((MapDataType) this._extendedAttribsType.getComponentType()),
					(Function<DataSupplier, java.lang.String>) (supplier2) -> (String) ((DataSupplier) supplier2)
							.stringValue(((ScalarDataType) ((MapDataType) this._extendedAttribsType.getComponentType()).getKeyType())),
					(Function<DataSupplier, java.lang.String>) (supplier2) -> (String) ((DataSupplier) supplier2)
							.stringValue(((ScalarDataType) ((MapDataType) this._extendedAttribsType.getComponentType()).getValueType()))));
	/**
	 * Outer reader: it applies the inner reader to the supplier and passes the resulting Optional
	 * to the builder's setter. The inner reader is also handed to the FieldMeta on its own, so the
	 * same decoding is reachable without a builder.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _extendedAttribsConsumer = (impl,
			supplier) -> impl
					.setExtendedAttribs(this._extendedAttribsConsumerInner1.apply(supplier));
	/**
	 * Three nested readers: optionalValue wraps a mapValue whose key reader reads a string and
	 * whose value reader is a second mapValue. That second mapValue reads string keys and
	 * IExpression values through objectValue with the trait type. Every cast follows the nesting
	 * declared in _annotationsType.
	 */
	Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (supplier) -> (Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, IExpression>>>) ((DataSupplier) supplier)
			.optionalValue(this._annotationsType, (Function<DataSupplier, java.util.Map<java.lang.String, java.util.Map<java.lang.String, IExpression>>>) (supplier1) -> (Map<java.lang.String, java.util.Map<java.lang.String, IExpression>>) ((DataSupplier) supplier1).mapValue(
					((MapDataType) this._annotationsType.getComponentType()),
					(Function<DataSupplier, java.lang.String>) (supplier2) -> (String) ((DataSupplier) supplier2)
							.stringValue(((ScalarDataType) ((MapDataType) this._annotationsType.getComponentType()).getKeyType())),
					(Function<DataSupplier, java.util.Map<java.lang.String, IExpression>>) (supplier2) -> (Map<java.lang.String, IExpression>) ((DataSupplier) supplier2).mapValue(
							((MapDataType) ((MapDataType) this._annotationsType.getComponentType()).getValueType()),
							(Function<DataSupplier, java.lang.String>) (supplier3) -> (String) ((DataSupplier) supplier3).stringValue(
									((ScalarDataType) ((MapDataType) ((MapDataType) this._annotationsType.getComponentType()).getValueType()).getKeyType())),
							(Function<DataSupplier, jalnerex.alfa.runtime.model.IExpression>) (supplier3) -> (IExpression) ((DataSupplier) supplier3).objectValue(
									((UdtDataType) ((MapDataType) ((MapDataType) this._annotationsType.getComponentType()).getValueType()).getValueType())))));
	/**
	 * Passes the decoded optional annotations map to the builder's setter.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _annotationsConsumer = (impl,
			supplier) -> impl
					.setAnnotations(this._annotationsConsumerInner1.apply(supplier));
	/**
	 * optionalValue receives the doc type and a component reader that reads a string with the
	 * component's scalar type.
	 */
	Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplier) -> (Optional<java.lang.String>) ((DataSupplier) supplier)
			.optionalValue(this._docType, (Function<DataSupplier, java.lang.String>) (supplier1) -> (String) ((DataSupplier) supplier1)
					.stringValue(((ScalarDataType) this._docType.getComponentType())));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _docConsumer = (impl,
			supplier) -> impl.setDoc(this._docConsumerInner1.apply(supplier));
	/**
	 * Reads the record in one objectValue call. With no optional layer here, any handling of a
	 * missing value is left to the DataSupplier.
	 */
	Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (supplier) -> (UdtVersionedName) ((DataSupplier) supplier)
			.objectValue(this._nameType);
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _nameConsumer = (impl,
			supplier) -> impl.setName(this._nameConsumerInner1.apply(supplier));
	/**
	 * Reads the string with the required scalar type; no optional layer is involved.
	 */
	Function<DataSupplier, String> _checksumConsumerInner1 = (supplier) -> (String) ((DataSupplier) supplier).stringValue(this._checksumType);
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _checksumConsumer = (impl,
			supplier) -> impl.setChecksum(this._checksumConsumerInner1.apply(supplier));
	/**
	 * setValue is given the set type and an element reader that decodes each ModifierType through
	 * objectValue with the enum type.
	 */
	Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (supplier) -> (Set<ModifierType>) ((DataSupplier) supplier)
			.setValue(this._modifiersType, (Function<DataSupplier, ModifierType>) (supplier1) -> (ModifierType) ((DataSupplier) supplier1)
					.objectValue(((UdtDataType) this._modifiersType.getComponentType())));
	/**
	 * The decoded set goes to addAllModifiers rather than a setter, which differs from how the
	 * optional fields are handed over.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _modifiersConsumer = (impl,
			supplier) -> impl.addAllModifiers(this._modifiersConsumerInner1.apply(supplier));
	/**
	 * The whole tagged union is decoded by one unionValue call using the union type built from the
	 * Source descriptor's fields; no per-member readers are declared here.
	 */
	Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (supplier) -> (Union__ModelBaseNode__Source) ((DataSupplier) supplier)
			.unionValue(this._sourceType);
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _sourceConsumer = (impl,
			supplier) -> impl
					.setSource(this._sourceConsumerInner1.apply(supplier));
	/**
	 * Three levels: optionalValue, then listValue on the list component, then objectValue for each
	 * UdtVersionedName element, each level casting the type one step deeper.
	 */
	Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (supplier) -> (Optional<java.util.List<UdtVersionedName>>) ((DataSupplier) supplier)
			.optionalValue(this._referencedInFieldTypeFromType, (Function<DataSupplier, java.util.List<UdtVersionedName>>) (supplier1) -> (List<UdtVersionedName>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._referencedInFieldTypeFromType.getComponentType()),
							(Function<DataSupplier, UdtVersionedName>) (supplier2) -> (UdtVersionedName) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._referencedInFieldTypeFromType.getComponentType()).getComponentType()))));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (
			impl, supplier) -> impl.setReferencedInFieldTypeFrom(this._referencedInFieldTypeFromConsumerInner1.apply(supplier));
	/**
	 * Same three-level pattern as above, decoding UdtDataType elements from the Includes type.
	 */
	Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (supplier) -> (Optional<java.util.List<UdtDataType>>) ((DataSupplier) supplier)
			.optionalValue(this._includesType, (Function<DataSupplier, java.util.List<UdtDataType>>) (supplier1) -> (List<UdtDataType>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._includesType.getComponentType()),
							(Function<DataSupplier, UdtDataType>) (supplier2) -> (UdtDataType) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._includesType.getComponentType()).getComponentType()))));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _includesConsumer = (impl,
			supplier) -> impl
					.setIncludes(this._includesConsumerInner1.apply(supplier));
	/**
	 * Same shape as the Includes reader but bound to _scopeType, so the two fields never share
	 * type objects.
	 */
	Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (supplier) -> (Optional<java.util.List<UdtDataType>>) ((DataSupplier) supplier)
			.optionalValue(this._scopeType, (Function<DataSupplier, java.util.List<UdtDataType>>) (supplier1) -> (List<UdtDataType>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._scopeType.getComponentType()),
							(Function<DataSupplier, UdtDataType>) (supplier2) -> (UdtDataType) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._scopeType.getComponentType()).getComponentType()))));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _scopeConsumer = (impl,
			supplier) -> impl
					.setScope(this._scopeConsumerInner1.apply(supplier));
	/**
	 * Same three-level pattern, decoding UdtVersionedName elements from the IncludedFrom type.
	 */
	Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (supplier) -> (Optional<java.util.List<UdtVersionedName>>) ((DataSupplier) supplier)
			.optionalValue(this._includedFromType, (Function<DataSupplier, java.util.List<UdtVersionedName>>) (supplier1) -> (List<UdtVersionedName>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._includedFromType.getComponentType()),
							(Function<DataSupplier, UdtVersionedName>) (supplier2) -> (UdtVersionedName) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._includedFromType.getComponentType()).getComponentType()))));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _includedFromConsumer = (impl,
			supplier) -> impl.setIncludedFrom(this._includedFromConsumerInner1.apply(supplier));
	/**
	 * Optional string reader, identical in form to the Doc reader.
	 */
	Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (supplier) -> (Optional<java.lang.String>) ((DataSupplier) supplier)
			.optionalValue(this._modelIdType, (Function<DataSupplier, java.lang.String>) (supplier1) -> (String) ((DataSupplier) supplier1)
					.stringValue(((ScalarDataType) this._modelIdType.getComponentType())));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _modelIdConsumer = (impl,
			supplier) -> impl.setModelId(this._modelIdConsumerInner1.apply(supplier));
	/**
	 * mapValue receives the key reader and the value reader as two sibling lambdas; both name
	 * their parameter supplier1 because neither is nested inside the other.
	 */
	Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1 = (supplier) -> (Map<java.lang.String, jalnerex.alfa.runtime.model.Field>) ((DataSupplier) supplier)
			.mapValue(this._allFieldsType, (Function<DataSupplier, java.lang.String>) (supplier1) -> (String) ((DataSupplier) supplier1)
					.stringValue(((ScalarDataType) this._allFieldsType.getKeyType())),
					(Function<DataSupplier, jalnerex.alfa.runtime.model.Field>) (supplier1) -> (Field) ((DataSupplier) supplier1)
							.objectValue(((UdtDataType) this._allFieldsType.getValueType())));
	/**
	 * The decoded map goes to putAllAllFields rather than a setter.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _allFieldsConsumer = (impl,
			supplier) -> impl.putAllAllFields(this._allFieldsConsumerInner1.apply(supplier));
	/**
	 * optionalValue wraps a single objectValue call for the UdtDataType record.
	 */
	Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 = (supplier) -> (Optional<UdtDataType>) ((DataSupplier) supplier)
			.optionalValue(this._extendsType, (Function<DataSupplier, UdtDataType>) (supplier1) -> (UdtDataType) ((DataSupplier) supplier1)
					.objectValue(((UdtDataType) this._extendsType.getComponentType())));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _extendsConsumer = (impl,
			supplier) -> impl
					.setExtends(this._extendsConsumerInner1.apply(supplier));
	/**
	 * listValue reads each element as a string using the list's component scalar type.
	 */
	Function<DataSupplier, List<String>> _localFieldNamesConsumerInner1 = (supplier) -> (List<String>) ((DataSupplier) supplier)
			.listValue(this._localFieldNamesType, (Function<DataSupplier, java.lang.String>) (supplier1) -> (String) ((DataSupplier) supplier1)
					.stringValue(((ScalarDataType) this._localFieldNamesType.getComponentType())));
	/**
	 * The decoded list goes to addAllLocalFieldNames rather than a setter.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _localFieldNamesConsumer = (impl,
			supplier) -> impl.addAllLocalFieldNames(this._localFieldNamesConsumerInner1.apply(supplier));
	/**
	 * Optional list of InheritedFields records, decoded with the same three-level pattern as the
	 * other optional lists.
	 */
	Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 = (supplier) -> (Optional<java.util.List<InheritedFields>>) ((DataSupplier) supplier)
			.optionalValue(this._inheritedFieldsType, (Function<DataSupplier, java.util.List<InheritedFields>>) (supplier1) -> (List<InheritedFields>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._inheritedFieldsType.getComponentType()),
							(Function<DataSupplier, InheritedFields>) (supplier2) -> (InheritedFields) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._inheritedFieldsType.getComponentType()).getComponentType()))));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (impl,
			supplier) -> impl.setInheritedFields(this._inheritedFieldsConsumerInner1.apply(supplier));
	/**
	 * booleanValue takes the scalar boolean type; the result is cast to Boolean.
	 */
	Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 = (supplier) -> (Boolean) ((DataSupplier) supplier)
			.booleanValue(this._isSyntheticType);
	/**
	 * booleanValue() unboxes before the setter is called, so a null from the inner reader would
	 * throw NullPointerException here.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _isSyntheticConsumer = (impl,
			supplier) -> impl.setIsSynthetic(this._isSyntheticConsumerInner1.apply(supplier).booleanValue());
	/**
	 * Optional list of Assert records, decoded element by element through objectValue.
	 */
	Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 = (supplier) -> (Optional<java.util.List<Assert>>) ((DataSupplier) supplier)
			.optionalValue(this._assertsType, (Function<DataSupplier, java.util.List<Assert>>) (supplier1) -> (List<Assert>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._assertsType.getComponentType()),
							(Function<DataSupplier, Assert>) (supplier2) -> (Assert) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._assertsType.getComponentType()).getComponentType()))));
	/**
	 * Passes the decoded optional Assert list to the builder's setter.
	 */
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _assertsConsumer = (impl,
			supplier) -> impl.setAsserts(this._assertsConsumerInner1.apply(supplier));
	/**
	 * Optional list of Linkage records, decoded like the other optional lists.
	 */
	Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 = (supplier) -> (Optional<java.util.List<Linkage>>) ((DataSupplier) supplier)
			.optionalValue(this._linkagesType, (Function<DataSupplier, java.util.List<Linkage>>) (supplier1) -> (List<Linkage>) ((DataSupplier) supplier1)
					.listValue(((ListDataType) this._linkagesType.getComponentType()),
							(Function<DataSupplier, Linkage>) (supplier2) -> (Linkage) ((DataSupplier) supplier2)
									.objectValue(((UdtDataType) ((ListDataType) this._linkagesType.getComponentType()).getComponentType()))));
	BiConsumer<Extension$_ExtensionBuilderImpl, DataSupplier> _linkagesConsumer = (impl,
			supplier) -> impl.setLinkages(this._linkagesConsumerInner1.apply(supplier));
	/**
	 * Writer side: each inner writer takes a field value and a DataConsumer and calls consume with
	 * the field's type, the value and one nested writer per level, mirroring the matching reader.
	 * At a map level it passes two writers, first for keys and then for values, each consuming a
	 * string by its scalar type.
	 */
	BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_extendedAttribsType, value,
			(BiConsumer<Map<String, String>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume((MapDataType) _extendedAttribsType.getComponentType(), value1,
					(BiConsumer<String, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume(((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType()), value2),
					(BiConsumer<String, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume(((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType()), value2)));
	/**
	 * Outer writer: it reads the field from an Extension through its getter and hands it to the
	 * inner writer, so the inner writer can be reused for a bare value without an Extension.
	 */
	private BiConsumer<Extension, DataConsumer> _extendedAttribsSupplier = (extension, consumer) -> this._extendedAttribsSupplierInner1
			.accept(extension.getExtendedAttribs(), consumer);
	/**
	 * Four nested writers: the optional layer, the outer map, a string key writer and, for each
	 * value, an inner map whose writers consume string keys and IExpression values with the trait
	 * type.
	 */
	BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer)
			.consume(_annotationsType, value, (BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume((MapDataType) _annotationsType.getComponentType(), value1,
					(BiConsumer<String, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume(((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType()), value2),
					(BiConsumer<Map<String, IExpression>, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), value2,
							(BiConsumer<String, DataConsumer>) (value3, consumer3) -> ((DataConsumer) consumer3)
									.consume(((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType()), value3),
							(BiConsumer<IExpression, DataConsumer>) (value3, consumer3) -> ((DataConsumer) consumer3)
									.consume(((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType()), value3))));
	private BiConsumer<Extension, DataConsumer> _annotationsSupplier = (extension, consumer) -> this._annotationsSupplierInner1
			.accept(extension.getAnnotations(), consumer);
	/**
	 * The optional layer's consume gets a component writer that consumes the string with the
	 * component's scalar type.
	 */
	BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_docType, value,
			(BiConsumer<String, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ScalarDataType) _docType.getComponentType()), value1));
	private BiConsumer<Extension, DataConsumer> _docSupplier = (extension, consumer) -> this._docSupplierInner1
			.accept(extension.getDoc(), consumer);
	/**
	 * Writes the record in one consume call with the record type; there is no optional layer.
	 */
	BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_nameType, value);
	private BiConsumer<Extension, DataConsumer> _nameSupplier = (extension, consumer) -> this._nameSupplierInner1
			.accept(extension.getName(), consumer);
	/**
	 * Single consume with the required string type.
	 */
	BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_checksumType, value);
	private BiConsumer<Extension, DataConsumer> _checksumSupplier = (extension, consumer) -> this._checksumSupplierInner1
			.accept(extension.getChecksum(), consumer);
	/**
	 * consume for the set type receives an element writer that consumes each ModifierType with the
	 * enum type.
	 */
	BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer)
			.consume(_modifiersType, value, (BiConsumer<ModifierType, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1)
					.consume(((UdtDataType) _modifiersType.getComponentType()), value1));
	private BiConsumer<Extension, DataConsumer> _modifiersSupplier = (extension, consumer) -> this._modifiersSupplierInner1
			.accept(extension.getModifiers(), consumer);
	/**
	 * The whole union is written by one consume call with the union type.
	 */
	BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (value,
			consumer) -> ((DataConsumer) consumer).consume(_sourceType, value);
	private BiConsumer<Extension, DataConsumer> _sourceSupplier = (extension, consumer) -> this._sourceSupplierInner1
			.accept(extension.getSource(), consumer);
	/**
	 * Three levels: optional, list and element, each consume receiving the type one step deeper
	 * into _referencedInFieldTypeFromType.
	 */
	BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_referencedInFieldTypeFromType, value,
			(BiConsumer<List<UdtVersionedName>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _referencedInFieldTypeFromType.getComponentType()), value1,
					(BiConsumer<UdtVersionedName, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2)
							.consume(((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _referencedInFieldTypeFromSupplier = (extension,
			consumer) -> this._referencedInFieldTypeFromSupplierInner1.accept(extension.getReferencedInFieldTypeFrom(), consumer);
	/**
	 * Same three-level writer for UdtDataType elements of Includes.
	 */
	BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_includesType, value,
			(BiConsumer<List<UdtDataType>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _includesType.getComponentType()), value1,
					(BiConsumer<UdtDataType, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2)
							.consume(((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _includesSupplier = (extension, consumer) -> this._includesSupplierInner1
			.accept(extension.getIncludes(), consumer);
	/**
	 * Same shape as the Includes writer, bound to _scopeType.
	 */
	BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_scopeType, value,
			(BiConsumer<List<UdtDataType>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _scopeType.getComponentType()), value1,
					(BiConsumer<UdtDataType, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2)
							.consume(((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _scopeSupplier = (extension, consumer) -> this._scopeSupplierInner1
			.accept(extension.getScope(), consumer);
	/**
	 * Same three-level writer for UdtVersionedName elements of IncludedFrom.
	 */
	BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_includedFromType, value,
			(BiConsumer<List<UdtVersionedName>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _includedFromType.getComponentType()), value1,
					(BiConsumer<UdtVersionedName, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2)
							.consume(((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _includedFromSupplier = (extension,
			consumer) -> this._includedFromSupplierInner1.accept(extension.getIncludedFrom(), consumer);
	/**
	 * Optional string writer, identical in form to the Doc writer.
	 */
	BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_modelIdType, value,
			(BiConsumer<String, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ScalarDataType) _modelIdType.getComponentType()), value1));
	private BiConsumer<Extension, DataConsumer> _modelIdSupplier = (extension, consumer) -> this._modelIdSupplierInner1
			.accept(extension.getModelId(), consumer);
	/**
	 * The map-level consume receives the key writer and then the value writer, matching the
	 * argument order of mapValue on the reading side.
	 */
	BiConsumer<Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_allFieldsType, value,
			(BiConsumer<String, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ScalarDataType) _allFieldsType.getKeyType()), value1),
			(BiConsumer<Field, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((UdtDataType) _allFieldsType.getValueType()), value1));
	private BiConsumer<Extension, DataConsumer> _allFieldsSupplier = (extension, consumer) -> this._allFieldsSupplierInner1
			.accept(extension.getAllFields(), consumer);
	/**
	 * The optional layer wraps a single record consume with the component UdtDataType.
	 */
	BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_extendsType, value,
			(BiConsumer<UdtDataType, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((UdtDataType) _extendsType.getComponentType()), value1));
	private BiConsumer<Extension, DataConsumer> _extendsSupplier = (extension, consumer) -> this._extendsSupplierInner1
			.accept(extension.getExtends(), consumer);
	/**
	 * List-level consume with a string element writer.
	 */
	BiConsumer<List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_localFieldNamesType, value,
			(BiConsumer<String, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ScalarDataType) _localFieldNamesType.getComponentType()), value1));
	private BiConsumer<Extension, DataConsumer> _localFieldNamesSupplier = (extension,
			consumer) -> this._localFieldNamesSupplierInner1.accept(extension.getLocalFieldNames(), consumer);
	/**
	 * Optional list of InheritedFields, written level by level like the other optional lists.
	 */
	BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_inheritedFieldsType, value,
			(BiConsumer<List<InheritedFields>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _inheritedFieldsType.getComponentType()), value1,
					(BiConsumer<InheritedFields, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume(((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _inheritedFieldsSupplier = (extension, consumer) -> this._inheritedFieldsSupplierInner1
			.accept(extension.getInheritedFields(), consumer);
	/**
	 * The Boolean is unboxed before consume, so consume receives a primitive; a null value would
	 * throw NullPointerException here.
	 */
	BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_isSyntheticType, value.booleanValue());
	private BiConsumer<Extension, DataConsumer> _isSyntheticSupplier = (extension,
			consumer) -> this._isSyntheticSupplierInner1.accept(extension.getIsSynthetic(), consumer);
	/**
	 * Optional list of Assert records, written level by level.
	 */
	BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_assertsType, value,
			(BiConsumer<List<Assert>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _assertsType.getComponentType()), value1,
					(BiConsumer<Assert, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume(((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _assertsSupplier = (extension,
			consumer) -> this._assertsSupplierInner1.accept(extension.getAsserts(), consumer);
	/**
	 * Optional list of Linkage records, written level by level.
	 */
	BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (value, consumer) -> ((DataConsumer) consumer).consume(_linkagesType, value,
			(BiConsumer<List<Linkage>, DataConsumer>) (value1, consumer1) -> ((DataConsumer) consumer1).consume(((ListDataType) _linkagesType.getComponentType()), value1,
					(BiConsumer<Linkage, DataConsumer>) (value2, consumer2) -> ((DataConsumer) consumer2).consume(((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType()), value2)));
	private BiConsumer<Extension, DataConsumer> _linkagesSupplier = (extension,
			consumer) -> this._linkagesSupplierInner1.accept(extension.getLinkages(), consumer);

	/**
	 * Looks up the FieldMeta stored under the given name and returns its first constructor
	 * argument, the outer writer; for docMeta that is Optional.of(_docSupplier). The name must be
	 * a key of the fields-meta map, because no fallback is applied here.
	 */
	@Override
	public Optional<BiConsumer<Extension, DataConsumer>> getFieldSupplier(String field) {
		return _fieldsMeta_.get(field).getSupplier();
	}

	/**
	 * Same lookup as getFieldSupplier, but returns the second constructor argument, the outer
	 * reader that fills a builder.
	 */
	@Override
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String field) {
		return _fieldsMeta_.get(field).getConsumer();
	}

	/**
	 * FieldMeta arguments, in order: outer writer, outer reader, inner writer, inner reader, data
	 * type, field name and a trailing Optional.empty(). Optional.of throws NullPointerException on
	 * null, so each FieldMeta must stay below the lambdas it wraps; declared above them,
	 * construction of the descriptor would fail.
	 */
	public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier),
			Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1),
			Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS,
			Optional.empty());
	/**
	 * Wraps the four annotation lambdas with the three-level annotations type.
	 */
	public FieldMeta annotationsMeta = new FieldMeta<>(Optional.of(_annotationsSupplier),
			Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1),
			Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
	public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer),
			Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
	/**
	 * The type argument is the record type itself, because Name has no optional wrapper.
	 */
	public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer),
			Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME,
			Optional.empty());
	public FieldMeta checksumMeta = new FieldMeta<>(Optional.of(_checksumSupplier),
			Optional.of(_checksumConsumer), Optional.of(_checksumSupplierInner1),
			Optional.of(_checksumConsumerInner1), _checksumType, FIELD_CHECKSUM, Optional.empty());
	/**
	 * The type is the set type, which matches the setValue and set consume calls in the wrapped
	 * lambdas.
	 */
	public FieldMeta modifiersMeta = new FieldMeta<>(Optional.of(_modifiersSupplier),
			Optional.of(_modifiersConsumer), Optional.of(_modifiersSupplierInner1),
			Optional.of(_modifiersConsumerInner1), _modifiersType, FIELD_MODIFIERS, Optional.empty());
	/**
	 * The type handed over is the union built from the Source descriptor's fields.
	 */
	public FieldMeta sourceMeta = new FieldMeta<>(Optional.of(_sourceSupplier), Optional.of(_sourceConsumer),
			Optional.of(_sourceSupplierInner1), Optional.of(_sourceConsumerInner1), _sourceType, FIELD_SOURCE,
			Optional.empty());
	public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<>(Optional.of(_referencedInFieldTypeFromSupplier),
			Optional.of(_referencedInFieldTypeFromConsumer), Optional.of(_referencedInFieldTypeFromSupplierInner1),
			Optional.of(_referencedInFieldTypeFromConsumerInner1), _referencedInFieldTypeFromType,
			FIELD_REFERENCEDINFIELDTYPEFROM, Optional.empty());
	public FieldMeta includesMeta = new FieldMeta<>(Optional.of(_includesSupplier),
			Optional.of(_includesConsumer), Optional.of(_includesSupplierInner1),
			Optional.of(_includesConsumerInner1), _includesType, FIELD_INCLUDES, Optional.empty());
	public FieldMeta scopeMeta = new FieldMeta<>(Optional.of(_scopeSupplier), Optional.of(_scopeConsumer),
			Optional.of(_scopeSupplierInner1), Optional.of(_scopeConsumerInner1), _scopeType, FIELD_SCOPE,
			Optional.empty());
	public FieldMeta includedFromMeta = new FieldMeta<>(Optional.of(_includedFromSupplier),
			Optional.of(_includedFromConsumer), Optional.of(_includedFromSupplierInner1),
			Optional.of(_includedFromConsumerInner1), _includedFromType, FIELD_INCLUDEDFROM, Optional.empty());
	public FieldMeta modelIdMeta = new FieldMeta<>(Optional.of(_modelIdSupplier),
			Optional.of(_modelIdConsumer), Optional.of(_modelIdSupplierInner1),
			Optional.of(_modelIdConsumerInner1), _modelIdType, FIELD_MODELID, Optional.empty());
	/**
	 * The type is the bare map type, with no optional layer, matching the reader that calls
	 * mapValue directly.
	 */
	public FieldMeta allFieldsMeta = new FieldMeta<>(Optional.of(_allFieldsSupplier),
			Optional.of(_allFieldsConsumer), Optional.of(_allFieldsSupplierInner1),
			Optional.of(_allFieldsConsumerInner1), _allFieldsType, FIELD_ALLFIELDS, Optional.empty());
	public FieldMeta _extendsMeta = new FieldMeta<>(Optional.of(_extendsSupplier),
			Optional.of(_extendsConsumer), Optional.of(_extendsSupplierInner1),
			Optional.of(_extendsConsumerInner1), _extendsType, FIELD_EXTENDS, Optional.empty());
	public FieldMeta localFieldNamesMeta = new FieldMeta<>(Optional.of(_localFieldNamesSupplier),
			Optional.of(_localFieldNamesConsumer), Optional.of(_localFieldNamesSupplierInner1),
			Optional.of(_localFieldNamesConsumerInner1), _localFieldNamesType, FIELD_LOCALFIELDNAMES,
			Optional.empty());
	public FieldMeta inheritedFieldsMeta = new FieldMeta<>(Optional.of(_inheritedFieldsSupplier),
			Optional.of(_inheritedFieldsConsumer), Optional.of(_inheritedFieldsSupplierInner1),
			Optional.of(_inheritedFieldsConsumerInner1), _inheritedFieldsType, FIELD_INHERITEDFIELDS,
			Optional.empty());
	/**
	 * The lambdas wrapped here unbox the Boolean on both the read and the write paths.
	 */
	public FieldMeta isSyntheticMeta = new FieldMeta<>(Optional.of(_isSyntheticSupplier),
			Optional.of(_isSyntheticConsumer), Optional.of(_isSyntheticSupplierInner1),
			Optional.of(_isSyntheticConsumerInner1), _isSyntheticType, FIELD_ISSYNTHETIC, Optional.empty());
	public FieldMeta assertsMeta = new FieldMeta<>(Optional.of(_assertsSupplier),
			Optional.of(_assertsConsumer), Optional.of(_assertsSupplierInner1),
			Optional.of(_assertsConsumerInner1), _assertsType, FIELD_ASSERTS, Optional.empty());
	/**
	 * Last FieldMeta; it is assigned before _asserts_ and _fieldsMeta_ are built below.
	 */
	public FieldMeta linkagesMeta = new FieldMeta<>(Optional.of(_linkagesSupplier),
			Optional.of(_linkagesConsumer), Optional.of(_linkagesSupplierInner1),
			Optional.of(_linkagesConsumerInner1), _linkagesType, FIELD_LINKAGES, Optional.empty());

	/**
	 * A constant true; builders come from the two builder methods below.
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
	 * Returns a new builder on every call, created without an IBuilderConfig.
	 */
	@Override
	public Extension$ExtensionBuilder builder() {
		return new Extension$_ExtensionBuilderImpl();
	}

	/**
	 * Same as the no-argument builder, but passes the given config to the new builder.
	 */
	@Override
	public Extension$ExtensionBuilder builder(IBuilderConfig config) {
		return new Extension$_ExtensionBuilderImpl(config);
	}

	/**
	 * The constructor body runs only after every instance initializer, including _asserts_ and
	 * _fieldsMeta_, which are declared further down. If DefaultTypeDescriptor's own constructor
	 * called getAllFieldsMeta or getAsserts, it would see null, because those fields are assigned
	 * only after super() returns.
	 */
	public Extension$ExtensionDescriptor() {
		super.init();
	}

	/**
	 * Built from an instance of Extension$ExtensionDescriptor$1 that receives this after every
	 * FieldMeta above has been assigned. The unmodifiable wrapper makes put and remove calls
	 * through getAsserts throw UnsupportedOperationException.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Extension$ExtensionDescriptor$1(this));
	/**
	 * Same pattern with Extension$ExtensionDescriptor$2; getFieldSupplier, getFieldConsumer and
	 * getAllFieldsMeta all read this one map.
	 */
	protected Map<String, FieldMeta<Extension>> _fieldsMeta_ = Collections
			.unmodifiableMap(new Extension$ExtensionDescriptor$2(this));

	/**
	 * Returns the record type built from TYPE_NAME when the instance was created.
	 */
	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	@Override
	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	/**
	 * Returns the unmodifiable fields-meta map; the same object is returned on every call.
	 */
	@Override
	public Map<String, FieldMeta<Extension>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

	/**
	 * No entity key model is reported for this type.
	 */
	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Worked case: fieldIdName(4) matches FIELD_ID_CHECKSUM and returns "Checksum", and
	 * fieldIdName(18) returns "Linkages". Any value outside 0 to 18, such as 19, reaches the
	 * default branch and throws AlfaRuntimeException("Unknown field id 19"). The short constants
	 * widen to int, so they can be used as case labels against the int parameter.
	 */
	@Override
	public String fieldIdName(int fieldId) {
		switch (fieldId) {
		case FIELD_ID_ANNOTATIONS:
			return FIELD_ANNOTATIONS;
		case FIELD_ID_ASSERTS:
			return FIELD_ASSERTS;
		case FIELD_ID_CHECKSUM:
			return FIELD_CHECKSUM;
		case FIELD_ID_DOC:
			return FIELD_DOC;
		case FIELD_ID_ALLFIELDS:
			return FIELD_ALLFIELDS;
		case FIELD_ID_EXTENDEDATTRIBS:
			return FIELD_EXTENDEDATTRIBS;
		case FIELD_ID_EXTENDS:
			return FIELD_EXTENDS;
		case FIELD_ID_INCLUDEDFROM:
			return FIELD_INCLUDEDFROM;
		case FIELD_ID_INHERITEDFIELDS:
			return FIELD_INHERITEDFIELDS;
		case FIELD_ID_INCLUDES:
			return FIELD_INCLUDES;
		case FIELD_ID_ISSYNTHETIC:
			return FIELD_ISSYNTHETIC;
		case FIELD_ID_LINKAGES:
			return FIELD_LINKAGES;
		case FIELD_ID_LOCALFIELDNAMES:
			return FIELD_LOCALFIELDNAMES;
		case FIELD_ID_MODIFIERS:
			return FIELD_MODIFIERS;
		case FIELD_ID_MODELID:
			return FIELD_MODELID;
		case FIELD_ID_NAME:
			return FIELD_NAME;
		case FIELD_ID_REFERENCEDINFIELDTYPEFROM:
			return FIELD_REFERENCEDINFIELDTYPEFROM;
		case FIELD_ID_SCOPE:
			return FIELD_SCOPE;
		case FIELD_ID_SOURCE:
			return FIELD_SOURCE;
		default:
			throw new AlfaRuntimeException("Unknown field id " + fieldId);
		}
	}

	/**
	 * Reported as a fixed true rather than derived from the field types above.
	 */
	@Override
	public boolean hasAbstractTypeFieldsInClosure() {
		return true;
	}

	/**
	 * Collections.emptySet() is immutable, so callers cannot add descendants through this result.
	 */
	@Override
	public Set<String> getImmediateDescendants() {
		return Collections.emptySet();
	}

	/**
	 * Descriptor-level annotations, empty here; this is unrelated to the per-instance Annotations
	 * field that _annotationsSupplier reads from an Extension.
	 */
	@Override
	public Optional<Map<String, Expression>> getAnnotations() {
		return Optional.empty();
	}

	/**
	 * Creates a new Extension$ExtensionDescriptor$3 on every call, so two calls return different
	 * set objects; it is distinct from the per-instance Modifiers field.
	 */
	@Override
	public Set<ModifierType> getModifiers() {
		return new Extension$ExtensionDescriptor$3(this);
	}

	/**
	 * A fixed string for the descriptor itself, separate from the per-instance Checksum field read
	 * by _checksumSupplier.
	 */
	@Override
	public String getChecksum() {
		return "62c7b1bd:ca04329e";
	}
}
