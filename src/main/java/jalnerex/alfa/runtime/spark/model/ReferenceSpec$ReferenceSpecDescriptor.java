/*
 * Describes the ReferenceSpec record to the runtime: its type name, its two fields with their data
 * types, and lambdas for each field that move values between a builder or record and the generic
 * DataSupplier and DataConsumer streams. Reading turns supplier data into the builder's setter
 * argument, and writing takes the record's getter result and hands it to the consumer along with
 * the field's type. Each field's lambdas and type are bundled in a FieldMeta and registered by
 * name in _fieldsMeta_, which the lookup methods query.
 */
package jalnerex.alfa.runtime.spark.model;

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
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class ReferenceSpec$ReferenceSpecDescriptor extends DefaultTypeDescriptor
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.spark.model.ReferenceSpec";
    /**
     * TYPE_NAME is declared above, so it is already assigned when this constructor runs and
     * _asUdtType_ gets the full name; placing INSTANCE first would leave that name null.
     */
    public static ReferenceSpec$ReferenceSpecDescriptor INSTANCE = new ReferenceSpec$ReferenceSpecDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids double as bit indexes in the builder's missing-field set and must match the cases
     * in fieldIdName.
     */
    public static final short FIELD_ID_SOURCESPEC = 0;
    public static final String FIELD_SOURCESPEC = "sourceSpec";
    public static final short FIELD_ID_REFMETHOD = 1;
    public static final String FIELD_REFMETHOD = "refMethod";

    private UdtDataType _sourceSpecType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.spark.model.DataFrameSpec").setUdtType(UdtMetaType.recordType).build();
    /**
     * refMethod is typed as an optional wrapping an enum type; the casts in the refMethod lambdas
     * rely on that component being a UdtDataType.
     */
    private OptionalDataType _refMethodType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.spark.model.ReferenceMethodType").setUdtType(UdtMetaType.enumType).build()).build();

    /**
     * Reads a DataFrameSpec from the supplier using the record type above; the outer lambda feeds
     * the result into the builder's setSourceSpec.
     */
    Function<DataSupplier, DataFrameSpec>_sourceSpecConsumerInner1 = (supplier) -> supplier.objectValue(_sourceSpecType);;
    BiConsumer<ReferenceSpec$_ReferenceSpecBuilderImpl, DataSupplier> _sourceSpecConsumer =
         (builder, supplier) ->  builder.setSourceSpec(_sourceSpecConsumerInner1.apply(supplier));
    /**
     * Hands optionalValue the optional type plus a resolver that reads one enum value of the
     * component type; the resulting Optional goes to the Optional overload of setRefMethod.
     */
    Function<DataSupplier, Optional<ReferenceMethodType>>_refMethodConsumerInner1 = (supplier) -> {
        Function<DataSupplier, ReferenceMethodType> resolver =
            (supplier1) -> supplier1.objectValue((UdtDataType) _refMethodType.getComponentType());
        return supplier.optionalValue(_refMethodType, resolver);
    };
    BiConsumer<ReferenceSpec$_ReferenceSpecBuilderImpl, DataSupplier> _refMethodConsumer =
         (builder, supplier) ->  builder.setRefMethod(_refMethodConsumerInner1.apply(supplier));;

    /**
     * Writing mirrors reading: the record's value goes to the consumer with the same type used
     * when reading, so both directions agree on the field's shape.
     */
    BiConsumer<DataFrameSpec, DataConsumer>_sourceSpecSupplierInner1 =
        (enumValue, _external_supplier) -> _external_supplier.consume(_sourceSpecType, enumValue);
    private BiConsumer<ReferenceSpec, DataConsumer> _sourceSpecSupplier =
        (udt, _external_supplier) -> _sourceSpecSupplierInner1.accept(udt.getSourceSpec(), _external_supplier);;
    /**
     * Passes the whole Optional to the consumer together with a resolver that writes one enum
     * value using the component type.
     */
    BiConsumer<Optional<ReferenceMethodType>, DataConsumer>_refMethodSupplierInner1 =
        (optional, _external_supplier) -> {
            BiConsumer<ReferenceMethodType, DataConsumer> resolver =
                (enumValue, _supplier) -> _supplier.consume((UdtDataType) _refMethodType.getComponentType(), enumValue);
            _external_supplier.consume(_refMethodType, optional, resolver);
        };
    private BiConsumer<ReferenceSpec, DataConsumer> _refMethodSupplier =
        (udt, _external_supplier) -> _refMethodSupplierInner1.accept(udt.getRefMethod(), _external_supplier);;

    /**
     * Each FieldMeta bundles the record-level supplier, the builder-level consumer and the two
     * inner value-level lambdas, plus the field's type and name; the last argument is left empty.
     */
    public FieldMeta sourceSpecMeta = new FieldMeta(Optional.of(_sourceSpecSupplier), Optional.of(_sourceSpecConsumer), Optional.of(_sourceSpecSupplierInner1), Optional.of(_sourceSpecConsumerInner1), _sourceSpecType, "sourceSpec", Optional.<String>empty());
    public FieldMeta refMethodMeta = new FieldMeta(Optional.of(_refMethodSupplier), Optional.of(_refMethodConsumer), Optional.of(_refMethodSupplierInner1), Optional.of(_refMethodConsumerInner1), _refMethodType, "refMethod", Optional.<String>empty());

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
    {
    });
    /**
     * A LinkedHashMap keeps the fields in declaration order, and the unmodifiable wrapper stops
     * callers from altering the registry.
     */
    protected Map<String, FieldMeta<ReferenceSpec>> _fieldsMeta_ =
       Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ReferenceSpec>>()
       {
           {
               put("sourceSpec", sourceSpecMeta);
               put("refMethod", refMethodMeta);
           }
       });

    /**
     * p0 must be one of the registered field names, sourceSpec or refMethod.
     */
    public Optional<BiConsumer<ReferenceSpec, DataConsumer>> getFieldSupplier(String p0)
    {
        return _fieldsMeta_.get(p0).getSupplier();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String p0)
    {
        return _fieldsMeta_.get(p0).getConsumer();
    }

    public boolean hasBuilder()
    {
        return true;
    }

    public boolean convertableToBuilder()
    {
        return true;
    }

    public ReferenceSpec$ReferenceSpecBuilder builder()
    {
        return new ReferenceSpec$_ReferenceSpecBuilderImpl();
    }

    public ReferenceSpec$ReferenceSpecBuilder builder(IBuilderConfig builderConfig)
    {
        return new ReferenceSpec$_ReferenceSpecBuilderImpl(builderConfig);
    }

    /**
     * Java runs the field initializers right after super() returns, so the FieldMeta objects and
     * maps already exist when init() is called.
     */
    public ReferenceSpec$ReferenceSpecDescriptor()
    {
        super();
        ReferenceSpec$ReferenceSpecDescriptor.super.init();
    }

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<ReferenceSpec>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.<TypeDescriptor>empty();
    }


    /**
     * Maps a field id back to its name, e.g. 1 gives refMethod; any other id, such as 2, throws an
     * AlfaRuntimeException that names it.
     */
    @Override
    public String fieldIdName(int val)
    {
        switch (val)
        {
            case 0 : return FIELD_SOURCESPEC;
            case 1 : return FIELD_REFMETHOD;
        }

        throw new AlfaRuntimeException("Unknown field id "+val);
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
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returns a new empty set on each call, so changes made by one caller do not carry over to the
     * next.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{ }};
    }

    @Override
    public String getChecksum() { return "c60add5e:726c8810"; }
}
