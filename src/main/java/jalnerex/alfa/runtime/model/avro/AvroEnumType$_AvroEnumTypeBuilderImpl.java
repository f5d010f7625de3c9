/*
 * Stages the five fields of an AvroEnumType and turns them into an instance. A BitSet tracks which
 * field ids are still unset, and every setter clears its own bit. The constructor presets type to
 * AvroSchemaEnums._enum and doc to empty, so only name, namespace and symbols still have to be
 * supplied. build checks the bits, creates the instance through a configured custom factory or the
 * built-in concrete class, and validates it when the config asks. modify lets generic code set a
 * field by name.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class AvroEnumType$_AvroEnumTypeBuilderImpl extends AvroEnumType$_AvroEnumType__Base__ implements AvroEnumType$AvroEnumTypeBuilder
{
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i stays set until the field with descriptor id i has been set at least once.
     */
    private BitSet __missingFields;

    AvroEnumType$_AvroEnumTypeBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    AvroEnumType$_AvroEnumTypeBuilderImpl(IBuilderConfig builderConfig)
    {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(5);
        // Marks ids 0 to 4 as missing. The two presets below then clear bit 0 (type) and bit 3
        // (doc), leaving bits 1, 2 and 4 set.
        __missingFields.set(0, 5);

        setDoc(Optional.<java.lang.String>empty());
        this.setType(AvroSchemaEnums._enum);

    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    @Override public TypeDescriptor descriptor()
    {
        return AvroEnumType$AvroEnumTypeDescriptor.INSTANCE;
    }

    public AvroEnumType$AvroEnumTypeBuilder setType(AvroSchemaEnums value)
    {
        // Each setter passes its argument to AlfaUtils.notNull with the field's label before
        // storing it, then clears that field's bit.
        AlfaUtils.notNull("Type", value);
        _type = value;
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_TYPE);
        return this;
    }
    
    public AvroEnumType$AvroEnumTypeBuilder setName(String value)
    {
        AlfaUtils.notNull("Name", value);
        _name = value;
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_NAME);
        return this;
    }
    
    public AvroEnumType$AvroEnumTypeBuilder setNamespace(String value)
    {
        AlfaUtils.notNull("Namespace", value);
        _namespace = value;
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_NAMESPACE);
        return this;
    }
    
    public AvroEnumType$AvroEnumTypeBuilder setDoc(Optional<java.lang.String> value)
    {
        AlfaUtils.notNull("Doc", value);
        _doc = value;
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_DOC);
        return this;
    }
    
    public AvroEnumType$AvroEnumTypeBuilder setDoc(java.lang.String value)
    {
        // This overload has no null check. A null string becomes Optional.empty() and "x" becomes
        // Optional.of("x"); in either case doc counts as set.
        _doc = Optional.ofNullable(value);
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_DOC);
        return this;
    }
    
    private void createSymbols()
    {
        _symbols = new ArrayList<java.lang.String>();
    }

    public AvroEnumType$AvroEnumTypeBuilder addSymbols(String value)
    {
        AlfaUtils.notNull("Symbols", value);
        if (_symbols == null) createSymbols();
        _symbols.add(value);
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_SYMBOLS);
        return this;
    }

    /**
     * This replaces an existing element, so index must be below the current size. On a freshly
     * created empty list, every index makes ArrayList.set throw IndexOutOfBoundsException.
     */
    public AvroEnumType$AvroEnumTypeBuilder setSymbols(int index, String value)
    {
        AlfaUtils.notNull("Symbols", value);
        if (_symbols == null) createSymbols();
        _symbols.set(index, value);
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_SYMBOLS);
        return this;
    }
    
    public AvroEnumType$AvroEnumTypeBuilder addAllSymbols(List<String> value)
    {
        AlfaUtils.notNull("Symbols", value);
        if (_symbols == null) createSymbols();
        _symbols.addAll(value);
        // An empty list still clears the flag. For example, addAllSymbols(List.of()) leaves zero
        // symbols but marks symbols as set.
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_SYMBOLS);
        return this;
    }

    /**
     * Only modify calls this. It stores the given list itself instead of appending, which discards
     * any symbols staged before.
     */
    private AvroEnumType$AvroEnumTypeBuilder setSymbols(List<String> value)
    {
        AlfaUtils.notNull("Symbols", value);
        _symbols = value;
        clearMissingFlag(AvroEnumType$AvroEnumTypeDescriptor.FIELD_ID_SYMBOLS);
        return this;
    }
    
    @SuppressWarnings("unchecked") 
    public void modify(String fname, Object fval)
    { 
        // Values are cast without checks, so a value of the wrong class throws ClassCastException.
        // A name other than the five throws AlfaRuntimeException tagged UnknownField. Symbols are
        // replaced here, not appended.
        switch (fname)
        {
            case AvroEnumType$AvroEnumTypeDescriptor.FIELD_TYPE: setType((AvroSchemaEnums)fval); break;
            case AvroEnumType$AvroEnumTypeDescriptor.FIELD_NAME: setName((java.lang.String)fval); break;
            case AvroEnumType$AvroEnumTypeDescriptor.FIELD_NAMESPACE: setNamespace((java.lang.String)fval); break;
            case AvroEnumType$AvroEnumTypeDescriptor.FIELD_DOC: setDoc((Optional)fval); break;
            case AvroEnumType$AvroEnumTypeDescriptor.FIELD_SYMBOLS: setSymbols((List)fval); break;

            default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fname);
        }
    }

    public AvroEnumType build()
    {
        // This runs before any instance is created. The 5 is the field count and matches the
        // BitSet size set in the constructor.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, AvroEnumType$AvroEnumTypeDescriptor.INSTANCE);

        AvroEnumType __item;
        
        // With a custom factory present, the factory receives the config, this type's descriptor
        // and the field values in id order. In both branches, symbols pass through
        // VectorCloner.immutableList with the descriptor's element writer.
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            __item = (AvroEnumType) ((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                this.descriptor(),
                _type,
                _name,
                _namespace,
                _doc,
                VectorCloner.immutableList(builderConfig(), AvroEnumType$AvroEnumTypeDescriptor.INSTANCE._symbolsSupplierInner1, _symbols)                );
        }
        else
        {
            __item = new AvroEnumType$_AvroEnumTypeConcrete(_type, _name, _namespace, _doc, VectorCloner.immutableList(builderConfig(), AvroEnumType$AvroEnumTypeDescriptor.INSTANCE._symbolsSupplierInner1, _symbols)            );
        }

        // With validation off in the config, build returns without calling validate.
        if (builderConfig().shouldValidateOnBuild())
            __item.validate(builderConfig());

        return __item;
    }
    
    private void clearMissingFlag(short fieldId)
    {
        this.__missingFields.clear(fieldId);
    }

    @Override
    public String toString()
    {
        // The name array and the value array are matched by position, so both must keep the same
        // field order.
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroEnumType", 
            new String[] { 
                AvroEnumType$AvroEnumTypeDescriptor.FIELD_TYPE, 
                AvroEnumType$AvroEnumTypeDescriptor.FIELD_NAME, 
                AvroEnumType$AvroEnumTypeDescriptor.FIELD_NAMESPACE, 
                AvroEnumType$AvroEnumTypeDescriptor.FIELD_DOC, 
                AvroEnumType$AvroEnumTypeDescriptor.FIELD_SYMBOLS 
            },
            new Object[] { 
                _type, 
                _name, 
                _namespace, 
                _doc, 
                _symbols 
            }            );
    }

}
