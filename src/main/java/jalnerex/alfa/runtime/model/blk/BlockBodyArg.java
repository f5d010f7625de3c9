/*
 * Defines a record with six fields (a required type and name, plus optional check, text,
 * spellcheck and a list of string lists), a builder interface for creating it, and a descriptor
 * that tells the runtime how to read and write each field. When reading, a DataSupplier is handed
 * to a per-field consumer. That consumer decodes the value using the field's data type and calls
 * the matching setter on the builder implementation. When writing, a per-field supplier reads the
 * value through the record's getter and passes it, with the same data type, to a DataConsumer. The
 * descriptor bundles these into FieldMeta entries in a map keyed by field name, and callers look
 * them up by name.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public interface BlockBodyArg extends com.jalnerex.alfa.runtime.Record {

	/**
	 * Required field with no Optional wrapper, unlike check, text, spellcheck and options.
	 */
	ArgType getType();

	String getName();

	Optional<CheckType> getCheck();

	Optional<String> getText();

	Optional<Boolean> getSpellcheck();

	/**
	 * The nesting here is the same shape as _optionsType in the descriptor: an optional outer list
	 * whose elements are lists of strings.
	 */
	Optional<List<List<String>>> getOptions();


	static BlockBodyArgBuilder builder() {
		return new BlockBodyArg$_BlockBodyArgBuilderImpl();
	}

	/**
	 * If the config supplies a custom builder factory, that factory is asked for a builder for
	 * this descriptor and the result is cast. A factory that returns any other builder type fails
	 * here with a ClassCastException. Otherwise the default implementation is created with the
	 * config.
	 */
	static BlockBodyArgBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) 	{
		if (config.getCustomBuilderFactory().isPresent()) {
			return (BlockBodyArgBuilder) config.getCustomBuilderFactory().get().builder(config, 
				BlockBodyArgDescriptor.INSTANCE);
		} else {
			return new BlockBodyArg$_BlockBodyArgBuilderImpl(config);
		}
	}

	/**
	 * The builder type B is inferred at the call site and not checked here; AlfaUtils does the
	 * conversion using the given config.
	 */
	default <B extends Builder> B toBuilder(IBuilderConfig config) 	{
		return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(config,this);
	}	


	/**
	 * Uses the shared default config from BuilderConfig.getInstance().
	 */
	default <B extends Builder> B toBuilder() {
		return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
	}

	/**
	 * Each optional field has two setters: one taking the Optional and one taking a bare value for
	 * convenience.
	 */
	public interface BlockBodyArgBuilder extends AlfaObject, Builder {

		BlockBodyArgBuilder setType(ArgType type);

		ArgType getType();

		BlockBodyArgBuilder setName(String name);

		String getName();

		BlockBodyArgBuilder setCheck(Optional<CheckType> check);

		BlockBodyArgBuilder setCheck(CheckType check);

		Optional<CheckType> getCheck();

		BlockBodyArgBuilder setText(Optional<String> text);

		BlockBodyArgBuilder setText(String text);

		Optional<String> getText();

		BlockBodyArgBuilder setSpellcheck(Optional<Boolean> spellcheck);

		BlockBodyArgBuilder setSpellcheck(boolean spellcheck);

		Optional<Boolean> getSpellcheck();

		BlockBodyArgBuilder setOptions(Optional<List<List<String>>> options);

		BlockBodyArgBuilder setOptions(List<List<String>> options);

		Optional<List<List<String>>> getOptions();

		@Override
		BlockBodyArg build();


	}

	public final class BlockBodyArgDescriptor 
		extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor
	{
		/**
		 * Also used as the fully qualified name of _asUdtType_, so the two stay equal.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.blk.BlockBodyArg";

		public static BlockBodyArgDescriptor INSTANCE = new BlockBodyArgDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder()
					.setUdtType(UdtMetaType.recordType)
					.setFullyQualifiedName(TYPE_NAME)
					.build()
					;

		/**
		 * Ids 0 to 5 must stay in step with the switch in fieldIdName, which is the only shown
		 * place that maps an id back to a name.
		 */
		public static final short FIELD_ID_TYPE = 0;
		public static final String FIELD_TYPE = "type";
	 	public static final short FIELD_ID_NAME = 1;
		public static final String FIELD_NAME = "name";
	 	public static final short FIELD_ID_CHECK = 2;
		public static final String FIELD_CHECK = "check";
	 	public static final short FIELD_ID_TEXT = 3;
		public static final String FIELD_TEXT = "text";
	 	public static final short FIELD_ID_SPELLCHECK = 4;
		public static final String FIELD_SPELLCHECK = "spellcheck";
	 	public static final short FIELD_ID_OPTIONS = 5;
		public static final String FIELD_OPTIONS = "options";
	 
		/**
		 * Each data type object is built once per descriptor and shared by that field's consumer,
		 * supplier and FieldMeta.
		 */
		private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.ArgType").setUdtType(UdtMetaType.enumType).build();

		private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

		private OptionalDataType _checkType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.CheckType").setUdtType(UdtMetaType.enumType).build()).build();

		private OptionalDataType _textType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

		private OptionalDataType _spellcheckType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build()).build();

		private OptionalDataType _optionsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build()).build();

		/**
		 * The inner function only decodes a bare value from the supplier; the BiConsumer below
		 * then stores it on the builder. FieldMeta keeps both forms.
		 */
		Function<DataSupplier, ArgType> _typeConsumerInner1 = (ds) -> {
			return (ArgType) ds.objectValue(_typeType);
		};
		BiConsumer<BlockBodyArg$_BlockBodyArgBuilderImpl, DataSupplier> _typeConsumer = (b, ds) -> {
			b.setType(_typeConsumerInner1.apply(ds));
		};

		Function<DataSupplier, String> _nameConsumerInner1 = (ds) -> {
			return (String) ds.stringValue(_nameType);
		};
		BiConsumer<BlockBodyArg$_BlockBodyArgBuilderImpl, DataSupplier> _nameConsumer = (b, ds) -> {
			b.setName(_nameConsumerInner1.apply(ds));
		};

		/**
		 * optionalValue receives the Optional's data type and an element decoder. The element
		 * decoder reads the enum using the component type unwrapped from _checkType. Raw Function
		 * types make these casts unchecked.
		 */
		Function<DataSupplier, Optional<CheckType>> _checkConsumerInner1 = (ds) -> {
			Function ld = (Function<DataSupplier, CheckType>) (js) -> (CheckType) js.objectValue((UdtDataType) _checkType.getComponentType());
			return (Optional<CheckType>) ds.optionalValue(_checkType,ld);
		};
		BiConsumer<BlockBodyArg$_BlockBodyArgBuilderImpl, DataSupplier> _checkConsumer = (b, ds) -> {
			b.setCheck(_checkConsumerInner1.apply(ds));
		};

		Function<DataSupplier, Optional<String>> _textConsumerInner1 = (ds) -> {
			Function ld = (Function<DataSupplier, String>) (js) -> (String) js.stringValue((ScalarDataType)_textType.getComponentType());
			return (Optional<String>) ds.optionalValue(_textType,ld);
		};
		BiConsumer<BlockBodyArg$_BlockBodyArgBuilderImpl, DataSupplier> _textConsumer = (b, ds) -> {
			b.setText(_textConsumerInner1.apply(ds));
		};

		Function<DataSupplier, Optional<Boolean>> _spellcheckConsumerInner1 = (ds) -> {
			Function ld = (Function<DataSupplier, Boolean>) (js) -> (Boolean) js.booleanValue((ScalarDataType)_spellcheckType.getComponentType());
			return (Optional<Boolean>) ds.optionalValue(_spellcheckType,ld);
		};
		BiConsumer<BlockBodyArg$_BlockBodyArgBuilderImpl, DataSupplier> _spellcheckConsumer = (b, ds) -> {
			b.setSpellcheck(_spellcheckConsumerInner1.apply(ds));
		};

		/**
		 * There are three nested decoders, one per level of _optionsType: ld reads the outer list,
		 * ld1 reads each inner list, and ld2 reads each string. For [["a","b"],["c"]], ld runs
		 * once, ld1 runs twice, and ld2 runs three times.
		 */
		Function<DataSupplier, Optional<List<List<String>>>> _optionsConsumerInner1 = (ds) -> {
			Function ld = (Function<DataSupplier, List>) (js) -> {
				Function ld1 = (Function<DataSupplier, List>) (js1) -> {
					Function ld2 = (Function<DataSupplier, String>) (js2) -> (String) js2.stringValue((ScalarDataType)((ListDataType)((ListDataType)_optionsType.getComponentType()).getComponentType()).getComponentType());
					return js1.listValue((ListDataType)((ListDataType)_optionsType.getComponentType()).getComponentType(),ld2);
				};
				return js.listValue((ListDataType)_optionsType.getComponentType(),ld1);
			};
			return (Optional<List<List<String>>>) ds.optionalValue(_optionsType,ld);
		};
		BiConsumer<BlockBodyArg$_BlockBodyArgBuilderImpl, DataSupplier> _optionsConsumer = (b, ds) -> {
			b.setOptions(_optionsConsumerInner1.apply(ds));
		};


			
		/**
		 * Suppliers run the other way: the inner form writes a bare value to the DataConsumer, and
		 * the outer form first fetches it from the record's getter.
		 */
		BiConsumer<ArgType, DataConsumer> _typeSupplierInner1 = (cd, dc) -> {
			dc.consume(_typeType, cd);
		};
		private BiConsumer<BlockBodyArg, DataConsumer> _typeSupplier = (s, dc) -> _typeSupplierInner1.accept(s.getType(),dc);	

		BiConsumer<String, DataConsumer> _nameSupplierInner1 = (cd, dc) -> {
			dc.consume(_nameType, cd);
		};
		private BiConsumer<BlockBodyArg, DataConsumer> _nameSupplier = (s, dc) -> _nameSupplierInner1.accept(s.getName(),dc);	

		/**
		 * The DataConsumer receives the Optional together with an element encoder. The encoder
		 * writes a CheckType using the component type of _checkType.
		 */
		BiConsumer<Optional<CheckType>, DataConsumer> _checkSupplierInner1 = (cd, dc) -> {
			BiConsumer ied = (BiConsumer<CheckType, DataConsumer>) (a, b) -> {
				b.consume((UdtDataType) _checkType.getComponentType(), a);
			};


			dc.consume(_checkType, cd, ied);
		};
		private BiConsumer<BlockBodyArg, DataConsumer> _checkSupplier = (s, dc) -> _checkSupplierInner1.accept(s.getCheck(),dc);	

		BiConsumer<Optional<String>, DataConsumer> _textSupplierInner1 = (cd, dc) -> {
			BiConsumer ied = (BiConsumer<String, DataConsumer>) (a, b) -> {
				b.consume((ScalarDataType)_textType.getComponentType(), a);
			};


			dc.consume(_textType, cd, ied);
		};
		private BiConsumer<BlockBodyArg, DataConsumer> _textSupplier = (s, dc) -> _textSupplierInner1.accept(s.getText(),dc);	

		BiConsumer<Optional<Boolean>, DataConsumer> _spellcheckSupplierInner1 = (cd, dc) -> {
			BiConsumer ied = (BiConsumer<Boolean, DataConsumer>) (a, b) -> {
				// The Boolean is unboxed to a primitive before it is handed to consume.
				b.consume((ScalarDataType)_spellcheckType.getComponentType(), a.booleanValue());
			};


			dc.consume(_spellcheckType, cd, ied);
		};
		private BiConsumer<BlockBodyArg, DataConsumer> _spellcheckSupplier = (s, dc) -> _spellcheckSupplierInner1.accept(s.getSpellcheck(),dc);	

		/**
		 * Mirrors the three-level decoder above. Each encoder peels one ListDataType level and
		 * passes the next encoder down, ending with strings.
		 */
		BiConsumer<Optional<List<List<String>>>, DataConsumer> _optionsSupplierInner1 = (cd, dc) -> {
			BiConsumer ied = (BiConsumer<List, DataConsumer>) (a, b) -> {
				BiConsumer ied1 = (BiConsumer<List, DataConsumer>) (a1, b1) -> {
					BiConsumer ied2 = (BiConsumer<String, DataConsumer>) (a2, b2) -> {
						b2.consume((ScalarDataType)((ListDataType)((ListDataType)_optionsType.getComponentType()).getComponentType()).getComponentType(), a2);
					};
					b1.consume((ListDataType)((ListDataType)_optionsType.getComponentType()).getComponentType(), (List<String>) a1, ied2);
				};
				b.consume((ListDataType)_optionsType.getComponentType(), (List<List<String>>) a, ied1);
			};


			dc.consume(_optionsType, cd, ied);
		};
		private BiConsumer<BlockBodyArg, DataConsumer> _optionsSupplier = (s, dc) -> _optionsSupplierInner1.accept(s.getOptions(),dc);	

		/**
		 * An unknown name yields null from the map, so the call fails with a NullPointerException
		 * rather than returning an empty Optional.
		 */
		public Optional<BiConsumer<BlockBodyArg, DataConsumer>> getFieldSupplier(String name) {
			return _fieldsMeta_.get(name).getSupplier();
		}

		@SuppressWarnings("unchecked")
		public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, DataSupplier>> getFieldConsumer(String name) {
			return _fieldsMeta_.get(name).getConsumer();
		}


			
		/**
		 * Holds the record-level supplier, the builder-level consumer, their bare-value inner
		 * forms, the data type and the field name. The last argument is empty for every field
		 * here.
		 */
		public FieldMeta typeMeta 	= new FieldMeta<>(
					java.util.Optional.of(_typeSupplier), java.util.Optional.of(_typeConsumer)
					, java.util.Optional.of(_typeSupplierInner1), java.util.Optional.of(_typeConsumerInner1)
					, _typeType, FIELD_TYPE, Optional.empty());

		public FieldMeta nameMeta 	= new FieldMeta<>(
					java.util.Optional.of(_nameSupplier), java.util.Optional.of(_nameConsumer)
					, java.util.Optional.of(_nameSupplierInner1), java.util.Optional.of(_nameConsumerInner1)
					, _nameType, FIELD_NAME, Optional.empty());

		public FieldMeta checkMeta 	= new FieldMeta<>(
					java.util.Optional.of(_checkSupplier), java.util.Optional.of(_checkConsumer)
					, java.util.Optional.of(_checkSupplierInner1), java.util.Optional.of(_checkConsumerInner1)
					, _checkType, FIELD_CHECK, Optional.empty());

		public FieldMeta textMeta 	= new FieldMeta<>(
					java.util.Optional.of(_textSupplier), java.util.Optional.of(_textConsumer)
					, java.util.Optional.of(_textSupplierInner1), java.util.Optional.of(_textConsumerInner1)
					, _textType, FIELD_TEXT, Optional.empty());

		public FieldMeta spellcheckMeta 	= new FieldMeta<>(
					java.util.Optional.of(_spellcheckSupplier), java.util.Optional.of(_spellcheckConsumer)
					, java.util.Optional.of(_spellcheckSupplierInner1), java.util.Optional.of(_spellcheckConsumerInner1)
					, _spellcheckType, FIELD_SPELLCHECK, Optional.empty());

		public FieldMeta optionsMeta 	= new FieldMeta<>(
					java.util.Optional.of(_optionsSupplier), java.util.Optional.of(_optionsConsumer)
					, java.util.Optional.of(_optionsSupplierInner1), java.util.Optional.of(_optionsConsumerInner1)
					, _optionsType, FIELD_OPTIONS, Optional.empty());

		@Override
		public boolean hasBuilder() {
			return true;
		}

		@Override
		public boolean convertableToBuilder() {
			return true;
		}

		/**
		 * Creates the default implementation directly. This ignores any custom builder factory,
		 * unlike the static builder(IBuilderConfig).
		 */
		@Override
		public BlockBodyArgBuilder builder()
		{
			return new BlockBodyArg$_BlockBodyArgBuilderImpl();
		}

		@Override
		public BlockBodyArgBuilder builder(IBuilderConfig builderConfig)
		{
			return new BlockBodyArg$_BlockBodyArgBuilderImpl(builderConfig);
		}

		/**
		 * Instance field initializers run before this body, so every FieldMeta and _fieldsMeta_ is
		 * already set when init() is called.
		 */
		public BlockBodyArgDescriptor() {
			super.init();
		}

		/**
		 * No assertions are declared, so the map is empty and read-only.
		 */
		protected Map<String,Assert> _asserts_ = 
			Collections.unmodifiableMap(
				new LinkedHashMap<String,Assert>() {
				}
			);

		/**
		 * The FieldMeta fields are declared above this map, so they are non-null when the
		 * initializer block copies them in. Moving this declaration above them would store nulls.
		 * LinkedHashMap keeps the insertion order, which follows field ids 0 to 5.
		 */
		protected Map<String,FieldMeta<BlockBodyArg>> _fieldsMeta_ = 
			Collections.unmodifiableMap(
				new LinkedHashMap<String,FieldMeta<BlockBodyArg>>() {
					{
					put(FIELD_TYPE, typeMeta);
					put(FIELD_NAME, nameMeta);
					put(FIELD_CHECK, checkMeta);
					put(FIELD_TEXT, textMeta);
					put(FIELD_SPELLCHECK, spellcheckMeta);
					put(FIELD_OPTIONS, optionsMeta);
					}
				}
			);
			
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		public Map<String,Assert> getAsserts() {
			return _asserts_;
		}

		public Map<String,FieldMeta<BlockBodyArg>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		/**
		 * The record has no entity key, so there is no key model.
		 */
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Maps a numeric field id back to its name. For example, 3 gives "text", and any id
		 * outside 0 to 5, such as 6, throws "Unknown field id 6".
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_TYPE:
				return FIELD_TYPE;
			case FIELD_ID_NAME:
				return FIELD_NAME;
			case FIELD_ID_CHECK:
				return FIELD_CHECK;
			case FIELD_ID_TEXT:
				return FIELD_TEXT;
			case FIELD_ID_SPELLCHECK:
				return FIELD_SPELLCHECK;
			case FIELD_ID_OPTIONS:
				return FIELD_OPTIONS;
			}
			throw new AlfaRuntimeException("Unknown field id " + id);
		}

		public boolean hasAbstractTypeFieldsInClosure() {
			return false;
		}

		public Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}
	 

		public Optional<Map<String,Expression>> getAnnotations() {
			return Optional.empty();
		}

		/**
		 * A new empty, mutable set is returned on every call, so changes a caller makes are not
		 * kept.
		 */
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>();
		}
		
		public String getChecksum() {
			return "b83e9cda:a17e6091";
		}

	}
	
}
