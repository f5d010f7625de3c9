/*
 * Describes an enum-kind user-defined type with two constants, Error at id 0 and Warning at id 1,
 * to the runtime's metadata layer. It uses the same layout as the data-quality descriptor: a
 * static type name, a shared INSTANCE, a void-typed FieldMeta for each constant, and read-only
 * maps built from closures that receive this. There is no builder, so the descriptor only reports
 * metadata.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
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
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class SeverityTypeDescriptor extends DefaultTypeDescriptor
{
    /**
     * Must stay above INSTANCE, because the field initializers that run while INSTANCE is being
     * constructed read it.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.SeverityType";
    public static SeverityTypeDescriptor INSTANCE = new SeverityTypeDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName
         (TYPE_NAME).build();

    /**
     * Both ids must have a matching case in fieldIdName.
     */
    public static final short FIELD_ID_ERROR = 0;
    public static final String FIELD_ERROR = "Error";

    public static final short FIELD_ID_WARNING = 1;
    public static final String FIELD_WARNING = "Warning";

    private ScalarDataType _errorType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _warningType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    public FieldMeta errorMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _errorType,
        FIELD_ERROR,
        Optional.empty());

    public FieldMeta warningMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _warningType,
        FIELD_WARNING,
        Optional.empty());

    /**
     * Declared after errorMeta and warningMeta, so both are set when the closure receives this;
     * writes to the view throw UnsupportedOperationException.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new SeverityTypeSeverityTypeDescriptorClosure(this));

    protected Map<String,FieldMeta<SeverityType>> _fieldsMeta_ = Collections.unmodifiableMap(new
        SeverityTypeSeverityTypeDescriptorClosure2(this));

    @Override
    public Optional<Function<SeverityType,Supplier>> getFieldSupplier(String name){
      return Optional.empty();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name){
      return Optional.empty();
    }

    @Override
    public boolean hasBuilder()
    {
        // Check this first, because both builder overloads throw UnsupportedOperationException
        // unconditionally.
        return false;
    }

    @Override
    public boolean convertableToBuilder()
    {
        return false;
    }

    @Override
    public com.jalnerex.alfa.runtime.Builder builder()
    {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public com.jalnerex.alfa.runtime.Builder builder(IBuilderConfig config)
    {
        throw new java.lang.UnsupportedOperationException();
    }

    public SeverityTypeDescriptor()
    {
      // Runs after every field initializer, including both maps.
      super.init();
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
    public Map<String, FieldMeta<SeverityType>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId)
    {
        // For example, 1 returns "Warning", and 2 throws AlfaRuntimeException with the message
        // "Unknown field id 2".
        switch (fieldId)
        {
            case FIELD_ID_ERROR: return FIELD_ERROR;

            case FIELD_ID_WARNING: return FIELD_WARNING;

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
    public Set<String> getImmediateDescendants() {
        return java.util.Collections.emptySet();
    }
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }
    @Override
    public Set<ModifierType> getModifiers() {
        // Returns a new set object on each call.
        return new SeverityTypeSeverityTypeDescriptorClosure3(this);
    }

    @Override
    public String getChecksum(){
        return "d5587b0b:";
    }
}
