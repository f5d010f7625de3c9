/*
 * Collects the namespaces map for an AllNamespaceSummary and turns it into a record. A one-bit set
 * tracks whether the field has been supplied; every put or set call clears it, and build checks it
 * first. build then passes an immutable copy of the map, made with the descriptor's element
 * writer, either to a configured custom factory or to the concrete record class, and may validate
 * the result.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl extends AllNamespaceSummary$_AllNamespaceSummary__Base__ implements AllNamespaceSummary$AllNamespaceSummaryBuilder {

private final IBuilderConfig __builderConfig;
private BitSet __missingFields;

AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl() {
    this(BuilderConfig.getInstance());
}

AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl(IBuilderConfig bCfg) {
    this.__builderConfig = bCfg;
    // Bit 0 starts set, marking namespaces as missing until a put or set call clears it.
    __missingFields = new BitSet(1);
    __missingFields.set(0,1);
}

protected IBuilderConfig builderConfig() {
    return __builderConfig;
}

public TypeDescriptor descriptor() {
    return AllNamespaceSummary$AllNamespaceSummaryDescriptor.INSTANCE;
}



        /**
         * LinkedHashMap keeps entries in insertion order, which toString then follows.
         */
        private void createNamespaces() {
            this._namespaces = new LinkedHashMap<String, NamespaceSummary>();
        }
    
        
        
        /**
         * Rejects a null key or value before touching the map; putting an existing key replaces
         * its value.
         */
        public AllNamespaceSummary$AllNamespaceSummaryBuilder putNamespaces(String value,NamespaceSummary valueElement) {
            AlfaUtils.notNull("Key Namespaces", value);
            AlfaUtils.notNull("Value Namespaces", valueElement);

            if (this._namespaces == null) createNamespaces();
            this._namespaces.put(value,valueElement);
            clearMissingFlag(AllNamespaceSummary$AllNamespaceSummaryDescriptor.FIELD_ID_NAMESPACES);
            return this;
        }
    
        /**
         * Copies the given entries into the builder's own map; even an empty map clears the
         * missing flag, so an empty namespaces map is enough to build.
         */
        public AllNamespaceSummary$AllNamespaceSummaryBuilder putAllNamespaces(Map<String,NamespaceSummary> value) {
            AlfaUtils.notNull("Namespaces", value);
    
            if (this._namespaces == null) createNamespaces();
            this._namespaces.putAll(value);
            clearMissingFlag(AllNamespaceSummary$AllNamespaceSummaryDescriptor.FIELD_ID_NAMESPACES);
            return this;
        }
    
        /**
         * Unlike putAllNamespaces, this adopts the caller's map itself, so later putNamespaces
         * calls add to that same map.
         */
        private AllNamespaceSummary$AllNamespaceSummaryBuilder setNamespaces(Map<String,NamespaceSummary> value) {
            AlfaUtils.notNull("Namespaces", value);
    
            this._namespaces = value;
            clearMissingFlag(AllNamespaceSummary$AllNamespaceSummaryDescriptor.FIELD_ID_NAMESPACES);
            return this;
        }
    
    
public void modify(String field, Object value) {
    switch (field) {
        // The cast is unchecked, so a map with other element types only shows up when its entries
        // are used.
        case "namespaces": setNamespaces((Map<String,NamespaceSummary>) value); break;
        default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
    }
}


@Override
public AllNamespaceSummary build() {
    // The count 1 is the number of fields tracked in __missingFields.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields,1,AllNamespaceSummary$AllNamespaceSummaryDescriptor.INSTANCE);
    AllNamespaceSummary alfaObj = null;

    // The custom factory receives the config, this type's descriptor and the copied map instead of
    // the concrete constructor being called.
    if (builderConfig().getCustomBuilderFactory().isPresent()) {
            alfaObj = (AllNamespaceSummary)builderConfig().getCustomBuilderFactory().get()
            .<AllNamespaceSummary$AllNamespaceSummaryBuilder>create(
                builderConfig(),
                descriptor(),
                 VectorCloner.immutableMap(builderConfig(),AllNamespaceSummary$AllNamespaceSummaryDescriptor.INSTANCE._namespacesSupplierInner1,this._namespaces)
                 );
    }
    else {
        alfaObj = new AllNamespaceSummary$_AllNamespaceSummaryConcrete(
                 VectorCloner.immutableMap(builderConfig(),AllNamespaceSummary$AllNamespaceSummaryDescriptor.INSTANCE._namespacesSupplierInner1,this._namespaces)
                 );
    }
    // Validation runs on the built record, not on the builder, and only when the config asks for
    // it.
    if (builderConfig().shouldValidateOnBuild()) alfaObj.validate(builderConfig());
    return alfaObj;
}

private void clearMissingFlag(short fieldIdx) {
    __missingFields.clear(fieldIdx);
}

public String toString() {
    return Utils.udtToString(AllNamespaceSummary$AllNamespaceSummaryDescriptor.TYPE_NAME, 
        new String[] { AllNamespaceSummary$AllNamespaceSummaryDescriptor.FIELD_NAMESPACES }, 
        new Object[] { _namespaces }); 
}
}
