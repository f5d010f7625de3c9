/*
 * Defines a record with an optional documentation string, a qualified name and an int count, plus
 * a builder and a type descriptor for it. The builder stores values in the shared base class and
 * uses a three-bit set to track which fields are still unassigned. build() checks that set, then
 * creates the object through a custom factory from the builder config when one is present, or as
 * the concrete class otherwise, and validates it only when the config asks. The descriptor maps
 * each field name to metadata holding lambdas that read a field from a DataSupplier into a
 * builder, or write a Namespace's field to a DataConsumer. Field ids 0, 1 and 2 are used both as
 * bit positions in the builder and as ids in fieldIdName.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface Namespace extends com.jalnerex.alfa.runtime.Record, IDocumentation 
{
	Optional<String> getDoc() ;
	String getQualifiedName() ;
	int getUdtCount() ;
	static NamespaceBuilder builder()
	{
		return new _NamespaceBuilderImpl();
	}
	/**
	 * When the config carries a custom builder factory, creation is handed to it with this type's
	 * descriptor and the result is cast to NamespaceBuilder; otherwise the default implementation
	 * is bound to the given config.
	 */
	static NamespaceBuilder builder(IBuilderConfig bc)
	{
		if ( bc.getCustomBuilderFactory().isPresent() )
		{
			return (NamespaceBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, NamespaceDescriptor.INSTANCE);
		}
		return new _NamespaceBuilderImpl(bc);
	}
	default <B extends Builder> B toBuilder(IBuilderConfig bc)
	{
		return (B)AlfaUtils.toBuilder(bc, this);
	}
	default <B extends Builder> B toBuilder()
	{
		// Uses the shared BuilderConfig instance, so the result matches
		// toBuilder(BuilderConfig.getInstance()).
		return (B) this.<NamespaceBuilder>toBuilder(BuilderConfig.getInstance());
	}
	public interface NamespaceBuilder extends Builder, AlfaObject, IDocumentation.IDocumentationBuilder 
	{
		NamespaceBuilder setDoc (Optional<String> v) ;
		NamespaceBuilder setDoc (String v) ;
		Optional<String> getDoc() ;
		NamespaceBuilder setQualifiedName (String v) ;
		String getQualifiedName() ;
		NamespaceBuilder setUdtCount (int v) ;
		int getUdtCount() ;
		Namespace build() ;
	}
	static final class _NamespaceBuilderImpl extends _Namespace__Base__ implements NamespaceBuilder
	{
		private final IBuilderConfig __builderConfig;
		/**
		 * Bit i set means the field with id i (0 Doc, 1 QualifiedName, 2 UdtCount) has not been
		 * assigned since this builder was created.
		 */
		private BitSet __missingFields;
		private _NamespaceBuilderImpl()
		{
			this(BuilderConfig.getInstance());
		}
		private _NamespaceBuilderImpl(IBuilderConfig cc)
		{
			__builderConfig = cc;
			__missingFields = new BitSet(3);
			// set(0,3) has an exclusive end, so it marks bits 0, 1 and 2 as missing.
			__missingFields.set(0,3);
			// Doc starts as empty and bit 0 is cleared at once, so a fresh builder only lacks
			// QualifiedName and UdtCount, and leaves the missing set as {1, 2}.
			setDoc(Optional. empty());
		}
		protected IBuilderConfig builderConfig()
		{
			return __builderConfig;
		}
		@Override
		public TypeDescriptor descriptor()
		{
			return NamespaceDescriptor.INSTANCE;
		}
		@Override
		public NamespaceBuilder setDoc(Optional<String> v)
		{
			AlfaUtils.notNull("Doc", v);
			_doc = v;
			clearMissingFlag((short)0);
			return this;
		}
		@Override
		public NamespaceBuilder setDoc(String v)
		{
			// A null String becomes Optional.empty() here instead of being rejected, and the field
			// still counts as set.
			_doc = Optional.ofNullable(v);
			clearMissingFlag((short)0);
			return this;
		}
		@Override
		public NamespaceBuilder setQualifiedName(String v)
		{
			AlfaUtils.notNull("QualifiedName", v);
			_qualifiedName = v;
			clearMissingFlag((short)1);
			return this;
		}
		@Override
		public NamespaceBuilder setUdtCount(int v)
		{
			// The int is boxed for this call, so the value passed is never null.
			AlfaUtils.notNull("UdtCount", v);
			_udtCount = v;
			clearMissingFlag((short)2);
			return this;
		}
		@Override
		public void modify(String fieldName, Object val)
		{
			// val is cast to the field's stored type: Doc needs an Optional, not a bare String,
			// and a null UdtCount throws NullPointerException when it is unboxed to int. A value
			// of the wrong type fails with ClassCastException.
			switch (fieldName)
			{
				case		"Doc":
				{
					setDoc((Optional<String>) val);
					break;
				}
				case		"QualifiedName":
				{
					setQualifiedName((String) val);
					break;
				}
				case		"UdtCount":
				{
					setUdtCount((Integer) val);
					break;
				}
				default:
					throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}
		@Override
		public Namespace build()
		{
			// Runs before any object is created and is given the missing-field bits, the field
			// count 3 and the descriptor.
			Utils. assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, NamespaceDescriptor.INSTANCE);
			Namespace obj;
			if ( builderConfig().getCustomBuilderFactory().isPresent() )
			{
				// The factory gets the field values in id order: doc, qualifiedName, udtCount.
				obj = (Namespace) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _doc, _qualifiedName, _udtCount);
			}
			else
			{
				obj = new _NamespaceConcrete(_doc, _qualifiedName, _udtCount);
			}
			if ( builderConfig().shouldValidateOnBuild() )
			{
				// validate in the shared base class has an empty body, so here this only does work
				// when the custom factory returns a type that overrides it.
				obj.validate(builderConfig());
			}
			return obj;
		}
		private void clearMissingFlag(short flag)
		{
			// The short flag widens to the int bit index, so 0 to 2 map directly to field ids.
			__missingFields.clear(flag);
		}
		public String toString()
		{
			return Utils.udtToString("jalnerex.alfa.runtime.model.Namespace", new String[]{"Doc","QualifiedName","UdtCount",}, new Object[]{_doc, _qualifiedName, _udtCount});
		}
	}
	static final class _NamespaceConcrete extends _Namespace__Base__ implements Namespace
	{
		/**
		 * Leaves _doc and _qualifiedName null and _udtCount 0.
		 */
		private _NamespaceConcrete()
		{
			
		}
		private _NamespaceConcrete(Optional<String> _doc,String _qualifiedName,int _udtCount)
		{
			super(_doc,_qualifiedName,_udtCount);
		}
	}
	/**
	 * Holds storage, getters and value semantics shared by the builder and the concrete record, so
	 * both read fields the same way.
	 */
	static abstract class _Namespace__Base__ 
	{
		public Optional<String> _doc;
		public String _qualifiedName;
		public int _udtCount;
		public _Namespace__Base__()
		{
		}
		public _Namespace__Base__(Optional<String> _doc,String _qualifiedName,int _udtCount)
		{
			this._doc = _doc;
			this._qualifiedName = _qualifiedName;
			this._udtCount = _udtCount;
		}
		public Optional<String> getDoc() 
		{
			return _doc;
		}
		public String getQualifiedName() 
		{
			return _qualifiedName;
		}
		public int getUdtCount() 
		{
			return _udtCount;
		}
		public int hashCode()
		{
			// Hashes the same three fields that equals compares, in the same order.
			return Objects.hash( _doc, _qualifiedName, _udtCount);
		}
		public String toString()
		{
			return Utils.udtToString("jalnerex.alfa.runtime.model.Namespace", new String[]{"Doc","QualifiedName","UdtCount",}, new Object[]{_doc, _qualifiedName, _udtCount});
		}
		public boolean equals(Object o)
		{
			if (this == o) return true;
			// Returns true only when both sides are _NamespaceConcrete, so a builder never equals
			// a built record, even with the same field values and hash.
			if (!(this instanceof _NamespaceConcrete) || !(o instanceof _NamespaceConcrete)) return false;
			_NamespaceConcrete rhs = (_NamespaceConcrete) o;
			return Objects.equals( _doc, rhs._doc)  && Objects.equals( _qualifiedName, rhs._qualifiedName)  && _udtCount == rhs._udtCount;
		}
		public void traverse(Visitor v)
		{
		}
		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
		{
			return Optional.empty();
		}
		public void validate(IBuilderConfig __builderConfig)
		{
		}
		public TypeDescriptor descriptor()
		{
			return NamespaceDescriptor.INSTANCE;
		}
		public Object get(String fieldName)
		{
			switch (fieldName)
			{
				case			"Doc": return _doc;
				case			"QualifiedName": return _qualifiedName;
				// The int is returned boxed as an Integer.
				case			"UdtCount": return _udtCount;
				default:
					throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}
	}
	/**
	 * Carries per-type metadata; the constructor calls init() after all instance field
	 * initializers below have run, so the field metas and maps already exist.
	 */
	static final class NamespaceDescriptor extends DefaultTypeDescriptor
	{
		public NamespaceDescriptor()
		{
			init();
		}
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Namespace";
		/**
		 * TYPE_NAME is declared first, so it is assigned before this constructor runs and
		 * _asUdtType_ can use it.
		 */
		public static NamespaceDescriptor INSTANCE = new NamespaceDescriptor();
		public boolean hasBuilder()
		{
			return true;
		}
		public boolean convertableToBuilder()
		{
			return true;
		}
		public NamespaceBuilder builder()
		{
			return new _NamespaceBuilderImpl();
		}
		public NamespaceBuilder builder(IBuilderConfig cc)
		{
			return new _NamespaceBuilderImpl(cc);
		}
		/**
		 * Describes this type as a record type under its fully qualified name.
		 */
		private UdtDataType _asUdtType_ =  UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
		/**
		 * The anonymous map subclass adds no entries, so the type has no asserts.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
		{
		});
		/**
		 * These ids equal the bit positions in the builder's missing-field set and the cases in
		 * fieldIdName.
		 */
		public static final short FIELD_ID_DOC = 0;
		public static final String FIELD_DOC = "Doc";
		public static final short FIELD_ID_QUALIFIEDNAME = 1;
		public static final String FIELD_QUALIFIEDNAME = "QualifiedName";
		public static final short FIELD_ID_UDTCOUNT = 2;
		public static final String FIELD_UDTCOUNT = "UdtCount";
		private OptionalDataType _docType =  OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
		private ScalarDataType _qualifiedNameType =  ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
		private ScalarDataType _udtCountType =  ScalarDataType.builder().setScalarType(ScalarType.intType).build();
									/**
									 * Reads an optional string by handing the supplier an inner
									 * reader for the string component, cast from the optional
									 * type's component type.
									 */
									Function<DataSupplier, Optional<String>> _docConsumerInner1 = (DataSupplier supplierInner1) -> {
															Function<DataSupplier, String> _docConsumerInner2 = (DataSupplier supplierInner2) -> supplierInner2.stringValue((ScalarDataType) _docType.getComponentType());
												return supplierInner1.optionalValue(_docType , _docConsumerInner2);
									};
				/**
				 * Goes through setDoc(Optional), so reading Doc also clears missing bit 0.
				 */
				BiConsumer<_NamespaceBuilderImpl, DataSupplier> _docConsumer = (_NamespaceBuilderImpl builder, DataSupplier supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));
									Function<DataSupplier, String> _qualifiedNameConsumerInner1 = (DataSupplier supplierInner1) -> supplierInner1.stringValue(_qualifiedNameType);
				BiConsumer<_NamespaceBuilderImpl, DataSupplier> _qualifiedNameConsumer = (_NamespaceBuilderImpl builder, DataSupplier supplier) -> builder.setQualifiedName(_qualifiedNameConsumerInner1.apply(supplier));
									Function<DataSupplier, Integer> _udtCountConsumerInner1 = (DataSupplier supplierInner1) -> supplierInner1.intValue(_udtCountType);
				/**
				 * The supplier returns an Integer, which is unboxed before it is passed to
				 * setUdtCount.
				 */
				BiConsumer<_NamespaceBuilderImpl, DataSupplier> _udtCountConsumer = (_NamespaceBuilderImpl builder, DataSupplier supplier) -> builder.setUdtCount(_udtCountConsumerInner1.apply(supplier).intValue());
									/**
									 * Writes an optional string by passing the consumer the
									 * optional type, the value and an inner writer for the string
									 * component.
									 */
									BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (Optional<String> pInner1, DataConsumer consumerInner1) -> {
															BiConsumer<String, DataConsumer> _docSupplierInner2 = (String pInner2, DataConsumer consumerInner2) -> consumerInner2.consume((ScalarDataType) _docType.getComponentType(), pInner2);
												consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
									};
				/**
				 * Pulls the value from the record's getter and hands it to the inner writer above.
				 */
				private BiConsumer<Namespace, DataConsumer> _docSupplier = (Namespace p, DataConsumer consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);
									BiConsumer<String, DataConsumer> _qualifiedNameSupplierInner1 = (String pInner1, DataConsumer consumerInner1) -> consumerInner1.consume(_qualifiedNameType, pInner1);
				private BiConsumer<Namespace, DataConsumer> _qualifiedNameSupplier = (Namespace p, DataConsumer consumer) -> _qualifiedNameSupplierInner1.accept(p.getQualifiedName(), consumer);
									/**
									 * The int from getUdtCount is boxed into pInner1 and unboxed
									 * again here before it is written.
									 */
									BiConsumer<Integer, DataConsumer> _udtCountSupplierInner1 = (Integer pInner1, DataConsumer consumerInner1) -> consumerInner1.consume(_udtCountType, pInner1.intValue());
				private BiConsumer<Namespace, DataConsumer> _udtCountSupplier = (Namespace p, DataConsumer consumer) -> _udtCountSupplierInner1.accept(p.getUdtCount(), consumer);
		public Optional<BiConsumer<Namespace, DataConsumer>> getFieldSupplier(String fieldName)
		{
			// An unknown field name makes the map lookup return null, and calling getSupplier on
			// it throws NullPointerException.
			return _fieldsMeta_.get(fieldName). getSupplier();
		}
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
		{
			return _fieldsMeta_.get(fieldName). getConsumer();
		}
		/**
		 * Arguments are the outer supplier, outer consumer, inner supplier, inner consumer, data
		 * type and field name, with no further option.
		 */
		public FieldMeta docMeta = new FieldMeta( Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1),  _docType, "Doc", Optional.empty());
		public FieldMeta qualifiedNameMeta = new FieldMeta( Optional.of(_qualifiedNameSupplier), Optional.of(_qualifiedNameConsumer), Optional.of(_qualifiedNameSupplierInner1), Optional.of(_qualifiedNameConsumerInner1),  _qualifiedNameType, "QualifiedName", Optional.empty());
		public FieldMeta udtCountMeta = new FieldMeta( Optional.of(_udtCountSupplier), Optional.of(_udtCountConsumer), Optional.of(_udtCountSupplierInner1), Optional.of(_udtCountConsumerInner1),  _udtCountType, "UdtCount", Optional.empty());
		// Declared after the field metas so the map is filled with initialised values
		protected Map<String, FieldMeta<Namespace>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Namespace>>()
		{
			{
				// Insertion into the LinkedHashMap keeps the order Doc, QualifiedName, UdtCount
				// when the map is iterated.
				put( FIELD_DOC, docMeta);
				put( FIELD_QUALIFIEDNAME, qualifiedNameMeta);
				put( FIELD_UDTCOUNT, udtCountMeta);
			}
		});
		public UdtDataType getUdtDataType()
		{
			return _asUdtType_;
		}
		public Map<String, Assert> getAsserts()
		{
			return _asserts_;
		}
		public Map<String, FieldMeta<Namespace>> getAllFieldsMeta()
		{
			return _fieldsMeta_;
		}
		public Optional<TypeDescriptor> getEntityKeyModel()
		{
			return Optional.empty();
		}
		public String fieldIdName(int id)
		{
			// Reverses the FIELD_ID constants; for example, id 1 gives "QualifiedName", and any id
			// outside 0 to 2 throws.
			switch (id)
			{
				case 0: return FIELD_DOC;
				case 1: return FIELD_QUALIFIEDNAME;
				case 2: return FIELD_UDTCOUNT;
				default:
					throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}
		public boolean hasAbstractTypeFieldsInClosure()
		{
			return false;
		}
		public Set<String> getImmediateDescendants()
		{
			return Collections.emptySet();
		}
		public Optional<Map<String, Expression>> getAnnotations()
		{
			return Optional.empty();
		}
		public Set<ModifierType> getModifiers()
		{
			// Each call returns a new empty set, so this type has no modifiers.
			return new HashSet<ModifierType>(){};
		}
		public String getChecksum()
		{
			return "327c56a6:94727f22";
		}
	}
}
