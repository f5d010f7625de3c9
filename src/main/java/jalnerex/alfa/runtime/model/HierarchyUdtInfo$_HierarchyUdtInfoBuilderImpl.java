/*
 * Mutable builder that collects the Name value and turns it into a HierarchyUdtInfo. A one-bit
 * BitSet tracks whether Name is still unset: the constructor sets bit 0, setName clears it, and
 * build checks it before creating the record. The record comes either from the config's custom
 * builder factory or directly from the concrete class.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings({ "unchecked", "rawtypes" })

public final class HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl extends HierarchyUdtInfo$_HierarchyUdtInfo__Base__ implements HierarchyUdtInfo$HierarchyUdtInfoBuilder
{
	
	private final IBuilderConfig __builderConfig;

	private java.util.BitSet  __missingFields;
	protected IBuilderConfig builderConfig() { return __builderConfig; }
	
	HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl() {
		this( BuilderConfig.getInstance() );
	}
	
  	HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl(IBuilderConfig cfg) {
  		__builderConfig = cfg;
  		// Bit 0 stands for Name (FIELD_ID_NAME); set(0, 1) marks it missing until setName runs.
  		__missingFields = new java.util.BitSet( 1 );
		__missingFields.set( 0, 0 + 1 );
  	}
	
  	public TypeDescriptor descriptor() {
  		return HierarchyUdtInfo$HierarchyUdtInfoDescriptor.INSTANCE;
  	}

	@Override
	public HierarchyUdtInfo$HierarchyUdtInfoBuilder setName( UdtVersionedName v )
	{
		AlfaUtils.notNull( HierarchyUdtInfo$HierarchyUdtInfoDescriptor.FIELD_NAME, v);
		_name = v;
		// The flag is cleared only after notNull returns, so a call that throws leaves Name marked
		// missing.
		clearMissingFlag( HierarchyUdtInfo$HierarchyUdtInfoDescriptor.FIELD_ID_NAME );
		return this;
	}

	
	@Override
	public String toString()
	{
		return Utils.udtToString("jalnerex.alfa.runtime.model.HierarchyUdtInfo", new String[] { "Name" },
				new Object[] { _name });
	}
	
	public void modify(String name, Object value) 
	{
		switch(name)
		{
			// A value of the wrong class for Name fails the cast with ClassCastException before
			// setName runs.
			case "Name" : setName((UdtVersionedName) value); break;
			default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
		}
	}

	private void clearMissingFlag( short id  ) {
		__missingFields.clear( id );
	}

	@Override
	public HierarchyUdtInfo build()
	{
		// For example, builder().build() without setName reaches this check with bit 0 still set.
		Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, HierarchyUdtInfo$HierarchyUdtInfoDescriptor.INSTANCE);
		
		HierarchyUdtInfo r;
		
		if (builderConfig().getCustomBuilderFactory().isPresent())
			r = (HierarchyUdtInfo) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create( builderConfig(), descriptor(), _name );
		else
			r = new HierarchyUdtInfo$_HierarchyUdtInfoConcrete(_name);
		
		// Validation is optional and runs after creation, on whichever object the factory or the
		// constructor returned.
		if (builderConfig().shouldValidateOnBuild())
			r.validate( builderConfig() );
		
		return r;
	}
}
