/*
 * Defines a trait for a modification aimed at a user-defined type, which adds a target reference
 * to the edit fields, and supplies runtime metadata for it. The nested descriptor keeps a data
 * type for each of six fields, along with two functions: a reader that pulls a value from a
 * DataSupplier into a builder, and a writer that pushes an object's value to a DataConsumer. These
 * are bundled into FieldMeta entries keyed by field name. Callers look those entries up by name,
 * or first map a numeric field id to its name. Builders come from the static factory methods or
 * the descriptor, and toBuilder turns an existing object back into a builder.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Trait;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Trait that joins the inherited edit fields with a target reference; the getters the descriptor's
 * writers call (getEditType, getMessage and the rest) come through the inherited types.
 */
public interface IUdtModification extends Trait, IModification 
{
	/**
	 * Descriptor reachable through the interface itself; it is a separate instance from
	 * IUdtModificationDescriptor.INSTANCE, each made by its own constructor call.
	 */
	TypeDescriptor descriptor = new IUdtModificationDescriptor();

	jalnerex.alfa.runtime.model.diff.UdtReference getTargetUdt ();

	/**
	 * Returns the default builder implementation with no configuration passed in.
	 */
	public static IUdtModificationBuilder builder()
	{
		return new IUdtModification$_IUdtModificationBuilderImpl();
	}
	/**
	 * When the config holds a custom factory, that factory is asked for a builder of this type
	 * (given the descriptor INSTANCE) and the result is cast, so the factory must return an
	 * IUdtModificationBuilder or a ClassCastException follows; otherwise the default
	 * implementation is built with the config.
	 */
	public static IUdtModificationBuilder builder(IBuilderConfig config)
	{
		if (config.getCustomBuilderFactory().isPresent())
		{
			return (IUdtModificationBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, (TypeDescriptor)IUdtModificationDescriptor.INSTANCE);
		}
		
		return new IUdtModification$_IUdtModificationBuilderImpl(config);
	}

	/**
	 * Delegates to AlfaUtils to make a builder for this object under the given config; the builder
	 * type B is inferred at the call site.
	 */
	public default <B extends Builder> B toBuilder(IBuilderConfig config)
	{
			return AlfaUtils.toBuilder(config, this);
	}

	/**
	 * Falls back to the shared BuilderConfig instance as the default config.
	 */
	public default <B extends Builder> B toBuilder()
	{
		return this.<B>toBuilder(BuilderConfig.getInstance());
	}

/**
 * Mutable counterpart of the trait: each setter returns the builder so calls chain, and build()
 * yields the IUdtModification. Each Optional field has two setters, one taking the Optional and
 * one taking a plain value.
 */
public interface IUdtModificationBuilder extends  AlfaObject, Builder, IModification$IModificationBuilder 
{
	public IUdtModificationBuilder setEditType(EditType value);
	public EditType getEditType();
	public IUdtModificationBuilder setChangeCategory(ChangeCategoryType value);
	public ChangeCategoryType getChangeCategory();
	public IUdtModificationBuilder setBeforeSnippet(Optional<Snippet> value);
	public IUdtModificationBuilder setBeforeSnippet(Snippet value);
	public Optional<Snippet> getBeforeSnippet();
	public IUdtModificationBuilder setAfterSnippet(Optional<Snippet> value);
	public IUdtModificationBuilder setAfterSnippet(Snippet value);
	public Optional<Snippet> getAfterSnippet();
	public IUdtModificationBuilder setMessage(Optional<String> value);
	public IUdtModificationBuilder setMessage(String value);
	public Optional<String> getMessage();
	public IUdtModificationBuilder setTargetUdt(jalnerex.alfa.runtime.model.diff.UdtReference value);
	public jalnerex.alfa.runtime.model.diff.UdtReference getTargetUdt();

	public IUdtModification build();
}

  /**
   * Runtime metadata for the trait: its type identity, per-field types and read and write
   * functions, field ids, and known direct subtypes.
   */
  public final class IUdtModificationDescriptor extends DefaultTypeDescriptor 
  {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.IUdtModification";
    /**
     * Instance passed to custom builder factories by the interface's builder(config).
     */
    public static IUdtModificationDescriptor INSTANCE = new IUdtModificationDescriptor();

    /**
     * Records this type as a trait under its full name.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();


    /**
     * Ids run from 0 to 5 in the same order as the names; fieldIdName depends on each id being
     * paired with the name beside it.
     */
    public static final short FIELD_ID_EDITTYPE = 0;
    public static final String FIELD_EDITTYPE = "EditType";
    public static final short FIELD_ID_CHANGECATEGORY = 1;
    public static final String FIELD_CHANGECATEGORY = "ChangeCategory";
    public static final short FIELD_ID_BEFORESNIPPET = 2;
    public static final String FIELD_BEFORESNIPPET = "BeforeSnippet";
    public static final short FIELD_ID_AFTERSNIPPET = 3;
    public static final String FIELD_AFTERSNIPPET = "AfterSnippet";
    public static final short FIELD_ID_MESSAGE = 4;
    public static final String FIELD_MESSAGE = "Message";
    public static final short FIELD_ID_TARGETUDT = 5;
    public static final String FIELD_TARGETUDT = "TargetUdt";



    /**
     * EditType and ChangeCategoryType are typed as enums, and TargetUdt as a record; the three
     * Optional fields below wrap a component type that the readers and writers unwrap.
     */
    private UdtDataType _editTypeType = UdtDataType
        .builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.EditType")
        .setUdtType(UdtMetaType.enumType)
        .build();
    private UdtDataType _changeCategoryType = UdtDataType
        .builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType")
        .setUdtType(UdtMetaType.enumType)
        .build();
    private OptionalDataType _beforeSnippetType = OptionalDataType
        .builder()
        .setComponentType(
            UdtDataType
                .builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet")
                .setUdtType(UdtMetaType.recordType)
                .build()
        )
        .build();
    private OptionalDataType _afterSnippetType = OptionalDataType
        .builder()
        .setComponentType(
            UdtDataType
                .builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet")
                .setUdtType(UdtMetaType.recordType)
                .build()
        )
        .build();
    private OptionalDataType _messageType = OptionalDataType
        .builder()
        .setComponentType(
            ScalarDataType
                .builder()
                .setScalarType(ScalarType.stringType)
                .build()
        )
        .build();
    private UdtDataType _targetUdtType = UdtDataType
        .builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.UdtReference")
        .setUdtType(UdtMetaType.recordType)
        .build();

/**
 * Readers: each Inner1 function pulls one value of the field's data type from a DataSupplier, and
 * the paired BiConsumer stores it in the builder through the matching setter.
 */
Function<DataSupplier, EditType> _editTypeConsumerInner1 = 
           (supplier) -> { return (EditType)supplier.objectValue(_editTypeType);  };
BiConsumer<IUdtModification$_IUdtModificationBuilderImpl, DataSupplier> _editTypeConsumer = (builder, supplier) ->
           { 
             builder.setEditType(_editTypeConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, ChangeCategoryType> _changeCategoryConsumerInner1 = 
           (supplier) -> { return (ChangeCategoryType)supplier.objectValue(_changeCategoryType);  };
BiConsumer<IUdtModification$_IUdtModificationBuilderImpl, DataSupplier> _changeCategoryConsumer = (builder, supplier) ->
           { 
             builder.setChangeCategory(_changeCategoryConsumerInner1.apply(supplier));  
   };
/**
 * For an Optional field, the supplier receives the outer Optional type plus a function that reads
 * one component. Casting getComponentType() to UdtDataType holds because the component was built
 * as a UdtDataType in _beforeSnippetType.
 */
Function<DataSupplier, Optional<Snippet>> _beforeSnippetConsumerInner1 = 
           (supplier) -> { 
              Function<DataSupplier, Snippet> conFunc = 
                  (supplier1) -> { return (Snippet)supplier1.objectValue((UdtDataType)_beforeSnippetType.getComponentType()); };
              return supplier.optionalValue(_beforeSnippetType, conFunc);
    };
BiConsumer<IUdtModification$_IUdtModificationBuilderImpl, DataSupplier> _beforeSnippetConsumer = (builder, supplier) ->
           { 
             builder.setBeforeSnippet(_beforeSnippetConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, Optional<Snippet>> _afterSnippetConsumerInner1 = 
           (supplier) -> { 
              Function<DataSupplier, Snippet> conFunc = 
                  (supplier1) -> { return (Snippet)supplier1.objectValue((UdtDataType)_afterSnippetType.getComponentType()); };
              return supplier.optionalValue(_afterSnippetType, conFunc);
    };
BiConsumer<IUdtModification$_IUdtModificationBuilderImpl, DataSupplier> _afterSnippetConsumer = (builder, supplier) ->
           { 
             builder.setAfterSnippet(_afterSnippetConsumerInner1.apply(supplier));  
   };
/**
 * Same Optional pattern, but the component is a string scalar, so it is read through stringValue
 * with a ScalarDataType cast.
 */
Function<DataSupplier, Optional<String>> _messageConsumerInner1 = 
           (supplier) -> { 
              Function<DataSupplier, String> conFunc = 
                  (supplier1) -> { return supplier1.stringValue((ScalarDataType)_messageType.getComponentType()); };
              return supplier.optionalValue(_messageType, conFunc);
    };
BiConsumer<IUdtModification$_IUdtModificationBuilderImpl, DataSupplier> _messageConsumer = (builder, supplier) ->
           { 
             builder.setMessage(_messageConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, UdtReference> _targetUdtConsumerInner1 = 
           (supplier) -> { return (UdtReference)supplier.objectValue(_targetUdtType);  };
BiConsumer<IUdtModification$_IUdtModificationBuilderImpl, DataSupplier> _targetUdtConsumer = (builder, supplier) ->
           { 
             builder.setTargetUdt(_targetUdtConsumerInner1.apply(supplier));  
   };

/**
 * Writers mirror the readers: each takes the value from the object's getter and hands it to the
 * DataConsumer together with the field's data type.
 */
BiConsumer<EditType,  DataConsumer> _editTypeSupplierInner1 = 
           (value, consumer)  -> { consumer.consume(_editTypeType, value); };
private BiConsumer<IUdtModification, DataConsumer>  _editTypeSupplier = 
           (obj, con) -> { 
           _editTypeSupplierInner1.accept(obj.getEditType(), con);
    };
BiConsumer<ChangeCategoryType,  DataConsumer> _changeCategorySupplierInner1 = 
           (value, consumer)  -> { consumer.consume(_changeCategoryType, value); };
private BiConsumer<IUdtModification, DataConsumer>  _changeCategorySupplier = 
           (obj, con) -> { 
           _changeCategorySupplierInner1.accept(obj.getChangeCategory(), con);
    };
/**
 * An Optional value goes to the consumer with the Optional type and a case1 function that writes
 * one Snippet using the component type.
 */
BiConsumer<Optional<Snippet>,  DataConsumer> _beforeSnippetSupplierInner1 = 
           (value, consumer)  -> { 
                 BiConsumer<Snippet,  DataConsumer> case1 = 
                        (v, c) -> { c.consume((UdtDataType)_beforeSnippetType.getComponentType(), v); };
                 consumer.consume(_beforeSnippetType, value, case1);
       };
private BiConsumer<IUdtModification, DataConsumer>  _beforeSnippetSupplier = 
           (obj, con) -> { 
           _beforeSnippetSupplierInner1.accept(obj.getBeforeSnippet(), con);
    };
BiConsumer<Optional<Snippet>,  DataConsumer> _afterSnippetSupplierInner1 = 
           (value, consumer)  -> { 
                 BiConsumer<Snippet,  DataConsumer> case1 = 
                        (v, c) -> { c.consume((UdtDataType)_afterSnippetType.getComponentType(), v); };
                 consumer.consume(_afterSnippetType, value, case1);
       };
private BiConsumer<IUdtModification, DataConsumer>  _afterSnippetSupplier = 
           (obj, con) -> { 
           _afterSnippetSupplierInner1.accept(obj.getAfterSnippet(), con);
    };
BiConsumer<Optional<String>,  DataConsumer> _messageSupplierInner1 = 
           (value, consumer)  -> { 
                 BiConsumer<String,  DataConsumer> case1 = 
                        (v, c) -> { c.consume((ScalarDataType)_messageType.getComponentType(), v); };
                 consumer.consume(_messageType, value, case1);
       };
private BiConsumer<IUdtModification, DataConsumer>  _messageSupplier = 
           (obj, con) -> { 
           _messageSupplierInner1.accept(obj.getMessage(), con);
    };
BiConsumer<UdtReference,  DataConsumer> _targetUdtSupplierInner1 = 
           (value, consumer)  -> { consumer.consume(_targetUdtType, value); };
private BiConsumer<IUdtModification, DataConsumer>  _targetUdtSupplier = 
           (obj, con) -> { 
           _targetUdtSupplierInner1.accept(obj.getTargetUdt(), con);
    };



/**
 * Looks the name up in the field table. A name that is not there yields null from the map, so this
 * throws NullPointerException rather than returning an empty Optional.
 */
@Override
public Optional<BiConsumer<IUdtModification, DataConsumer>> getFieldSupplier(String fieldName) {
	return this._fieldsMeta_.get(fieldName).getSupplier();
}


/**
 * Same lookup as getFieldSupplier, returning the builder-side reader instead; it fails the same
 * way on an unknown name.
 */
@Override
public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
	return this._fieldsMeta_.get(fieldName).getConsumer();
}



/**
 * Each FieldMeta bundles the object writer, the builder reader, both inner value functions, the
 * data type and the field name, with the last argument empty for every field. Optional.of rejects
 * null, so these lines must stay below the lambdas they wrap.
 */
public FieldMeta<IUdtModification> editTypeMeta = new FieldMeta<IUdtModification> (Optional.of(_editTypeSupplier),  Optional.of(_editTypeConsumer), Optional.of(_editTypeSupplierInner1), Optional.of(_editTypeConsumerInner1),  _editTypeType, FIELD_EDITTYPE, Optional.empty()) ;

public FieldMeta<IUdtModification> changeCategoryMeta = new FieldMeta<IUdtModification> (Optional.of(_changeCategorySupplier),  Optional.of(_changeCategoryConsumer), Optional.of(_changeCategorySupplierInner1), Optional.of(_changeCategoryConsumerInner1),  _changeCategoryType, FIELD_CHANGECATEGORY, Optional.empty()) ;

public FieldMeta<IUdtModification> beforeSnippetMeta = new FieldMeta<IUdtModification> (Optional.of(_beforeSnippetSupplier),  Optional.of(_beforeSnippetConsumer), Optional.of(_beforeSnippetSupplierInner1), Optional.of(_beforeSnippetConsumerInner1),  _beforeSnippetType, FIELD_BEFORESNIPPET, Optional.empty()) ;

public FieldMeta<IUdtModification> afterSnippetMeta = new FieldMeta<IUdtModification> (Optional.of(_afterSnippetSupplier),  Optional.of(_afterSnippetConsumer), Optional.of(_afterSnippetSupplierInner1), Optional.of(_afterSnippetConsumerInner1),  _afterSnippetType, FIELD_AFTERSNIPPET, Optional.empty()) ;

public FieldMeta<IUdtModification> messageMeta = new FieldMeta<IUdtModification> (Optional.of(_messageSupplier),  Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1),  _messageType, FIELD_MESSAGE, Optional.empty()) ;

public FieldMeta<IUdtModification> targetUdtMeta = new FieldMeta<IUdtModification> (Optional.of(_targetUdtSupplier),  Optional.of(_targetUdtConsumer), Optional.of(_targetUdtSupplierInner1), Optional.of(_targetUdtConsumerInner1),  _targetUdtType, FIELD_TARGETUDT, Optional.empty()) ;

               /**
                * Both report true, so this type can be built and existing objects can be turned
                * back into builders.
                */
               @Override
               public boolean hasBuilder() { return true; }
               @Override
               public boolean convertableToBuilder() { return true; }              
               
    @Override
    public IUdtModificationBuilder builder() 
    {
       return new IUdtModification$_IUdtModificationBuilderImpl();
    }
    
    /**
     * Unlike the interface's static builder(config), this one does not consult a custom builder
     * factory in the config.
     */
    @Override
    public IUdtModificationBuilder builder(IBuilderConfig config) 
    {
       return new IUdtModification$_IUdtModificationBuilderImpl(config);
    }

        /**
         * Java runs every field initializer before the constructor body, so the field table and
         * metadata are already set when init() is called here.
         */
        public IUdtModificationDescriptor(){
		super.init();
	}


    /**
     * No asserts are registered, so the map is empty and read-only.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {

    });

    /**
     * Filled from the FieldMeta fields above. Initializers run in textual order, so moving this
     * map above them would store null values. LinkedHashMap keeps insertion order, so iteration
     * follows ids 0 to 5, and the unmodifiable wrapper rejects changes.
     */
    protected Map<String,FieldMeta<IUdtModification>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<IUdtModification>>() {

        {
        
        put(FIELD_EDITTYPE, editTypeMeta);
        
        put(FIELD_CHANGECATEGORY, changeCategoryMeta);
        
        put(FIELD_BEFORESNIPPET, beforeSnippetMeta);
        
        put(FIELD_AFTERSNIPPET, afterSnippetMeta);
        
        put(FIELD_MESSAGE, messageMeta);
        
        put(FIELD_TARGETUDT, targetUdtMeta);
        }
    });

    public  UdtDataType getUdtDataType()
    {
        return this._asUdtType_;
    }

    public Map<String,Assert> getAsserts()
    {
               return this._asserts_;
    }


    public Map<String,FieldMeta<IUdtModification>> getAllFieldsMeta()
    {
        return this._fieldsMeta_;
    }

    /**
     * This trait has no entity key type, so the result is always empty.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        {
           return Optional.empty();
        }
    }



    /**
     * Maps a numeric field id to its name; for example, 3 gives "AfterSnippet". Any id outside 0
     * to 5 falls through the switch and raises AlfaRuntimeException.
     */
    public String fieldIdName(int fid) {
        
        switch (fid) {
        
           case FIELD_ID_EDITTYPE: return FIELD_EDITTYPE; 
           case FIELD_ID_CHANGECATEGORY: return FIELD_CHANGECATEGORY; 
           case FIELD_ID_BEFORESNIPPET: return FIELD_BEFORESNIPPET; 
           case FIELD_ID_AFTERSNIPPET: return FIELD_AFTERSNIPPET; 
           case FIELD_ID_MESSAGE: return FIELD_MESSAGE; 
           case FIELD_ID_TARGETUDT: return FIELD_TARGETUDT; 
        }
        throw new AlfaRuntimeException("Unknown field id " + fid);
    }

    /**
     * Reports true with no check of the fields.
     */
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    /**
     * Builds a new mutable set on each call, naming the two types that directly extend this trait,
     * so a caller's changes do not reach later calls.
     */
    public Set<String> getImmediateDescendants()
    {
       return new HashSet<String>(Arrays.asList(
          "jalnerex.alfa.runtime.model.diff.UdtEntryModification", 
          "jalnerex.alfa.runtime.model.diff.UdtModification"
       ));
    }





    /**
     * No annotations are recorded for this type.
     */
    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }
            



/**
 * Returns a fresh empty set on each call, so this type carries no modifiers.
 */
public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {  };
    } 
/**
 * Returns a constant string written into the code rather than one computed from the fields.
 */
public String getChecksum()
	{
	    return "ee9217bd:a71b7b5f";
	}
}

}
