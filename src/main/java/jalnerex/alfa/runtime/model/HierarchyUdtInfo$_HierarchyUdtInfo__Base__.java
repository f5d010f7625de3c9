/*
 * Shared state and behaviour for both the builder and the record: the Name field, accessors,
 * hashing, equality, string form, lookup by field name and validation.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings({ "unchecked", "rawtypes" })

public abstract class HierarchyUdtInfo$_HierarchyUdtInfo__Base__  {
        public UdtVersionedName _name;

   public   HierarchyUdtInfo$_HierarchyUdtInfo__Base__() {
    }
	
   public   HierarchyUdtInfo$_HierarchyUdtInfo__Base__(UdtVersionedName name ) {
    	this._name = name;
    }

    public UdtVersionedName getName() {
        return this._name;
    
    }


    
    @Override
    public int hashCode() {
    	// The hash depends only on _name, matching the single value that equals compares.
    	return Objects.hash(  _name );
    }
    
    @Override
    public java.lang.String toString() {
       return Utils.udtToString("jalnerex.alfa.runtime.model.HierarchyUdtInfo", new String[] { "Name" },
          new Object[] { _name});
    }

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// Equality holds only between record instances, so a builder equals nothing but itself;
		// two records are equal when their names are equal per Objects.equals.
		if (!(this instanceof HierarchyUdtInfo$_HierarchyUdtInfoConcrete)) return false;
		if (!(o instanceof HierarchyUdtInfo$_HierarchyUdtInfoConcrete)) return false;
		HierarchyUdtInfo$_HierarchyUdtInfoConcrete t = (HierarchyUdtInfo$_HierarchyUdtInfoConcrete) o;
		return Objects.equals(_name,  t._name);
	}

	// Empty body, so visiting this type does nothing.
	public void traverse( Visitor visitor )
	{

		
	}
	
	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty();
	}

	public TypeDescriptor descriptor() {
		return HierarchyUdtInfo$HierarchyUdtInfoDescriptor.INSTANCE;
	}
	
	public Object get(String name) {
	switch(name)
	{
		// Only "Name" is known; any other name throws AlfaRuntimeException.
		case "Name" : return _name;
		default : throw new AlfaRuntimeException("Cannot get unknown field " + name);
	}
	}

	public void validate(IBuilderConfig cfg) {
			
		// Delegates to the name value's own validate with the same config.
		this.getName().validate(cfg);
	}
}
