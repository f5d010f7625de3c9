/*
 * Mutable builder that collects the five ListDataType fields and produces the record. A five-bit
 * set marks fields not yet assigned, and each setter clears its field's bit. The constructor sets
 * the four optional fields to empty, so only ComponentType stays marked until setComponentType
 * runs. build checks the bits, creates the record through the config's custom factory or as the
 * concrete class, and validates it if the config asks.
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
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ListDataType$_ListDataTypeBuilderImpl extends ListDataType$_ListDataType__Base__ implements ListDataType$ListDataTypeBuilder {

	private final IBuilderConfig __builderConfig;
	
    /**
     * Bit i stays set while field id i, taken from the descriptor's FIELD_ID constants, has not
     * been assigned.
     */
    private BitSet __missingFields;

	ListDataType$_ListDataTypeBuilderImpl() {
		this(BuilderConfig.getInstance());
	}
	
	ListDataType$_ListDataTypeBuilderImpl(IBuilderConfig config) {
		super();

		this.__builderConfig = config;
		// All five bits are set first; the four empty-Optional setters below then clear bits 0 to
		// 3, leaving only bit 4.
		__missingFields = new BitSet(5); 
		__missingFields.set(0,5);


		setExtendedAttribs( Optional.<Map<String,String>> empty());
		setTypeDefName( Optional.<String> empty());
		setSizeMin( Optional.<Integer> empty());
		setSizeMax( Optional.<Integer> empty());
	}

	protected IBuilderConfig builderConfig() {
		return __builderConfig;
	}
	
    @Override
    public TypeDescriptor descriptor() {
        return ListDataType$ListDataTypeDescriptor.INSTANCE;
    }

    

	    @Override
		public ListDataType$ListDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> extendedAttribs) {
			
				// The Optional overload passes its argument to AlfaUtils.notNull with the field
				// name, whereas the plain overload below turns null into an empty Optional.
				AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
		
		        this._extendedAttribs = extendedAttribs;
		        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
		        return this;
		    }
		

		@Override
		public ListDataType$ListDataTypeBuilder setExtendedAttribs(Map<String,String> extendedAttribs) {
			this._extendedAttribs = Optional.ofNullable(extendedAttribs);
	        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
			return this;
		}
	

	    

	    @Override
		public ListDataType$ListDataTypeBuilder setTypeDefName(Optional<String> typeDefName) {
			
				AlfaUtils.notNull("TypeDefName", typeDefName);
		
		        this._typeDefName = typeDefName;
		        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
		        return this;
		    }
		

		@Override
		public ListDataType$ListDataTypeBuilder setTypeDefName(String typeDefName) {
			this._typeDefName = Optional.ofNullable(typeDefName);
	        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
			return this;
		}
	

	    

	    @Override
		public ListDataType$ListDataTypeBuilder setSizeMin(Optional<Integer> sizeMin) {
			
				AlfaUtils.notNull("SizeMin", sizeMin);
		
		        this._sizeMin = sizeMin;
		        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_SIZEMIN);
		        return this;
		    }
		

		@Override
		public ListDataType$ListDataTypeBuilder setSizeMin(int sizeMin) {
			// The int is boxed before ofNullable, so this always stores a present value; for
			// example, setSizeMin(0) stores Optional.of(0).
			this._sizeMin = Optional.ofNullable(sizeMin);
	        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_SIZEMIN);
			return this;
		}
	

	    

	    @Override
		public ListDataType$ListDataTypeBuilder setSizeMax(Optional<Integer> sizeMax) {
			
				AlfaUtils.notNull("SizeMax", sizeMax);
		
		        this._sizeMax = sizeMax;
		        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_SIZEMAX);
		        return this;
		    }
		

		@Override
		public ListDataType$ListDataTypeBuilder setSizeMax(int sizeMax) {
			this._sizeMax = Optional.ofNullable(sizeMax);
	        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_SIZEMAX);
			return this;
		}
	

	    

	    @Override
		public ListDataType$ListDataTypeBuilder setComponentType(jalnerex.alfa.runtime.model.IDataType componentType) {
			
				// This setter, called directly or through modify, is the only path that clears bit
				// 4.
				AlfaUtils.notNull("ComponentType", componentType);
		
		        this._componentType = componentType;
		        clearMissingFlag(ListDataType$ListDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
		        return this;
		    }
		

		

	

    @Override
    public void modify(String field, Object value) {
        // Optional fields expect Optional values here, so passing an Integer for "SizeMin" fails
        // the cast with ClassCastException. Unknown names throw an UnknownField
        // AlfaRuntimeException.
        switch (field) {
            case "ExtendedAttribs":
				setExtendedAttribs( (Optional<Map<String,String>>)value);
				break;
            case "TypeDefName":
				setTypeDefName( (Optional<String>)value);
				break;
            case "SizeMin":
				setSizeMin( (Optional<Integer>)value);
				break;
            case "SizeMax":
				setSizeMax( (Optional<Integer>)value);
				break;
            case "ComponentType":
				setComponentType( (jalnerex.alfa.runtime.model.IDataType)value);
				break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    @Override
    public ListDataType build() {

		// 5 is the field count; the check sees whichever missing bits remain after the setter
		// calls.
		Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, ListDataType$ListDataTypeDescriptor.INSTANCE);

        ListDataType o;

        if ( builderConfig().getCustomBuilderFactory().isPresent())
        {
            // The values are passed in field-id order 0 to 4, the same order the concrete
            // constructor takes.
            o = (jalnerex.alfa.runtime.model.ListDataType)((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(),
            				this._extendedAttribs, this._typeDefName, this._sizeMin, this._sizeMax, this._componentType 		            );
        }
        else
        {
            o = new ListDataType$_ListDataTypeConcrete(
            				this._extendedAttribs, this._typeDefName, this._sizeMin, this._sizeMax, this._componentType );

        }
        if ( builderConfig().shouldValidateOnBuild())
        {
            o.validate(builderConfig());
        }
        return o;

    }
    
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }


    @Override
    public String toString() {

		// Names and values are parallel arrays, so keep their positions aligned when adding a
		// field.
		return Utils.udtToString(
				"jalnerex.alfa.runtime.model.ListDataType",
				new String[] {"ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax", "ComponentType"},
				new Object[] {_extendedAttribs, _typeDefName, _sizeMin, _sizeMax, _componentType}
		);
    }
}
