/*
 * Runtime metadata for the IDecisionExpression trait, which declares no fields and no asserts. A
 * single shared INSTANCE reports the trait as a UDT of trait kind and creates builders. It lists
 * one immediate descendant, and it makes every field lookup by id fail. The builder implementation
 * and the base class both return INSTANCE from descriptor(), so the whole type resolves to this
 * one object.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

public final class IDecisionExpression$IDecisionExpressionDescriptor extends DefaultTypeDescriptor{
    /**
     * TYPE_NAME must be declared before INSTANCE: static fields initialise in textual order, and
     * the INSTANCE constructor reads TYPE_NAME while it builds _asUdtType_.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.IDecisionExpression";
    public static IDecisionExpression$IDecisionExpressionDescriptor INSTANCE = new IDecisionExpression$IDecisionExpressionDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(
            IDecisionExpression$IDecisionExpressionDescriptor.TYPE_NAME
    ).build();

    @Override 
    public UdtDataType getUdtDataType() { return _asUdtType_; }

    @Override 
    public Optional<BiConsumer<IDecisionExpression, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override 
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    @Override 
    public Map<String, Assert> getAsserts() {return _asserts_;}

    @Override 
    public Map<String, FieldMeta<IDecisionExpression>> getAllFieldsMeta() { return _fieldsMeta_; }

    @Override 
    public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }

    @Override public boolean hasBuilder() { return true; }

    @Override public boolean convertableToBuilder() { return true; }

    @Override public IDecisionExpression$IDecisionExpressionBuilder builder() { return new IDecisionExpression$_IDecisionExpressionBuilderImpl(); }

    @Override public IDecisionExpression$IDecisionExpressionBuilder builder(IBuilderConfig cfg) { return new IDecisionExpression$_IDecisionExpressionBuilderImpl(cfg); }

    /**
     * Instance initialisers run before the constructor body, so both maps already exist when
     * super.init() is called.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>(){
        
    });
    protected Map<String, FieldMeta<IDecisionExpression>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<IDecisionExpression>>(){
        
        
    });

    @Override
    public String fieldIdName(int fieldId) {
        // The switch has no cases, so every id, including 0, falls through to the exception.
        switch (fieldId) {
        }
        throw new AlfaRuntimeException("Unknown field id " + fieldId);
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    public IDecisionExpression$IDecisionExpressionDescriptor() {
      super.init();
    }
    @Override
    public Set<String> getImmediateDescendants() {
           // The trait has one immediate descendant, the DecisionExpression type. The result is a
           // new mutable set on each call.
           String[] arr = new String[] {
              "jalnerex.alfa.runtime.model.DecisionExpression"
             };
           
           return new HashSet<>(Arrays.asList(arr));
    }

            @Override
            public Optional<Map<String, Expression>> getAnnotations() {
                return Optional.empty();
            }

            @Override
            public Set<ModifierType> getModifiers(){
                // Each call returns a new, empty set, so a caller that changes it does not affect
                // other callers.
                return new HashSet<ModifierType>(){ };
            }

            @Override
            public String getChecksum() {
            return "f8c0df1e:";
            }
    

}
