/*
 * Describes the HierarchyUdtInfo record type at runtime for generic code: it hands out builders,
 * reports the type as a record UdtDataType, and exposes per-field metadata keyed by field name.
 * The single field, Name, is wired through four lambdas. Two read a UdtVersionedName from a
 * DataSupplier and set it on a builder, and two take the value from a record and push it into a
 * DataConsumer. These are bundled into one FieldMeta that getFieldSupplier and getFieldConsumer
 * look up by name. Instance fields rely on textual order, because later initializers read earlier
 * ones.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class HierarchyUdtInfo$HierarchyUdtInfoDescriptor extends DefaultTypeDescriptor {
	
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.HierarchyUdtInfo";
	/**
	 * Shared instance used by the builder and by the record's descriptor(). TYPE_NAME is declared
	 * above it, so it is already set when this constructor copies it into _asUdtType_.
	 */
	public static HierarchyUdtInfo$HierarchyUdtInfoDescriptor INSTANCE = new HierarchyUdtInfo$HierarchyUdtInfoDescriptor();
	
	public HierarchyUdtInfo$HierarchyUdtInfoDescriptor() {
		// By the time init runs, Java has already run every instance field initializer below, so
		// nameMeta and _fieldsMeta_ are populated.
		super.init();
	}
	
	@Override
	public boolean hasBuilder() {
		return true;
	}

	@Override
	public boolean convertableToBuilder() {
		return true;
	}

	@Override
	public HierarchyUdtInfo$HierarchyUdtInfoBuilder builder() 
	{
		return new HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl();
	}

	@Override
  	public HierarchyUdtInfo$HierarchyUdtInfoBuilder builder(IBuilderConfig cfg) 
  	{
  		return new HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl(cfg);
  	}
	
	private UdtDataType _asUdtType_ = UdtDataType.builder()
		.setUdtType(UdtMetaType.recordType)
		.setFullyQualifiedName(TYPE_NAME)
		.build();
	
	
	public static final short FIELD_ID_NAME = 0;
	public static final String FIELD_NAME = "Name";
	private UdtDataType _nameType = UdtDataType.builder()
                            .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                            .setUdtType(UdtMetaType.recordType)
                            .build();
    /**
     * Read path: the result of objectValue for the Name type is cast here, so a value of another
     * class fails with ClassCastException.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = ds -> (UdtVersionedName) ds.objectValue(_nameType);
	BiConsumer<HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl, DataSupplier> _nameConsumer = (bldr, ds) -> bldr.setName(_nameConsumerInner1.apply( ds ));
	BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (v,dc) ->  dc.consume(_nameType, v); ;
	private BiConsumer<HierarchyUdtInfo, DataConsumer>  _nameSupplier = (r,dc) -> _nameSupplierInner1.accept(r.getName(), dc);

	@Override
	public Optional<BiConsumer<HierarchyUdtInfo, DataConsumer> > getFieldSupplier(String name) {
		return this._fieldsMeta_.get(name).getSupplier();
	}

	@Override
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
		return this._fieldsMeta_.get(name).getConsumer();
	}
	
	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}
	
	/**
	 * Reads the lambdas and _nameType as they stand when it is constructed, so they must be
	 * initialized first, and _fieldsMeta_ must come after it to store a non-null entry.
	 */
	public FieldMeta nameMeta = new  FieldMeta(
			Optional.of(_nameSupplier),
			Optional.of(_nameConsumer),
			java.util.Optional.of(_nameSupplierInner1),
			java.util.Optional.of(_nameConsumerInner1),
			_nameType, FIELD_NAME , Optional.empty()
			);

	/**
	 * No asserts are declared for this type, so this map is empty and read-only.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>() {{
	}});

	@Override
	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	protected Map<String, FieldMeta<HierarchyUdtInfo>>  _fieldsMeta_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<String, FieldMeta<HierarchyUdtInfo>>() {{
		put ("Name", nameMeta);
	}});

	@Override
	public Map<String, FieldMeta<HierarchyUdtInfo>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}
	
	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}
	
	@Override
	public java.lang.String fieldIdName( int  index)
	{
		switch(index)
		{
			case FIELD_ID_NAME: return "Name";
			// Only id 0 (FIELD_ID_NAME) exists; for example, index 1 throws AlfaRuntimeException.
			default: throw new AlfaRuntimeException("Unknown field id " + index);
		}
	}
		
	@Override
	public boolean hasAbstractTypeFieldsInClosure() {
		return true;
	}

	@Override
	public java.util.Set<String> getImmediateDescendants()
	{
		return Collections.emptySet();
	}

	@Override
	public Optional<Map<String, Expression>> getAnnotations() {
		return Optional.empty();
	}

	@Override
	public Set<ModifierType> getModifiers() {
		// Builds a new, empty set on each call, so callers never share one instance.
		return new HashSet<ModifierType>(){{
		}};
	}
	
	@Override
	public String getChecksum() { 
		return "221e1434:85f4275";
	}
}
