/*
 * Describes the DecisionRule record type to the runtime: its UDT type, its two fields Input and
 * Output with their data types, and per-field lambdas. One set reads field values from a
 * DataSupplier into a builder; the other writes a record's values into a DataConsumer. Each
 * field's four lambdas, type and name are bundled into a FieldMeta, and these are gathered in an
 * ordered map keyed by field name, which the name-based lookups read. The builder, the record base
 * and the record interface all refer to the one shared INSTANCE. Instance field initializers run
 * top to bottom, so every lambda and type must stay declared above the FieldMeta and the map that
 * use it.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class DecisionRule$DecisionRuleDescriptor extends DefaultTypeDescriptor
{
    /**
     * TYPE_NAME is a non-final static, so it is not inlined; it must stay above INSTANCE,
     * otherwise INSTANCE's _asUdtType_ would be built while TYPE_NAME is still null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionRule";

    public static DecisionRule$DecisionRuleDescriptor INSTANCE = new DecisionRule$DecisionRuleDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();


    /**
     * Field ids double as bit positions in the builder's missing-field BitSet and as the cases of
     * fieldIdName.
     */
    public  static final short FIELD_ID_INPUT = 0;

    public  static final String FIELD_INPUT = "Input";

    public  static final short FIELD_ID_OUTPUT = 1;

    public  static final String FIELD_OUTPUT = "Output";
    /**
     * Input is a list whose elements have the DecisionExpression union type; Output below has the
     * IExpression trait type.
     */
    private ListDataType _inputType = ListDataType.builder().setComponentType( UdtDataType.builder().setFullyQualifiedName( "jalnerex.alfa.runtime.model.DecisionExpression").setUdtType( UdtMetaType.unionType).build()).build();

    private UdtDataType _outputType = UdtDataType.builder().setFullyQualifiedName( "jalnerex.alfa.runtime.model.IExpression").setUdtType( UdtMetaType.traitType).build();

    // Reads the list, reading each element as an object of the list's component type
    Function<DataSupplier, List<DecisionExpression>> _inputConsumerInner1 = (DataSupplier supplier) -> supplier.listValue(_inputType, (DataSupplier elementSupplier) -> (DecisionExpression) elementSupplier.objectValue((UdtDataType)_inputType.getComponentType())) ;

    /**
     * Reading side: decodes the whole list and appends it with addAllInput, so values already
     * added to that builder stay ahead of the decoded ones.
     */
    BiConsumer<DecisionRule$_DecisionRuleBuilderImpl, DataSupplier> _inputConsumer = (impl, supplier) ->  impl. addAllInput( ( _inputConsumerInner1.apply( supplier))) ;

    Function<DataSupplier, IExpression> _outputConsumerInner1 = (DataSupplier supplier) -> (IExpression) supplier.objectValue(_outputType);

    BiConsumer<DecisionRule$_DecisionRuleBuilderImpl, DataSupplier> _outputConsumer = (impl, supplier) -> impl.setOutput( (_outputConsumerInner1.apply( supplier))) ;

    /**
     * Looks the field up by its name, for example "Input", and returns the writing lambda stored
     * in its FieldMeta.
     */
    @Override
    public Optional<BiConsumer<DecisionRule, DataConsumer>> getFieldSupplier(String fieldName)
    {
        return this._fieldsMeta_.get( fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
    {
        return this._fieldsMeta_.get( fieldName).getConsumer();
    }


    /**
     * Writing side: hands the whole list to the consumer with a per-element callback that writes
     * each element using the list's component type; build in the builder also passes this lambda
     * to VectorCloner.immutableList.
     */
    BiConsumer<List<DecisionExpression>, DataConsumer> _inputSupplierInner1 = ( list,  consumer) ->
    {
        BiConsumer<DecisionExpression, DataConsumer> elementConsumer = (expression, innerConsumer) -> {
            innerConsumer.consume(( UdtDataType) _inputType.getComponentType(), expression);
        };
        consumer.consume(_inputType, list, elementConsumer);
    };

    private BiConsumer<DecisionRule, DataConsumer> _inputSupplier = (rule, consumer) -> _inputSupplierInner1.accept( rule.getInput(), consumer) ;

    BiConsumer<IExpression, DataConsumer> _outputSupplierInner1 = ( expression,  consumer) ->
    {
        consumer.consume(_outputType, expression);
    };

    private BiConsumer<DecisionRule, DataConsumer> _outputSupplier = (rule, consumer) -> _outputSupplierInner1.accept( rule.getOutput(), consumer) ;

    /**
     * Argument order is record-level writer, builder-level reader, inner value writer, inner value
     * reader, then data type and field name; the raw Optional casts let the typed lambdas fit
     * FieldMeta's parameters.
     */
    public FieldMeta inputMeta = new FieldMeta((Optional)Optional.of( _inputSupplier), (Optional)Optional.of(
            _inputConsumer), (Optional)Optional.of( _inputSupplierInner1), (Optional)Optional.of( _inputConsumerInner1), _inputType, FIELD_INPUT, Optional.empty());

    public FieldMeta outputMeta = new FieldMeta((Optional)Optional.of( _outputSupplier), (Optional)Optional.of(
            _outputConsumer), (Optional)Optional.of( _outputSupplierInner1), (Optional)Optional.of( _outputConsumerInner1), _outputType, FIELD_OUTPUT, Optional.empty());

    /**
     * Runs after every field initializer above, so init runs with all field metadata already in
     * place.
     */
    public DecisionRule$DecisionRuleDescriptor()
    {
        init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap( new LinkedHashMap<String, Assert>() {
    });

    /**
     * Insertion order is Input then Output, matching the field ids; the wrapped map is read-only
     * once built.
     */
    protected Map<String, FieldMeta<DecisionRule>> _fieldsMeta_ = Collections.unmodifiableMap( new LinkedHashMap<String, FieldMeta<DecisionRule>>() {{
put(FIELD_INPUT, (FieldMeta<DecisionRule>)inputMeta);

        put(FIELD_OUTPUT, (FieldMeta<DecisionRule>)outputMeta);

 }});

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
    public Map<String, FieldMeta<DecisionRule>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    /**
     * Maps 0 to "Input" and 1 to "Output"; any other id, for example 2, throws
     * AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                return FIELD_INPUT;
            case 1:
                return FIELD_OUTPUT;
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public boolean hasBuilder()
    {
        return true;
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    @Override
    public DecisionRule$DecisionRuleBuilder builder()
    {
        return new DecisionRule$_DecisionRuleBuilderImpl();
    }

    @Override
    public DecisionRule$DecisionRuleBuilder builder(IBuilderConfig config)
    {
        return new DecisionRule$_DecisionRuleBuilderImpl(config);
    }

    @Override
    public Set<String> getImmediateDescendants()
    {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations()
    {
        return Optional.empty();
    }

    /**
     * Returns a fresh empty set on each call, so no set is shared between callers.
     */
    @Override
    public Set<ModifierType> getModifiers()
    {
        return new HashSet<ModifierType>()
        {
            {
            }
        };
    }

    @Override
    public String getChecksum()
    {
        return "c33acaa5:";
    }

    @Override
    public boolean convertableToBuilder()
    {
        return true;
    }
}
