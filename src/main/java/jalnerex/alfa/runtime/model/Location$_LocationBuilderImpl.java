/*
 * Mutable builder that collects path and line, tracks which of the two are still unset, and
 * assembles a Location on build. Each setter stores its value and clears that field's bit. build
 * first checks that no bits remain, then makes the record through a configured custom factory or
 * directly. It then validates the record if the configuration asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Location$_LocationBuilderImpl extends Location$_Location__Base__ implements Location$LocationBuilder
{
    private final IBuilderConfig __builderConfig;

    // one bit per mandatory field that has not been set yet
    private BitSet __missingFields;

    Location$_LocationBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    Location$_LocationBuilderImpl(IBuilderConfig __builderConfig)
    { 
        this.__builderConfig = __builderConfig;
        this.__missingFields = new BitSet(2);
        // Bits 0 (path) and 1 (line) start set. The upper bound of set is exclusive, so index 2
        // and beyond stay clear.
        __missingFields.set(0, 2); 
    }

    protected IBuilderConfig builderConfig()
    { 
        return this.__builderConfig;
    }
    public TypeDescriptor descriptor()
    {
        return Location$LocationDescriptor.INSTANCE;
    }

    public Location$LocationBuilder setPath(String v)
    {
        AlfaUtils.notNull("Path", v);

        _path = v;

        // Bit index 0 matches FIELD_ID_PATH in the descriptor.
        clearMissingFlag((short) 0);
    
        return this;
    }

    public Location$LocationBuilder setLine(int v)
    {
        AlfaUtils.notNull("Line", v);

        _line = v;

        clearMissingFlag((short) 1);
    
        return this;
    }

    /**
     * Generic setter by field name. The value must be a String for path and a non-null Integer for
     * line; otherwise the cast or the unboxing throws.
     */
    public void modify(String fieldName, Object value)
    {
        switch (fieldName)
        {
            case Location$LocationDescriptor.FIELD_PATH: setPath((String)value); break;
            case Location$LocationDescriptor.FIELD_LINE: setLine((Integer)value); break;
            default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }


    public Location build()
    {
        // Checks both missing-field bits before any record is made. For example, after only
        // setPath is called, bit 1 is still set.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Location$LocationDescriptor.INSTANCE);

        Location v;

        if(builderConfig().getCustomBuilderFactory().isPresent())
        {
            v = (Location)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _path, _line);
        }
        else
        {
            v = new Location$_LocationConcrete(_path, _line); 
        }

        // Validation runs on the built record, so a custom factory's result is checked the same
        // way.
        if(builderConfig().shouldValidateOnBuild())
        {
            v.validate(builderConfig());
        }

        return v;
    }

    private void clearMissingFlag(short fieldId)
    {
        __missingFields.clear(fieldId);
    }

    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Location", new String[]{"path", "line"}, new Object[]{_path, _line});
    }
}
