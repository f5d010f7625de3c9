/*
 * Describes the union at runtime: it names the type, gives its two fields ids, data types and
 * meta, and links each field name to lambdas that either write a case's value into a DataConsumer
 * or feed a DataSupplier's value into the builder. A single shared INSTANCE is used by the case
 * classes, the builder and the interface. The field-meta map is the lookup that getFieldSupplier
 * and getFieldConsumer go through, and builders for the union are also created here.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor extends DefaultTypeDescriptor {


    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Union__PathItem__parameters2";
    /**
     * TYPE_NAME is declared first, so it is already set when this instance's _asUdtType_ reads it
     * during static initialization.
     */
    public static Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor INSTANCE = new Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.unionType).setFullyQualifiedName(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.TYPE_NAME).build();

    /**
     * Field ids also serve as bit positions in the builder's missing-field BitSet and as the
     * switch keys of fieldIdName.
     */
    public static final short FIELD_ID_PARAMETER = 0;
    public static final String FIELD_PARAMETER = "parameter";
    public static final short FIELD_ID_REFERENCE = 1;
    public static final String FIELD_REFERENCE = "reference";

    private UdtDataType _parameterType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Parameter").setUdtType(UdtMetaType.recordType).build();

    private UdtDataType _referenceType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build();

    /**
     * Reading path: the inner function asks the supplier for an object of the Parameter record
     * type and casts it, and the outer consumer passes the result to the builder's setParameter,
     * which also marks the case as set.
     */
    Function<DataSupplier,Parameter> _parameterConsumerInner1 = (s) -> (Parameter)s.objectValue(_parameterType);
    BiConsumer<Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl,DataSupplier> _parameterConsumer = (b,supplier) -> b.setParameter(_parameterConsumerInner1.apply(supplier));


    Function<DataSupplier,SchemaDef> _referenceConsumerInner1 = (s) -> (SchemaDef)s.objectValue(_referenceType);
    BiConsumer<Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl,DataSupplier> _referenceConsumer = (b,supplier) -> b.setReference(_referenceConsumerInner1.apply(supplier));

    /**
     * Writing path: the outer supplier calls getParameter on the union, which throws
     * IllegalStateException when the value is the reference case, then hands the value with its
     * data type to the consumer.
     */
    BiConsumer<Parameter, DataConsumer> _parameterSupplierInner1 = (s, ds) -> ds.consume(_parameterType, s);
    private BiConsumer<Union__PathItem__parameters2, DataConsumer> _parameterSupplier = (m, supplier) -> _parameterSupplierInner1.accept(m.getParameter(), supplier);

    BiConsumer<SchemaDef, DataConsumer> _referenceSupplierInner1 = (s, ds) -> ds.consume(_referenceType, s);
    private BiConsumer<Union__PathItem__parameters2, DataConsumer> _referenceSupplier = (m, supplier) -> _referenceSupplierInner1.accept(m.getReference(), supplier);

    @Override
    public Optional<BiConsumer<Union__PathItem__parameters2,DataConsumer>> getFieldSupplier(String fName) {
        // A name other than "parameter" or "reference" finds no entry in the map, so this call
        // throws NullPointerException; getFieldConsumer behaves the same.
        return _fieldsMeta_.get(fName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fName) {
        return _fieldsMeta_.get(fName).getConsumer();
    }


    /**
     * Bundles both lambda pairs, the data type and the name; instance initializers run in textual
     * order, so these must stay above _fieldsMeta_, which copies them.
     */
    public FieldMeta parameterMeta = new FieldMeta<>(Optional.of(_parameterSupplier), Optional.of(_parameterConsumer), Optional.of(_parameterSupplierInner1), Optional.of(_parameterConsumerInner1),  _parameterType, "parameter", Optional.empty());

    public FieldMeta referenceMeta = new FieldMeta<>(Optional.of(_referenceSupplier), Optional.of(_referenceConsumer), Optional.of(_referenceSupplierInner1), Optional.of(_referenceConsumerInner1),  _referenceType, "reference", Optional.empty());


    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public Union__PathItem__parameters2$Union__PathItem__parameters2Builder builder() {
        return new Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl();
    }

    @Override
    public Union__PathItem__parameters2$Union__PathItem__parameters2Builder builder(IBuilderConfig config) {
        return new Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl(config);
    }

    public Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor() {
        // Java runs every field initializer before this body, so init sees the lambdas, meta
        // fields and maps already built.
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$1(this));

    protected Map<String, FieldMeta<Union__PathItem__parameters2>> _fieldsMeta_ = Collections.unmodifiableMap(new Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$2(this));

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String,FieldMeta<Union__PathItem__parameters2>> getAllFieldsMeta() {
        return this._fieldsMeta_;
    }


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric id back to its field name, for example 1 gives "reference"; any id other than
     * 0 or 1 throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fId) {
        switch (fId) {
        case FIELD_ID_PARAMETER:
            return FIELD_PARAMETER;
        case FIELD_ID_REFERENCE:
            return FIELD_REFERENCE;
        default:
            throw new AlfaRuntimeException("Unknown field id " + fId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

@Override
public  Optional<Map<String,Expression>> getAnnotations()
	{
		return Optional.empty();
	}


    @Override
    public Set<ModifierType> getModifiers() {
        // Returns a new empty set on every call, so a caller changing it does not affect later
        // calls.
        return new Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$3(this);
    }

    @Override
    public String getChecksum(){
        return "6fa8658e:af2e87ad";
    }
}
