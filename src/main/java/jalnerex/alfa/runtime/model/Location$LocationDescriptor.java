/*
 * Runtime description of the Location record: its qualified name, two fields with their scalar
 * types, and per-field lambdas. Consumer lambdas read a value from a DataSupplier into a builder,
 * and supplier lambdas write a record's value into a DataConsumer. The lambdas are wrapped in
 * FieldMeta objects and collected into a name-keyed map, which the per-field lookups go through.
 * One shared instance is kept in INSTANCE.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Location$LocationDescriptor extends DefaultTypeDescriptor
{
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Location";
	/**
	 * TYPE_NAME must stay above this line. Static initializers run in textual order, and the
	 * instance fields read TYPE_NAME while INSTANCE is being built.
	 */
	public static Location$LocationDescriptor INSTANCE = new Location$LocationDescriptor();

	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();


	public static final short FIELD_ID_PATH = 0;
	public static final String FIELD_PATH = "path";
	public static final short FIELD_ID_LINE = 1;
	public static final String FIELD_LINE = "line";


	private ScalarDataType _pathType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

	private ScalarDataType _lineType = ScalarDataType.builder().setScalarType(ScalarType.intType).build();

	/**
	 * Consumers decode a value from a DataSupplier and store it through the builder's setter, so
	 * the builder's missing-field bit is cleared as a side effect.
	 */
	Function<DataSupplier, String> _pathConsumerInner1 = (ds -> ds.<String>stringValue(_pathType));
	BiConsumer<Location$_LocationBuilderImpl, DataSupplier> _pathConsumer = (obj, ds) -> obj.setPath(_pathConsumerInner1.apply(ds));
	Function<DataSupplier, Integer> _lineConsumerInner1 = (ds -> ds.<Integer>intValue(_lineType));
	BiConsumer<Location$_LocationBuilderImpl, DataSupplier> _lineConsumer = (obj, ds) -> obj.setLine(_lineConsumerInner1.apply(ds).intValue());

	BiConsumer<String, DataConsumer> _pathSupplierInner1 = (v, dc) -> dc.<String>consume(_pathType, v);
	private BiConsumer<Location, DataConsumer> _pathSupplier = (obj, dc) -> _pathSupplierInner1.accept(obj.getPath(), dc);

	/**
	 * The record's int is boxed to fit the BiConsumer<Integer, DataConsumer> shape, then unboxed
	 * again before it is consumed.
	 */
	BiConsumer<Integer, DataConsumer> _lineSupplierInner1 = (v, dc) -> dc.consume(_lineType, v.intValue());
	private BiConsumer<Location, DataConsumer> _lineSupplier = (obj, dc) -> _lineSupplierInner1.accept(obj.getLine(), dc);




	/**
	 * Only path or line are valid keys. For any other name the map lookup yields null and this
	 * call throws NullPointerException.
	 */
	public Optional<BiConsumer<Location, DataConsumer>> getFieldSupplier(String f)
	{
		return _fieldsMeta_.get(f).getSupplier();
	}

	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String f)
	{
		return _fieldsMeta_.get(f).getConsumer();
	}


	/**
	 * These must stay below the lambdas they wrap, because Optional.of rejects the null that a
	 * not-yet-initialised field would still hold.
	 */
	public FieldMeta pathMeta = new FieldMeta<Location>(Optional.of(_pathSupplier), Optional.of(_pathConsumer), Optional.of(_pathSupplierInner1), Optional.of(_pathConsumerInner1), _pathType, FIELD_PATH, Optional.empty());
	public FieldMeta lineMeta = new FieldMeta<Location>(Optional.of(_lineSupplier), Optional.of(_lineConsumer), Optional.of(_lineSupplierInner1), Optional.of(_lineConsumerInner1), _lineType, FIELD_LINE, Optional.empty());

	public boolean hasBuilder()
	{
		return true;
	}

	public boolean convertableToBuilder()
	{
		return true;
	}

	public Location$LocationBuilder builder()
	{
		return new Location$_LocationBuilderImpl();
	}

	public Location$LocationBuilder builder(IBuilderConfig builderConfig)
	{
		return new Location$_LocationBuilderImpl(builderConfig);
	}

	public Location$LocationDescriptor()
	{
		// Runs after every field initializer in the class, including the two maps declared below,
		// so all fields are set before init.
		super.init();
	}

	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Location$LocationDescriptor$1());
	/**
	 * Built after pathMeta and lineMeta, so the map's constructor reads non-null metadata; the map
	 * is wrapped read-only.
	 */
	protected Map<String, FieldMeta<Location>> _fieldsMeta_ = Collections.unmodifiableMap(new Location$LocationDescriptor$2(this));


	public UdtDataType getUdtDataType()
	{
		return _asUdtType_;
	}

	public Map<String, Assert> getAsserts()
	{
		return _asserts_;
	}

	public Map<String, FieldMeta<Location>> getAllFieldsMeta()
	{
		return _fieldsMeta_;
	}

	public Optional<TypeDescriptor> getEntityKeyModel()
	{
		return Optional.empty();
	}

	public String fieldIdName(int id)
	{
		// Maps numeric ids to names; for example, id 1 gives "line". Any id other than 0 or 1
		// falls through to the exception.
		switch(id) { 
			case FIELD_ID_PATH:return FIELD_PATH;
			case FIELD_ID_LINE:return FIELD_LINE;
		}
		throw new AlfaRuntimeException("Unknown field id " + id);
	}

	public boolean hasAbstractTypeFieldsInClosure()
	{
		return false;
	}

	public Set<String> getImmediateDescendants()
	{
		return Collections.emptySet();
	}

	public Optional<Map<String, Expression> > getAnnotations()
	{
		return Optional.empty();
	}

	public Set<ModifierType> getModifiers()
	{
		// Returns a fresh empty set on each call.
		return new Location$LocationDescriptor$3();
	}

	public String getChecksum()
	{
		return "946b249f:";
	}


}
