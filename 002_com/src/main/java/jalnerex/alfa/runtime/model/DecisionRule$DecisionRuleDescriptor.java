/*
 * Describes the DecisionRule record to the runtime: its type name, and how to read and write its
 * two fields, Input (a list of DecisionExpression unions) and Output (an IExpression trait).
 * Writing goes from the object's getter, through a supplier lambda, to a DataConsumer along with
 * the field's data type. Reading goes from a DataSupplier, through a consumer lambda, into a
 * builder setter. Both directions for each field sit in a FieldMeta and are looked up by field
 * name in one read-only map, reached through the shared INSTANCE.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class DecisionRule$DecisionRuleDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is a non-final static, so it is set in textual order; it must stay above INSTANCE,
     * whose construction reads it through _asUdtType_, or that type would be built while the name
     * is still null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionRule";
    
    /**
     * Built once when the class initializes; constructing it runs every instance field initializer
     * below in order, then super.init().
     */
    public static DecisionRule$DecisionRuleDescriptor INSTANCE = new DecisionRule$DecisionRuleDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * These ids are what fieldIdName turns back into names, so each id and name pair must match a
     * case there.
     */
    public static final short FIELD_ID_INPUT = 0;
    public static final String FIELD_INPUT = "Input";
    public static final short FIELD_ID_OUTPUT = 1;
    public static final String FIELD_OUTPUT = "Output";
    /**
     * Input is a list whose element type is the DecisionExpression union; the lambdas below cast
     * getComponentType() to UdtDataType, which holds because the element type is built as one
     * here.
     */
    private ListDataType _inputType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecisionExpression").setUdtType(UdtMetaType.unionType).build()).build();
    private UdtDataType _outputType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
        
    /**
     * Finds the field's FieldMeta by name; an unknown name gets null from the map and so a
     * NullPointerException here, and a null name throws inside ConcurrentHashMap.get.
     */
    @Override
    public Optional<BiConsumer<DecisionRule, DataConsumer>> getFieldSupplier(String fieldName) {
         return _fieldsMeta_.get(fieldName).getSupplier();
    }
    
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
         return _fieldsMeta_.get(fieldName).getConsumer();
    }
    
    /**
     * Reads Input: listValue walks the supplier's list and calls ll once per element, which reads
     * one DecisionExpression object against the element type.
     */
    Function<DataSupplier,List<DecisionExpression>> _inputConsumerInner1 = supplier -> {
         Function<DataSupplier,DecisionExpression> ll = ds -> { return ds.<DecisionExpression>objectValue((UdtDataType)_inputType.getComponentType()); };
         return supplier.<DecisionExpression>listValue(_inputType, ll);
    };
    /**
     * Adds the whole decoded list with addAllInput instead of setting it, and expects the concrete
     * builder implementation.
     */
    BiConsumer<DecisionRule$_DecisionRuleBuilderImpl, DataSupplier> _inputConsumer = (builder, supplier) -> { builder.addAllInput((List<DecisionExpression>) _inputConsumerInner1.apply(supplier)); };
    /**
     * Output is read as a single IExpression object against the trait type, then passed to
     * setOutput.
     */
    Function<DataSupplier,IExpression> _outputConsumerInner1 = supplier -> { return supplier.<IExpression>objectValue(_outputType); };
    BiConsumer<DecisionRule$_DecisionRuleBuilderImpl, DataSupplier> _outputConsumer = (builder, supplier) -> { builder.setOutput((IExpression) _outputConsumerInner1.apply(supplier)); };
    
    /**
     * Writes Input: hands the list, its list type and a per-item callback to the consumer, which
     * calls litem for each element with the element type.
     */
    BiConsumer<List<DecisionExpression>, DataConsumer> _inputSupplierInner1 = (List<DecisionExpression> list, DataConsumer target) -> {
        BiConsumer<DecisionExpression, DataConsumer> litem = (item, dc) -> dc.consume((UdtDataType) _inputType.getComponentType(), item); 
        target.consume(_inputType, list, litem);
    };
    /**
     * Binds the value-level writer to a DecisionRule through getInput, so FieldMeta can hold both
     * the object-level and the value-level forms.
     */
    private BiConsumer<DecisionRule, DataConsumer> _inputSupplier = (obj, dc) -> {
        _inputSupplierInner1.accept(obj.getInput(), dc);
    };
    
    BiConsumer<IExpression, DataConsumer> _outputSupplierInner1 = (IExpression ell, DataConsumer target) -> {
        target.consume(_outputType, ell);
    };
    private BiConsumer<DecisionRule, DataConsumer> _outputSupplier = (obj, dc) -> {
        _outputSupplierInner1.accept(obj.getOutput(), dc);
    };
    
    /**
     * Arguments are the object-level supplier, the builder-level consumer, the value-level
     * supplier and consumer, the data type and the field name. Both metas must be declared above
     * _fieldsMeta_, because its initializer reads them.
     */
    public FieldMeta inputMeta = new FieldMeta(Optional.of(this._inputSupplier),Optional.of(this._inputConsumer), Optional.of(_inputSupplierInner1), Optional.of(_inputConsumerInner1), this._inputType, "Input", Optional.empty());
    public FieldMeta outputMeta = new FieldMeta(Optional.of(this._outputSupplier),Optional.of(this._outputConsumer), Optional.of(_outputSupplierInner1), Optional.of(_outputConsumerInner1), this._outputType, "Output", Optional.empty());

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new ConcurrentHashMap<String, Assert>() {
            {
                
            }
        });

    /**
     * ConcurrentHashMap rejects null values, so these put calls would throw if the metas were
     * declared below this map; the unmodifiable wrapper keeps callers from changing it.
     */
    protected Map<String, FieldMeta<DecisionRule>> _fieldsMeta_= Collections.unmodifiableMap(new ConcurrentHashMap<String, FieldMeta<DecisionRule>>() {
            {
                put("Input",  inputMeta);
                put("Output",  outputMeta);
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
     * Each call returns a new builder; the overload below passes a config into it.
     */
    @Override
    public DecisionRule$DecisionRuleBuilder builder() {
        return new DecisionRule$_DecisionRuleBuilderImpl();
    }
    
    @Override    
    public DecisionRule$DecisionRuleBuilder builder( IBuilderConfig config ) {
        return new DecisionRule$_DecisionRuleBuilderImpl(config);
    }

    /**
     * When this body runs, every field initializer above has already run, so super.init() sees the
     * filled field map and types.
     */
    public DecisionRule$DecisionRuleDescriptor() {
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
    public  Map<String, FieldMeta<DecisionRule>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    
    @Override
    public  Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }
    
    /**
     * Maps 0 to "Input" and 1 to "Output"; any other id, such as 2, throws AlfaRuntimeException
     * with "Unknown field id 2".
     */
    @Override
    public String fieldIdName(int id)
    {
        switch (id)
        {
            case FIELD_ID_INPUT: return FIELD_INPUT;
            case FIELD_ID_OUTPUT: return FIELD_OUTPUT;
            default: throw new AlfaRuntimeException("Unknown field id "+id);
        } 
    }
    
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
     * Builds a new set on each call, so a caller can change the set it gets without affecting
     * others; ConcurrentSkipListSet orders the enum values by declaration order.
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
        return "c33acaa5:";
    }
}
