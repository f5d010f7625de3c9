/*
 * Defines the vector data-type trait, which carries optional minimum and maximum sizes, optional
 * string-to-string extended attributes and an optional typedef name. It also provides the trait's
 * builder, a concrete implementation and a runtime descriptor. Values are made through a builder:
 * each setter stores an Optional and clears that field's bit in a four-bit missing-fields set.
 * build() checks that set, then either passes the four values to a custom builder factory from the
 * config or constructs the concrete class, and validates afterwards if the config asks for it. The
 * descriptor's per-field metadata holds lambdas that write a value's fields into a DataConsumer
 * and read them from a DataSupplier into a builder.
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

import java.util.Arrays;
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

public interface IVectorDataType extends com.jalnerex.alfa.runtime.Trait,
		jalnerex.alfa.runtime.model.IDataType

{

	/**
	 * This is a separate descriptor object from IVectorDataTypeDescriptor.INSTANCE, which is the
	 * one that both builder paths and descriptor() return.
	 */
	public final static TypeDescriptor descriptor = new IVectorDataTypeDescriptor();

	public Optional<java.lang.Integer> getSizeMin();
	public Optional<java.lang.Integer> getSizeMax();

	/**
	 * Always uses the default BuilderConfig instance and never consults a custom builder factory,
	 * unlike the overload that takes a config.
	 */
	public static IVectorDataTypeBuilder builder() {
		return new _IVectorDataTypeBuilderImpl();
	}

	/**
	 * When the config carries a custom factory, that factory is asked for a builder for this
	 * descriptor and the result is cast, so a factory returning some other builder type fails here
	 * with a ClassCastException.
	 */
	public static IVectorDataTypeBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (IVectorDataTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get())
					.builder(bc, IVectorDataTypeDescriptor.INSTANCE);
		} else {
			return new _IVectorDataTypeBuilderImpl(bc);
		}

	}

	/**
	 * The cast to B is unchecked, so a mismatched B only fails, with a ClassCastException, where
	 * the caller uses the result.
	 */
	public default <B  extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}
	
	public default <B  extends Builder> B toBuilder() {
		return toBuilder(BuilderConfig.getInstance());
	}	
	
	/**
	 * Every field has two setters: one takes an Optional and one takes a plain value. All setters
	 * return the builder so calls can be chained before build().
	 */
	public interface IVectorDataTypeBuilder extends Builder, AlfaObject, jalnerex.alfa.runtime.model.IDataType$IDataTypeBuilder {

		public IVectorDataTypeBuilder setExtendedAttribs (Optional<java.util.Map<java.lang.String,java.lang.String>> v);
		public IVectorDataTypeBuilder setExtendedAttribs (java.util.Map<java.lang.String,java.lang.String> v);
		public Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs ();
		public IVectorDataTypeBuilder setTypeDefName (Optional<java.lang.String> v);
		public IVectorDataTypeBuilder setTypeDefName (java.lang.String v);
		public Optional<java.lang.String> getTypeDefName ();
		public IVectorDataTypeBuilder setSizeMin (Optional<java.lang.Integer> v);
		public IVectorDataTypeBuilder setSizeMin (int v);
		public Optional<java.lang.Integer> getSizeMin ();
		public IVectorDataTypeBuilder setSizeMax (Optional<java.lang.Integer> v);
		public IVectorDataTypeBuilder setSizeMax (int v);
		public Optional<java.lang.Integer> getSizeMax ();
		public IVectorDataType build();

	}

	/**
	 * Both constructors are private, so outside code can only obtain this final class through the
	 * builder's build(). The no-argument constructor leaves every field null.
	 */
	final public static class _IVectorDataTypeConcrete extends _IVectorDataType__Base__ implements IVectorDataType {

		private _IVectorDataTypeConcrete() { /* Blocked for subtypes */ }

		private _IVectorDataTypeConcrete (Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs, Optional<java.lang.String> _typeDefName, Optional<java.lang.Integer> _sizeMin, Optional<java.lang.Integer> _sizeMax) {
			super(_extendedAttribs, _typeDefName, _sizeMin, _sizeMax);
		}

	}

	/**
	 * Holds the four fields as public, mutable Optionals. Both the concrete class and the builder
	 * extend it, so getters, get(), hashCode and toString behave the same for a value and for a
	 * builder in progress.
	 */
	abstract public static class _IVectorDataType__Base__
	{
		public Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs;
		public Optional<java.lang.String> _typeDefName;
		public Optional<java.lang.Integer> _sizeMin;
		public Optional<java.lang.Integer> _sizeMax;
	
		public _IVectorDataType__Base__()	{}

		public _IVectorDataType__Base__ (Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs, Optional<java.lang.String> _typeDefName, Optional<java.lang.Integer> _sizeMin, Optional<java.lang.Integer> _sizeMax) {
			this._extendedAttribs = _extendedAttribs;
			this._typeDefName = _typeDefName;
			this._sizeMin = _sizeMin;
			this._sizeMax = _sizeMax;
		}

		/**
		 * Always empty: this type has no key, which matches getEntityKeyModel in the descriptor.
		 */
		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { return Optional.empty(); }
	
			public Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs() {
				return _extendedAttribs;
		}
		
		public Optional<java.lang.String> getTypeDefName() {
				return _typeDefName;
		}
		
		public Optional<java.lang.Integer> getSizeMin() {
				return _sizeMin;
		}
		
		public Optional<java.lang.Integer> getSizeMax() {
				return _sizeMax;
		}
		
		
		/**
		 * Hashes the same four fields that equals compares, so equal values always produce equal
		 * hashes.
		 */
		public int hashCode() {
			return Objects.hash(_extendedAttribs, _typeDefName, _sizeMin, _sizeMax);
		}
			
		/**
		 * The labels are the same spellings as the descriptor's FIELD_* constants.
		 */
		public String toString() {
			return Utils.udtToString(IVectorDataTypeDescriptor.TYPE_NAME,
					new String[] {"ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax"},
					new Object[] {_extendedAttribs, _typeDefName, _sizeMin, _sizeMax});  
		}
			
		public boolean equals(Object o) {
			if (this == o) {		
				return true;		
			}
	
			// Both sides must be the concrete class. A builder is therefore equal only to itself,
			// even when a concrete value holds the same fields, and an object of any other
			// IVectorDataType implementation never compares equal.
			if (!(this instanceof _IVectorDataTypeConcrete) || !(o instanceof _IVectorDataTypeConcrete)) {
				return false;		
			}
	
			_IVectorDataTypeConcrete rhs = (_IVectorDataTypeConcrete) o;
					
			// Optionals compare by content, so two empty sizes match and Optional.of(5) equals
			// another Optional.of(5).
			return Objects.equals(_extendedAttribs, rhs._extendedAttribs) &&
			Objects.equals(_typeDefName, rhs._typeDefName) &&
			Objects.equals(_sizeMin, rhs._sizeMin) &&
			Objects.equals(_sizeMax, rhs._sizeMax);
		}	

		public TypeDescriptor descriptor() {
			return IVectorDataTypeDescriptor.INSTANCE;
		}

		/**
		 * Returns the stored Optional, not its contents: get("SizeMin") yields the Optional that
		 * wraps the integer. Names must match the FIELD_* strings exactly, including case; any
		 * other name throws.
		 */
		public Object get(String fieldName) {
			switch(fieldName)
			{
					case "ExtendedAttribs": return _extendedAttribs;
					case "TypeDefName": return _typeDefName;
					case "SizeMin": return _sizeMin;
					case "SizeMax": return _sizeMax;
					default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
	
			}
		}	

		public void validate(IBuilderConfig __builderConfig) {
		}

		public void traverse(Visitor v) {
		}
	}

	final static class _IVectorDataTypeBuilderImpl extends _IVectorDataType__Base__  implements IVectorDataTypeBuilder
	{
		private final IBuilderConfig __builderConfig;
		/**
		 * Holds one bit per field id 0 to 3; a set bit means that field's setter has not yet been
		 * called on this builder.
		 */
		private BitSet __missingFields;
		
		private _IVectorDataTypeBuilderImpl() {	
			this(BuilderConfig.getInstance());
		}

		private _IVectorDataTypeBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(4);
			// All four bits start set, and the setter calls on the next line clear them again. For
			// example, {0,1,2,3} becomes {}, so build() with no further calls succeeds and every
			// field is empty.
			__missingFields.set(0, 4);
				this.setExtendedAttribs(java.util.Optional.empty());this.setTypeDefName(java.util.Optional.empty());this.setSizeMin(java.util.Optional.empty());this.setSizeMax(java.util.Optional.empty());
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}		
		
		@Override
		public TypeDescriptor descriptor() {
			return IVectorDataTypeDescriptor.INSTANCE;
		}
	
			public IVectorDataTypeBuilder setExtendedAttribs(Optional<java.util.Map<java.lang.String,java.lang.String>> v) {
				// A null Optional is passed to AlfaUtils.notNull with the field name before
				// anything is stored or any flag is cleared.
				AlfaUtils.notNull("ExtendedAttribs", v);
				_extendedAttribs = v;
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
				return this;
		}
		
		public IVectorDataTypeBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String> v) {
				// The plain-value overload turns null into Optional.empty() instead of rejecting
				// it.
				_extendedAttribs = Optional.ofNullable(v);
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
				return this;
		}
		
		public IVectorDataTypeBuilder setTypeDefName(Optional<java.lang.String> v) {
				AlfaUtils.notNull("TypeDefName", v);
				_typeDefName = v;
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
				return this;
		}
		
		public IVectorDataTypeBuilder setTypeDefName(java.lang.String v) {
				_typeDefName = Optional.ofNullable(v);
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
				return this;
		}
		
		public IVectorDataTypeBuilder setSizeMin(Optional<java.lang.Integer> v) {
				AlfaUtils.notNull("SizeMin", v);
				_sizeMin = v;
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_SIZEMIN);
				return this;
		}
		
		public IVectorDataTypeBuilder setSizeMin(int v) {
				// The int is autoboxed, so the result is always present: setSizeMin(0) stores
				// Optional[0]. Clearing the bound to empty needs the Optional overload.
				_sizeMin = Optional.ofNullable(v);
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_SIZEMIN);
				return this;
		}
		
		public IVectorDataTypeBuilder setSizeMax(Optional<java.lang.Integer> v) {
				AlfaUtils.notNull("SizeMax", v);
				_sizeMax = v;
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_SIZEMAX);
				return this;
		}
		
		public IVectorDataTypeBuilder setSizeMax(int v) {
				_sizeMax = Optional.ofNullable(v);
				clearMissingFlag(IVectorDataTypeDescriptor.FIELD_ID_SIZEMAX);
				return this;
		}
		

		/**
		 * The value must already be an Optional. Its cast is checked only against Optional itself,
		 * so a bare Integer passed for "SizeMin" throws a ClassCastException, while a wrong
		 * element type goes unnoticed here. Unknown names throw, tagged
		 * ConstraintType.UnknownField.
		 */
		public void modify(String fieldName, Object val) {
				switch(fieldName) {
						case "ExtendedAttribs" : this.setExtendedAttribs((Optional<java.util.Map<java.lang.String,java.lang.String>>) val); break;
							case "TypeDefName" : this.setTypeDefName((Optional<java.lang.String>) val); break;
							case "SizeMin" : this.setSizeMin((Optional<java.lang.Integer>) val); break;
							case "SizeMax" : this.setSizeMax((Optional<java.lang.Integer>) val); break;
						default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
				}
		}
		
		public IVectorDataType build() {
			// Checks the missing-fields bits, passing the field count 4 and this descriptor,
			// before any object is created.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4,  IVectorDataTypeDescriptor.INSTANCE);
			IVectorDataType obj;
			if ( builderConfig().getCustomBuilderFactory().isPresent()){
				// The factory receives the field values positionally, in field-id order.
				obj = (IVectorDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(),
					descriptor(),
					_extendedAttribs, _typeDefName, _sizeMin, _sizeMax);
			} else {
				obj = new _IVectorDataTypeConcrete(_extendedAttribs, _typeDefName, _sizeMin, _sizeMax);
			}
			// Validation runs on the object that was just built, including one made by a custom
			// factory, and only when the config asks for it.
			if ( builderConfig().shouldValidateOnBuild()){
				obj.validate(builderConfig());
			}
			return obj;
		}

		/**
		 * The flag is one of the FIELD_ID_* constants, and it doubles as a bit index in the
		 * missing-fields set.
		 */
		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}			
		
		public String toString() {
			return Utils.udtToString(IVectorDataTypeDescriptor.TYPE_NAME,
					new String[] {"ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax"},
					new Object[] {_extendedAttribs, _typeDefName, _sizeMin, _sizeMax});  
		}
	}	

	/**
	 * Describes the trait at runtime: its UDT identity, the field ids and names, the per-field
	 * read and write metadata, and its known direct subtypes.
	 */
	public final static class IVectorDataTypeDescriptor extends DefaultTypeDescriptor
	{

		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.IVectorDataType";

		/**
		 * This is the descriptor that the builders, descriptor() and the custom-factory calls all
		 * refer to.
		 */
		public static IVectorDataTypeDescriptor INSTANCE = new IVectorDataTypeDescriptor();

		/**
		 * Built eagerly for each descriptor instance, and marks the type as a trait under its
		 * fully qualified name.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(IVectorDataTypeDescriptor.TYPE_NAME).build();

		/**
		 * Each id is also the builder's missing-field bit and the matching case in fieldIdName, so
		 * all three must stay in step.
		 */
		public final static short FIELD_ID_EXTENDEDATTRIBS = 0;
		public final static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
		public final static short FIELD_ID_TYPEDEFNAME = 1;
		public final static String FIELD_TYPEDEFNAME = "TypeDefName";
		public final static short FIELD_ID_SIZEMIN = 2;
		public final static String FIELD_SIZEMIN = "SizeMin";
		public final static short FIELD_ID_SIZEMAX = 3;
		public final static String FIELD_SIZEMAX = "SizeMax";

		/**
		 * The read and write lambdas below cast these components back to MapDataType and
		 * ScalarDataType. Changing the shape of a type here without changing those casts breaks
		 * them at run time.
		 */
		private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
				.setComponentType(MapDataType.builder()
				.setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
				.setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
		private OptionalDataType _typeDefNameType = OptionalDataType.builder()
				.setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
		private OptionalDataType _sizeMinType = OptionalDataType.builder()
				.setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
		private OptionalDataType _sizeMaxType = OptionalDataType.builder()
				.setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();

		/**
		 * Decoding nests one level per type layer. optionalValue is given the Optional type and an
		 * inner reader, which calls mapValue with key and value readers, and those in turn call
		 * stringValue.
		 */
		Function<DataSupplier, Optional<java.util.Map<java.lang.String,java.lang.String>>> _extendedAttribsConsumerInner1 = 
			supplierInner1 -> { 
				Function<DataSupplier, java.util.Map<java.lang.String,java.lang.String>> _extendedAttribsConsumerInner2 = 
					supplierInner2 -> {
						Function<DataSupplier, java.lang.String> _extendedAttribsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
						Function<DataSupplier, java.lang.String> _extendedAttribsConsumerInner3Val = supplierInner3 -> supplierInner3.stringValue((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
						return supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
				};
				return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
		};

		/**
		 * The decoded Optional goes through the Optional setter, so a null from the supplier is
		 * checked by notNull and the field's missing flag is cleared.
		 */
		BiConsumer<_IVectorDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = 
			(builder, supplier) -> {
					builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
			}; 
				
		Function<DataSupplier, Optional<java.lang.String>> _typeDefNameConsumerInner1 = 
			supplierInner1 -> { 
				Function<DataSupplier, java.lang.String> _typeDefNameConsumerInner2 = 
					supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
				return supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2);
		};

		BiConsumer<_IVectorDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = 
			(builder, supplier) -> {
					builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));
			}; 
				
		Function<DataSupplier, Optional<java.lang.Integer>> _sizeMinConsumerInner1 = 
			supplierInner1 -> { 
				// Reads the present value as an int through the scalar component type;
				// optionalValue decides whether this reader runs at all.
				Function<DataSupplier, java.lang.Integer> _sizeMinConsumerInner2 = 
					supplierInner2 -> supplierInner2.intValue((ScalarDataType) _sizeMinType.getComponentType());
				return supplierInner1.optionalValue(_sizeMinType, _sizeMinConsumerInner2);
		};

		BiConsumer<_IVectorDataTypeBuilderImpl, DataSupplier> _sizeMinConsumer = 
			(builder, supplier) -> {
					builder.setSizeMin(_sizeMinConsumerInner1.apply(supplier));
			}; 
				
		Function<DataSupplier, Optional<java.lang.Integer>> _sizeMaxConsumerInner1 = 
			supplierInner1 -> { 
				Function<DataSupplier, java.lang.Integer> _sizeMaxConsumerInner2 = 
					supplierInner2 -> supplierInner2.intValue((ScalarDataType) _sizeMaxType.getComponentType());
				return supplierInner1.optionalValue(_sizeMaxType, _sizeMaxConsumerInner2);
		};

		BiConsumer<_IVectorDataTypeBuilderImpl, DataSupplier> _sizeMaxConsumer = 
			(builder, supplier) -> {
					builder.setSizeMax(_sizeMaxConsumerInner1.apply(supplier));
			}; 
				


		/**
		 * Encoding mirrors decoding layer by layer: the Optional is passed to consume together
		 * with an inner writer for the map, which in turn gets writers for each string key and
		 * value.
		 */
		BiConsumer<Optional<java.util.Map<java.lang.String,java.lang.String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<java.util.Map<java.lang.String,java.lang.String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {
		        BiConsumer<java.lang.String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) ->  consumerInner3.consume( (ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
		        BiConsumer<java.lang.String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) ->  consumerInner3.consume( (ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);
		        consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
		    };
		    consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
		};

		/**
		 * Top-level writer: it takes the field from a finished value through its getter and passes
		 * it to the Optional-level writer above.
		 */
		private BiConsumer<IVectorDataType, DataConsumer> _extendedAttribsSupplier =
		(p, consumer) -> {
			_extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
		};

		BiConsumer<Optional<java.lang.String>, DataConsumer> _typeDefNameSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<java.lang.String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) ->  consumerInner2.consume( (ScalarDataType) _typeDefNameType.getComponentType(), pInner2);
		    consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2);
		};

		private BiConsumer<IVectorDataType, DataConsumer> _typeDefNameSupplier =
		(p, consumer) -> {
			_typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);
		};

		BiConsumer<Optional<java.lang.Integer>, DataConsumer> _sizeMinSupplierInner1 = (pInner1, consumerInner1) -> {
		    // Unboxes the Integer to an int before handing it to the consumer.
		    BiConsumer<java.lang.Integer, DataConsumer> _sizeMinSupplierInner2 = (pInner2, consumerInner2) ->  consumerInner2.consume( (ScalarDataType) _sizeMinType.getComponentType(), pInner2.intValue());
		    consumerInner1.consume(_sizeMinType, pInner1, _sizeMinSupplierInner2);
		};

		private BiConsumer<IVectorDataType, DataConsumer> _sizeMinSupplier =
		(p, consumer) -> {
			_sizeMinSupplierInner1.accept(p.getSizeMin(), consumer);
		};

		BiConsumer<Optional<java.lang.Integer>, DataConsumer> _sizeMaxSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<java.lang.Integer, DataConsumer> _sizeMaxSupplierInner2 = (pInner2, consumerInner2) ->  consumerInner2.consume( (ScalarDataType) _sizeMaxType.getComponentType(), pInner2.intValue());
		    consumerInner1.consume(_sizeMaxType, pInner1, _sizeMaxSupplierInner2);
		};

		private BiConsumer<IVectorDataType, DataConsumer> _sizeMaxSupplier =
		(p, consumer) -> {
			_sizeMaxSupplierInner1.accept(p.getSizeMax(), consumer);
		};

		/**
		 * An unknown name gets null from the map, and the call then throws a NullPointerException.
		 * The same applies to getFieldConsumer.
		 */
		public Optional<BiConsumer<IVectorDataType,DataConsumer>> getFieldSupplier(String fieldName) {
	    		return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
	    		return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * Bundles the top-level writer and reader, the Optional-level inner writer and reader, the
		 * field's data type and its name; the final argument is empty.
		 */
		public FieldMeta extendedAttribsMeta = 
			 new FieldMeta(
				Optional.of(_extendedAttribsSupplier),
				Optional.of(_extendedAttribsConsumer)
				,Optional.of(_extendedAttribsSupplierInner1)
				,Optional.of(_extendedAttribsConsumerInner1)
				,_extendedAttribsType,
					"ExtendedAttribs",
					Optional.empty());

		public FieldMeta typeDefNameMeta = 
			 new FieldMeta(
				Optional.of(_typeDefNameSupplier),
				Optional.of(_typeDefNameConsumer)
				,Optional.of(_typeDefNameSupplierInner1)
				,Optional.of(_typeDefNameConsumerInner1)
				,_typeDefNameType,
					"TypeDefName",
					Optional.empty());

		public FieldMeta sizeMinMeta = 
			 new FieldMeta(
				Optional.of(_sizeMinSupplier),
				Optional.of(_sizeMinConsumer)
				,Optional.of(_sizeMinSupplierInner1)
				,Optional.of(_sizeMinConsumerInner1)
				,_sizeMinType,
					"SizeMin",
					Optional.empty());

		public FieldMeta sizeMaxMeta = 
			 new FieldMeta(
				Optional.of(_sizeMaxSupplier),
				Optional.of(_sizeMaxConsumer)
				,Optional.of(_sizeMaxSupplierInner1)
				,Optional.of(_sizeMaxConsumerInner1)
				,_sizeMaxType,
					"SizeMax",
					Optional.empty());

		@Override
		public boolean hasBuilder() {
			return true;
		}

		@Override
		public boolean convertableToBuilder() {
			return true;
		}		

		/**
		 * Always uses the default config and never asks a custom factory, unlike
		 * IVectorDataType.builder with a config. The overload below with a config skips the
		 * factory too.
		 */
		@Override
		public IVectorDataTypeBuilder builder() {
			return (IVectorDataTypeBuilder) new _IVectorDataTypeBuilderImpl();
		}

		@Override
		public IVectorDataTypeBuilder builder(IBuilderConfig cc) {
			return (IVectorDataTypeBuilder) new _IVectorDataTypeBuilderImpl(cc);
		}

		/**
		 * Instance field initializers run before this body, so super.init() already sees the
		 * filled field metadata and assertion maps.
		 */
		public IVectorDataTypeDescriptor() {

			super.init();
		}

		/**
		 * No assertions are declared for this type, so the map is always empty.
		 */
		protected Map<String,Assert> _asserts_ = 
				Collections.unmodifiableMap(
						new LinkedHashMap<String,Assert>()
						{		
						{												
						}});

		/**
		 * This map reads the four FieldMeta fields when it is built. They must stay declared above
		 * it, or null would be stored under each name.
		 */
		protected Map<String,FieldMeta<IVectorDataType>> _fieldsMeta_ = 
				(Map) Collections.unmodifiableMap(
						new LinkedHashMap<String,FieldMeta>()
						{		
						{								
							// LinkedHashMap keeps insertion order, so iterating the map yields the
							// fields in id order 0 to 3.
							put (IVectorDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
							put (IVectorDataTypeDescriptor.FIELD_TYPEDEFNAME, typeDefNameMeta);
							put (IVectorDataTypeDescriptor.FIELD_SIZEMIN, sizeMinMeta);
							put (IVectorDataTypeDescriptor.FIELD_SIZEMAX, sizeMaxMeta);
						}});
			
		@Override
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		@Override
		public Map<String,Assert> getAsserts() {
			return _asserts_;
		}

		@Override
		public Map<String,FieldMeta<IVectorDataType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * The inverse of the FIELD_ID_* constants. For example, id 2 returns "SizeMin", and any id
		 * outside 0 to 3 throws.
		 */
		@Override
		public String fieldIdName(int id) {
			switch(id){
				case 0:
					return FIELD_EXTENDEDATTRIBS;
				case 1:
					return FIELD_TYPEDEFNAME;
				case 2:
					return FIELD_SIZEMIN;
				case 3:
					return FIELD_SIZEMAX;
				default:
					throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		public  boolean hasAbstractTypeFieldsInClosure() {
			return true;
		}
		
		/**
		 * Returns a new mutable set on each call, holding the list, map and set data types as
		 * fully qualified names.
		 */
		public Set<String> getImmediateDescendants() {
			return new HashSet<String>(Arrays.asList("jalnerex.alfa.runtime.model.ListDataType","jalnerex.alfa.runtime.model.MapDataType","jalnerex.alfa.runtime.model.SetDataType")); 
		}

		@Override
		public Optional<Map<String,Expression>> getAnnotations() {
			return Optional.empty(); 
		}

		@Override
		public Set<ModifierType> getModifiers() {
			// Returns a new, empty set on each call, so a caller that adds to it does not change
			// what later calls see.
			return new HashSet<ModifierType>() {{}}; 
		}

		@Override
		public String getChecksum() {
			return "ecc44604:b0b2075a";
		}
	}

}
