/*
 * Gives the runtime a fixed description of one trait-kind model type through the singleton
 * INSTANCE. It has no fields or asserts, so lookups by field name or field id find nothing.
 * Builders come from the two builder methods, one of which takes an IBuilderConfig, and the type
 * reports one immediate descendant plus a fixed checksum.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

/**
* Descriptor for jalnerex.alfa.runtime.model.IExpression
**/
public final class IExpression$IExpressionDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor 
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.IExpression";
    /**
     * This line stays below TYPE_NAME because statics initialize in textual order and the
     * constructor reads TYPE_NAME when _asUdtType_ is built.
     */
    public static IExpression$IExpressionDescriptor INSTANCE = new IExpression$IExpressionDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new HashMap<String,Assert>() {{ }});
    /**
     * Both tables are empty and unmodifiable, so every lookup through them finds no entry.
     */
    protected Map<String, FieldMeta<IExpression>> _fieldsMeta_ = Collections.unmodifiableMap(new HashMap<String,FieldMeta<IExpression>>()
                                {{
                                
                                }});

    @Override
    public Optional<BiConsumer<IExpression, DataConsumer>> getFieldSupplier(String field_ )
    {
        // For any name the empty map yields null, so the dereference throws NullPointerException.
        return _fieldsMeta_.get(field_).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String field_ )
    {
        return _fieldsMeta_.get(field_).getConsumer();
    }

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
    public IExpression$IExpressionBuilder builder()
    {
        return new IExpression$_IExpressionBuilderImpl();
    }

    @Override
    public IExpression$IExpressionBuilder builder(IBuilderConfig validator )
    {
        return new IExpression$_IExpressionBuilderImpl(validator);
    }

    public IExpression$IExpressionDescriptor()
    {
        // init runs only after the field initializers have run, since the super constructor comes
        // before them and this call comes after.
        super.init();
    }

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }    

    @Override
    public Map<String,Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public Map<String,FieldMeta<IExpression>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName( int fieldId)
    {
        switch (fieldId)
        {
                default:
                    // The switch has only a default branch, so any fieldId, for example 0, throws
                    // AlfaRuntimeException with that id in the message.
                    throw new AlfaRuntimeException("Unknown field id "+fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        // Each call returns a fresh mutable set holding the single descendant name.
        return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.Expression"));
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override    public Set<ModifierType> getModifiers()
    {
        return new HashSet<>(Arrays.asList(ModifierType.getByValue(0)));
    }

    @Override    public String getChecksum()
    {
        return "5fb330b3:";
    }

}
