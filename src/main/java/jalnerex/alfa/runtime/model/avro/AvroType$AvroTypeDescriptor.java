/*
 * Describes the AvroType untagged union to the runtime: its type name, its nine cases with their
 * data types, and read and write functions for each case. Reading runs DataSupplier →
 * caseNConsumerInner1, which yields a typed value → caseNConsumer, which calls setCaseN on a
 * builder impl. Writing runs AvroType → caseNSupplier, which calls getCaseN → caseNSupplierInner1
 * → DataConsumer. Each case's four functions and data type are bundled into a FieldMeta and stored
 * under the case name in _fieldsMeta_, which the lookup methods read. Field initializers depend on
 * declaration order, and INSTANCE is shared by AvroType$CaseCase1.descriptor and
 * AvroType.builder(config).
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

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
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

final public class AvroType$AvroTypeDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME is not final, so it is not a compile-time constant. It must stay declared before
     * INSTANCE, because building INSTANCE reads it for _asUdtType_, and a later declaration would
     * leave it null at that moment.
     */
    static public String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroType";
    /**
     * This single shared descriptor is returned by AvroType$CaseCase1.descriptor and passed to a
     * custom builder factory in AvroType.builder(config).
     */
    static public AvroType$AvroTypeDescriptor INSTANCE = new AvroType$AvroTypeDescriptor();

    /**
     * Metadata for the union itself, marked as an untagged union; this matches isTagged returning
     * false in the case classes. getUdtDataType returns it.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.untaggedUnionType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Field ids run 0 to 8 in case order, and fieldIdName maps them back to the FIELD_CASEn names.
     * Those names equal the keys of _fieldsMeta_.
     */
    public static final short FIELD_ID_CASE1 = 0;

    public static final String FIELD_CASE1 = "Case1";

    public static final short FIELD_ID_CASE2 = 1;

    public static final String FIELD_CASE2 = "Case2";

    public static final short FIELD_ID_CASE3 = 2;

    public static final String FIELD_CASE3 = "Case3";

    public static final short FIELD_ID_CASE4 = 3;

    public static final String FIELD_CASE4 = "Case4";

    public static final short FIELD_ID_CASE5 = 4;

    public static final String FIELD_CASE5 = "Case5";

    public static final short FIELD_ID_CASE6 = 5;

    public static final String FIELD_CASE6 = "Case6";

    public static final short FIELD_ID_CASE7 = 6;

    public static final String FIELD_CASE7 = "Case7";

    public static final short FIELD_ID_CASE8 = 7;

    public static final String FIELD_CASE8 = "Case8";

    public static final short FIELD_ID_CASE9 = 8;

    public static final String FIELD_CASE9 = "Case9";

    /**
     * Data types for each case, passed to the DataSupplier and DataConsumer calls below. Cases 1
     * to 5 and 9 are records, Case6 is an enum, Case7 is a list and Case8 is a plain string.
     */
    private UdtDataType _case1Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroLogicalType").setUdtType(UdtMetaType.recordType).build();

    private UdtDataType _case2Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroDecimalType").setUdtType(UdtMetaType.recordType).build();

    private UdtDataType _case3Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroRecordType").setUdtType(UdtMetaType.recordType).build();

    private UdtDataType _case4Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroEnumType").setUdtType(UdtMetaType.recordType).build();

    private UdtDataType _case5Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroArrayType").setUdtType(UdtMetaType.recordType).build();

    private UdtDataType _case6Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroPrimitiveEnums").setUdtType(UdtMetaType.enumType).build();

    /**
     * Case7's element type is AvroType itself, so a Case7 value can nest further AvroType values
     * to any depth.
     */
    private ListDataType _case7Type = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroType").setUdtType(UdtMetaType.untaggedUnionType).build()).build();

    private ScalarDataType _case8Type = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    private UdtDataType _case9Type = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroUnionType").setUdtType(UdtMetaType.recordType).build();

    /**
     * Looks the case up by name. A name outside Case1..Case9 makes get return null, and the call
     * then throws NullPointerException instead of returning an empty Optional.
     */
    @Override
    public Optional<BiConsumer<AvroType, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Read path for Case1: asks the supplier for an object of _case1Type and casts it. If the
     * supplier returns another type, the cast throws ClassCastException.
     */
    Function<DataSupplier, AvroLogicalType> _case1ConsumerInner1 = (supplier) -> {
        return (AvroLogicalType) supplier.objectValue(_case1Type);
    };

    /**
     * Puts the value read above into the builder impl. Cases 2 to 6, 8 and 9 follow the same
     * two-step pattern with their own type and setter.
     */
    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case1Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase1(_case1ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, AvroDecimalType> _case2ConsumerInner1 = (supplier) -> {
        return (AvroDecimalType) supplier.objectValue(_case2Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case2Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase2(_case2ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, AvroRecordType> _case3ConsumerInner1 = (supplier) -> {
        return (AvroRecordType) supplier.objectValue(_case3Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case3Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase3(_case3ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, AvroEnumType> _case4ConsumerInner1 = (supplier) -> {
        return (AvroEnumType) supplier.objectValue(_case4Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case4Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase4(_case4ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, AvroArrayType> _case5ConsumerInner1 = (supplier) -> {
        return (AvroArrayType) supplier.objectValue(_case5Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case5Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase5(_case5ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, AvroPrimitiveEnums> _case6ConsumerInner1 = (supplier) -> {
        return (AvroPrimitiveEnums) supplier.objectValue(_case6Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case6Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase6(_case6ConsumerInner1.apply(supplier));
    };

    /**
     * Case7 reads a list. listValue receives the list type plus an element reader, which reads
     * each element as an AvroType using the list's component type.
     */
    Function<DataSupplier, List<AvroType>> _case7ConsumerInner1 = (supplier) -> {
        Function lfunc = (Function<DataSupplier, AvroType>) (fs) -> {
            return (AvroType) fs.objectValue((UdtDataType) _case7Type.getComponentType());
        };
        return supplier.listValue(_case7Type, lfunc);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case7Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        // The whole list goes in through addAllCase7, matching the builder's add-style methods for
        // Case7.
        impl.addAllCase7(_case7ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, java.lang.String> _case8ConsumerInner1 = (supplier) -> {
        return supplier.stringValue(_case8Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case8Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase8(_case8ConsumerInner1.apply(supplier));
    };

    Function<DataSupplier, AvroUnionType> _case9ConsumerInner1 = (supplier) -> {
        return (AvroUnionType) supplier.objectValue(_case9Type);
    };

    BiConsumer<AvroType$_AvroTypeBuilderImpl, DataSupplier> _case9Consumer = (AvroType$_AvroTypeBuilderImpl impl, DataSupplier supplier) -> {
        impl.setCase9(_case9ConsumerInner1.apply(supplier));
    };

    /**
     * Write path for Case1: hands the value together with its data type to the DataConsumer.
     */
    BiConsumer<AvroLogicalType, DataConsumer> _case1SupplierInner1 = (t, fc) -> {
        fc.consume(_case1Type, t);
    };

    /**
     * Pulls the Case1 value out of the union first. On an instance holding another case, getCase1
     * falls back to the AvroType default and throws IllegalStateException, so use only the
     * supplier for the case that isCaseN reports.
     */
    private BiConsumer<AvroType, DataConsumer> _case1Supplier = (AvroType val, DataConsumer fc) -> {
        _case1SupplierInner1.accept(val.getCase1(), fc);
    };

    BiConsumer<AvroDecimalType, DataConsumer> _case2SupplierInner1 = (t, fc) -> {
        fc.consume(_case2Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case2Supplier = (AvroType val, DataConsumer fc) -> {
        _case2SupplierInner1.accept(val.getCase2(), fc);
    };

    BiConsumer<AvroRecordType, DataConsumer> _case3SupplierInner1 = (t, fc) -> {
        fc.consume(_case3Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case3Supplier = (AvroType val, DataConsumer fc) -> {
        _case3SupplierInner1.accept(val.getCase3(), fc);
    };

    BiConsumer<AvroEnumType, DataConsumer> _case4SupplierInner1 = (t, fc) -> {
        fc.consume(_case4Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case4Supplier = (AvroType val, DataConsumer fc) -> {
        _case4SupplierInner1.accept(val.getCase4(), fc);
    };

    BiConsumer<AvroArrayType, DataConsumer> _case5SupplierInner1 = (t, fc) -> {
        fc.consume(_case5Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case5Supplier = (AvroType val, DataConsumer fc) -> {
        _case5SupplierInner1.accept(val.getCase5(), fc);
    };

    BiConsumer<AvroPrimitiveEnums, DataConsumer> _case6SupplierInner1 = (t, fc) -> {
        fc.consume(_case6Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case6Supplier = (AvroType val, DataConsumer fc) -> {
        _case6SupplierInner1.accept(val.getCase6(), fc);
    };

    /**
     * Writes a Case7 list by giving the consumer three things: the list type, the list, and a
     * per-element writer that emits each element as an AvroType using the component type.
     */
    BiConsumer<List<AvroType>, DataConsumer> _case7SupplierInner1 = (t, fc) -> {
        BiConsumer bs = (BiConsumer<AvroType, DataConsumer>) (ft, fc2) -> {
            fc2.consume((UdtDataType) _case7Type.getComponentType(), ft);
        };
        fc.consume(_case7Type, t, bs);
    };

    private BiConsumer<AvroType, DataConsumer> _case7Supplier = (AvroType val, DataConsumer fc) -> {
        _case7SupplierInner1.accept(val.getCase7(), fc);
    };

    BiConsumer<java.lang.String, DataConsumer> _case8SupplierInner1 = (t, fc) -> {
        fc.consume(_case8Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case8Supplier = (AvroType val, DataConsumer fc) -> {
        _case8SupplierInner1.accept(val.getCase8(), fc);
    };

    BiConsumer<AvroUnionType, DataConsumer> _case9SupplierInner1 = (t, fc) -> {
        fc.consume(_case9Type, t);
    };

    private BiConsumer<AvroType, DataConsumer> _case9Supplier = (AvroType val, DataConsumer fc) -> {
        _case9SupplierInner1.accept(val.getCase9(), fc);
    };

    /**
     * Bundles Case1's outer supplier, outer consumer, inner supplier, inner consumer, data type
     * and name. These fields must come after the functions and types they read, because Java runs
     * field initializers in textual order and an earlier position would capture nulls.
     */
    public FieldMeta case1Meta = new FieldMeta(Optional.of(_case1Supplier), Optional.of(_case1Consumer), Optional.of(_case1SupplierInner1), Optional.of(_case1ConsumerInner1), _case1Type, "Case1", Optional.empty());

    public FieldMeta case2Meta = new FieldMeta(Optional.of(_case2Supplier), Optional.of(_case2Consumer), Optional.of(_case2SupplierInner1), Optional.of(_case2ConsumerInner1), _case2Type, "Case2", Optional.empty());

    public FieldMeta case3Meta = new FieldMeta(Optional.of(_case3Supplier), Optional.of(_case3Consumer), Optional.of(_case3SupplierInner1), Optional.of(_case3ConsumerInner1), _case3Type, "Case3", Optional.empty());

    public FieldMeta case4Meta = new FieldMeta(Optional.of(_case4Supplier), Optional.of(_case4Consumer), Optional.of(_case4SupplierInner1), Optional.of(_case4ConsumerInner1), _case4Type, "Case4", Optional.empty());

    public FieldMeta case5Meta = new FieldMeta(Optional.of(_case5Supplier), Optional.of(_case5Consumer), Optional.of(_case5SupplierInner1), Optional.of(_case5ConsumerInner1), _case5Type, "Case5", Optional.empty());

    public FieldMeta case6Meta = new FieldMeta(Optional.of(_case6Supplier), Optional.of(_case6Consumer), Optional.of(_case6SupplierInner1), Optional.of(_case6ConsumerInner1), _case6Type, "Case6", Optional.empty());

    public FieldMeta case7Meta = new FieldMeta(Optional.of(_case7Supplier), Optional.of(_case7Consumer), Optional.of(_case7SupplierInner1), Optional.of(_case7ConsumerInner1), _case7Type, "Case7", Optional.empty());

    public FieldMeta case8Meta = new FieldMeta(Optional.of(_case8Supplier), Optional.of(_case8Consumer), Optional.of(_case8SupplierInner1), Optional.of(_case8ConsumerInner1), _case8Type, "Case8", Optional.empty());

    public FieldMeta case9Meta = new FieldMeta(Optional.of(_case9Supplier), Optional.of(_case9Consumer), Optional.of(_case9SupplierInner1), Optional.of(_case9ConsumerInner1), _case9Type, "Case9", Optional.empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Creates a default impl with no config. Unlike AvroType.builder(config), builder(config) here
     * never consults a custom builder factory.
     */
    public AvroType$AvroTypeBuilder builder() {
        return new AvroType$_AvroTypeBuilderImpl();
    }

    public AvroType$AvroTypeBuilder builder(IBuilderConfig config) {
        return new AvroType$_AvroTypeBuilderImpl(config);
    }

    /**
     * Java runs this constructor body after every field initializer in the class, so the FieldMeta
     * fields and _fieldsMeta_ are already filled when init runs.
     */
    public AvroType$AvroTypeDescriptor() {
        super.init();
    }

    /**
     * No asserts are defined for this union; getAsserts returns this empty, read-only map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });

    /**
     * LinkedHashMap keeps insertion order, so iterating getAllFieldsMeta yields Case1 to Case9 in
     * field-id order. The unmodifiable wrapper makes put or remove by callers throw
     * UnsupportedOperationException. The map is declared after the FieldMeta fields so the put
     * calls see them already set.
     */
    protected Map<String, FieldMeta<AvroType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroType>>() {
        {
            put("Case1", case1Meta);
            put("Case2", case2Meta);
            put("Case3", case3Meta);
            put("Case4", case4Meta);
            put("Case5", case5Meta);
            put("Case6", case6Meta);
            put("Case7", case7Meta);
            put("Case8", case8Meta);
            put("Case9", case9Meta);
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
    public Map<String, FieldMeta<AvroType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id back to its case name; for example, 6 gives "Case7". Any id outside
     * 0..8, such as 9 or -1, falls through the switch to the exception.
     */
    public String fieldIdName(int id) {
        switch (id) {
            case 0:
                return FIELD_CASE1;
            case 1:
                return FIELD_CASE2;
            case 2:
                return FIELD_CASE3;
            case 3:
                return FIELD_CASE4;
            case 4:
                return FIELD_CASE5;
            case 5:
                return FIELD_CASE6;
            case 6:
                return FIELD_CASE7;
            case 7:
                return FIELD_CASE8;
            case 8:
                return FIELD_CASE9;
        }
        throw new AlfaRuntimeException("Unknown field id " + id);
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * No descendant types are listed for this union.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a new, empty set on every call, so changes a caller makes to it do not carry over to
     * later calls.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {
        };
    }

    @Override
    public String getChecksum() {
        return "b45eda07:99c51bf0";
    }

}
