/*
 * Defines a table record made of three mandatory fields: a table definition, a list of column data
 * and a row count. The record, its builder and its type descriptor are all nested here. The
 * builder writes straight into the fields it inherits from the shared base class and marks each
 * field as set in a bit set. build() refuses to proceed until all three bits are cleared, then
 * creates the record through a configured factory or the private concrete class, and optionally
 * validates it. The descriptor maps each field name to lambdas that read the field from a
 * DataSupplier into a builder, or write it from a record to a DataConsumer.
 */
package jalnerex.alfa.runtime.model;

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
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Table record holding its data column by column, together with the table
 * definition and the number of rows.
 */
public interface ColBasedTable
        extends
            com.jalnerex.alfa.runtime.Record,
            BaseTable {
    @Override
    jalnerex.alfa.runtime.model.TableDef getDef();

    java.util.List<jalnerex.alfa.runtime.model.ColumnData> getColData();

    int getRowCount();

    /**
     * Uses the default builder config and never consults a custom builder factory at this point;
     * build() still checks the default config's factory when it creates the record.
     */
    public static ColBasedTableBuilder builder() {
        return new _ColBasedTableBuilderImpl();
    }

    public static ColBasedTableBuilder builder(IBuilderConfig bc) {
        // When the config supplies a custom factory, that factory creates the builder for this
        // descriptor. Its result is cast, so a factory returning any other type fails here with
        // ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (ColBasedTableBuilder) bc.getCustomBuilderFactory().get().builder(bc, ColBasedTableDescriptor.INSTANCE);
        } else {
            return new _ColBasedTableBuilderImpl(bc);
        }
    }

    @Override
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    @Override
    public default <B extends Builder> B toBuilder() {
        // Equivalent to toBuilder(bc) with the process-wide default config.
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface ColBasedTableBuilder
            extends
                Builder,
                com.jalnerex.alfa.runtime.AlfaObject,
                BaseTable.BaseTableBuilder {
        @Override
        ColBasedTableBuilder setDef(TableDef def);

        @Override
        TableDef getDef();

        ColBasedTableBuilder addColData(ColumnData colData);

        ColBasedTableBuilder addAllColData(List<ColumnData> colDatas);

        List<ColumnData> getColData();

        ColBasedTableBuilder setRowCount(int rowCount);

        int getRowCount();

        public ColBasedTable build();

    }

    /**
     * Holds the field storage and the read-only behaviour shared by the concrete record and the
     * builder, so getters, equals, hashCode, toString and name-based get behave the same on both.
     */
    abstract static class _ColBasedTable__Base__ {
        public jalnerex.alfa.runtime.model.TableDef _def;
        public java.util.List<jalnerex.alfa.runtime.model.ColumnData> _colData;
        public int _rowCount;

        public _ColBasedTable__Base__() {
        }

        public _ColBasedTable__Base__(jalnerex.alfa.runtime.model.TableDef _def,
                                       java.util.List<jalnerex.alfa.runtime.model.ColumnData> _colData,
                                       int _rowCount) {
            this._def = _def;
            this._colData = _colData;
            this._rowCount = _rowCount;
        }

        public jalnerex.alfa.runtime.model.TableDef getDef() {
            return _def;
        }

        public java.util.List<jalnerex.alfa.runtime.model.ColumnData> getColData() {
            return _colData;
        }

        public int getRowCount() {
            return _rowCount;
        }

        /**
         * Hashes the same three fields that equals compares, keeping the two consistent.
         */
        public int hashCode() {
            return java.util.Objects.hash(_def, _colData, _rowCount);
        }

        @Override
        public String toString() {
            return com.jalnerex.alfa.runtime.utils.Utils.udtToString(ColBasedTableDescriptor.TYPE_NAME, new String[]{
                    "Def","ColData","RowCount"}, new Object[]{_def,_colData,_rowCount});
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only two concrete records can be equal field by field. A builder is equal only to
            // itself, even when another builder or a record holds identical values, because the
            // builder is not a _ColBasedTableConcrete.
            if (!(this instanceof _ColBasedTableConcrete) || !(o instanceof _ColBasedTableConcrete)) {
                return false;
            }
            _ColBasedTableConcrete rhs = (_ColBasedTableConcrete) o;
            return java.util.Objects.equals(this._def,rhs._def) && java.util
                    .Objects.equals(this._colData,rhs._colData) && this._rowCount
                    == rhs._rowCount;
        }

        public void traverse(Visitor visitor) {
        }

        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ColBasedTableDescriptor.INSTANCE;
        }

        /**
         * Field names match the descriptor's FIELD_ constants. The row count comes back autoboxed
         * as an Integer, and any other name throws.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "Def":
                    return _def;
                case "ColData":
                    return _colData;
                case "RowCount":
                    return _rowCount;
            }
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }

        /**
         * Dereferences both the definition and the column list, so both must be non-null. Each
         * column is validated in list order, and the row count is not checked against anything.
         */
        public void validate(IBuilderConfig config) {
            getDef().validate(config);
            java.util.stream.IntStream.range(0,getColData().size()).forEach(index->getColData()
                    .get(index).validate(config));
        }
    }

    /**
     * Private constructors mean instances are created only by code nested in this interface, such
     * as the builder's build().
     */
    public static final class _ColBasedTableConcrete extends _ColBasedTable__Base__ implements ColBasedTable {

        private _ColBasedTableConcrete() {
        }

        private _ColBasedTableConcrete(TableDef _def, java.util
                .List<jalnerex.alfa.runtime.model.ColumnData> _colData,
                                       int _rowCount) {
            super(_def, _colData, _rowCount);
        }

    }

    /**
     * Tracks which mandatory fields are still unset. Setters write directly into the inherited
     * fields and clear the matching bit.
     */
    static final class _ColBasedTableBuilderImpl
            extends
                _ColBasedTable__Base__
            implements
                jalnerex.alfa.runtime.model.ColBasedTable.ColBasedTableBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _ColBasedTableBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _ColBasedTableBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // set(0, 3) sets bits 0, 1 and 2, one per field id (Def, ColData, RowCount). The end
            // index is exclusive, so bit 3 stays clear.
            __missingFields = new BitSet(3);
            __missingFields.set(0, 3);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return ColBasedTableDescriptor.INSTANCE;
        }

        @Override
        public ColBasedTableBuilder setDef(TableDef def) {
            AlfaUtils.notNull("Def", def);
            this._def = def;
            clearMissingFlag((short) 0);
            return this;
        }

        /**
         * The column list is created lazily, so it stays null until the first add or indexed set.
         */
        private void createColData() {
            _colData = new java.util.ArrayList<>();
        }

        @Override
        public ColBasedTableBuilder addColData(ColumnData colData) {
            AlfaUtils.notNull("ColData", colData);
            if (_colData == null) {
                createColData();
            }
            _colData.add(colData);
            clearMissingFlag((short) 1);
            return this;
        }

        /**
         * Replaces an existing element, so index must already be within the list's size. On a
         * freshly created empty list even index 0 throws IndexOutOfBoundsException, and the
         * missing flag is then left set because the exception comes first.
         */
        public ColBasedTableBuilder setColData(int index,
                                               ColumnData colData) {
            AlfaUtils.notNull("ColData", colData);
            if (_colData == null) {
                createColData();
            }
            _colData.set(index, colData);
            clearMissingFlag((short) 1);
            return this;
        }

        @Override
        public ColBasedTableBuilder addAllColData(List<ColumnData> all) {
            AlfaUtils.notNull("ColData", all);
            if (_colData == null) {
                createColData();
            }
            _colData.addAll(all);
            clearMissingFlag((short) 1);
            return this;
        }

        /**
         * Stores the caller's list reference itself. Later addColData or addAllColData calls
         * therefore append to that same list object.
         */
        private ColBasedTableBuilder setColData(List<ColumnData> all) {
            AlfaUtils.notNull("ColData", all);
            this._colData = all;
            clearMissingFlag((short) 1);
            return this;
        }

        @Override
        public ColBasedTableBuilder setRowCount(int rowCount) {
            AlfaUtils.notNull("RowCount", rowCount);
            this._rowCount = rowCount;
            // Bit 2 is FIELD_ID_ROWCOUNT.
            clearMissingFlag((short) 2);
            return this;
        }

        /**
         * Name-based setter used for generic modification. ColData goes through the replacing
         * private setter, not the appending one. A null RowCount value fails when the Integer is
         * unboxed, and a value of the wrong type fails its cast.
         */
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "Def" : {
                    setDef((jalnerex.alfa.runtime.model.TableDef) (val));
                    break;
                }
                case "ColData" : {
                    setColData((java.util.List<jalnerex.alfa.runtime.model.ColumnData>) (val));
                    break;
                }
                case "RowCount" : {
                    setRowCount((java.lang.Integer) (val));
                    break;
                }
                default :
                    throw new AlfaRuntimeException(ConstraintType.UnknownField,
                            "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * Throws through Utils.assertMandatoryFieldsSet unless all 3 bits have been cleared. For
         * example, after only setDef and setRowCount, bit 1 is still set.
         */
        public ColBasedTable build() {
            Utils
                    .assertMandatoryFieldsSet(builderConfig(),__missingFields,3,ColBasedTableDescriptor.INSTANCE);
            ColBasedTable obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // Both paths pass the column list through VectorCloner.immutableList, using the
                // descriptor's column writer as the element handler.
                obj = (ColBasedTable) builderConfig().getCustomBuilderFactory().get()
                        .create(builderConfig(),descriptor(),_def,VectorCloner
                                .immutableList(builderConfig(),ColBasedTableDescriptor.INSTANCE._colDataSupplierInner1,_colData),_rowCount);
            } else {
                obj = new _ColBasedTableConcrete(_def,VectorCloner
                        .immutableList(builderConfig(),ColBasedTableDescriptor.INSTANCE._colDataSupplierInner1,_colData),_rowCount);
            }
            // Validation runs on the built record, not on the builder, and only when the config
            // asks for it.
            if (builderConfig().shouldValidateOnBuild()) {
                obj.validate(builderConfig());
            }
            return obj;
        }

        private void clearMissingFlag(short flag) {
            // The short flag is widened to the int bit index used by BitSet.
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString(ColBasedTableDescriptor.TYPE_NAME, new String[]{
                    "Def","ColData","RowCount"}, new Object[]{_def,_colData,_rowCount});
        }
    }

    /**
     * Singleton metadata for the record type. It supplies field names and ids, data types, and
     * per-field reader and writer lambdas, and creates builders.
     */
    public static final class ColBasedTableDescriptor
            extends
                DefaultTypeDescriptor {
        /**
         * TYPE_NAME is declared before INSTANCE, so it is already assigned when INSTANCE's
         * initializers read it for the UDT type. With the order swapped, that read would see null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ColBasedTable";

        public static ColBasedTableDescriptor INSTANCE = new ColBasedTableDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(ColBasedTableDescriptor.TYPE_NAME)
                .build();

        /**
         * These ids equal the builder's missing-field bit indices and the cases in fieldIdName.
         */
        public static final short FIELD_ID_DEF = 0;

        public static final String FIELD_DEF = "Def";

        public static final short FIELD_ID_COLDATA = 1;

        public static final String FIELD_COLDATA = "ColData";

        public static final short FIELD_ID_ROWCOUNT = 2;

        public static final String FIELD_ROWCOUNT = "RowCount";

        private UdtDataType _defType = UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.TableDef")
                .setUdtType(UdtMetaType.recordType)
                .build();

        /**
         * The column data type is a list whose component is a union type. The per-item lambdas
         * below cast that component back to UdtDataType.
         */
        private ListDataType _colDataType = ListDataType.builder()
                .setComponentType(UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.ColumnData")
                        .setUdtType(UdtMetaType.unionType)
                        .build())
                .build();

        private ScalarDataType _rowCountType = ScalarDataType.builder()
                .setScalarType(ScalarType.intType)
                .build();

        /**
         * The Consumer lambdas read a value from a DataSupplier. Inner1 yields the raw value, and
         * the outer BiConsumer stores it on a builder.
         */
        Function<DataSupplier, jalnerex.alfa.runtime.model.TableDef> _defConsumerInner1 = supplier -> {
            return (jalnerex.alfa.runtime.model.TableDef) supplier
                    .objectValue(_defType);
        };

        BiConsumer<_ColBasedTableBuilderImpl, DataSupplier> _defConsumer = (
                builder, supplier) -> {
            builder.setDef(_defConsumerInner1.apply(supplier));
        };

        Function<DataSupplier, java.util.List<jalnerex.alfa.runtime.model.ColumnData>> _colDataConsumerInner1 = supplier -> {
            // Per-item reader handed to listValue, which calls it once for each list element.
            Function<DataSupplier, jalnerex.alfa.runtime.model.ColumnData> _colDataConsumerInner2 = itemSupplier -> {
                return (jalnerex.alfa.runtime.model.ColumnData) itemSupplier
                        .objectValue((UdtDataType) _colDataType
                                .getComponentType());
            };
            return supplier.listValue(_colDataType,_colDataConsumerInner2);
        };

        BiConsumer<_ColBasedTableBuilderImpl, DataSupplier> _colDataConsumer = (
                builder, supplier) -> {
            // Uses addAllColData, so reading into a builder that already holds columns appends the
            // decoded columns instead of replacing them.
            builder.addAllColData(_colDataConsumerInner1.apply(supplier));
        };

        Function<DataSupplier, java.lang.Integer> _rowCountConsumerInner1 = supplier -> {
            return supplier.intValue(_rowCountType);
        };

        BiConsumer<_ColBasedTableBuilderImpl, DataSupplier> _rowCountConsumer = (
                builder, supplier) -> {
            // Unboxes the Integer returned by intValue; a null result would throw here.
            builder.setRowCount(_rowCountConsumerInner1.apply(supplier)
                    .intValue());
        };

        /**
         * The Supplier lambdas write a value to a DataConsumer. Inner1 takes the raw value, and
         * the outer BiConsumer first extracts it from a record.
         */
        BiConsumer<jalnerex.alfa.runtime.model.TableDef, DataConsumer> _defSupplierInner1 = (
                value, consumer) -> {
            consumer.consume(_defType,value);
        };

        private BiConsumer<ColBasedTable, DataConsumer> _defSupplier = (
                table, consumer) -> {
            _defSupplierInner1.accept(table.getDef(),consumer);
        };

        /**
         * Besides serialization, build() passes this writer to VectorCloner.immutableList as the
         * list element handler.
         */
        BiConsumer<java.util.List<jalnerex.alfa.runtime.model.ColumnData>, DataConsumer> _colDataSupplierInner1 = (
                value, consumer) -> {
            BiConsumer<jalnerex.alfa.runtime.model.ColumnData, DataConsumer> _colDataSupplierInner2 = (
                    item, itemConsumer) -> {
                itemConsumer.consume((UdtDataType) _colDataType
                        .getComponentType(),item);
            };
            consumer.consume(_colDataType,value,_colDataSupplierInner2);
        };

        private BiConsumer<ColBasedTable, DataConsumer> _colDataSupplier = (
                table, consumer) -> {
            _colDataSupplierInner1.accept(table.getColData(),consumer);
        };

        BiConsumer<java.lang.Integer, DataConsumer> _rowCountSupplierInner1 = (
                value, consumer) -> {
            consumer.consume(_rowCountType,value.intValue());
        };

        private BiConsumer<ColBasedTable, DataConsumer> _rowCountSupplier = (
                table, consumer) -> {
            _rowCountSupplierInner1.accept(table.getRowCount(),consumer);
        };

        public Optional<BiConsumer<ColBasedTable, DataConsumer>> getFieldSupplier(
                String fieldName) {
            // An unknown field name yields null from the map, so the call throws
            // NullPointerException instead of returning an empty Optional.
            return this._fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(
                String fieldName) {
            return this._fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared after the lambdas it wraps. Instance initializers run in textual order, and
         * Optional.of would throw on a lambda field that was not yet assigned.
         */
        public FieldMeta defMeta = new FieldMeta(Optional.of(_defSupplier), Optional
                .of(_defConsumer),Optional.of(_defSupplierInner1), Optional
                .of(_defConsumerInner1),_defType,"Def",Optional.empty());

        public FieldMeta colDataMeta = new FieldMeta(Optional
                .of(_colDataSupplier),Optional.of(_colDataConsumer),Optional
                .of(_colDataSupplierInner1),Optional
                        .of(_colDataConsumerInner1),_colDataType,"ColData",Optional
                                .empty());

        public FieldMeta rowCountMeta = new FieldMeta(Optional
                .of(_rowCountSupplier),Optional.of(_rowCountConsumer),Optional
                        .of(_rowCountSupplierInner1),Optional
                                .of(_rowCountConsumerInner1),_rowCountType,"RowCount",Optional
                                        .empty());

        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        public ColBasedTableBuilder builder() {
            return new _ColBasedTableBuilderImpl();
        }

        public ColBasedTableBuilder builder(IBuilderConfig cc) {
            return new _ColBasedTableBuilderImpl(cc);
        }

        /**
         * init() runs in the constructor body, after all field initializers, so the field metadata
         * map is already populated when it runs.
         */
        public ColBasedTableDescriptor() {
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections
                .unmodifiableMap(new LinkedHashMap<String, Assert>() {
                });

        /**
         * The LinkedHashMap keeps insertion order Def, ColData, RowCount, and the wrapper makes
         * the map read-only. It must follow the three FieldMeta fields, or it would store nulls.
         */
        protected Map<String, FieldMeta<ColBasedTable>> _fieldsMeta_ = Collections
                .unmodifiableMap(new LinkedHashMap<String, FieldMeta<ColBasedTable>>() {
                    {
                        put(FIELD_DEF,defMeta);
                        put(FIELD_COLDATA,colDataMeta);
                        put(FIELD_ROWCOUNT,rowCountMeta);
                    }
                });

        @Override
        public UdtDataType getUdtDataType() {
            return this._asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<ColBasedTable>> getAllFieldsMeta() {
            return this._fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.<TypeDescriptor>empty();
        }

        /**
         * Inverse of the FIELD_ID_ constants. For example, id 1 gives "ColData", and any id
         * outside 0 to 2 throws.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {
                case 0 : {
                    return FIELD_DEF;
                }
                case 1 : {
                    return FIELD_COLDATA;
                }
                case 2 : {
                    return FIELD_ROWCOUNT;
                }
            }
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.<Map<String, Expression>>empty();
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // Returns a new, empty and mutable set on each call.
            return new HashSet<ModifierType>() {
            };
        }

        @Override
        public String getChecksum() {
            return "a392837e:a9061288";
        }
    }

}
