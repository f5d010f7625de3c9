/*
 * Describes the DecisionTable record to the runtime: its type name, its three fields and a reader
 * and a writer for each. Criteria is a list of IExpression traits, HitPolicy is an enum, and
 * DecisionRules is a list of DecisionRule records. Writers take a value from the object's getter
 * and pass it, with its data type, to a DataConsumer. Readers pull values from a DataSupplier and
 * push them into a builder. Each field's pair sits in a FieldMeta keyed by name in one read-only
 * map. The enum's value names come from the HitPolicy descriptor's INSTANCE when this descriptor
 * is built.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class DecisionTable$DecisionTableDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is a non-final static, so it must stay above INSTANCE, which reads it through
     * _asUdtType_ while being constructed.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionTable";
    
    /**
     * Created once at class initialization; its construction runs the field initializers below in
     * order, including the read of the HitPolicy descriptor.
     */
    public static DecisionTable$DecisionTableDescriptor INSTANCE = new DecisionTable$DecisionTableDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * The ids 0 to 2 are what fieldIdName turns back into names, so ids, names and switch cases
     * must stay in step.
     */
    public static final short FIELD_ID_CRITERIA = 0;
    public static final String FIELD_CRITERIA = "Criteria";
    public static final short FIELD_ID_HITPOLICY = 1;
    public static final String FIELD_HITPOLICY = "HitPolicy";
    public static final short FIELD_ID_DECISIONRULES = 2;
    public static final String FIELD_DECISIONRULES = "DecisionRules";
    /**
     * Criteria elements are typed as the IExpression trait; the lambdas cast this component type
     * to UdtDataType, which holds because it is built as one here.
     */
    private ListDataType _criteriaType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();
    /**
     * The enum's allowed names are copied from the keys of the HitPolicy descriptor's field map
     * into an ArrayList, in that key set's iteration order. Touching INSTANCE here initializes
     * that descriptor class first if it is not already loaded.
     */
    private EnumDataType _hitPolicyType = EnumDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.DecisionTable__HitPolicy").addAllFields(new ArrayList<>(DecisionTable__HitPolicy$DecisionTable__HitPolicyDescriptor.INSTANCE.getAllFieldsMeta().keySet())).build();
    private ListDataType _decisionRulesType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecisionRule").setUdtType(UdtMetaType.recordType).build()).build();
        
    /**
     * Looks up the FieldMeta by name; an unknown name returns null from the map and so throws a
     * NullPointerException, and a null name throws inside ConcurrentHashMap.get.
     */
    @Override
    public Optional<BiConsumer<DecisionTable, DataConsumer>> getFieldSupplier(String fieldName) {
         return _fieldsMeta_.get(fieldName).getSupplier();
    }
    
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
         return _fieldsMeta_.get(fieldName).getConsumer();
    }
    
    /**
     * Reads Criteria: listValue calls ll once per element, and each element is read as an
     * IExpression object against the trait type.
     */
    Function<DataSupplier,List<IExpression>> _criteriaConsumerInner1 = supplier -> {
         Function<DataSupplier,IExpression> ll = ds -> { return ds.<IExpression>objectValue((UdtDataType)_criteriaType.getComponentType()); };
         return supplier.<IExpression>listValue(_criteriaType, ll);
    };
    /**
     * The decoded list goes to the builder with addAllCriteria, and the concrete builder
     * implementation is required.
     */
    BiConsumer<DecisionTable$_DecisionTableBuilderImpl, DataSupplier> _criteriaConsumer = (builder, supplier) -> { builder.addAllCriteria((List<IExpression>) _criteriaConsumerInner1.apply(supplier)); };
    /**
     * enumValue resolves the incoming value against the enum type built from the HitPolicy names;
     * setHitPolicy then stores the result.
     */
    Function<DataSupplier,DecisionTable__HitPolicy> _hitPolicyConsumerInner1 = supplier -> { return supplier.<DecisionTable__HitPolicy>enumValue(_hitPolicyType); };
    BiConsumer<DecisionTable$_DecisionTableBuilderImpl, DataSupplier> _hitPolicyConsumer = (builder, supplier) -> { builder.setHitPolicy((DecisionTable__HitPolicy) _hitPolicyConsumerInner1.apply(supplier)); };
    /**
     * Reads DecisionRules: each element is read as a DecisionRule record object against the
     * element type, then the whole list is added to the builder.
     */
    Function<DataSupplier,List<DecisionRule>> _decisionRulesConsumerInner1 = supplier -> {
         Function<DataSupplier,DecisionRule> ll = ds -> { return ds.<DecisionRule>objectValue((UdtDataType)_decisionRulesType.getComponentType()); };
         return supplier.<DecisionRule>listValue(_decisionRulesType, ll);
    };
    BiConsumer<DecisionTable$_DecisionTableBuilderImpl, DataSupplier> _decisionRulesConsumer = (builder, supplier) -> { builder.addAllDecisionRules((List<DecisionRule>) _decisionRulesConsumerInner1.apply(supplier)); };
    
    /**
     * Writes Criteria: passes the list, its list type and a per-item callback, which the consumer
     * calls with the element type for each expression.
     */
    BiConsumer<List<IExpression>, DataConsumer> _criteriaSupplierInner1 = (List<IExpression> list, DataConsumer target) -> {
        BiConsumer<IExpression, DataConsumer> litem = (item, dc) -> dc.consume((UdtDataType) _criteriaType.getComponentType(), item); 
        target.consume(_criteriaType, list, litem);
    };
    private BiConsumer<DecisionTable, DataConsumer> _criteriaSupplier = (obj, dc) -> {
        _criteriaSupplierInner1.accept(obj.getCriteria(), dc);
    };
    
    /**
     * HitPolicy is written as one value together with its enum type, exactly as getHitPolicy
     * returns it.
     */
    BiConsumer<DecisionTable__HitPolicy, DataConsumer> _hitPolicySupplierInner1 = (DecisionTable__HitPolicy ell, DataConsumer target) -> {
        target.consume(_hitPolicyType, ell);
    };
    private BiConsumer<DecisionTable, DataConsumer> _hitPolicySupplier = (obj, dc) -> {
        _hitPolicySupplierInner1.accept(obj.getHitPolicy(), dc);
    };
    
    /**
     * Writes DecisionRules the same way as Criteria, but with the DecisionRule record as the
     * element type.
     */
    BiConsumer<List<DecisionRule>, DataConsumer> _decisionRulesSupplierInner1 = (List<DecisionRule> list, DataConsumer target) -> {
        BiConsumer<DecisionRule, DataConsumer> litem = (item, dc) -> dc.consume((UdtDataType) _decisionRulesType.getComponentType(), item); 
        target.consume(_decisionRulesType, list, litem);
    };
    private BiConsumer<DecisionTable, DataConsumer> _decisionRulesSupplier = (obj, dc) -> {
        _decisionRulesSupplierInner1.accept(obj.getDecisionRules(), dc);
    };
    
    /**
     * Arguments are the object-level supplier, the builder-level consumer, the value-level
     * supplier and consumer, the data type and the field name. All three metas must be declared
     * above _fieldsMeta_, which reads them.
     */
    public FieldMeta criteriaMeta = new FieldMeta(Optional.of(this._criteriaSupplier),Optional.of(this._criteriaConsumer), Optional.of(_criteriaSupplierInner1), Optional.of(_criteriaConsumerInner1), this._criteriaType, "Criteria", Optional.empty());
    public FieldMeta hitPolicyMeta = new FieldMeta(Optional.of(this._hitPolicySupplier),Optional.of(this._hitPolicyConsumer), Optional.of(_hitPolicySupplierInner1), Optional.of(_hitPolicyConsumerInner1), this._hitPolicyType, "HitPolicy", Optional.empty());
    public FieldMeta decisionRulesMeta = new FieldMeta(Optional.of(this._decisionRulesSupplier),Optional.of(this._decisionRulesConsumer), Optional.of(_decisionRulesSupplierInner1), Optional.of(_decisionRulesConsumerInner1), this._decisionRulesType, "DecisionRules", Optional.empty());

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new ConcurrentHashMap<String, Assert>() {
            {
                
            }
        });

    /**
     * ConcurrentHashMap rejects null values, so moving the metas below this map would make these
     * put calls throw; the unmodifiable wrapper blocks changes by callers.
     */
    protected Map<String, FieldMeta<DecisionTable>> _fieldsMeta_= Collections.unmodifiableMap(new ConcurrentHashMap<String, FieldMeta<DecisionTable>>() {
            {
                put("Criteria",  criteriaMeta);
                put("HitPolicy",  hitPolicyMeta);
                put("DecisionRules",  decisionRulesMeta);
            }
        });



    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Returns a new builder on each call; the config overload passes its config through.
     */
    @Override
    public DecisionTable$DecisionTableBuilder builder() {
        return new DecisionTable$_DecisionTableBuilderImpl();
    }
    
    @Override    
    public DecisionTable$DecisionTableBuilder builder( IBuilderConfig config ) {
        return new DecisionTable$_DecisionTableBuilderImpl(config);
    }

    /**
     * Field initializers, the enum type among them, have all run before super.init() is called.
     */
    public DecisionTable$DecisionTableDescriptor() {
        super.init();
    }
    
    @Override
    public  UdtDataType getUdtDataType() {
        return _asUdtType_;
    }
    
    @Override
    public  Map<String, Assert> getAsserts() {
        return _asserts_;
    }
    
    @Override
    public  Map<String, FieldMeta<DecisionTable>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    
    @Override
    public  Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }
    
    /**
     * Maps 0 to "Criteria", 1 to "HitPolicy" and 2 to "DecisionRules"; any other id, such as 3,
     * throws AlfaRuntimeException with "Unknown field id 3".
     */
    @Override
    public String fieldIdName(int id)
    {
        switch (id)
        {
            case FIELD_ID_CRITERIA: return FIELD_CRITERIA;
            case FIELD_ID_HITPOLICY: return FIELD_HITPOLICY;
            case FIELD_ID_DECISIONRULES: return FIELD_DECISIONRULES;
            default: throw new AlfaRuntimeException("Unknown field id "+id);
        } 
    }
    
    /**
     * Returns true; Criteria's elements are declared as the IExpression trait rather than a
     * concrete record.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }
    
    @Override
    public  Set<String> getImmediateDescendants() {
        return Collections.<String>emptySet();
    }
    
    @Override
    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }
    
    /**
     * Each call returns a fresh sorted set, so a caller can change it without affecting later
     * calls; the values are kept in enum declaration order.
     */
    @Override
    public  Set<ModifierType> getModifiers() {
        return new ConcurrentSkipListSet<ModifierType>() {
             {
                 add(ModifierType.populateable);
                 add(ModifierType.isDeprecated);
                 add(ModifierType.withAssertsExtern);
                 add(ModifierType.withAnnotations);
             }
         };
    }
    
    @Override
    public  String getChecksum() { 
        return "c12c4d3a:";
    }
}
