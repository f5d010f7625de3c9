/*
 * Models an entity key as a two-case union: either a single reference to a user-defined type
 * (KeyRef) or a list of fields (KeyFields). Callers fill a builder with one case and call build(),
 * which checks a per-field "missing" bitset to decide which case object to create and validate.
 * Each case answers only its own accessor, and the inherited defaults throw for the other. A
 * shared descriptor singleton holds the field ids, type descriptors and reader/writer lambdas.
 * These let generic code fill a builder from a DataSupplier or write a built key to a DataConsumer
 * by field name.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * The default accessors here fail or report false, and each case class overrides only its own
 * getter and test, so exactly one isX() returns true on a built key.
 */
public interface EntityKey extends com.jalnerex.alfa.runtime.Union {
  /**
   * Reached when a KeyFields case is asked for its KeyRef; the message carries the runtime case
   * class name so the wrong-case access is visible.
   */
  default UdtDataType getKeyRef() { 
     throw new IllegalStateException("Accessing field KeyRef is not supported in " + getClass().getSimpleName());
  }


  /**
   * Check this before calling getKeyRef(), since the getter throws on the other case.
   */
  default boolean isKeyRef() {
    return false;
  }

  default List<Field> getKeyFields() { 
     throw new IllegalStateException("Accessing field KeyFields is not supported in " + getClass().getSimpleName());
  }


  default boolean isKeyFields() {
    return false;
  }

/**
 * Holds the KeyRef case; its constructor is private, so instances come from the builder's build().
 */
static final class CaseKeyRef implements EntityKey {

 private UdtDataType _keyRef;

 /**
  * The value is validated with the same builder config at construction, so a validation failure
  * surfaces from build() rather than returning an invalid key.
  */
 private CaseKeyRef(IBuilderConfig __builderConfig, UdtDataType value)  {
    _keyRef = value;
    getKeyRef().validate(__builderConfig);

 }

    public UdtDataType getKeyRef()  {
        return _keyRef;
    }

  public boolean isKeyRef()  {
    return true;
  }

  public String caseName() {
      return "KeyRef";
  }

  public Object caseValue() {
      return _keyRef;
  }

  public boolean isTagged()  {
      return true;
  }

  /**
   * Only the case's own name is accepted; asking for "KeyFields" here throws just like an unknown
   * name.
   */
  @Override
  public Object get(String fieldName) {

    if ( fieldName.equals( "KeyRef" )) {
      return _keyRef;
    } else {
      throw new IllegalStateException( "Cannot access KeyRef" );
    }
  }

  public void traverse( Visitor visitor )  {
  }

  /**
   * Hashing, printing and equality all go through the shared union helpers in Utils, for both case
   * classes alike.
   */
  public int hashCode() {
      return Utils.unionHashCode(this);
  }

  public String toString() {
      return Utils.unionToString(this);
  }

  public boolean equals( Object o ) {
    return Utils.unionEquals(this, o);
  }

  public TypeDescriptor descriptor() {
     return EntityKeyDescriptor.INSTANCE;
  }

}

/**
 * Holds the KeyFields case; build() hands it an unmodifiable view of the builder's list.
 */
static final class CaseKeyFields implements EntityKey {

 private List<Field> _keyFields;

 private CaseKeyFields(IBuilderConfig __builderConfig, List<Field> value)  {
    _keyFields = value;
     // Each element is validated in index order; an empty list passes with no validation calls.
     IntStream.range(0,getKeyFields().size()).forEach(i->getKeyFields().get(i).validate(__builderConfig));

 }

    public List<Field> getKeyFields()  {
        return _keyFields;
    }

  public boolean isKeyFields()  {
    return true;
  }

  public String caseName() {
      return "KeyFields";
  }

  public Object caseValue() {
      return _keyFields;
  }

  public boolean isTagged()  {
      return true;
  }

  @Override
  public Object get(String fieldName) {

    if ( fieldName.equals( "KeyFields" )) {
      return _keyFields;
    } else {
      throw new IllegalStateException( "Cannot access KeyFields" );
    }
  }

  public void traverse( Visitor visitor )  {
  }

  public int hashCode() {
      return Utils.unionHashCode(this);
  }

  public String toString() {
      return Utils.unionToString(this);
  }

  public boolean equals( Object o ) {
    return Utils.unionEquals(this, o);
  }

  public TypeDescriptor descriptor() {
     return EntityKeyDescriptor.INSTANCE;
  }

}

  /**
   * Uses the global default config, and unlike builder(IBuilderConfig) it never consults a custom
   * builder factory.
   */
  static EntityKeyBuilder builder() {
    return new _EntityKeyBuilderImpl();
  }

  /**
   * When the config supplies a custom factory, its result is cast to EntityKeyBuilder, so that
   * factory must return a compatible builder for this descriptor.
   */
  static EntityKeyBuilder builder(IBuilderConfig bc) {
    if( bc.getCustomBuilderFactory().isPresent() )
      return (EntityKeyBuilder) bc.getCustomBuilderFactory().get().builder( bc, EntityKeyDescriptor.INSTANCE );
    else
      return new _EntityKeyBuilderImpl(bc);
  }

  default <B extends Builder> B toBuilder(IBuilderConfig bc) {
      return AlfaUtils.toBuilder(bc, this);
  }

  default <B extends Builder> B toBuilder() {
      return toBuilder(BuilderConfig.getInstance());
  }

  interface EntityKeyBuilder extends Builder, AlfaObject {
    EntityKeyBuilder setKeyRef(UdtDataType keyRef);

    EntityKeyBuilder addKeyFields(Field keyField);
    EntityKeyBuilder addAllKeyFields(List<Field> keyFields);
    
    

    EntityKey build();
  }

   /**
    * Keeps both candidate values plus a two-bit set where a set bit means "not yet assigned"; bit
    * indices equal the descriptor's field ids (0 KeyRef, 1 KeyFields).
    */
   static final class _EntityKeyBuilderImpl implements EntityKeyBuilder {

    private final IBuilderConfig __builderConfig;

    private UdtDataType _keyRef;

    private java.util.List<Field>    _keyFields;
    private BitSet __missingFields;

    /**
     * Returns the raw current value, which is null for a field that has not been assigned.
     */
    @Override
    public Object get(String fieldName) {
        switch(fieldName) {
          case "KeyRef": return _keyRef;
          case "KeyFields": return _keyFields;
          default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName); 
        }
    }

    private _EntityKeyBuilderImpl() {
      this(BuilderConfig.getInstance());
    }

    private _EntityKeyBuilderImpl(IBuilderConfig cc) {
      __builderConfig = cc;
      // Both bits start set, so a fresh builder has no case assigned and build() would throw.
      __missingFields = new BitSet(2);
      __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig() {
      return __builderConfig;
    }

    public TypeDescriptor descriptor() {
      return EntityKeyDescriptor.INSTANCE;
    }

    @Override
    public EntityKeyBuilder setKeyRef(UdtDataType  keyRef) {
      // Null is rejected before the field or its flag changes.
      AlfaUtils.notNull("KeyRef", keyRef);
      _keyRef = keyRef;
      clearMissingFlag((short) EntityKeyDescriptor.FIELD_ID_KEYREF);
      return this;
    }


    /**
     * The list is created lazily on the first write, so _keyFields stays null until a KeyFields
     * method is called.
     */
    private void createKeyFields() {
        _keyFields = new ArrayList<Field>();
    }

    /**
     * Repeated calls accumulate; each one clears the same KeyFields flag again.
     */
    public EntityKeyBuilder addKeyFields(Field e) {
      AlfaUtils.notNull("KeyFields", e);
      if ( _keyFields == null )
          createKeyFields();

      _keyFields.add(e);
      clearMissingFlag((short) EntityKeyDescriptor.FIELD_ID_KEYFIELDS);
      return this;
    }

	/**
	 * ArrayList.set needs an existing index, so on a freshly created empty list set(0, f) throws
	 * IndexOutOfBoundsException; add elements first.
	 */
	public EntityKeyBuilder setKeyFields(int index, Field e) {
      AlfaUtils.notNull("KeyFields", e);
		if ( _keyFields == null )
			createKeyFields();

		_keyFields.set(index, e);
		clearMissingFlag((short) EntityKeyDescriptor.FIELD_ID_KEYFIELDS);
		return this;
	}


   /**
    * Appends rather than replaces: after addKeyFields(a), addAllKeyFields([b, c]) leaves [a, b,
    * c].
    */
   public EntityKeyBuilder addAllKeyFields(java.util.List<Field> all) {
      AlfaUtils.notNull("KeyFields", all);
      if ( _keyFields == null )
          createKeyFields();

      _keyFields.addAll(all);
      clearMissingFlag((short) EntityKeyDescriptor.FIELD_ID_KEYFIELDS);
      return this;
  }

   /**
    * Unlike addAllKeyFields, this stores the caller's list object itself, so later addKeyFields
    * calls append to that same list.
    */
   private EntityKeyBuilder setKeyFields( java.util.List<Field> all)  {
      AlfaUtils.notNull("KeyFields", all);
      _keyFields = all;
      clearMissingFlag((short) EntityKeyDescriptor.FIELD_ID_KEYFIELDS);
      return this;
  }


    /**
     * Name-driven setter for generic code; values are cast unchecked, so a wrong value type fails
     * with ClassCastException, and "KeyFields" replaces the whole list.
     */
    public void modify(String fieldName, Object  val) {
        switch(fieldName){
          case "KeyRef" : setKeyRef((UdtDataType) val); break;
          case "KeyFields" : setKeyFields((List<Field>) val); break;
          default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
      } 
    }

    /**
     * KeyRef is checked first, so it wins if its flag is cleared; the list is wrapped in an
     * unmodifiable view that still reflects the builder's underlying list.
     */
    public EntityKey build() {
      if ( ! __missingFields.get((short) EntityKeyDescriptor.FIELD_ID_KEYREF) ) {
      return new CaseKeyRef( __builderConfig, _keyRef );
      } 
      else if ( ! __missingFields.get((short) EntityKeyDescriptor.FIELD_ID_KEYFIELDS) ) {
      return new CaseKeyFields( __builderConfig, Collections.unmodifiableList(_keyFields) );
      } 
      else {
          // Reached when both flags are still set, meaning no case was assigned.
          throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
      }


    }

    /**
     * Utils.enforceNoFieldSet runs with the current bitset before this flag is cleared, and every
     * setter goes through here.
     */
    private void clearMissingFlag(short flag) {
        Utils.enforceNoFieldSet(__missingFields, EntityKeyDescriptor.INSTANCE, 2, flag);
        __missingFields.clear(flag);
    }

   /**
    * Both fields are printed, so the unassigned one shows as null.
    */
   public String toString()   {
       return Utils.udtToString("jalnerex.alfa.runtime.model.EntityKey", new String[]{"KeyRef", "KeyFields"}, new Object[]{_keyRef, _keyFields});
   }
  }


/**
 * One shared instance serves both case classes and the builders; it maps field names to metadata
 * used for generic reading and writing.
 */
public static final class EntityKeyDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME="jalnerex.alfa.runtime.model.EntityKey";

    /**
     * TYPE_NAME is declared first, so it is already set when this instance builds _asUdtType_ from
     * it.
     */
    public static EntityKeyDescriptor INSTANCE=new EntityKeyDescriptor();

    private UdtDataType _asUdtType_=UdtDataType
                    .builder()
                    .setUdtType(UdtMetaType.unionType)
                    .setFullyQualifiedName(TYPE_NAME)
                    .build();
  /**
   * These ids double as bit positions in the builder's missing-field set and are reversed by
   * fieldIdName.
   */
  public static final short FIELD_ID_KEYREF = 0;

  public static final String FIELD_KEYREF = "KeyRef";
  public static final short FIELD_ID_KEYFIELDS = 1;

  public static final String FIELD_KEYFIELDS = "KeyFields";
  private UdtDataType        _keyRefType  = UdtDataType
                    .builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                    .setUdtType(UdtMetaType.recordType)
                    .build();
  private ListDataType        _keyFieldsType  = ListDataType
                    .builder()
                    .setComponentType(UdtDataType
                        .builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.Field")
                        .setUdtType(UdtMetaType.recordType)
                        .build())
                    .build();

  /**
   * Reads one KeyRef value using the record type descriptor and casts it.
   */
  Function<DataSupplier, UdtDataType> _keyRefValueReader = supplier -> {
      UdtDataType record =  (UdtDataType) supplier.objectValue(_keyRefType);
      return record;
  };
  BiConsumer<_EntityKeyBuilderImpl, DataSupplier> _keyRefConsumer = (builder, supplier) -> {
      builder.setKeyRef(_keyRefValueReader.apply(supplier));
  };
  /**
   * Reads a list by handing the supplier a per-element reader that uses the list's component type.
   */
  Function<DataSupplier, List<Field>> _keyFieldsValueReader = supplier -> {
      Function<DataSupplier, Field> fieldReader = s-> {
          Field v = (Field) s.objectValue((UdtDataType) _keyFieldsType.getComponentType());
          return v;
      };
      List<Field> list = supplier.listValue(_keyFieldsType, fieldReader);
      return list;
  };
  /**
   * Uses addAll, so a value read from the supplier is appended to any fields already on the
   * builder.
   */
  BiConsumer<_EntityKeyBuilderImpl, DataSupplier> _keyFieldsConsumer = (builder, supplier) -> {
      builder.addAllKeyFields(_keyFieldsValueReader.apply(supplier));
  };
  BiConsumer<UdtDataType, DataConsumer> _keyRefValueWriter = (keyRef, consumer) -> {
      consumer.consume(_keyRefType, keyRef);
  };
  /**
   * Calling this on a KeyFields key throws from the default getKeyRef(); pick the supplier that
   * matches the key's case.
   */
  private BiConsumer<EntityKey, DataConsumer> _keyRefSupplier = (entity, consumer) -> {
      _keyRefValueWriter.accept(entity.getKeyRef(), consumer);
  };
  BiConsumer<List<Field>, DataConsumer> _keyFieldsValueWriter = (keyFields, consumer) -> {
      BiConsumer<Field, DataConsumer> fieldWriter = (k, c) -> {
          c.consume((UdtDataType) _keyFieldsType.getComponentType(), k);
      };
      consumer.consume(_keyFieldsType, keyFields, fieldWriter);
  };
  /**
   * Likewise throws for a KeyRef key, through the default getKeyFields().
   */
  private BiConsumer<EntityKey, DataConsumer> _keyFieldsSupplier = (entity, consumer) -> {
      _keyFieldsValueWriter.accept(entity.getKeyFields(), consumer);
  };
  /**
   * Valid names are the map keys "KeyRef" and "KeyFields".
   */
  public Optional<BiConsumer<EntityKey, DataConsumer>> getFieldSupplier(String fieldName) {
      return _fieldsMeta_.get(fieldName).getSupplier();
  }
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
      return _fieldsMeta_.get(fieldName).getConsumer();
  }
 /**
  * Bundles this field's entity reader, builder consumer, value writer, value reader, type and name
  * for lookup by field name.
  */
 public FieldMeta keyRefMeta =  new FieldMeta(Optional.of(_keyRefSupplier),Optional.of(_keyRefConsumer),Optional.of(_keyRefValueWriter),Optional.of(_keyRefValueReader),_keyRefType, "KeyRef", Optional.empty());

 public FieldMeta keyFieldsMeta =  new FieldMeta(Optional.of(_keyFieldsSupplier),Optional.of(_keyFieldsConsumer),Optional.of(_keyFieldsValueWriter),Optional.of(_keyFieldsValueReader),_keyFieldsType, "KeyFields", Optional.empty());

    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    public EntityKeyBuilder builder() {
        return new _EntityKeyBuilderImpl();
    }

    public EntityKeyBuilder builder(IBuilderConfig cc) {
        return new _EntityKeyBuilderImpl(cc);
    }

    /**
     * Java runs every field initializer before this body, so the metadata maps already exist when
     * init() is called.
     */
    public EntityKeyDescriptor() {
        super.init();
    }
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{

    }});
    /**
     * Insertion order keeps KeyRef before KeyFields when callers iterate the map.
     */
    protected Map<String, FieldMeta<EntityKey>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<EntityKey>>() {{

            put("KeyRef", keyRefMeta);
            put("KeyFields", keyFieldsMeta);

    }});

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<EntityKey>> getAllFieldsMeta(){
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps 0 to "KeyRef" and 1 to "KeyFields"; any other id throws.
     */
    public String fieldIdName(int id) {
        switch(id) {
          case 0: return "KeyRef";
          case 1: return "KeyFields";
          default: throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
      return true;
    }

    public Set<String> getImmediateDescendants() {
      return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
    }

    /**
     * Builds a new, empty HashSet on each call.
     */
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {
    }

;
    }

    public String getChecksum() {
        return "54da4381:9baeecc9";
    }

}

}
