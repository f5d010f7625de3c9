/*
 * Describes the AnyValue untagged union to the runtime so that its five scalar cases can be read
 * from and written to generic data streams. For each case it keeps three things: a scalar type, a
 * reader that pulls that type from a DataSupplier and hands it to the matching builder setter, and
 * a writer that takes the case value from a union and passes it with its type to a DataConsumer.
 * These are bundled into one FieldMeta per case and gathered in a map keyed by case name. The
 * field lookups and getAllFieldsMeta work from that map, while fieldIdName turns a numeric id back
 * into a case name. The static INSTANCE is the descriptor that every case class returns.
 */
package jalnerex.alfa.runtime.model.openapi;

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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AnyValue$AnyValueDescriptor extends DefaultTypeDescriptor
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.AnyValue";

    public static AnyValue$AnyValueDescriptor INSTANCE = new AnyValue$AnyValueDescriptor();

    /**
     * Tags the type as an untagged union under TYPE_NAME, and getUdtDataType returns this same
     * object on every call.
     */
    private UdtDataType _asUdtType_ =
        UdtDataType.builder().setUdtType(UdtMetaType.untaggedUnionType).setFullyQualifiedName(TYPE_NAME).build();

    @Override
    public boolean hasBuilder()
    {
        return true;
    }

    @Override
    public boolean convertableToBuilder()
    {
        return true;
    }

    @Override
    public AnyValue$AnyValueBuilder builder()
    {
        return new AnyValue$_AnyValueBuilderImpl();
    }
    /**
     * Passes the config straight to the default builder implementation; unlike
     * AnyValue.builder(config), neither overload here checks for a custom builder factory.
     */
    @Override
    public AnyValue$AnyValueBuilder builder(IBuilderConfig config)
    {
        return new AnyValue$_AnyValueBuilderImpl(config);
    }

    /**
     * Ids 0 to 4 pair with names Case1 to Case5 in declaration order. fieldIdName depends on this
     * pairing, so a new case needs both a constant and a matching switch arm.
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

    /**
     * One scalar type per case. These must stay declared before the case meta fields, because
     * instance initializers run in textual order and each FieldMeta receives the type object
     * itself when it is constructed.
     */
    private ScalarDataType _case1Type  = ScalarDataType.builder().setScalarType(ScalarType.intType).build();
    private ScalarDataType _case2Type  = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private ScalarDataType _case3Type  = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
    private ScalarDataType _case4Type  = ScalarDataType.builder().setScalarType(ScalarType.longType).build();
    private ScalarDataType _case5Type  = ScalarDataType.builder().setScalarType(ScalarType.doubleType).build();
    /** Read the case values from a DataSupplier into a builder */
    Function<DataSupplier, Integer> _case1ConsumerInner1  =
        (ds) -> ds.intValue(_case1Type);

    /**
     * Wraps the reader so that the value read for Case1 is passed to setCase1 on a builder,
     * unboxing the Integer on the way; each of the other four cases repeats this two-step
     * reader-then-setter pattern with its own type and setter.
     */
    BiConsumer<AnyValue$_AnyValueBuilderImpl, DataSupplier> _case1Consumer  =
        (b, ds) -> b.setCase1(_case1ConsumerInner1.apply(ds));

    Function<DataSupplier, String> _case2ConsumerInner1  =
        (ds) -> ds.stringValue(_case2Type);

    BiConsumer<AnyValue$_AnyValueBuilderImpl, DataSupplier> _case2Consumer  =
        (b, ds) -> b.setCase2(_case2ConsumerInner1.apply(ds));

    Function<DataSupplier, Boolean> _case3ConsumerInner1  =
        (ds) -> ds.booleanValue(_case3Type);

    BiConsumer<AnyValue$_AnyValueBuilderImpl, DataSupplier> _case3Consumer  =
        (b, ds) -> b.setCase3(_case3ConsumerInner1.apply(ds));

    Function<DataSupplier, Long> _case4ConsumerInner1  =
        (ds) -> ds.longValue(_case4Type);

    BiConsumer<AnyValue$_AnyValueBuilderImpl, DataSupplier> _case4Consumer  =
        (b, ds) -> b.setCase4(_case4ConsumerInner1.apply(ds));

    Function<DataSupplier, Double> _case5ConsumerInner1  =
        (ds) -> ds.doubleValue(_case5Type);

    BiConsumer<AnyValue$_AnyValueBuilderImpl, DataSupplier> _case5Consumer  =
        (b, ds) -> b.setCase5(_case5ConsumerInner1.apply(ds));

    /**
     * The cast unboxes the Integer before it is passed to the consumer together with the int
     * scalar type.
     */
    BiConsumer<Integer, DataConsumer> _case1SupplierInner1  =
        (v, dc) ->  dc.consume(_case1Type, (int)v);

    /** Writes the Case1 value of a union to a DataConsumer */
    private BiConsumer<AnyValue, DataConsumer> _case1Supplier  =
        (a, dc) -> _case1SupplierInner1.accept(a.getCase1(), dc);

    /**
     * For String the cast changes nothing, and the value reaches the consumer as it is, paired
     * with the string scalar type.
     */
    BiConsumer<String, DataConsumer> _case2SupplierInner1  =
        (v, dc) ->  dc.consume(_case2Type, (String)v);

    /** Writes the Case2 value of a union to a DataConsumer */
    private BiConsumer<AnyValue, DataConsumer> _case2Supplier  =
        (a, dc) -> _case2SupplierInner1.accept(a.getCase2(), dc);

    /**
     * Unboxes the Boolean and passes it with the boolean scalar type; the long and double writers
     * below work the same way.
     */
    BiConsumer<Boolean, DataConsumer> _case3SupplierInner1  =
        (v, dc) ->  dc.consume(_case3Type, (boolean)v);

    /** Writes the Case3 value of a union to a DataConsumer */
    private BiConsumer<AnyValue, DataConsumer> _case3Supplier  =
        (a, dc) -> _case3SupplierInner1.accept(a.getCase3(), dc);

    BiConsumer<Long, DataConsumer> _case4SupplierInner1  =
        (v, dc) ->  dc.consume(_case4Type, (long)v);

    /** Writes the Case4 value of a union to a DataConsumer */
    private BiConsumer<AnyValue, DataConsumer> _case4Supplier  =
        (a, dc) -> _case4SupplierInner1.accept(a.getCase4(), dc);

    BiConsumer<Double, DataConsumer> _case5SupplierInner1  =
        (v, dc) ->  dc.consume(_case5Type, (double)v);

    /** Writes the Case5 value of a union to a DataConsumer */
    private BiConsumer<AnyValue, DataConsumer> _case5Supplier  =
        (a, dc) -> _case5SupplierInner1.accept(a.getCase5(), dc);

    /**
    * Returns the supplier that writes the named field of a union to a
    * DataConsumer.
    */
    @Override
    public Optional<BiConsumer<AnyValue, DataConsumer>>
    getFieldSupplier(String fieldName)
    {
        // fieldName must be one of the five case names, since the map has no other keys. For any
        // other name the lookup yields null, and the call throws a NullPointerException.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
    * Returns the consumer that sets the named field on a builder from a
    * DataSupplier.
    */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
    {
       // Same lookup and same precondition on fieldName as getFieldSupplier; the consumer it
       // returns sets that case on a builder from a DataSupplier.
       return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /** Field Case1 type meta data */
    public FieldMeta case1Meta  =
        new FieldMeta<>(Optional.of(_case1Supplier),
            Optional.of(_case1Consumer), Optional.of(_case1SupplierInner1),
            Optional.of(_case1ConsumerInner1), _case1Type, FIELD_CASE1,
            Optional.empty());

    /** Field Case2 type meta data */
    public FieldMeta case2Meta  =
        new FieldMeta<>(Optional.of(_case2Supplier),
            Optional.of(_case2Consumer), Optional.of(_case2SupplierInner1),
            Optional.of(_case2ConsumerInner1), _case2Type, FIELD_CASE2,
            Optional.empty());

    /** Field Case3 type meta data */
    public FieldMeta case3Meta  =
        new FieldMeta<>(Optional.of(_case3Supplier),
            Optional.of(_case3Consumer), Optional.of(_case3SupplierInner1),
            Optional.of(_case3ConsumerInner1), _case3Type, FIELD_CASE3,
            Optional.empty());

    /** Field Case4 type meta data */
    public FieldMeta case4Meta  =
        new FieldMeta<>(Optional.of(_case4Supplier),
            Optional.of(_case4Consumer), Optional.of(_case4SupplierInner1),
            Optional.of(_case4ConsumerInner1), _case4Type, FIELD_CASE4,
            Optional.empty());

    /** Field Case5 type meta data */
    public FieldMeta case5Meta  =
        new FieldMeta<>(Optional.of(_case5Supplier),
            Optional.of(_case5Consumer), Optional.of(_case5SupplierInner1),
            Optional.of(_case5ConsumerInner1), _case5Type, FIELD_CASE5,
            Optional.empty());

    public AnyValue$AnyValueDescriptor()
    {
        // Every instance field initializer, including the asserts and field meta maps declared
        // below, has already run when this body executes, so init sees the populated _fieldsMeta_.
        super.init();
    }


    /**
    * Immutable map of asserts
    */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new LinkedHashMap<String, Assert>() { });

    /**
    * Immutable map of field meta
    */
    @SuppressWarnings("unchecked")
    protected Map<String, FieldMeta<AnyValue>> _fieldsMeta_ =
        (Map)Collections.unmodifiableMap(
            new LinkedHashMap<String, FieldMeta<AnyValue>>() {
            {
                // The LinkedHashMap keeps Case1 to Case5 in insertion order. The case meta fields
                // are declared above this initializer, so they are already set here; otherwise
                // null entries would be stored.
                put(FIELD_CASE1, case1Meta);
                put(FIELD_CASE2, case2Meta);
                put(FIELD_CASE3, case3Meta);
                put(FIELD_CASE4, case4Meta);
                put(FIELD_CASE5, case5Meta);
            }
        });

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        return this._asserts_;
    }

    @Override
    public Map<String, FieldMeta<AnyValue>> getAllFieldsMeta()
    {
        return this._fieldsMeta_;
    }

    /**
     * Returns empty because no key model is defined for this type.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId)
    {
        // Maps a numeric id back to its case name, e.g. 2 gives "Case3"; any id outside 0 to 4
        // throws AlfaRuntimeException.
        switch(fieldId)
        {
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
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants()
    {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations()
    {
        return Optional.empty();
    }


    @Override
    public Set<ModifierType> getModifiers()
    {
        // Builds a new empty set on every call, so a caller that changes the result does not
        // affect later calls.
        return new HashSet<ModifierType>()
        {
        };
    }

    @Override
    public String getChecksum()
    {
        return "77ad5690:";
    }

}
