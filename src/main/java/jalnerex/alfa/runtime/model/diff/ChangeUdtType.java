package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public enum ChangeUdtType implements com.jalnerex.alfa.runtime.Enum {
	Trait("Trait",Optional.empty()),
	Record("Record",Optional.empty()),
	Entity("Entity",Optional.empty()),
	Enum("Enum",Optional.empty()),
	Union("Union",Optional.empty()),
	Key("Key",Optional.empty()),
	Annotation("Annotation",Optional.empty()),
	Testcase("Testcase",Optional.empty()),
	Library("Library",Optional.empty()),
	Service("Service",Optional.empty()),
	Transform("Transform",Optional.empty()),
	NativeType("NativeType",Optional.empty()),
	Dataproduct("Dataproduct",Optional.empty());

    private final String value;
    private final Optional<String> lexical;

    ChangeUdtType( String value , Optional<String> lexicalValue) {
        this.value = value;
        this.lexical = lexicalValue;
    }

    private static volatile java.util.Map<String, ChangeUdtType> mappings;

    public static ChangeUdtType fromValue(String value) {
        if (mappings == null) {
            java.util.Map<String, ChangeUdtType> map = new java.util.HashMap<>();
            for (ChangeUdtType e : ChangeUdtType.values()) {
                map.put(e.value, e);
            }
            mappings = map;
        }
        return mappings.get(value);
    }

    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value(){
        return value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return ChangeUdtTypeDescriptor.INSTANCE;
    }

	@javax.annotation.Generated("AlfaVisitor")
	public static final class ChangeUdtTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.ChangeUdtType";

		public static ChangeUdtTypeDescriptor INSTANCE = new ChangeUdtTypeDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

		public static final short FIELD_ID_TRAIT = 0;
		public static final String FIELD_TRAIT = "Trait";
		public static final short FIELD_ID_RECORD = 1;
		public static final String FIELD_RECORD = "Record";
		public static final short FIELD_ID_ENTITY = 2;
		public static final String FIELD_ENTITY = "Entity";
		public static final short FIELD_ID_ENUM = 3;
		public static final String FIELD_ENUM = "Enum";
		public static final short FIELD_ID_UNION = 4;
		public static final String FIELD_UNION = "Union";
		public static final short FIELD_ID_KEY = 5;
		public static final String FIELD_KEY = "Key";
		public static final short FIELD_ID_ANNOTATION = 6;
		public static final String FIELD_ANNOTATION = "Annotation";
		public static final short FIELD_ID_TESTCASE = 7;
		public static final String FIELD_TESTCASE = "Testcase";
		public static final short FIELD_ID_LIBRARY = 8;
		public static final String FIELD_LIBRARY = "Library";
		public static final short FIELD_ID_SERVICE = 9;
		public static final String FIELD_SERVICE = "Service";
		public static final short FIELD_ID_TRANSFORM = 10;
		public static final String FIELD_TRANSFORM = "Transform";
		public static final short FIELD_ID_NATIVETYPE = 11;
		public static final String FIELD_NATIVETYPE = "NativeType";
		public static final short FIELD_ID_DATAPRODUCT = 12;
		public static final String FIELD_DATAPRODUCT = "Dataproduct";

		private ScalarDataType _traitType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _recordType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _entityType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _enumType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _unionType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _keyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _annotationType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _testcaseType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _libraryType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _serviceType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _transformType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _nativeTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _dataproductType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		public Optional<java.util.function.Function<ChangeUdtType,java.util.function.Supplier>> getFieldSupplier(String name)
		{
		   return Optional.empty();
		}

		public Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
			return Optional.empty();
		}

		public com.jalnerex.alfa.runtime.FieldMeta traitMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_traitType, 
				"Trait", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta recordMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_recordType, 
				"Record", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta entityMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_entityType, 
				"Entity", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta _enumMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_enumType, 
				"Enum", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta unionMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_unionType, 
				"Union", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta keyMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_keyType, 
				"Key", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta annotationMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_annotationType, 
				"Annotation", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta testcaseMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_testcaseType, 
				"Testcase", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta libraryMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_libraryType, 
				"Library", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta serviceMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_serviceType, 
				"Service", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta transformMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_transformType, 
				"Transform", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta nativeTypeMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_nativeTypeType, 
				"NativeType", 
				Optional.empty());


		public com.jalnerex.alfa.runtime.FieldMeta dataproductMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				Optional.empty(), 
				_dataproductType, 
				"Dataproduct", 
				Optional.empty());

		public boolean hasBuilder() { return false; }

		public boolean convertableToBuilder() { return false; }

		public com.jalnerex.alfa.runtime.Builder builder() {
			throw new UnsupportedOperationException();
		}

		public com.jalnerex.alfa.runtime.Builder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
			throw new UnsupportedOperationException();
		}

		{
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<ChangeUdtType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<ChangeUdtType>>() {
			{
				put(FIELD_TRAIT, traitMeta);
				put(FIELD_RECORD, recordMeta);
				put(FIELD_ENTITY, entityMeta);
				put(FIELD_ENUM, _enumMeta);
				put(FIELD_UNION, unionMeta);
				put(FIELD_KEY, keyMeta);
				put(FIELD_ANNOTATION, annotationMeta);
				put(FIELD_TESTCASE, testcaseMeta);
				put(FIELD_LIBRARY, libraryMeta);
				put(FIELD_SERVICE, serviceMeta);
				put(FIELD_TRANSFORM, transformMeta);
				put(FIELD_NATIVETYPE, nativeTypeMeta);
				put(FIELD_DATAPRODUCT, dataproductMeta);
			}
		});


		public UdtDataType getUdtDataType() {
			{
				return _asUdtType_;
			}
		}

		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<String, com.jalnerex.alfa.runtime.FieldMeta<ChangeUdtType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int fieldid) {
			switch (fieldid) {
				case 0:
					return FIELD_TRAIT;
				case 1:
					return FIELD_RECORD;
				case 2:
					return FIELD_ENTITY;
				case 3:
					return FIELD_ENUM;
				case 4:
					return FIELD_UNION;
				case 5:
					return FIELD_KEY;
				case 6:
					return FIELD_ANNOTATION;
				case 7:
					return FIELD_TESTCASE;
				case 8:
					return FIELD_LIBRARY;
				case 9:
					return FIELD_SERVICE;
				case 10:
					return FIELD_TRANSFORM;
				case 11:
					return FIELD_NATIVETYPE;
				case 12:
					return FIELD_DATAPRODUCT;
				default:
					throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldid);
			}
		}

		public boolean hasAbstractTypeFieldsInClosure() {
			return false;
		}

		public Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType> () {};
		}

		public String getChecksum() {
			return "d9622ef5:";
		}

	}
}
