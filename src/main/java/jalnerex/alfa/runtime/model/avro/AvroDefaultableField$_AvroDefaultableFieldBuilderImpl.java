/*
 * Implements the mutable builder: values live in the inherited base fields, and a four-bit set
 * indexed by field id tracks which fields are still unset. Setters clear their bit. build checks
 * the set, creates the record through the config's custom factory or the concrete class, and
 * validates it if the config asks. modify routes a field name to the matching typed setter.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class AvroDefaultableField$_AvroDefaultableFieldBuilderImpl
        extends AvroDefaultableField$_AvroDefaultableField__Base__
        implements  AvroDefaultableField$AvroDefaultableFieldBuilder
{

    private final IBuilderConfig __builderConfig;

    private BitSet __missingFields;

    AvroDefaultableField$_AvroDefaultableFieldBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    /**
     * All four bits start set. Giving doc and default Optional.empty() then clears bits 1 and 3,
     * so only name (bit 0) and type (bit 2) stay missing until set.
     */
    AvroDefaultableField$_AvroDefaultableFieldBuilderImpl(IBuilderConfig builderConfig)
    {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(4);
        __missingFields.set(0, 4);
        this.setDoc(Optional.empty());
        this.setDefault(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
      return AvroDefaultableField$AvroDefaultableFieldDescriptor.INSTANCE;
    }

    @Override
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setName(String name)
    {
        AlfaUtils.notNull("Name", name);

        this._name = name;

        clearMissingFlag((short)0);
        
        return this;
    }

    @Override
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDoc(Optional<String> doc)
    {
        AlfaUtils.notNull("Doc", doc);

        this._doc = doc;

        clearMissingFlag((short)1);
        
        return this;
    }

    /**
     * Unlike the Optional overload, this one is not passed through AlfaUtils.notNull; a null
     * String is stored as Optional.empty().
     */
    @Override
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDoc(String doc)
    {
        this._doc = Optional.ofNullable(doc);

        clearMissingFlag((short)1);
        
        return this;
    }

    @Override
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setType(AvroType type)
    {
        AlfaUtils.notNull("Type", type);

        this._type = type;

        clearMissingFlag((short)2);
        
        return this;
    }

    @Override
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDefault(Optional<String> _default)
    {
        AlfaUtils.notNull("Default", _default);

        this._default = _default;

        clearMissingFlag((short)3);
        
        return this;
    }

    @Override
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDefault(String _default)
    {
        this._default = Optional.ofNullable(_default);

        clearMissingFlag((short)3);
        
        return this;
    }

    /**
     * value must already have the setter's parameter type. doc and default need an Optional, so a
     * bare String fails the cast with ClassCastException before any setter runs.
     */
    @Override
    public void modify(String field, Object value)
    {
        
        switch(field)
        {
            
          case "name":
              setName((String)value);
              break;
          case "doc":
              setDoc((Optional<String>)value);
              break;
          case "type":
              setType((AvroType)value);
              break;
          case "default":
              setDefault((Optional<String>)value);
              break;
          default:
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    @Override
    public AvroDefaultableField build() 
    {
        // The missing bits go to Utils.assertMandatoryFieldsSet before any record is created. For
        // example, after setName alone, bit 2 for type is still set when the set is passed in.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, AvroDefaultableField$AvroDefaultableFieldDescriptor.INSTANCE);

        AvroDefaultableField res;
        if(builderConfig().getCustomBuilderFactory().isPresent()) {
            // The custom factory receives the values in field-id order: name, doc, type, default.
            res = (AvroDefaultableField) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), this._name, this._doc, this._type, this._default);
        } else {
            res = new AvroDefaultableField$_AvroDefaultableFieldConcrete( this._name, this._doc, this._type, this._default);

        }

        // validate calls getType().validate, so it depends on type having been set.
        if (builderConfig().shouldValidateOnBuild()) {
            res.validate(builderConfig());
        }

        return res;

    }

    private void clearMissingFlag(short fid) {
        __missingFields.clear(fid);
    }

    @Override
    public String toString() {
      return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroDefaultableField", new String[] { "name", "doc", "type", "default" }, new Object[] { _name, _doc, _type, _default });
    }
}
