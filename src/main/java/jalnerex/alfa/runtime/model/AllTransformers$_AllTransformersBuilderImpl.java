/*
 * Collects the two AllTransformers fields in the inherited map fields and turns them into a
 * record. A two-bit BitSet starts with both bits set, and each setter or put clears the bit for
 * its field id. This lets build check that Names and UdtUsages were each assigned at least once.
 * build passes both maps through VectorCloner.immutableMap with the descriptor's writer lambdas.
 * It hands them to a configured custom factory or to the concrete class, then validates the result
 * when the config asks.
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

public final  class AllTransformers$_AllTransformersBuilderImpl extends AllTransformers$_AllTransformers__Base__ implements AllTransformers$AllTransformersBuilder {
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    
    AllTransformers$_AllTransformersBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    
    AllTransformers$_AllTransformersBuilderImpl(IBuilderConfig __builderConfig) {
        this.__builderConfig = __builderConfig;

        // Bits 0 and 1 match FIELD_ID_NAMES and FIELD_ID_UDTUSAGES. After only putNames, bit 1 is
        // still set, so build still sees UdtUsages as missing.
        this.__missingFields = new BitSet(2);
        this.__missingFields.set(0,2);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return AllTransformers$AllTransformersDescriptor.INSTANCE;
    }

    private void createNames() {
        _names = new LinkedHashMap<>();
    }

/**
 * Both arguments are checked before any state changes. The map is created lazily as a
 * LinkedHashMap, so entries keep first-insertion order and a repeated key replaces its value in
 * place.
 */
@Override
public AllTransformers$AllTransformersBuilder putNames(String keyInstance, MethodSignature valueInstance) {
    AlfaUtils.notNull("Key Names", keyInstance);
    AlfaUtils.notNull("Value Names", valueInstance);
    if (_names == null) {
        createNames();
    }
    _names.put(keyInstance, valueInstance);
    clearMissingFlag((short)0);
    return this;
}

/**
 * Merges rather than replaces: existing entries stay, and keys in the argument overwrite matching
 * ones. An empty argument still clears the missing flag, so an empty Names map counts as set.
 */
@Override
public AllTransformers$AllTransformersBuilder putAllNames(Map<String, MethodSignature> names) {
    AlfaUtils.notNull("Names", names);
    if (_names == null) {
        createNames();
    }
    _names.putAll(names);
    clearMissingFlag((short)0);
    return this;
}

/**
 * Unlike the put methods, this stores the caller's map object itself, so later putNames calls add
 * to that same map. It is reached only through modify.
 */
private AllTransformers$AllTransformersBuilder setNames(Map<String, MethodSignature> names) {
    AlfaUtils.notNull("Names", names);

    
    
    
    this._names = names;
    clearMissingFlag((short)0);
    return this;
}

    private void createUdtUsages() {
        _udtUsages = new LinkedHashMap<>();
    }

/**
 * Only the inner map reference is null-checked here; the entries inside it are stored as given.
 */
@Override
public AllTransformers$AllTransformersBuilder putUdtUsages(String keyInstance, Map<String, UdtTransformUsageType> valueInstance) {
    AlfaUtils.notNull("Key UdtUsages", keyInstance);
    AlfaUtils.notNull("Value UdtUsages", valueInstance);
    if (_udtUsages == null) {
        createUdtUsages();
    }
    _udtUsages.put(keyInstance, valueInstance);
    clearMissingFlag((short)1);
    return this;
}

@Override
public AllTransformers$AllTransformersBuilder putAllUdtUsages(Map<String, Map<String, UdtTransformUsageType>> udtUsages) {
    AlfaUtils.notNull("UdtUsages", udtUsages);
    if (_udtUsages == null) {
        createUdtUsages();
    }
    _udtUsages.putAll(udtUsages);
    clearMissingFlag((short)1);
    return this;
}

private AllTransformers$AllTransformersBuilder setUdtUsages(Map<String, Map<String, UdtTransformUsageType>> udtUsages) {
    AlfaUtils.notNull("UdtUsages", udtUsages);

    
    
    
    this._udtUsages = udtUsages;
    clearMissingFlag((short)1);
    return this;
}

/**
 * Sets a field by name using the descriptor's constants. Because generic types are erased, the
 * cast only confirms the value is a Map, so wrong key or value types surface later. Unknown names
 * throw with ConstraintType.UnknownField.
 */
@Override
    public void modify(String fieldName, Object value) {
        switch (fieldName) {
        case AllTransformers$AllTransformersDescriptor.FIELD_NAMES : {
            setNames((Map<String,MethodSignature>)value);
            break;
        }

        case AllTransformers$AllTransformersDescriptor.FIELD_UDTUSAGES : {
            setUdtUsages((Map<String,Map<String,UdtTransformUsageType>>)value);
            break;
        }

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

/**
 * Checks the missing-field bits against the field count of 2 before constructing anything. On both
 * paths, the maps go through VectorCloner.immutableMap with the matching descriptor writer, in
 * field-id order: Names, then UdtUsages.
 */
@Override
    public AllTransformers build() {
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, AllTransformers$AllTransformersDescriptor.INSTANCE);

        AllTransformers o;
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            o = (AllTransformers)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), VectorCloner.immutableMap(builderConfig(), AllTransformers$AllTransformersDescriptor.INSTANCE._namesSupplierInner1, _names), VectorCloner.immutableMap(builderConfig(), AllTransformers$AllTransformersDescriptor.INSTANCE._udtUsagesSupplierInner1, _udtUsages));
        } else {
            o = new AllTransformers$_AllTransformersConcrete(VectorCloner.immutableMap(builderConfig(), AllTransformers$AllTransformersDescriptor.INSTANCE._namesSupplierInner1, _names), VectorCloner.immutableMap(builderConfig(), AllTransformers$AllTransformersDescriptor.INSTANCE._udtUsagesSupplierInner1, _udtUsages));
        }

        // Runs on the finished object, so validation sees the same maps the caller receives.
        if (builderConfig().shouldValidateOnBuild()) {
            o.validate(builderConfig());
        }

        return o;
    }

    private void clearMissingFlag(short id) {
        __missingFields.clear(id);
    }

    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.AllTransformers", new String[] {
            "Names",
            "UdtUsages"
        }, new Object[] {
            _names,
            _udtUsages
        });
    }
}
