/*
 * Describes the DecisionTable record to the runtime: field ids and names, each field's declared
 * data type, and per-field lambdas that read a field from a DataSupplier into a builder or write a
 * record's field into a DataConsumer. Each field's four lambdas and its type are bundled into a
 * FieldMeta, and the three FieldMetas are keyed by field name in an ordered map that
 * getFieldSupplier, getFieldConsumer and getAllFieldsMeta serve from. The builder implementation
 * reuses the element-writing lambdas when it builds its lists. Java runs instance initializers in
 * textual order, so each lambda and type must be declared before the FieldMeta that wraps it, and
 * the FieldMetas before the map.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class DecisionTable$DecisionTableDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionTable";

    /**
     * Shared instance used by the builder, the base class and the record interface; it is declared
     * after TYPE_NAME, so that string is already assigned when this constructor runs and builds
     * _asUdtType_.
     */
    public static DecisionTable$DecisionTableDescriptor INSTANCE = new DecisionTable$DecisionTableDescriptor();

    private  UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * Field ids double as bit positions in the builder's missing-field BitSet and as the cases in
     * fieldIdName, so they must stay 0, 1, 2 in this order.
     */
    public final static short FIELD_ID_CRITERIA = 0;
    public final static String FIELD_CRITERIA ="Criteria";
    public final static short FIELD_ID_HITPOLICY = 1;
    public final static String FIELD_HITPOLICY ="HitPolicy";
    public final static short FIELD_ID_DECISIONRULES = 2;
    public final static String FIELD_DECISIONRULES ="DecisionRules";

    /**
     * Criteria elements are typed as a trait (UdtMetaType.traitType) while DecisionRules elements
     * are a record type; the readers and writers below cast the component type back to
     * UdtDataType.
     */
    private ListDataType _criteriaType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();
    /**
     * The enum's member list is copied from the keys of the HitPolicy descriptor's field map, so
     * that descriptor's INSTANCE must already be initialized.
     */
    private EnumDataType _hitPolicyType = EnumDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.DecisionTable__HitPolicy").addAllFields(new ArrayList<>(DecisionTable__HitPolicy.DecisionTable__HitPolicyDescriptor.INSTANCE.getAllFieldsMeta().keySet())).build();
    private ListDataType _decisionRulesType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecisionRule").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * Reads a Criteria list: listValue gets the list type and a per-element reader that decodes
     * each element as an object of the component type; _criteriaType is read when the lambda runs,
     * not when it is created.
     */
    Function<DataSupplier, List<IExpression>> _criteriaConsumerInner1 = (s) -> s.<IExpression>listValue(_criteriaType, (Function<DataSupplier, IExpression>) (ss) -> ss.objectValue((UdtDataType) this._criteriaType.getComponentType()));
    /**
     * Consumers append the decoded list with addAll instead of replacing, so elements already in
     * the builder stay in front.
     */
    BiConsumer<DecisionTable$_DecisionTableBuilderImpl, DataSupplier> _criteriaConsumer = (b, s) -> { b.addAllCriteria(_criteriaConsumerInner1.apply( s)); };
    Function<DataSupplier, DecisionTable__HitPolicy> _hitPolicyConsumerInner1 = (s) -> s.<DecisionTable__HitPolicy>enumValue(_hitPolicyType);
    BiConsumer<DecisionTable$_DecisionTableBuilderImpl, DataSupplier> _hitPolicyConsumer = (b, s) -> { b.setHitPolicy(_hitPolicyConsumerInner1.apply( s)); };
    Function<DataSupplier, List<DecisionRule>> _decisionRulesConsumerInner1 = (s) -> s.<DecisionRule>listValue(_decisionRulesType, (Function<DataSupplier, DecisionRule>) (ss) -> ss.objectValue((UdtDataType) this._decisionRulesType.getComponentType()));
    BiConsumer<DecisionTable$_DecisionTableBuilderImpl, DataSupplier> _decisionRulesConsumer = (b, s) -> { b.addAllDecisionRules(_decisionRulesConsumerInner1.apply( s)); };

    /**
     * fieldName must be one of the FIELD_ name constants; the map lookup yields null for any other
     * name before getSupplier is called.
     */
    @Override
    public Optional<BiConsumer<DecisionTable, DataConsumer>> getFieldSupplier(String fieldName) {
        return this._fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return this._fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Writes a Criteria list: the DataConsumer gets the list type, the list and a per-element
     * writer; the builder passes this inner writer to VectorCloner in build.
     */
    BiConsumer<List<IExpression>, DataConsumer> _criteriaSupplierInner1 = (l, s) -> { s.consume(_criteriaType, l, (BiConsumer<IExpression, DataConsumer>) (ll, ss) -> ss.consume((UdtDataType) this._criteriaType.getComponentType(), ll)); };
    private BiConsumer<DecisionTable, DataConsumer> _criteriaSupplier = (r, s) -> { this._criteriaSupplierInner1.accept(r.getCriteria(), s); };
    BiConsumer<DecisionTable__HitPolicy, DataConsumer> _hitPolicySupplierInner1 = (ee, s) -> { s.consume(_hitPolicyType, ee); };
    private BiConsumer<DecisionTable, DataConsumer> _hitPolicySupplier = (r, s) -> { this._hitPolicySupplierInner1.accept(r.getHitPolicy(), s); };
    BiConsumer<List<DecisionRule>, DataConsumer> _decisionRulesSupplierInner1 = (l, s) -> { s.consume(_decisionRulesType, l, (BiConsumer<DecisionRule, DataConsumer>) (ll, ss) -> ss.consume((UdtDataType) this._decisionRulesType.getComponentType(), ll)); };
    private BiConsumer<DecisionTable, DataConsumer> _decisionRulesSupplier = (r, s) -> { this._decisionRulesSupplierInner1.accept(r.getDecisionRules(), s); };

    
    /**
     * FieldMeta arguments in order: record supplier, builder consumer, inner writer, inner reader,
     * declared type, field name, and no default expression.
     */
    public FieldMeta criteriaMeta = new FieldMeta(Optional.of(_criteriaSupplier), Optional.of(_criteriaConsumer), Optional.of(_criteriaSupplierInner1), Optional.of(_criteriaConsumerInner1), this._criteriaType, FIELD_CRITERIA, Optional.<Expression>empty());
    public FieldMeta hitPolicyMeta = new FieldMeta(Optional.of(_hitPolicySupplier), Optional.of(_hitPolicyConsumer), Optional.of(_hitPolicySupplierInner1), Optional.of(_hitPolicyConsumerInner1), this._hitPolicyType, FIELD_HITPOLICY, Optional.<Expression>empty());
    public FieldMeta decisionRulesMeta = new FieldMeta(Optional.of(_decisionRulesSupplier), Optional.of(_decisionRulesConsumer), Optional.of(_decisionRulesSupplierInner1), Optional.of(_decisionRulesConsumerInner1), this._decisionRulesType, FIELD_DECISIONRULES, Optional.<Expression>empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public DecisionTable$DecisionTableBuilder builder() {
        return new DecisionTable$_DecisionTableBuilderImpl();
    }

    public DecisionTable$DecisionTableBuilder builder(IBuilderConfig config) {
        return new DecisionTable$_DecisionTableBuilderImpl(config);
    }

    /**
     * When init runs, every instance field initializer in this class, including _fieldsMeta_, has
     * already executed.
     */
    public DecisionTable$DecisionTableDescriptor() {
        init();
    }

    protected  Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
    }});

    /**
     * Insertion order Criteria, HitPolicy, DecisionRules matches the field ids; the double-brace
     * subclass fills the map before it is made unmodifiable, and the FieldMetas it reads are
     * declared earlier and so already set.
     */
    protected Map<String, FieldMeta<DecisionTable>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecisionTable>>() {{
        this.put(FIELD_CRITERIA, criteriaMeta);
        this.put(FIELD_HITPOLICY, hitPolicyMeta);
        this.put(FIELD_DECISIONRULES, decisionRulesMeta);
    }});

    @Override
    public Map<String, Assert> getAsserts() {
        return this._asserts_;
    }

    @Override
    public Map<String, FieldMeta<DecisionTable>> getAllFieldsMeta() {
        return this._fieldsMeta_;
    }

    public UdtDataType getUdtDataType() {
        return this._asUdtType_;
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    };

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.<TypeDescriptor>empty();
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.<String>emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.<Map<String, Expression>>empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // A new empty set on each call, so a caller that adds to it changes nothing shared.
        return new HashSet<ModifierType>();
    }

    @Override
    public String getChecksum() {
        return "c12c4d3a:";
    }

    /**
     * Maps a field id back to its name; the default label comes first but the switch still matches
     * every case, so fieldIdName(2) returns DecisionRules while 3 or -1 throws
     * AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int idx) {
        switch(idx){
            default:
            {throw new AlfaRuntimeException("Unknown field id "+ idx);}
            case 0:
                return FIELD_CRITERIA;
            case 1:
                return FIELD_HITPOLICY;
            case 2:
                return FIELD_DECISIONRULES;
        }
    }
}
