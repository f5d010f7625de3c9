/*
 * Defines an immutable record that pairs a UdtVersionedName with optional documentation text and
 * an optional two-level annotations map, together with its builder and its type descriptor.
 * Callers get a builder from builder(), fill fields with setters or modify(), and call build(),
 * which checks that Name was set, creates the record through a configured custom builder factory
 * or as _DecoratedUdtVersionedNameConcrete, and optionally validates it. The builder and the built
 * record share field storage, accessors, equality, hashing and validation through
 * _DecoratedUdtVersionedName__Base__. The descriptor singleton exposes per-field metadata whose
 * lambdas read each field from a DataSupplier into a builder and write each field from a record to
 * a DataConsumer, walking the nested Optional and Map types one layer at a time.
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

/**
 * Represents the name of a UDT 
 */
@SuppressWarnings("unused")
public interface DecoratedUdtVersionedName extends com.jalnerex.alfa.runtime.Record, IDocumentation, IAnnotated
{
    /**
     * Annotations are keyed by an annotation name, and each maps string keys to expressions; an
     * empty Optional means none were given.
     */
    Optional<Map<String,Map<String,IExpression>>> getAnnotations();
    Optional<String> getDoc();
    UdtVersionedName getName();

	
	static DecoratedUdtVersionedNameBuilder builder()
	{
		return new _DecoratedUdtVersionedNameBuilderImpl();
	}

	/**
	 * When the config carries a custom builder factory, that factory is asked for a builder for
	 * this descriptor and the result is cast, so the factory must return a
	 * DecoratedUdtVersionedNameBuilder; otherwise the default builder is bound to bc.
	 */
	static DecoratedUdtVersionedNameBuilder builder(IBuilderConfig bc)
	{
		if (bc.getCustomBuilderFactory().isPresent())
		{
			return (DecoratedUdtVersionedNameBuilder)bc.getCustomBuilderFactory().get().builder(bc, DecoratedUdtVersionedNameDescriptor.INSTANCE);
		}

		return new _DecoratedUdtVersionedNameBuilderImpl(bc);
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc)
	{
		return (B)AlfaUtils.toBuilder(bc, this);
	}

	/**
	 * Uses the shared default BuilderConfig instance; B is chosen by the caller, and because of
	 * the unchecked cast a mismatched B fails only where the result is assigned.
	 */
	default <B extends Builder> B toBuilder()
	{
		return (B)toBuilder(BuilderConfig.getInstance());
	}

	interface DecoratedUdtVersionedNameBuilder extends Builder, AlfaObject, IDocumentationBuilder, IAnnotatedBuilder 
	{

		DecoratedUdtVersionedNameBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> o);
		DecoratedUdtVersionedNameBuilder setAnnotations(Map<String,Map<String,IExpression>> o);
		Optional<Map<String,Map<String,IExpression>>> getAnnotations();
		DecoratedUdtVersionedNameBuilder setDoc(Optional<String> o);
		DecoratedUdtVersionedNameBuilder setDoc(String o);
		Optional<String> getDoc();
		DecoratedUdtVersionedNameBuilder setName(UdtVersionedName o);
		UdtVersionedName getName();

	
		DecoratedUdtVersionedName build();

	}

	/**
	 * Holds the three field values for both the builder and the built record, so getters, hashing,
	 * equality, toString and validation are written once. The fields are public and mutable: the
	 * builder writes them through its setters, while the concrete record sets them only in its
	 * constructor.
	 */
	abstract class _DecoratedUdtVersionedName__Base__
	{
		public Optional<Map<String,Map<String,IExpression>>> _annotations;
		public Optional<String> _doc;
		public UdtVersionedName _name;

		public _DecoratedUdtVersionedName__Base__()
		{
		}

		public _DecoratedUdtVersionedName__Base__(Optional<Map<String,Map<String,IExpression>>> _annotations,
			Optional<String> _doc,
			UdtVersionedName _name
                )
		{
			this._annotations = _annotations;
			this._doc = _doc;
			this._name = _name;
		}

		public Optional<Map<String,Map<String,IExpression>>> getAnnotations()
		{
			return _annotations;
		}

		public Optional<String> getDoc()
		{
			return _doc;
		}

		public UdtVersionedName getName()
		{
			return _name;
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(_annotations,_doc,_name);
		}

		@Override
		public String toString()
		{
			// Uses the fully qualified type name and the external field names, so the output
			// matches the builder's toString for the same values.
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecoratedUdtVersionedName", new String[]{"Annotations","Doc","Name"}, new Object[]{_annotations,_doc,_name});
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
			{
				return true;
			}

			// Only two concrete records can be equal; a builder never equals anything but itself,
			// even when its field values match those of a record.
			if (!(this instanceof _DecoratedUdtVersionedNameConcrete) || !(o instanceof _DecoratedUdtVersionedNameConcrete))
			{
				return false;
			}

			_DecoratedUdtVersionedNameConcrete rhs = (_DecoratedUdtVersionedNameConcrete)o;
			return Objects.equals(_annotations,rhs._annotations) && Objects.equals(_doc,rhs._doc) && Objects.equals(_name,rhs._name);
		}

		public void traverse(Visitor v)
		{
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
		{
			return Optional.empty();
		}

		public TypeDescriptor descriptor()
		{
			return DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.INSTANCE;
		}

		/**
		 * Maps the external field names used by the descriptor to getters; any other name,
		 * including a differently cased one, throws.
		 */
		public Object get(String fieldName)
		{
			switch (fieldName)
			{
				case "Annotations": return getAnnotations();
				case "Doc": return getDoc();
				case "Name": return getName();
				default:
					throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Validates each non-null expression in the nested annotations map, skipping null inner
		 * maps and null expressions, then validates Name, which is assumed non-null here; Doc has
		 * no checks.
		 */
		public void validate(IBuilderConfig __builderConfig)
		{

			if (getAnnotations().isPresent())
			{
				getAnnotations().get().entrySet().stream()
					.filter(e0 -> e0.getValue() != null)
					.forEach(e0 -> e0.getValue().entrySet().stream()
						.filter(e1 -> e1.getValue() != null)
						.forEach(e1 -> e1.getValue().validate(__builderConfig)));
			}
			getName().validate(__builderConfig);
		}
	}

	/**
	 * Mutable builder that records in __missingFields which fields are still unset, with bits
	 * indexed by the descriptor's FIELD_ID_* values.
	 */
	final class _DecoratedUdtVersionedNameBuilderImpl extends _DecoratedUdtVersionedName__Base__ implements DecoratedUdtVersionedNameBuilder
	{

		private final IBuilderConfig __builderConfig;

		private _DecoratedUdtVersionedNameBuilderImpl()
		{
			this(BuilderConfig.getInstance());
		}

		private _DecoratedUdtVersionedNameBuilderImpl(IBuilderConfig cc)
		{
			__builderConfig = cc;
			// Fields for which setter must have been called
			__missingFields = new BitSet(3);
			// All three bits start set, and the two Optional fields are then defaulted to empty,
			// which clears bits 0 and 1: {0,1,2} becomes {2}, so only Name must be supplied before
			// build().
			__missingFields.set(0, 3);
			setAnnotations(Optional.empty());
			setDoc(Optional.empty());
		}

		protected IBuilderConfig builderConfig()
		{
			return __builderConfig;
		}

		@Override
		public TypeDescriptor descriptor()
		{
			return DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.INSTANCE;
		}

		@Override
		public DecoratedUdtVersionedNameBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> v)
		{
			// The Optional overload rejects a null Optional outright; to give no value, callers
			// pass Optional.empty() or use the plain overload.
			AlfaUtils.notNull("Annotations", v);
			this._annotations = v;
			clearMissingFlag(DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.FIELD_ID_ANNOTATIONS);
			return this;
		}

		public DecoratedUdtVersionedNameBuilder setAnnotations(Map<String,Map<String,IExpression>> v)
		{
			// A null map becomes Optional.empty() instead of being rejected, and the field still
			// counts as set.
			this._annotations = Optional.ofNullable(v);
			clearMissingFlag(DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.FIELD_ID_ANNOTATIONS);
			return this;
		}

		@Override
		public DecoratedUdtVersionedNameBuilder setDoc(Optional<String> v)
		{
			AlfaUtils.notNull("Doc", v);
			this._doc = v;
			clearMissingFlag(DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.FIELD_ID_DOC);
			return this;
		}

		public DecoratedUdtVersionedNameBuilder setDoc(String v)
		{
			this._doc = Optional.ofNullable(v);
			clearMissingFlag(DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.FIELD_ID_DOC);
			return this;
		}

		@Override
		public DecoratedUdtVersionedNameBuilder setName(UdtVersionedName v)
		{
			// Name is the only field without an Optional wrapper, so null is rejected here and its
			// bit is cleared only for a real value.
			AlfaUtils.notNull("Name", v);
			this._name = v;
			clearMissingFlag(DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.FIELD_ID_NAME);
			return this;
		}

		/**
		 * Handles generic updates by field name; values are cast for the Optional-typed setters,
		 * so Annotations and Doc must be passed as Optional and Name as UdtVersionedName, or the
		 * cast throws ClassCastException.
		 */
		public void modify(String fieldName, Object val)
		{
			switch (fieldName)
			{
				case "Annotations":
					setAnnotations((Optional<Map<String,Map<String,IExpression>>>)val);
					break;
				case "Doc":
					setDoc((Optional<String>)val);
					break;
				case "Name":
					setName((UdtVersionedName)val);
					break;
				default:
					throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public DecoratedUdtVersionedName build()
		{
			// Fails through Utils when any bit in __missingFields is still set; for a builder made
			// by these constructors, that happens when Name was never set.
			Utils.assertMandatoryFieldsSet(builderConfig(),__missingFields, 3, DecoratedUdtVersionedNameDescriptor.INSTANCE);

			DecoratedUdtVersionedName obj;

			// A custom factory receives the descriptor and the field values in declaration order
			// (annotations, doc, name), and its result is cast to this interface.
			if (builderConfig().getCustomBuilderFactory().isPresent())
			{
				obj = (DecoratedUdtVersionedName)builderConfig().getCustomBuilderFactory().get().create(builderConfig(),
                    descriptor(),
                    _annotations,
					_doc,
					_name);
			}
			else
			{
				obj = new _DecoratedUdtVersionedNameConcrete(_annotations,
					_doc,
					_name);
			}

			// Validation runs only when the config asks for it, and only after construction, so it
			// also covers objects made by a custom factory.
			if (builderConfig().shouldValidateOnBuild())
			{
				obj.validate(builderConfig());
			}
			return obj;
		}

		/**
		 * flag is a FIELD_ID_* value, that is, bit index 0, 1 or 2.
		 */
		private void clearMissingFlag(short flag)
		{
			__missingFields.clear(flag);
		}

		public String toString()
		{
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecoratedUdtVersionedName", new String[]{"Annotations","Doc","Name"}, new Object[]{_annotations,_doc,_name});
		}

		private BitSet __missingFields; 
	}

	/**
	 * The built record adds no state or behaviour beyond the base; its constructors are private,
	 * so code outside this interface cannot create it directly.
	 */
	final class _DecoratedUdtVersionedNameConcrete extends _DecoratedUdtVersionedName__Base__ implements DecoratedUdtVersionedName
	{
		private _DecoratedUdtVersionedNameConcrete()
		{
		}

		private _DecoratedUdtVersionedNameConcrete(Optional<Map<String,Map<String,IExpression>>> _annotations,
			Optional<String> _doc,
			UdtVersionedName _name
                )
		{
			super(_annotations, _doc, _name);
		}

	}

	/**
	 * Describes the record's shape to the runtime: its UDT type, the data type of each field, and
	 * FieldMeta entries that pair a reader and a writer for each field.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final class DecoratedUdtVersionedNameDescriptor extends DefaultTypeDescriptor
	{
		private UdtDataType _asUdtType_;

		public boolean hasBuilder()
		{
			return true;
		}

		public boolean convertableToBuilder()
		{
			return true;
		}

		public DecoratedUdtVersionedNameBuilder builder()
		{
			return new _DecoratedUdtVersionedNameBuilderImpl();
		}

		public DecoratedUdtVersionedNameBuilder builder(IBuilderConfig cc)
		{
			return new _DecoratedUdtVersionedNameBuilderImpl(cc);
		}

		// TYPE_NAME is declared before INSTANCE so that it is already assigned when static
		// initialization runs the constructor, which reads it; swapping the two would leave the
		// type name null at that point.
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecoratedUdtVersionedName";
		public static DecoratedUdtVersionedNameDescriptor INSTANCE = new DecoratedUdtVersionedNameDescriptor();

		// Field ids also serve as bit indices in the builder's __missingFields and as the ids
		// accepted by fieldIdName.
		public static final short FIELD_ID_ANNOTATIONS = 0;
		public static final String FIELD_ANNOTATIONS = "Annotations";
		public static final short FIELD_ID_DOC = 1;
		public static final String FIELD_DOC = "Doc";
		public static final short FIELD_ID_NAME = 2;
		public static final String FIELD_NAME = "Name";

		// Java runs every instance field initializer of this class before this body, so when
		// super.init() is called the field types, lambdas and _fieldsMeta_ already exist.
		public DecoratedUdtVersionedNameDescriptor()
		{
			_asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(DecoratedUdtVersionedName.DecoratedUdtVersionedNameDescriptor.TYPE_NAME).build();

            super.init();
		}

		// No asserts are declared for this type, so the map is empty and read-only.
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
		{

		});

		// Describes Annotations as an Optional of a map from String keys, named AnnotationName, to
		// maps from String to IExpression, with IExpression typed as a trait UDT. The reader and
		// writer lambdas below walk this tree with getComponentType, getKeyType and getValueType.
		private OptionalDataType _annotationsType = OptionalDataType.builder()
			.setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
			.setKeyName(Optional.ofNullable("AnnotationName"))
			.setValueType(MapDataType.builder()
				.setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
				.setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
				.setUdtType(UdtMetaType.traitType).build()).build()).build()).build();

		private OptionalDataType _docType = OptionalDataType.builder()
			.setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

		private UdtDataType _nameType = UdtDataType.builder()
			.setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
			.setUdtType(UdtMetaType.recordType).build();



        
        
        // Reads Annotations one type layer per lambda: optionalValue on the Optional type hands
        // off to mapValue on the outer map, whose value reader runs a second mapValue on the inner
        // map, whose values are read with objectValue and cast to IExpression. Each step passes
        // the matching sub-type taken from _annotationsType, so the supplier sees the same type
        // tree the descriptor declares.
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 =
            supplierInner1 -> {
                        
                Function<DataSupplier, Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 =
                    (supplierInner2) -> {
                    
                        /* Key extractor, type: Map<String, Map<String, IExpression>> */
                        java.util.function.Function<DataSupplier, String> _annotationsConsumerInner3Key = (DataSupplier supplierInner3) -> {
                                return supplierInner3.stringValue((ScalarDataType)(((MapDataType)_annotationsType.getComponentType()).getKeyType()));
                            };

                            
                        /* Value extractor, type: Map<String, Map<String, IExpression>> */
                        java.util.function.Function<DataSupplier, java.util.Map<String, IExpression>> _annotationsConsumerInner3Val = (DataSupplier supplierInner3) -> {
                                
                            java.util.function.Function<DataSupplier, String> _annotationsConsumerInner4Key = (DataSupplier supplierInner4) -> {
                                    return supplierInner4.stringValue((ScalarDataType)(((MapDataType)(((MapDataType)_annotationsType.getComponentType()).getValueType())).getKeyType()));
                                };

                                
                            java.util.function.Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = (DataSupplier supplierInner4) ->                                     
                                (IExpression) supplierInner4.objectValue((UdtDataType)((MapDataType)(((MapDataType)_annotationsType.getComponentType()).getValueType())).getValueType());

                            return supplierInner3.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
                                    
                            };

                            
                        return supplierInner2.mapValue((MapDataType)_annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
                        
                        };

                        return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
                    };


        // Sets the decoded value through the builder's Optional setter, which clears the field's
        // missing bit just as a direct call would.
        BiConsumer<_DecoratedUdtVersionedNameBuilderImpl, DataSupplier> _annotationsConsumer =
            (_DecoratedUdtVersionedNameBuilderImpl builder, DataSupplier supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));


        
        // Doc is read the same way but with a single layer, an Optional wrapping a string scalar.
        Function<DataSupplier, Optional<String>> _docConsumerInner1 = 
            supplierInner1 -> {            
            Function<DataSupplier, String> _docConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) ((OptionalDataType)_docType).getComponentType());
            return supplierInner1.optionalValue(_docType, _docConsumerInner2);
        };

        BiConsumer<_DecoratedUdtVersionedNameBuilderImpl, DataSupplier> _docConsumer =
            (_DecoratedUdtVersionedNameBuilderImpl builder, DataSupplier supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));


        
        // Name is read as a whole object of the UdtVersionedName record type and cast; setName
        // then rejects a null result.
        Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 =
            supplierInner1 -> (UdtVersionedName) supplierInner1.objectValue((UdtDataType)_nameType);

        BiConsumer<_DecoratedUdtVersionedNameBuilderImpl, DataSupplier> _nameConsumer =
            (_DecoratedUdtVersionedNameBuilderImpl builder, DataSupplier supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));


        // Writes Annotations as the mirror of the reader: each consume call receives the type at
        // its level, the value, and the key and value writers for the next level down.
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (pInner1, consumerInner1) -> {                    

            BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = (pInner2, consumerInner2) -> {                    

                BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (pInner3, consumerInner3) -> {
                        consumerInner3.consume((ScalarDataType)(((MapDataType)_annotationsType.getComponentType()).getKeyType()), pInner3);
                };

                BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = (pInner3, consumerInner3) -> {
                                
                    BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (pInner4, consumerInner4) -> {
                            consumerInner4.consume((ScalarDataType)(((MapDataType)(((MapDataType)_annotationsType.getComponentType()).getValueType())).getKeyType()), pInner4);
                    };

                    BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (pInner4, consumerInner4) -> {                                    
                            consumerInner4.consume((UdtDataType)((MapDataType)(((MapDataType)_annotationsType.getComponentType()).getValueType())).getValueType(), pInner4);
                    };

                    consumerInner3.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), pInner3, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);

                };

                consumerInner2.consume((MapDataType)_annotationsType.getComponentType(), pInner2, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val );
            };

            consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);

        };

        // Takes a built record and passes its field value to the matching inner writer; the inner
        // writers, which work on a bare field value, are also kept in FieldMeta.
        private BiConsumer<DecoratedUdtVersionedName, DataConsumer> _annotationsSupplier =
                (p, consumer) -> {
                    _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);
                };


                
        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (pInner1, consumerInner1) -> {                    
            BiConsumer<String, DataConsumer> _docSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) ((OptionalDataType)_docType).getComponentType(), pInner2);
            consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
        };

        private BiConsumer<DecoratedUdtVersionedName, DataConsumer> _docSupplier =
                (p, consumer) -> {
                    _docSupplierInner1.accept(p.getDoc(), consumer);
                };


                
        BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) -> {        
                consumerInner1.consume((UdtDataType)_nameType, pInner1);
            };

        private BiConsumer<DecoratedUdtVersionedName, DataConsumer> _nameSupplier =
                (p, consumer) -> {
                    _nameSupplierInner1.accept(p.getName(), consumer);
                };

        // fieldName must be one of FIELD_ANNOTATIONS, FIELD_DOC or FIELD_NAME, because no other
        // name has an entry in _fieldsMeta_.
        @Override
        public Optional<BiConsumer<DecoratedUdtVersionedName, DataConsumer>> getFieldSupplier(String fieldName)
        {
            return (_fieldsMeta_.get(fieldName)).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
        {
            return (_fieldsMeta_.get(fieldName)).getConsumer();
        }

        // Each FieldMeta holds, in order, the record-level writer, the builder-level reader, the
        // value-level writer, the value-level reader, the field's data type and its external name.
        // These fields come after the lambdas they use, because field initializers may not read
        // later fields by simple name.
        public FieldMeta annotationsMeta = new FieldMeta(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
        public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
        public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());

		// The LinkedHashMap keeps fields in declaration order (Annotations, Doc, Name) for anyone
		// iterating getAllFieldsMeta, and the wrapper makes the map read-only.
		protected Map<String, FieldMeta<DecoratedUdtVersionedName>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecoratedUdtVersionedName>>()
		{
			{
				put(FIELD_ANNOTATIONS, annotationsMeta);
				put(FIELD_DOC, docMeta);
				put(FIELD_NAME, nameMeta);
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

		public Map<String, FieldMeta<DecoratedUdtVersionedName>> getAllFieldsMeta()
		{
			return _fieldsMeta_;
		}

		// Returns empty, which matches get$key in the base returning no key.
		public Optional<TypeDescriptor> getEntityKeyModel()
		{
			return Optional.empty();
		}

		// Inverts the FIELD_ID_* constants; for example, id 2 gives Name, and any id other than 0,
		// 1 or 2 throws.
		public String fieldIdName(int id)
		{
			switch (id)
			{
				case FIELD_ID_ANNOTATIONS: return FIELD_ANNOTATIONS;
				case FIELD_ID_DOC: return FIELD_DOC;
				case FIELD_ID_NAME: return FIELD_NAME;
				default:
					throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure()
		{
			return true;
		}

		@Override
		public Set<String> getImmediateDescendants()
		{
			return Collections.emptySet();
		}

		// Covers annotations on the type itself, which are separate from the record's Annotations
		// field; none are defined, so the result is empty.
		@Override
		public Optional<Map<String, Expression>> getAnnotations()
		{
			return Optional.ofNullable(null);
		}

		@Override
		public Set<ModifierType> getModifiers()
		{
			// Returns a new empty set on every call, so changes a caller makes to it do not carry
			// over.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum()
		{
			return "f84b3ec4:96ae86e2";
		}

	}


}
