/*
 * Models a table as an ordered list of column definitions, built through _TableDefBuilderImpl and
 * described to the runtime by TableDefDescriptor. The builder gathers columns into a list created
 * on the first add. Any add, or a modify of Columns, marks the single field as set. build() checks
 * that mark, passes the list through VectorCloner.immutableList with the column writer, then
 * creates a _TableDefConcrete or a custom-factory object and may validate it, which runs each
 * column's own validate. The descriptor's reader decodes a whole list and appends it through
 * addAllColumns; its writer emits the list with a per-element writer for ColumnDef records.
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
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Definition of a table: its columns in order.
 */
public interface TableDef extends com.jalnerex.alfa.runtime.Record {

	/**
	 * Columns keep the order they were added in, and that order counts for equality, since
	 * List.equals compares element by element.
	 */
	List<ColumnDef> getColumns();

	/**
	 * Always returns the default builder with BuilderConfig.getInstance(); no factory check is
	 * made at this point.
	 */
	static TableDef.TableDefBuilder builder() {
		return new TableDef._TableDefBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static TableDef.TableDefBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (TableDef.TableDefBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, TableDef.TableDefDescriptor.INSTANCE);
		} else {
			return new TableDef._TableDefBuilderImpl(bc);
		}
	}

	/**
	 * B is an unchecked cast, so a wrong builder type fails with ClassCastException where the
	 * result is assigned.
	 */
	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface TableDefBuilder extends Builder, AlfaObject {
		TableDef.TableDefBuilder addColumns(ColumnDef e);
		TableDef.TableDefBuilder addAllColumns(List<ColumnDef> all);
		List<ColumnDef> getColumns();
		TableDef build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _TableDef__Base__ {
		/**
		 * Null on a fresh builder until a column is added or the whole list is set.
		 */
		public List<ColumnDef> _columns;

		public _TableDef__Base__() {
		}

		public _TableDef__Base__(List<ColumnDef> _columns) {
			this._columns = _columns;
		}

		public List<ColumnDef> getColumns() {
			return _columns;
		}

		public int hashCode() {
			return Objects.hash(_columns);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.TableDef", new String[]{"Columns"}, new Object[]{_columns});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof TableDef._TableDefConcrete) || !(o instanceof TableDef._TableDefConcrete)) return false;
			TableDef._TableDefConcrete rhs = (TableDef._TableDefConcrete) o;
			return Objects.equals(_columns, rhs._columns);
		}

		/**
		 * Does nothing for this type: the columns are not passed to the visitor.
		 */
		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return TableDef.TableDefDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			// A null fieldName throws NullPointerException from the string switch.
			switch (fieldName) {
				case "Columns": return _columns;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
			// Validates each column in list order with the same config; an empty list passes with
			// nothing checked.
			getColumns().forEach(e -> e.validate(__builderConfig));
		}
	}

	public static final class _TableDefConcrete extends TableDef._TableDef__Base__ implements TableDef {

		/**
		 * Private, so outside this interface a concrete table comes only from build().
		 */
		private _TableDefConcrete() {
		}

		private _TableDefConcrete(List<ColumnDef> _columns) {
			super(_columns);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _TableDefBuilderImpl extends TableDef._TableDef__Base__ implements TableDef.TableDefBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _TableDefBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _TableDefBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			// One bit for field id 0. Even an empty list given to addAllColumns clears it, so a
			// table with zero columns builds.
			__missingFields = new BitSet(1);
			__missingFields.set(0, 1);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return TableDef.TableDefDescriptor.INSTANCE;
		}

		/**
		 * Called only while _columns is null, so successive adds keep appending: addColumns(a)
		 * then addAllColumns([b, c]) gives [a, b, c].
		 */
		private void createColumns() {
			_columns = new ArrayList<>();
		}

		public TableDef.TableDefBuilder addColumns(ColumnDef e) {
			// The column is null-checked before the list is created, so a rejected call leaves
			// _columns untouched.
			AlfaUtils.notNull("Columns", e);
			if (_columns == null) {
				createColumns();
			}
			_columns.add(e);
			clearMissingFlag(TableDefDescriptor.FIELD_ID_COLUMNS);
			return this;
		}

		public TableDef.TableDefBuilder addAllColumns(List<ColumnDef> all) {
			// The argument is null-checked and its elements are appended in their order to the
			// builder's own list; the argument list itself is not kept.
			AlfaUtils.notNull("Columns", all);
			if (_columns == null) {
				createColumns();
			}
			_columns.addAll(all);
			clearMissingFlag(TableDefDescriptor.FIELD_ID_COLUMNS);
			return this;
		}

		/**
		 * Unlike the add methods, this replaces the list and keeps the given list object itself,
		 * so any later add goes into that same list.
		 */
		private TableDef.TableDefBuilder setColumns(List<ColumnDef> all) {
			AlfaUtils.notNull("Columns", all);
			_columns = all;
			clearMissingFlag(TableDefDescriptor.FIELD_ID_COLUMNS);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				// Columns set through modify replaces the whole list rather than appending; a
				// value that is not a List fails the cast with ClassCastException.
				case "Columns": setColumns((List<ColumnDef>) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public TableDef build() {
			// 1 is the field count and must match the BitSet size in the constructor.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, TableDef.TableDefDescriptor.INSTANCE);
			TableDef obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (TableDef) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), VectorCloner.immutableList(builderConfig(), TableDef.TableDefDescriptor.INSTANCE._columnsSupplierInner1, _columns));
			} else {
				// As on the factory path, the object receives what VectorCloner.immutableList
				// returns for the config, the list writer and _columns, not the builder's list
				// variable.
				obj = new TableDef._TableDefConcrete(VectorCloner.immutableList(builderConfig(), TableDef.TableDefDescriptor.INSTANCE._columnsSupplierInner1, _columns));
			}
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.TableDef", new String[]{"Columns"}, new Object[]{_columns});
		}
	}

	/**
	 * Runtime metadata for the record: its UDT identity, its one field id and type, the reader and
	 * writer lambdas, and the FieldMeta map built from them.
	 */
	public static final class TableDefDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TableDef";
		public static TableDefDescriptor INSTANCE = new TableDefDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Id 0 is also the bit position in the builder's missing set and the one entry in
		 * _fieldsMeta_.
		 */
		public static final short FIELD_ID_COLUMNS = 0;
		public static final String FIELD_COLUMNS = "Columns";

		/**
		 * A list whose component is the ColumnDef record UDT; the lambdas below take the element
		 * type back from getComponentType and cast it to UdtDataType.
		 */
		private ListDataType _columnsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ColumnDef").setUdtType(UdtMetaType.recordType).build()).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, List<ColumnDef>> _columnsConsumerInner1 = supplierInner1 -> {
		    // The element reader decodes one entry as an object of the component type and casts it
		    // to ColumnDef; it is handed to listValue together with the list type.
		    Function<DataSupplier, ColumnDef> _columnsConsumerInner2 = supplierInner2 -> (ColumnDef) supplierInner2.objectValue((UdtDataType) _columnsType.getComponentType());
		    return supplierInner1.listValue(_columnsType, _columnsConsumerInner2);
		};
		/**
		 * Goes through addAllColumns, so decoding into a builder that already holds columns adds
		 * to them instead of replacing them. The builder must be a _TableDefBuilderImpl, or the
		 * lambda's parameter cast fails.
		 */
		BiConsumer<TableDef._TableDefBuilderImpl, DataSupplier> _columnsConsumer = (builder, supplier) -> builder.addAllColumns(_columnsConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<List<ColumnDef>, DataConsumer> _columnsSupplierInner1 = (pInner1, consumerInner1) -> {
		    // Each column is passed to the consumer with the component type; this element writer
		    // goes to consume along with the list. _columnsSupplierInner1 is package-visible
		    // because build() hands it to VectorCloner.immutableList.
		    BiConsumer<ColumnDef, DataConsumer> _columnsSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _columnsType.getComponentType(), pInner2);
		    consumerInner1.consume(_columnsType, pInner1, _columnsSupplierInner2);
		};
		/**
		 * Reads the list from the object through getColumns and passes it to the list writer
		 * above.
		 */
		private BiConsumer<TableDef, DataConsumer> _columnsSupplier = (p, consumer) -> _columnsSupplierInner1.accept(p.getColumns(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<TableDef, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<TableDef> columnsMeta = new FieldMeta(Optional.of(_columnsSupplier), Optional.of(_columnsConsumer), Optional.of(_columnsSupplierInner1), Optional.of(_columnsConsumerInner1), _columnsType, FIELD_COLUMNS, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public TableDef.TableDefBuilder builder() {
			return new TableDef._TableDefBuilderImpl();
		}

		public TableDef.TableDefBuilder builder(IBuilderConfig cc) {
			return new TableDef._TableDefBuilderImpl(cc);
		}

		public TableDefDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		protected Map<String, FieldMeta<TableDef>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<TableDef>>() {
			{
				put(FIELD_COLUMNS, columnsMeta);
			}
		});

		@Override
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		@Override
		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		@Override
		public Map<String, FieldMeta<TableDef>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_COLUMNS: return FIELD_COLUMNS;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			// False: the only field is a list of a record type, not of a trait.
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

		@Override
		public Set<ModifierType> getModifiers() {
			// A new empty set on each call; changes made by a caller are not kept.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "0eec9c75:7baba6f5";
		}
	}
}
