/*
 * Models a record made of one header and a list of records, with its builder, its concrete value
 * class, a shared base that holds both fields, and a descriptor for the runtime. Callers get a
 * builder, set the header, add records and call build(). build() checks a bitset to confirm both
 * fields were set, passes the list through VectorCloner.immutableList, creates the object directly
 * or through a custom factory from the config, and validates it when the config asks.
 * DataDescriptor.INSTANCE maps field names and ids to reader, writer, supplier and consumer
 * lambdas that the runtime uses to move field values in and out.
 */
package RefData.LEI;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Header plus list of LEI Records
 * 
 */
public interface Data extends com.jalnerex.alfa.runtime.Record {

	Header getLEIHeader();

	java.util.List<Record> getLEIRecords();

	/**
	 * Uses the shared default BuilderConfig, so no custom builder factory is consulted on this
	 * path.
	 */
	public static Data.DataBuilder builder() {

		return new _DataBuilderImpl();
	}

	/**
	 * When the config carries a custom builder factory, construction is handed to it and the
	 * result is cast to DataBuilder. Otherwise the standard builder is bound to this config.
	 */
	public static Data.DataBuilder builder(IBuilderConfig bc) {

		if (bc.getCustomBuilderFactory().isPresent()) {
			return (Data.DataBuilder) bc.getCustomBuilderFactory().get().builder(bc, Data.DataDescriptor.INSTANCE);
		} else {
			return new _DataBuilderImpl(bc);
		}
	}

	/**
	 * The cast to B is unchecked, so a mismatched builder type only fails where the caller assigns
	 * the result.
	 */
	@SuppressWarnings("unchecked")
	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return this.toBuilder(BuilderConfig.getInstance());
	}

	/**
	 * Builder
	 * 
	 */
	interface DataBuilder extends Builder, AlfaObject {

		DataBuilder setLEIHeader(Header item);

		Header getLEIHeader();

		DataBuilder addLEIRecords(Record item);

		DataBuilder addAllLEIRecords(java.util.List<Record> items);

		java.util.List<Record> getLEIRecords();

		Data build();
	}

	/**
	 * Builder Implementation
	 */
	final class _DataBuilderImpl extends _Data__Base__ implements DataBuilder {

		private _DataBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _DataBuilderImpl(IBuilderConfig config) {
			super();
			__builderConfig = config;
			// Holds one bit per field id: bit 0 for the header, bit 1 for the records. Both start
			// set, meaning missing. Setters clear their bit, and build() refuses to proceed while
			// any bit remains set.
			__missingFields = new java.util.BitSet(2);
			__missingFields.set(0, 2);
		}

		private final IBuilderConfig __builderConfig;
		private java.util.BitSet __missingFields;

		protected IBuilderConfig builderConfig() {
			return this.__builderConfig;
		}

		@Override
		public TypeDescriptor descriptor() {
			return DataDescriptor.INSTANCE;
		}

		@Override
		public DataBuilder setLEIHeader(Header item) {
			// A null header throws before assignment, so the missing flag is only cleared for a
			// real value.
			AlfaUtils.notNull("LEIHeader", item);
			_lEIHeader = item;
			clearMissingFlag(DataDescriptor.FIELD_ID_LEIHEADER);
			return this;
		}

		/**
		 * The list is created lazily and stays null until the first add, addAll or indexed set.
		 */
		private void createLEIRecords() {
			_lEIRecords = new java.util.ArrayList<Record>();		}

		/**
		 * One successful add clears the records flag. Until then, build() reports the records
		 * field as missing.
		 */
		public DataBuilder addLEIRecords(Record item) {
			AlfaUtils.notNull("LEIRecords", item);
			if (_lEIRecords == null) {createLEIRecords();}
			_lEIRecords.add(item);
			clearMissingFlag(DataDescriptor.FIELD_ID_LEIRECORDS);
			return this;
		}

		/**
		 * Replaces an existing position only. On a freshly created empty list, ArrayList.set
		 * throws IndexOutOfBoundsException for every index.
		 */
		public DataBuilder setLEIRecords(int idx, Record item) {
			AlfaUtils.notNull("LEIRecords", item);
			if (_lEIRecords == null) {createLEIRecords();}
			_lEIRecords.set(idx, item);
			clearMissingFlag(DataDescriptor.FIELD_ID_LEIRECORDS);
			return this;
		}

		/**
		 * Clears the flag even for an empty list. For example, addAllLEIRecords(emptyList) leaves
		 * zero records and build() still passes the mandatory check.
		 */
		public DataBuilder addAllLEIRecords(java.util.List<Record> items) {
			AlfaUtils.notNull("LEIRecords", items);
			if (_lEIRecords == null) {createLEIRecords();}
			_lEIRecords.addAll(items);
			clearMissingFlag(DataDescriptor.FIELD_ID_LEIRECORDS);
			return this;
		}

		/**
		 * Adopts the given list reference instead of creating a new list, so later addLEIRecords
		 * calls append to that same list.
		 */
		private DataBuilder setLEIRecords(java.util.List<Record> items) {
			AlfaUtils.notNull("LEIRecords", items);
			_lEIRecords = items;
			clearMissingFlag(DataDescriptor.FIELD_ID_LEIRECORDS);
			return this;
		}

		/**
		 * Applies a value by field name. The list cast does not check element types here, and an
		 * unknown name throws UnknownField.
		 */
		public void modify(java.lang.String fieldName, java.lang.Object value) {
			switch(fieldName) {
				case DataDescriptor.FIELD_LEIHEADER:
					setLEIHeader((Header) value);
					break;
				case DataDescriptor.FIELD_LEIRECORDS:
					setLEIRecords((java.util.List<Record>) value);
					break;
				default:
					throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		@Override
		public Data build() {
			// The count 2 tells the check how many bits of the missing-field set to inspect.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, DataDescriptor.INSTANCE);
			Data obj;
			// The custom factory receives constructor arguments in field-id order: the header
			// first, then the wrapped record list.
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				obj = (Data) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), new Object[] {
					this._lEIHeader,
					VectorCloner.immutableList(
						builderConfig(),
						DataDescriptor.INSTANCE._lEIRecordsListWriter,
						this._lEIRecords)
				});
			} else {
				obj = new _DataConcrete(
					_lEIHeader,
					VectorCloner.immutableList(
						builderConfig(),
						DataDescriptor.INSTANCE._lEIRecordsListWriter,
						this._lEIRecords)
				);
			}
			// Validation is opt-in per config. It runs on the built object, not on the builder.
			if (builderConfig().shouldValidateOnBuild()) {
				obj.validate(builderConfig());
			}
			return obj;
		}

		/**
		 * The short field id doubles as the bit index. For example, FIELD_ID_LEIRECORDS is 1 and
		 * clears bit 1.
		 */
		private void clearMissingFlag(short fld) {
			__missingFields.clear(fld);
		}

		/**
		 * Reads the builder's raw fields, so the records appear as null until the first add.
		 */
		@Override
		public String toString() {
			return Utils.udtToString(
				DataDescriptor.TYPE_NAME,
				new String[] {
					DataDescriptor.FIELD_LEIHEADER,
					DataDescriptor.FIELD_LEIRECORDS
				},
				new Object[] {
					_lEIHeader,
					_lEIRecords
				}
			);
		}
	}

	/**
	 * Concrete implementation
	 * 
	 */
	final class _DataConcrete extends _Data__Base__ implements Data {

		/**
		 * Leaves both fields null.
		 */
		private _DataConcrete() {
			super();
		}

		private _DataConcrete(
			Header LEIHeader,
			java.util.List<Record> LEIRecords) {
			super(LEIHeader, LEIRecords);
		}

	}

	/**
	 * Data Base
	 * 
	 */
	abstract class _Data__Base__  {

		/**
		 * Public fields form the storage shared by the builder, which writes them, and the
		 * concrete class, which reads them.
		 */
		public Header _lEIHeader;
		public java.util.List<Record> _lEIRecords;

		public _Data__Base__() {
		}

		public _Data__Base__(
			Header LEIHeader,
			java.util.List<Record> LEIRecords) {
			this._lEIHeader = LEIHeader;
			this._lEIRecords = LEIRecords;
		}

		public Header getLEIHeader() {
			return _lEIHeader;
		}

		public java.util.List<Record> getLEIRecords() {
			return _lEIRecords;
		}

        @Override
        public int hashCode() {
			return Objects.hash(
                _lEIHeader,
                _lEIRecords);
        }

		public String toString() {
			return Utils.udtToString(
				DataDescriptor.TYPE_NAME,
				new String[] {
					DataDescriptor.FIELD_LEIHEADER,
					DataDescriptor.FIELD_LEIRECORDS
				},
				new Object[] {
					_lEIHeader,
					_lEIRecords
				}
			);
		}

        /**
         * Only two _DataConcrete instances can be equal. A builder equals only itself, because the
         * instanceof check rejects it before any field is compared.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
   			if (!(this instanceof _DataConcrete) || !(obj instanceof _DataConcrete)) return false;
			_DataConcrete rhs = (_DataConcrete) obj;
			return 
				Objects.equals(
					_lEIHeader,
					rhs._lEIHeader) && 
				Objects.equals(
					_lEIRecords,
					rhs._lEIRecords) && 
				true;
        }

		public void traverse(Visitor visitor) {
		}

        /**
         * Records of this type carry no key, so the result is always empty.
         */
        public Optional<? extends Key> get$key() {
			return Optional.empty();
		}

     	public TypeDescriptor descriptor() {
			return DataDescriptor.INSTANCE;
		}

		/**
		 * Returns the field's value by name. Any name other than the two constants throws.
		 */
		public Object get(java.lang.String fieldName) {
			switch(fieldName) {
				case DataDescriptor.FIELD_LEIHEADER:
					return _lEIHeader;
				case DataDescriptor.FIELD_LEIRECORDS:
					return _lEIRecords;
				default:
					throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		 /**
		  * Validates the header first, then each record in index order. The first exception stops
		  * the walk.
		  */
		 public void validate(IBuilderConfig __builderConfig) {
			getLEIHeader().validate(__builderConfig);			java.util.stream.IntStream.range(0, getLEIRecords().size()).forEach(i -> getLEIRecords().get(i).validate(__builderConfig));
		 }
	}


	/**
	* Meta description
	*
	*/
	final class DataDescriptor
		extends
		DefaultTypeDescriptor {

		/**
		 * Java runs field initializers before the constructor body, so init() sees MODEL, the
		 * field metas and _fieldsMeta_ already set.
		 */
		public DataDescriptor() {
			super.init();
		}

		/**
		 * TYPE_NAME is declared before INSTANCE, so it is already assigned when INSTANCE's
		 * initializers build userType from it.
		 */
		public static String TYPE_NAME = "RefData.LEI.Data";
		public static DataDescriptor INSTANCE = new DataDescriptor();

		private UdtDataType userType = UdtDataType
			.builder()
			.setUdtType(UdtMetaType.recordType)
			.setFullyQualifiedName(TYPE_NAME)
			.build();

		/**
		 * Every lambda below looks up its field's data type in this model at call time, not at
		 * construction.
		 */
		private jalnerex.alfa.runtime.model.Record MODEL = (jalnerex.alfa.runtime.model.Record) loadModel(this.getClass(), userType);

		/**
		 * Ids 0 and 1 are the bit positions in the builder's missing-field set and the keys of
		 * fieldIdName.
		 */
		public static final short FIELD_ID_LEIHEADER = 0;
		public static final java.lang.String FIELD_LEIHEADER = "LEIHeader";
		public static final short FIELD_ID_LEIRECORDS = 1;
		public static final java.lang.String FIELD_LEIRECORDS = "LEIRecords";
		
		/**
		 * Reads the header as an object of the header field's user-defined type.
		 */
		private final Function<DataSupplier, Header> _lEIHeaderValueReader = (supplier) -> (Header) supplier.objectValue(
			(UdtDataType)MODEL.getAllFields().get(FIELD_LEIHEADER).getDataType());

		/**
		 * Goes through setLEIHeader, so a null read throws and a non-null read clears the header's
		 * missing flag.
		 */
		private final BiConsumer<_DataBuilderImpl, DataSupplier> _lEIHeaderConsumer = (builder, supplier) -> builder.setLEIHeader(_lEIHeaderValueReader.apply(supplier));

		/**
		 * Reads the list with a per-element reader typed by the list field's component type.
		 */
		private final Function<DataSupplier, java.util.List<Record>> _lEIRecordsListReader = (dataSupplier) -> {
			Function<DataSupplier, Record> recordReader = (recordArg) -> (Record) recordArg.objectValue(
				(UdtDataType)((ListDataType)MODEL.getAllFields().get(FIELD_LEIRECORDS).getDataType()).getComponentType());
			return (java.util.List<Record>) dataSupplier.listValue(
				(ListDataType)MODEL.getAllFields().get(FIELD_LEIRECORDS).getDataType(),
				recordReader);
		};

		/**
		 * Uses addAllLEIRecords, so incoming records are appended after any records the builder
		 * already holds.
		 */
		private final BiConsumer<_DataBuilderImpl, DataSupplier> _lEIRecordsConsumer = (builder, supplier) -> builder.addAllLEIRecords(_lEIRecordsListReader.apply(supplier));

		private final BiConsumer<Header, DataConsumer> _lEIHeaderWriter = (item, consumer) -> {consumer.consume((UdtDataType)MODEL.getAllFields().get(FIELD_LEIHEADER).getDataType(), item);};

		private final BiConsumer<Data, DataConsumer> _lEIHeaderSupplier = (p, consumer) -> _lEIHeaderWriter.accept(p.getLEIHeader(), consumer);

		/**
		 * Writes the list under its list type, writing each element with the component type.
		 */
		private final BiConsumer<java.util.List<Record>, DataConsumer> _lEIRecordsListWriter = (list, consumer) -> {
			BiConsumer<Record, DataConsumer> recordWriter =
			(record, recordConsumer) -> {
				recordConsumer.consume((UdtDataType)((ListDataType) MODEL.getAllFields().get(FIELD_LEIRECORDS).getDataType()).getComponentType(), record);
			};
    
			consumer.consume((ListDataType)MODEL.getAllFields().get(FIELD_LEIRECORDS).getDataType(), list, recordWriter);		};

		private final BiConsumer<Data, DataConsumer> _lEIRecordsSupplier = (p, consumer) -> _lEIRecordsListWriter.accept(p.getLEIRecords(), consumer);

     	/**
     	 * _fieldsMeta_ has entries only for the two field names. For any other name, get returns
     	 * null and the call throws NullPointerException.
     	 */
     	public Optional<BiConsumer<Data, DataConsumer>> getFieldSupplier(java.lang.String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * Bundles the supplier, consumer, writer and reader with the model field so the runtime
		 * can find them by name.
		 */
		public FieldMeta lEIHeaderMeta = new FieldMeta(
		Optional.of(_lEIHeaderSupplier),
		Optional.of(_lEIHeaderConsumer),
		Optional.of(_lEIHeaderWriter),
		Optional.of(_lEIHeaderValueReader),
		(Field)MODEL.getAllFields().get(FIELD_LEIHEADER));

		public FieldMeta lEIRecordsMeta = new FieldMeta(
		Optional.of(_lEIRecordsSupplier),
		Optional.of(_lEIRecordsConsumer),
		Optional.of(_lEIRecordsListWriter),
		Optional.of(_lEIRecordsListReader),
		(Field)MODEL.getAllFields().get(FIELD_LEIRECORDS));

		public boolean hasBuilder() {
    		return true;
		}

		public boolean convertableToBuilder() {
    		return true;
		}

		/**
		 * Unlike Data.builder(IBuilderConfig), this never consults a custom builder factory.
		 */
		@Override
		public Data.DataBuilder builder() {
			return new _DataBuilderImpl();
		}

		@Override
		public Data.DataBuilder builder(IBuilderConfig cc) {
			return new _DataBuilderImpl(cc);
		}

		protected Map<java.lang.String, Assert> _asserts_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<java.lang.String, Assert>() {{		}});

		/**
		 * LinkedHashMap keeps the header before the records, and the unmodifiable wrapper rejects
		 * changes.
		 */
		protected Map<java.lang.String, FieldMeta<Data>> _fieldsMeta_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<java.lang.String, FieldMeta<Data>>() {{
			put(FIELD_LEIHEADER, DataDescriptor.this.lEIHeaderMeta);
			put(FIELD_LEIRECORDS, DataDescriptor.this.lEIRecordsMeta);
		}});

		public UdtDataType getUdtDataType() {
			return userType;
		}

		public Map<java.lang.String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<java.lang.String, FieldMeta<Data>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

        /**
         * Maps an id back to its field name. Any id other than 0 or 1 throws.
         */
        public java.lang.String fieldIdName(int id) {
			switch(id) {
				case FIELD_ID_LEIHEADER: return FIELD_LEIHEADER;
				case FIELD_ID_LEIRECORDS: return FIELD_LEIRECORDS;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public java.lang.String getChecksum() {return "35855427:58441da5";
		}
	}
}
