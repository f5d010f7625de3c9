/*
 * Describes one trait-kind model type to the runtime: a shared singleton carries its type name, an
 * empty field table, an empty assert table and the builder factories. Field lookups by name
 * (supplier, consumer) and by numeric id all go through the field table or the id switch, which
 * hold no entries. Builders are created fresh on each call, with or without an IBuilderConfig, and
 * the type reports one immediate descendant.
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
* Descriptor for jalnerex.alfa.runtime.model.IDecisionExpression
**/
public final class IDecisionExpression$IDecisionExpressionDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor 
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.IDecisionExpression";
    /**
     * TYPE_NAME must be declared above INSTANCE: static initializers run top to bottom, and
     * building INSTANCE reads TYPE_NAME while setting up _asUdtType_, so the other order would
     * give the UDT type a null name.
     */
    public static IDecisionExpression$IDecisionExpressionDescriptor INSTANCE = new IDecisionExpression$IDecisionExpressionDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new HashMap<String,Assert>() {{ }});
    /**
     * The map is wrapped as unmodifiable after the anonymous subclass's empty initializer runs, so
     * the field table stays empty and callers cannot add to it.
     */
    protected Map<String, FieldMeta<IDecisionExpression>> _fieldsMeta_ = Collections.unmodifiableMap(new HashMap<String,FieldMeta<IDecisionExpression>>()
                                {{
                                
                                }});

    @Override
    public Optional<BiConsumer<IDecisionExpression, DataConsumer>> getFieldSupplier(String field_ )
    {
        // Because the field table is empty, get returns null for every name, so this call throws
        // NullPointerException rather than returning an empty Optional.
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
    public IDecisionExpression$IDecisionExpressionBuilder builder()
    {
        return new IDecisionExpression$_IDecisionExpressionBuilderImpl();
    }

    @Override
    public IDecisionExpression$IDecisionExpressionBuilder builder(IBuilderConfig validator )
    {
        return new IDecisionExpression$_IDecisionExpressionBuilderImpl(validator);
    }

    public IDecisionExpression$IDecisionExpressionDescriptor()
    {
        // The implicit super constructor runs first, then the field initializers above, then init,
        // so init sees the maps and UDT type already set.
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
    public Map<String,FieldMeta<IDecisionExpression>> getAllFieldsMeta()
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
                    // With no case labels, every id falls through to here; for example id 3 throws
                    // with the message "Unknown field id 3".
                    throw new AlfaRuntimeException("Unknown field id "+fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        // A new HashSet is built on each call, so a caller may change the returned set without
        // affecting later calls.
        return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.DecisionExpression"));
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
        return "f8c0df1e:";
    }

}
