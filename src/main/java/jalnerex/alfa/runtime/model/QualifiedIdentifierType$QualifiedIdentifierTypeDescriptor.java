/*
 * Describes the QualifiedIdentifierType enum to the runtime: its type name, a UdtDataType that
 * marks it as an enum, and one field-metadata entry per constant. The enum's descriptor() returns
 * the single INSTANCE. Numeric ids 0 to 2 map to constant names through fieldIdName. Those names
 * also key the ordered metadata map. No builder exists: hasBuilder and convertableToBuilder report
 * false, and both builder methods throw.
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

 final public class QualifiedIdentifierType$QualifiedIdentifierTypeDescriptor extends DefaultTypeDescriptor {
 
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.QualifiedIdentifierType";
	/**
	 * TYPE_NAME is declared above this line, so it is already set when this constructor builds the
	 * UdtDataType from it. If the two lines were swapped, the full name would be null.
	 */
	public static QualifiedIdentifierType$QualifiedIdentifierTypeDescriptor INSTANCE = new QualifiedIdentifierType$QualifiedIdentifierTypeDescriptor();
 
	
	public Optional<Function<jalnerex.alfa.runtime.model.QualifiedIdentifierType, Supplier>> getFieldSupplier(String fieldName) {  return Optional.empty(); }
	/**
	 * No field suppliers or consumers exist, so every lookup returns empty whatever name is
	 * passed.
	 */
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {  return Optional.empty(); }
	public boolean hasBuilder() { return false; }
	public boolean convertableToBuilder() { return false; }
	/**
	 * Callers must check hasBuilder before calling this, because it always throws
	 * UnsupportedOperationException.
	 */
	public Builder builder() {  throw new UnsupportedOperationException(); }
	public Builder builder(IBuilderConfig config) {  throw new UnsupportedOperationException(); }

	/**
	 * The enumType meta-type is what marks this descriptor as describing an enum rather than a
	 * record.
	 */
	private   UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

	/**
	 * Instance field initializers run before this constructor body. So init sees every metadata
	 * field and map already filled in.
	 */
	public QualifiedIdentifierType$QualifiedIdentifierTypeDescriptor() { super.init(); }

	static public final short FIELD_ID_ENUMREFERENCE = 0;
	static public final String FIELD_ENUMREFERENCE = "EnumReference";
	/**
	 * Each constant is modelled as a field of void scalar type because an enum constant holds no
	 * data.
	 */
	private ScalarDataType _enumReferenceType = ScalarDataType.builder().   setScalarType(ScalarType.voidType).build();
	static public final short FIELD_ID_FIELDREFERENCE = 1;
	static public final String FIELD_FIELDREFERENCE = "FieldReference";
	private ScalarDataType _fieldReferenceType = ScalarDataType.builder().   setScalarType(ScalarType.voidType).build();
	static public final short FIELD_ID_TYPEREFERENCE = 2;
	static public final String FIELD_TYPEREFERENCE = "TypeReference";
	private ScalarDataType _typeReferenceType = ScalarDataType.builder().   setScalarType(ScalarType.voidType).build();
	
	/**
	 * These metadata fields must stay below the type fields they read. Initializers run top to
	 * bottom, and a type field declared later would still be null here.
	 */
	public FieldMeta<QualifiedIdentifierType> enumReferenceMeta = new FieldMeta<QualifiedIdentifierType>( Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()     ,_enumReferenceType, FIELD_ENUMREFERENCE, Optional.empty());
	public FieldMeta<QualifiedIdentifierType> fieldReferenceMeta = new FieldMeta<QualifiedIdentifierType>( Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()     ,_fieldReferenceType, FIELD_FIELDREFERENCE, Optional.empty());
	public FieldMeta<QualifiedIdentifierType> typeReferenceMeta = new FieldMeta<QualifiedIdentifierType>( Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()     ,_typeReferenceType, FIELD_TYPEREFERENCE, Optional.empty());
 

	/**
	 * Enums carry no asserts, so this is an empty map that cannot be modified.
	 */
	protected Map<String, Assert> _asserts_  = Collections.unmodifiableMap(
		new LinkedHashMap<String, Assert>() { {
 	} } ); 
 	
	/**
	 * Insertion order EnumReference, FieldReference, TypeReference matches ids 0, 1 and 2. The
	 * wrapper rejects later changes.
	 */
	protected Map<String, FieldMeta<QualifiedIdentifierType>> _fieldsMeta_  = Collections.unmodifiableMap(
		new LinkedHashMap<String, FieldMeta<QualifiedIdentifierType>>() { {
			put(FIELD_ENUMREFERENCE, enumReferenceMeta );		
			put(FIELD_FIELDREFERENCE, fieldReferenceMeta );		
			put(FIELD_TYPEREFERENCE, typeReferenceMeta );		
 	} } ); 

 
	public UdtDataType getUdtDataType() { return _asUdtType_; }
	public Map<String, Assert> getAsserts() { return _asserts_; }
	
	public Map<String, FieldMeta<QualifiedIdentifierType>> getAllFieldsMeta() { return _fieldsMeta_; }
	
	public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }
		
	/**
	 * For example, fieldIdName(1) returns "FieldReference", while fieldIdName(3) throws
	 * AlfaRuntimeException.
	 */
	public String fieldIdName(int fieldId) {
		switch(fieldId) {
			case FIELD_ID_ENUMREFERENCE : return FIELD_ENUMREFERENCE;
			case FIELD_ID_FIELDREFERENCE : return FIELD_FIELDREFERENCE;
			case FIELD_ID_TYPEREFERENCE : return FIELD_TYPEREFERENCE;
		default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
		}
	}

	public boolean hasAbstractTypeFieldsInClosure() { return false; }
	
	public Set<String> getImmediateDescendants() { return Collections.emptySet(); }
	public Optional<Map<String,Expression>> getAnnotations () { return Optional.empty(); }
	/**
	 * Returns a new, empty, mutable set on every call, so changes by a caller do not affect later
	 * results.
	 */
	public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {
		}; }
 	
	public String getChecksum() { return "61ca4596:"; }
	
}
