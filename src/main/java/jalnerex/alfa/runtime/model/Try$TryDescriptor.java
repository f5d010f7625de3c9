/*
 * Runtime metadata for the Try union: its type name, field names and ids, the type of each field,
 * and the functions that read and write Failure through a DataSupplier or DataConsumer. The case
 * classes and the builder share one INSTANCE, which also creates builders. Instance fields
 * initialize top to bottom, so the meta objects exist before the field table that copies them.
 */
package jalnerex.alfa.runtime.model;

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

public final class Try$TryDescriptor<T> extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Try";

    /**
     * TYPE_NAME is declared above INSTANCE, so it is already set when INSTANCE's initializer
     * builds _asUdtType_ from it.
     */
    public static Try$TryDescriptor INSTANCE = new Try$TryDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.unionType).setFullyQualifiedName(TYPE_NAME).build();



    /**
     * Field ids also serve as bit positions in the builder's missing-field BitSet: 0 for Result, 1
     * for Failure.
     */
    public static final short FIELD_ID_RESULT = 0;
    public static final String FIELD_RESULT = "Result";
    public static final short FIELD_ID_FAILURE = 1;
    public static final String FIELD_FAILURE = "Failure";
    /**
     * Result is typed only by the parameter T, so its meta gets no read or write functions.
     */
    private TypeParameterDataType _resultType = TypeParameterDataType.builder().setParamName("T").build();

    private UdtDataType _failureType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.TryFailure").setUdtType(UdtMetaType.recordType).build();

    /**
     * Reads an object of the failure record type from the supplier and casts it to TryFailure;
     * _failureConsumer then passes it to a builder's setFailure.
     */
    Function<DataSupplier, TryFailure> _failureConsumerInner1 = (DataSupplier s) -> (TryFailure) s.objectValue(_failureType);
    BiConsumer<Try$_TryBuilderImpl, DataSupplier> _failureConsumer = (b, s) -> b.setFailure(_failureConsumerInner1.apply(s));

    BiConsumer<TryFailure, DataConsumer> _failureSupplierInner1 = (TryFailure v, DataConsumer c) -> c.consume(_failureType, v);
    /**
     * Writes a Try's failure to the consumer; on a Result case, getFailure throws
     * IllegalStateException.
     */
    private BiConsumer<Try, DataConsumer> _failureSupplier = (x, c) -> _failureSupplierInner1.accept(x.getFailure(), c);

    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Try, DataConsumer>> getFieldSupplier(String fieldName) {
        // fieldName must be "Result" or "Failure", the only keys in the field table.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * These must come after the lambdas they wrap, because Optional.of rejects null, and before
     * _fieldsMeta_, which copies them.
     */
    public FieldMeta resultMeta = new FieldMeta(Optional.empty(),Optional.empty(),Optional.empty(),Optional.empty(),_resultType,FIELD_RESULT, Optional.empty());public FieldMeta failureMeta = new FieldMeta(Optional.of(_failureSupplier),Optional.of(_failureConsumer),Optional.of(_failureSupplierInner1),Optional.of(_failureConsumerInner1),_failureType,FIELD_FAILURE, Optional.empty());

    public boolean hasBuilder() {
        return true;
    }
    public boolean convertableToBuilder() {
        return true;
    }

    public Try$TryBuilder builder() {
        return new Try$_TryBuilderImpl();
    }

    public Try$TryBuilder builder(IBuilderConfig builderConfig) {
        return new Try$_TryBuilderImpl(builderConfig);
    }

    /**
     * init runs after every field initializer of this class has run.
     */
    public Try$TryDescriptor(){
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Try$TryDescriptor$1(this));

    protected Map<String, FieldMeta<Try>> _fieldsMeta_ = Collections.unmodifiableMap(new Try$TryDescriptor$2(this));


    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
            return _asserts_;
    }


    public Map<String,FieldMeta<Try>> getAllFieldsMeta(){
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps an id back to its name; for example, 1 gives "Failure". Any id other than 0 or 1
     * throws.
     */
    @Override
    public String fieldIdName(int i) {
        switch (i){
            case FIELD_ID_RESULT:
                return FIELD_RESULT;
            case FIELD_ID_FAILURE:
                return FIELD_FAILURE;
            default:
                throw  new AlfaRuntimeException("Unknown field id "+i);
        }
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
     * Builds a new empty set on each call, so changes to one returned set do not reach later
     * calls.
     */
    public Set<ModifierType> getModifiers() {
        return new Try$TryDescriptor$3(this);
    }

    public String getChecksum() {
        return "d00472af:d91bec91";
    }
}
