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
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import java.util.BitSet;
import java.util.Objects;

public interface IUdtModification extends Trait, IModification 
{
	/**
	 * Built once when the interface is loaded; this is a separate instance from
	 * IUdtModificationDescriptor.INSTANCE.
	 */
	TypeDescriptor descriptor = new IUdtModificationDescriptor();

	jalnerex.alfa.runtime.model.diff.UdtReference getTargetUdt ();

	public static IUdtModificationBuilder builder()
	{
		return new _IUdtModificationBuilderImpl();
	}
	/**
	 * When the config carries a custom builder factory, that factory decides the builder class and
	 * the result is cast to IUdtModificationBuilder; a factory returning another type fails here
	 * with ClassCastException.
	 */
	public static IUdtModificationBuilder builder(IBuilderConfig config)
	{
		if (config.getCustomBuilderFactory().isPresent())
		{
			return (IUdtModificationBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, (TypeDescriptor)IUdtModificationDescriptor.INSTANCE);
		}
		
		return new _IUdtModificationBuilderImpl(config);
	}

	/**
	 * Delegates to AlfaUtils so an existing instance can be copied into a mutable builder under
	 * the given config.
	 */
	public default <B extends Builder> B toBuilder(IBuilderConfig config)
	{
			return AlfaUtils.toBuilder(config, this);
	}

	/**
	 * Uses the shared default BuilderConfig.
	 */
	public default <B extends Builder> B toBuilder()
	{
		return this.<B>toBuilder(BuilderConfig.getInstance());
	}

/**
 * Mutable counterpart of IUdtModification. Optional fields each have two setters, one taking
 * Optional and one taking the bare value.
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
   * Runtime type metadata for the IUdtModification trait: field ids and names, data types,
   * per-field read and write lambdas, and the known subtypes.
   */
  public final class IUdtModificationDescriptor extends DefaultTypeDescriptor 
  {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.IUdtModification";
    public static IUdtModificationDescriptor INSTANCE = new IUdtModificationDescriptor();

    /**
     * Marks this descriptor as a trait rather than a record or enum, keyed by TYPE_NAME.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();


    /**
     * Field ids and names are paired; fieldIdName and the _fieldsMeta_ keys depend on these exact
     * constants, so renaming or renumbering changes how serialised data is matched.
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
    /**
     * BeforeSnippet and AfterSnippet share the same shape, an optional Snippet record, but keep
     * separate type objects so each FieldMeta holds its own.
     */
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
 * Consumers read one field from a DataSupplier into a builder, and the Inner1 functions decode
 * only the value. Casts rely on the supplier returning the type named in the matching UdtDataType.
 */
Function<DataSupplier, EditType> _editTypeConsumerInner1 = 
           (supplier) -> { return (EditType)supplier.objectValue(_editTypeType);  };
BiConsumer<_IUdtModificationBuilderImpl, DataSupplier> _editTypeConsumer = (builder, supplier) ->
           { 
             builder.setEditType(_editTypeConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, ChangeCategoryType> _changeCategoryConsumerInner1 = 
           (supplier) -> { return (ChangeCategoryType)supplier.objectValue(_changeCategoryType);  };
BiConsumer<_IUdtModificationBuilderImpl, DataSupplier> _changeCategoryConsumer = (builder, supplier) ->
           { 
             builder.setChangeCategory(_changeCategoryConsumerInner1.apply(supplier));  
   };
/**
 * Optional fields pass a nested decoder for the present case; the supplier's optionalValue decides
 * between empty and present.
 */
Function<DataSupplier, Optional<Snippet>> _beforeSnippetConsumerInner1 = 
           (supplier) -> { 
              Function<DataSupplier, Snippet> conFunc = 
                  (supplier1) -> { return (Snippet)supplier1.objectValue((UdtDataType)_beforeSnippetType.getComponentType()); };
              return supplier.optionalValue(_beforeSnippetType, conFunc);
    };
BiConsumer<_IUdtModificationBuilderImpl, DataSupplier> _beforeSnippetConsumer = (builder, supplier) ->
           { 
             builder.setBeforeSnippet(_beforeSnippetConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, Optional<Snippet>> _afterSnippetConsumerInner1 = 
           (supplier) -> { 
              Function<DataSupplier, Snippet> conFunc = 
                  (supplier1) -> { return (Snippet)supplier1.objectValue((UdtDataType)_afterSnippetType.getComponentType()); };
              return supplier.optionalValue(_afterSnippetType, conFunc);
    };
BiConsumer<_IUdtModificationBuilderImpl, DataSupplier> _afterSnippetConsumer = (builder, supplier) ->
           { 
             builder.setAfterSnippet(_afterSnippetConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, Optional<String>> _messageConsumerInner1 = 
           (supplier) -> { 
              Function<DataSupplier, String> conFunc = 
                  (supplier1) -> { return supplier1.stringValue((ScalarDataType)_messageType.getComponentType()); };
              return supplier.optionalValue(_messageType, conFunc);
    };
BiConsumer<_IUdtModificationBuilderImpl, DataSupplier> _messageConsumer = (builder, supplier) ->
           { 
             builder.setMessage(_messageConsumerInner1.apply(supplier));  
   };
Function<DataSupplier, UdtReference> _targetUdtConsumerInner1 = 
           (supplier) -> { return (UdtReference)supplier.objectValue(_targetUdtType);  };
BiConsumer<_IUdtModificationBuilderImpl, DataSupplier> _targetUdtConsumer = (builder, supplier) ->
           { 
             builder.setTargetUdt(_targetUdtConsumerInner1.apply(supplier));  
   };

/**
 * Suppliers are the reverse of the consumers above: they take a field value from an object and
 * push it to a DataConsumer together with its data type.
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
 * The Optional itself is handed to the consumer, with case1 used to write the contained Snippet
 * when one is present.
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
 * Looks up the supplier by field name; a name not in _fieldsMeta_ gives a null entry and the call
 * throws NullPointerException rather than returning an empty Optional.
 */
@Override
public Optional<BiConsumer<IUdtModification, DataConsumer>> getFieldSupplier(String fieldName) {
	return this._fieldsMeta_.get(fieldName).getSupplier();
}


/**
 * Same lookup as getFieldSupplier: an unknown field name fails with NullPointerException instead
 * of yielding Optional.empty().
 */
@Override
public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
	return this._fieldsMeta_.get(fieldName).getConsumer();
}



/**
 * Each FieldMeta bundles the object-level supplier and consumer, the value-level inner lambdas,
 * the data type and the field name. These fields must stay declared before _fieldsMeta_, which
 * reads them.
 */
public FieldMeta<IUdtModification> editTypeMeta = new FieldMeta<IUdtModification> (Optional.of(_editTypeSupplier),  Optional.of(_editTypeConsumer), Optional.of(_editTypeSupplierInner1), Optional.of(_editTypeConsumerInner1),  _editTypeType, FIELD_EDITTYPE, Optional.empty()) ;

public FieldMeta<IUdtModification> changeCategoryMeta = new FieldMeta<IUdtModification> (Optional.of(_changeCategorySupplier),  Optional.of(_changeCategoryConsumer), Optional.of(_changeCategorySupplierInner1), Optional.of(_changeCategoryConsumerInner1),  _changeCategoryType, FIELD_CHANGECATEGORY, Optional.empty()) ;

public FieldMeta<IUdtModification> beforeSnippetMeta = new FieldMeta<IUdtModification> (Optional.of(_beforeSnippetSupplier),  Optional.of(_beforeSnippetConsumer), Optional.of(_beforeSnippetSupplierInner1), Optional.of(_beforeSnippetConsumerInner1),  _beforeSnippetType, FIELD_BEFORESNIPPET, Optional.empty()) ;

public FieldMeta<IUdtModification> afterSnippetMeta = new FieldMeta<IUdtModification> (Optional.of(_afterSnippetSupplier),  Optional.of(_afterSnippetConsumer), Optional.of(_afterSnippetSupplierInner1), Optional.of(_afterSnippetConsumerInner1),  _afterSnippetType, FIELD_AFTERSNIPPET, Optional.empty()) ;

public FieldMeta<IUdtModification> messageMeta = new FieldMeta<IUdtModification> (Optional.of(_messageSupplier),  Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1),  _messageType, FIELD_MESSAGE, Optional.empty()) ;

public FieldMeta<IUdtModification> targetUdtMeta = new FieldMeta<IUdtModification> (Optional.of(_targetUdtSupplier),  Optional.of(_targetUdtConsumer), Optional.of(_targetUdtSupplierInner1), Optional.of(_targetUdtConsumerInner1),  _targetUdtType, FIELD_TARGETUDT, Optional.empty()) ;

               @Override
               public boolean hasBuilder() { return true; }
               @Override
               public boolean convertableToBuilder() { return true; }              
               
    /**
     * Always the default builder; unlike IUdtModification.builder(IBuilderConfig), the overload
     * below ignores any custom builder factory in the config.
     */
    @Override
    public IUdtModificationBuilder builder() 
    {
       return new _IUdtModificationBuilderImpl();
    }
    
    @Override
    public IUdtModificationBuilder builder(IBuilderConfig config) 
    {
       return new _IUdtModificationBuilderImpl(config);
    }

        /**
         * init() is called in the constructor body, after every field initializer in this class
         * has run, so the type objects, lambdas and _fieldsMeta_ already exist when it executes.
         */
        public IUdtModificationDescriptor(){
		super.init();
	}


    /**
     * No asserts are declared for this trait, so the map is empty and read-only.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {

    });

    /**
     * Field metadata in declaration order; the LinkedHashMap keeps EditType, ChangeCategory,
     * BeforeSnippet, AfterSnippet, Message, TargetUdt in that sequence for anyone iterating
     * getAllFieldsMeta. It is wrapped unmodifiable, so fields cannot be added or removed at
     * runtime. Because this initializer runs after the FieldMeta fields above it, moving it higher
     * would store nulls.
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
     * A trait has no entity key, so this is always empty.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        {
           return Optional.empty();
        }
    }



    /**
     * Maps a numeric field id back to its name. Ids run 0 to 5 in declaration order; any other id,
     * such as 6 or -1, throws AlfaRuntimeException.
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
     * Fixed at true for this type.
     */
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    /**
     * Only two concrete subtypes are listed. A new HashSet is returned on each call, so callers
     * may change it without affecting this descriptor.
     */
    public Set<String> getImmediateDescendants()
    {
       return new HashSet<String>(Arrays.asList(
          "jalnerex.alfa.runtime.model.diff.UdtEntryModification", 
          "jalnerex.alfa.runtime.model.diff.UdtModification"
       ));
    }





    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }
            



public Set<ModifierType> getModifiers() {
        // No modifiers; a fresh empty set is returned on each call.
        return new HashSet<ModifierType>() {  };
    } 
/**
 * A fixed value built into this descriptor.
 */
public String getChecksum()
	{
	    return "ee9217bd:a71b7b5f";
	}
}

    /**
     * Mutable builder for IUdtModification that tracks unset fields in a bit set, one bit per field,
     * so build can reject a missing mandatory field.
     */
    public static final class _IUdtModificationBuilderImpl
            extends _IUdtModification__Base__
            implements IUdtModificationBuilder

    {

        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        _IUdtModificationBuilderImpl() {
            this(
                BuilderConfig.getInstance()
            );
        }

        _IUdtModificationBuilderImpl(
            IBuilderConfig _builderConfig) {
            super();
            __builderConfig = _builderConfig;
            // Bits 0 to 5 map to EditType, ChangeCategory, BeforeSnippet, AfterSnippet, Message and
            // TargetUdt in that order; all start set, meaning missing.
            __missingFields = new BitSet(6);
            __missingFields.set(0, 6);
            // The three optional fields default to empty, which also clears bits 2, 3 and 4, so only
            // bits 0, 1 and 5 still need a setter call before build.
            setBeforeSnippet(Optional.empty());
            setAfterSnippet(Optional.empty());
            setMessage(Optional.empty());

        }

        protected IBuilderConfig builderConfig() {
          return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return IUdtModificationDescriptor.INSTANCE;
        }

        @Override
        public IUdtModificationBuilder setEditType(EditType v) {
            // Null is rejected here; to leave an optional field absent, pass Optional.empty or use the
            // plain-value overload.
            AlfaUtils.notNull("EditType", v);
            this._editType = v;
            clearMissingFlag((short) 0);
            return this;
        }

        @Override
        public IUdtModificationBuilder setChangeCategory(ChangeCategoryType v) {
            AlfaUtils.notNull("ChangeCategory", v);
            this._changeCategory = v;
            clearMissingFlag((short) 1);
            return this;
        }

        @Override
        public IUdtModificationBuilder setBeforeSnippet(Optional<Snippet> v) {
            AlfaUtils.notNull("BeforeSnippet", v);
            this._beforeSnippet = v;
            clearMissingFlag((short) 2);
            return this;
        }

        @Override
        public IUdtModificationBuilder setBeforeSnippet(Snippet v) {
            // Unlike the Optional overload, a null here is accepted and stored as an empty Optional.
            this._beforeSnippet = Optional.ofNullable(v);
            clearMissingFlag((short) 2);
            return this;
        }

        @Override
        public IUdtModificationBuilder setAfterSnippet(Optional<Snippet> v) {
            AlfaUtils.notNull("AfterSnippet", v);
            this._afterSnippet = v;
            clearMissingFlag((short) 3);
            return this;
        }

        @Override
        public IUdtModificationBuilder setAfterSnippet(Snippet v) {
            this._afterSnippet = Optional.ofNullable(v);
            clearMissingFlag((short) 3);
            return this;
        }

        @Override
        public IUdtModificationBuilder setMessage(Optional<String> v) {
            AlfaUtils.notNull("Message", v);
            this._message = v;
            clearMissingFlag((short) 4);
            return this;
        }

        @Override
        public IUdtModificationBuilder setMessage(String v) {
            this._message = Optional.ofNullable(v);
            clearMissingFlag((short) 4);
            return this;
        }

        @Override
        public IUdtModificationBuilder setTargetUdt(UdtReference v) {
            AlfaUtils.notNull("TargetUdt", v);
            this._targetUdt = v;
            clearMissingFlag((short) 5);
            return this;
        }

        /**
         * Sets a field by its name. The value is cast unchecked, so a value of the wrong type fails
         * with ClassCastException, and Optional fields must be passed as Optional, never as the bare
         * value.
         */
        @Override
        public void modify(java.lang.String _fieldName, java.lang.Object _value) {
            switch (_fieldName) {
                case "EditType":
                   setEditType((EditType) _value);
                   break;
                case "ChangeCategory":
                   setChangeCategory((ChangeCategoryType) _value);
                   break;
                case "BeforeSnippet":
                   setBeforeSnippet((java.util.Optional<Snippet>) _value);
                   break;
                case "AfterSnippet":
                   setAfterSnippet((java.util.Optional<Snippet>) _value);
                   break;
                case "Message":
                   setMessage((java.util.Optional<java.lang.String>) _value);
                   break;
                case "TargetUdt":
                   setTargetUdt((UdtReference) _value);
                   break;
                default:
                   // Any name other than the six field names fails here rather than being ignored.
                   throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + _fieldName);
            }
        }

        @Override
        public IUdtModification build() {
            // Checks the missing-field bits before anything is built, so a custom factory and
            // validation only ever see an object whose required fields were set.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, IUdtModificationDescriptor.INSTANCE);

            IUdtModification built;

            // A custom factory, if configured, receives the field values in declaration order and its
            // result is cast to IUdtModification.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                built = (IUdtModification) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                        builderConfig(), this.descriptor(), _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
            else
                built = new _IUdtModificationConcrete(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);

            // Validation runs on the built object, not on the builder, and only when the config asks
            // for it.
            if (builderConfig().shouldValidateOnBuild())
                built.validate(this.builderConfig());

            return built;
        }

        /**
         * Takes a short so that the bit index matches the field order listed for the bit set above.
         */
        private void clearMissingFlag(short f) {
            this.__missingFields.clear(f);
        }

        @Override
        public java.lang.String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.diff.IUdtModification",
                    new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "TargetUdt"},
                    new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt});
        }

    }

    /**
     * Immutable-by-construction result produced by the builder when no custom factory is configured.
     */
    public static final class _IUdtModificationConcrete
            extends _IUdtModification__Base__
            implements IUdtModification

    {

        /**
         * Private so the no-argument form cannot be used; instances come through the six-value
         * constructor only.
         */
        private _IUdtModificationConcrete() {
            super();
        }

        _IUdtModificationConcrete(
               EditType _editType,
               ChangeCategoryType _changeCategory,
               Optional<Snippet> _beforeSnippet,
               Optional<Snippet> _afterSnippet,
               Optional<java.lang.String> _message,
               UdtReference _targetUdt) {
            super(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
        }

    }

    /**
     * Shared field storage, accessors, equality and reflective access for both the builder and the
     * concrete type.
     */
    public static abstract class _IUdtModification__Base__

    {

        public EditType _editType;
        public ChangeCategoryType _changeCategory;
        public Optional<Snippet> _beforeSnippet;
        public Optional<Snippet> _afterSnippet;
        public Optional<java.lang.String> _message;
        public UdtReference _targetUdt;

        public _IUdtModification__Base__() {

        }

        /**
         * Values are stored as given with no null checks; the builder's setters and the build check
         * are where nulls are kept out.
         */
        public _IUdtModification__Base__(
               EditType _editType,
               ChangeCategoryType _changeCategory,
               java.util.Optional<Snippet> _beforeSnippet,
               java.util.Optional<Snippet> _afterSnippet,
               java.util.Optional<java.lang.String> _message,
               UdtReference _targetUdt) {
            super();
            this._editType = _editType;
            this._changeCategory = _changeCategory;
            this._beforeSnippet = _beforeSnippet;
            this._afterSnippet = _afterSnippet;
            this._message = _message;
            this._targetUdt = _targetUdt;
        }

        public EditType getEditType() { return _editType; }
        public ChangeCategoryType getChangeCategory() { return _changeCategory; }
        public Optional<Snippet> getBeforeSnippet() { return _beforeSnippet; }
        public Optional<Snippet> getAfterSnippet() { return _afterSnippet; }
        public Optional<java.lang.String> getMessage() { return _message; }
        public UdtReference getTargetUdt() { return _targetUdt; }

        @Override
        public int hashCode() {
            // Hashes all six fields, which matches the fields compared in equals.
            return Objects.hash(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
        }

        @Override
        public java.lang.String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.diff.IUdtModification",
                    new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "TargetUdt"},
                    new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt});
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only concrete instances compare equal; a builder never equals anything but itself, even
            // with identical field values.
            if (!(o instanceof _IUdtModificationConcrete)) {
               return false;
            }
            _IUdtModificationConcrete other = (_IUdtModificationConcrete) o;
            return Objects.equals(this._editType, other._editType)
                    && Objects.equals(this._changeCategory, other._changeCategory)
                    && Objects.equals(this._beforeSnippet, other._beforeSnippet)
                    && Objects.equals(this._afterSnippet, other._afterSnippet)
                    && Objects.equals(this._message, other._message)
                    && Objects.equals(this._targetUdt, other._targetUdt);

        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return IUdtModificationDescriptor.INSTANCE;
        }


        /**
         * Reflective read by field name, using the same names as the builder's modify.
         */
        public Object get(String _fieldName) {
            switch (_fieldName) {
                case "EditType":
                   return _editType;
                case "ChangeCategory":
                   return _changeCategory;
                case "BeforeSnippet":
                   return _beforeSnippet;
                case "AfterSnippet":
                   return _afterSnippet;
                case "Message":
                   return _message;
                case "TargetUdt":
                   return _targetUdt;
                default:
                   throw new AlfaRuntimeException("Cannot get unknown field " + _fieldName);
            }
        }

       /**
        * getEditType, getChangeCategory and getTargetUdt are called without null checks, so validating
        * with any of them unset throws NullPointerException.
        */
       public void validate(IBuilderConfig config) {
            this.getEditType().validate(config);
            this.getChangeCategory().validate(config);
            // Optional snippets are only validated when present; Message has no validate call.
            if (this.getBeforeSnippet().isPresent()) {
                this.getBeforeSnippet().get().validate(config);
            }
            if (this.getAfterSnippet().isPresent()) {
                this.getAfterSnippet().get().validate(config);
            }
            this.getTargetUdt().validate(config);
       }


    }
}
