/*
 * Describes the IExpression trait to the runtime: it reports the trait's metadata, which has no
 * fields, no asserts, no annotations and no key, and it hands out builders for the trait. A single
 * shared INSTANCE is created when the class loads, and the builder and base class return it from
 * descriptor(). Field lookups by id go through a switch with no cases, and lookups by name go
 * through a field map with no entries, so no field is ever found.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

public final class IExpression$IExpressionDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

    /**
     * Declared before INSTANCE because static fields initialise in textual order, and the INSTANCE
     * constructor reads this name through _asUdtType_.
     */
    public  static String TYPE_NAME = "jalnerex.alfa.runtime.model.IExpression";
    public static IExpression$IExpressionDescriptor INSTANCE = new IExpression$IExpressionDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();

    public IExpression$IExpressionDescriptor() {
        super.init();
    }

    @Override
    public Optional<BiConsumer<IExpression, DataConsumer>> getFieldSupplier(java.lang.String name) {
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }

    @Override
    public boolean hasBuilder() { return true;}

    @Override
    public boolean convertableToBuilder() { return true;}

    public IExpression$IExpressionBuilder builder() { return new IExpression$_IExpressionBuilderImpl(); }
    public IExpression$IExpressionBuilder builder(IBuilderConfig config) { return new IExpression$_IExpressionBuilderImpl(config); }


    /**
     * Empty and unmodifiable, since the trait carries no assertions to check.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });


    public Map<String, Assert> getAsserts() { return _asserts_; }

    protected Map<String, FieldMeta<IExpression>> _fieldsMeta_ =
            Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<IExpression>>() {

            });

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, FieldMeta<IExpression>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.ofNullable(null);
    }

    /**
     * The switch has no cases, so every field id, including 0, ends in an AlfaRuntimeException.
     */
    public String fieldIdName(int fieldId) {
        switch(fieldId)
        {
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    /**
     * Builds a new mutable set on each call, holding the one subtype name.
     */
    public Set<java.lang.String> getImmediateDescendants() { return new HashSet(Arrays.asList("jalnerex.alfa.runtime.model.Expression")); }

    public Optional<Map<java.lang.String, Expression>> getAnnotations() { return Optional.ofNullable(null); }

    /**
     * Returns a new empty set on each call, since the trait has no modifiers.
     */
    public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {}; }
    public String getChecksum() {
        return "5fb330b3:";
    }


}
