/*
 * Defines a record type with two optional string fields, a builder for it, the concrete value
 * class, and a descriptor that lets the runtime read and write each field by name. A new builder
 * starts with both fields set to empty, which also clears their missing flags. build checks those
 * flags, creates the object through a custom factory from the builder config or directly, then
 * validates it if the config asks. The builder and the value class share one base class that holds
 * the fields and supplies getters, lookup by name, equality and hashing. The descriptor puts
 * per-field lambdas into FieldMeta entries so the runtime can copy values from a record into a
 * DataConsumer or from a DataSupplier into a builder.
 */
package RefData.LEI;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface SuccessorEntity extends com.jalnerex.alfa.runtime.Record{ 

public Optional<String> getSuccessorLEI();

public Optional<String> getSuccessorEntityName();


public static SuccessorEntity.SuccessorEntityBuilder builder() {
    return new _SuccessorEntityBuilderImpl();
  }

  /**
   * When the config names a custom factory, that factory creates the builder from this descriptor
   * with no arguments; the result is cast, so the factory must return a SuccessorEntityBuilder or
   * a ClassCastException follows.
   */
  public static SuccessorEntity.SuccessorEntityBuilder builder(IBuilderConfig bc) {
    if (bc.getCustomBuilderFactory().isPresent()) {
      return (SuccessorEntity.SuccessorEntityBuilder)((IBuilderFactory)bc.getCustomBuilderFactory().get()).builder(bc, SuccessorEntityDescriptor.INSTANCE, new Object[0]);
    } else {
      return new _SuccessorEntityBuilderImpl(bc);
    }
  }

  /**
   * Delegates to the runtime utility, which receives the config and this record; the no-argument
   * form below uses the shared default config.
   */
  public default<B extends Builder> B toBuilder(IBuilderConfig bc) {
    return (B)AlfaUtils.toBuilder(bc, this);
  }

  public default<B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
  }

public interface SuccessorEntityBuilder extends Builder, AlfaObject{

/**
 * The Optional overloads reject a null Optional through notNull, while the String overloads wrap
 * their argument, so a null String becomes empty.
 */
SuccessorEntityBuilder setSuccessorLEI(Optional<String> v);

SuccessorEntityBuilder setSuccessorLEI(String v);
Optional<String> getSuccessorLEI();

SuccessorEntityBuilder setSuccessorEntityName(Optional<String> v);

SuccessorEntityBuilder setSuccessorEntityName(String v);
Optional<String> getSuccessorEntityName();

  SuccessorEntity build();
}

final class _SuccessorEntityBuilderImpl extends _SuccessorEntity__Base__ implements SuccessorEntityBuilder {
    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field, indexed by the FIELD_ID constants; a set bit means that field has not
     * been assigned yet.
     */
    private BitSet __missingFields;

    private _SuccessorEntityBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    private _SuccessorEntityBuilderImpl(IBuilderConfig cc) {
        this.__builderConfig = cc;
        // Both bits are set and then cleared again by the two setter calls below, so a fresh
        // builder already passes the mandatory-field check with both fields empty.
        this.__missingFields = new BitSet(2);
        this.__missingFields.set(0, 2);
        this.setSuccessorLEI(Optional.empty());
        this.setSuccessorEntityName(Optional.empty());

    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    public TypeDescriptor descriptor() {
        return SuccessorEntityDescriptor.INSTANCE;
    }

    public SuccessorEntityBuilder setSuccessorLEI(Optional<String> v) {
        AlfaUtils.notNull("SuccessorLEI", v);
        this._successorLEI = v;
        this.clearMissingFlag((short)0);
        return this;
        
    }

    
    /**
     * For example, setSuccessorLEI((String) null) stores Optional.empty(), while "X" stores
     * Optional.of("X"); either call clears bit 0.
     */
    public SuccessorEntityBuilder setSuccessorLEI(String v) {
        this._successorLEI = Optional.ofNullable(v);
        this.clearMissingFlag((short)0);
        return this;
        
    }
    
    public SuccessorEntityBuilder setSuccessorEntityName(Optional<String> v) {
        AlfaUtils.notNull("SuccessorEntityName", v);
        this._successorEntityName = v;
        this.clearMissingFlag((short)1);
        return this;
        
    }

    
    public SuccessorEntityBuilder setSuccessorEntityName(String v) {
        this._successorEntityName = Optional.ofNullable(v);
        this.clearMissingFlag((short)1);
        return this;
        
    }
    
    /**
     * Sets a field by name; val is cast to Optional, so passing a bare String fails with
     * ClassCastException, and passing null fails the notNull check in the setter.
     */
    public void modify(String fieldName, Object val) {
        switch(fieldName) {
            case "SuccessorLEI":
                this.setSuccessorLEI((Optional)val);
                break;
            case "SuccessorEntityName":
                this.setSuccessorEntityName((Optional)val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + fieldName);
        }

    }

    /**
     * The count 2 tells the check how many bits of __missingFields to inspect.
     */
    public SuccessorEntity build() {
        Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 2, SuccessorEntityDescriptor.INSTANCE);
        SuccessorEntity obj;
        if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
            // The argument array follows field-id order, SuccessorLEI then SuccessorEntityName,
            // matching the concrete constructor's parameter order.
            obj = (SuccessorEntity)((IBuilderFactory)this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), this.descriptor(), new Object[]{this._successorLEI, this._successorEntityName});
        } else {
            obj = new _SuccessorEntityConcrete(this._successorLEI, this._successorEntityName);
        }

        // validate on the base class has an empty body, so this step currently runs no checks.
        if (this.builderConfig().shouldValidateOnBuild()) {
            obj.validate(this.builderConfig());
        }

        return obj;
    
    }

    private void clearMissingFlag(short flag) {
        this.__missingFields.clear(flag);
    }

    public String toString() {
        return Utils.udtToString("RefData.LEI.SuccessorEntity", new String[]{"SuccessorLEI", "SuccessorEntityName"}, new Object[]{this._successorLEI, this._successorEntityName});
    }
}

/**
 * Its constructors are private but can still be reached by the builder, because both classes are
 * nested in the same interface.
 */
final class _SuccessorEntityConcrete extends _SuccessorEntity__Base__ implements SuccessorEntity{

    private _SuccessorEntityConcrete() {
    }

    private _SuccessorEntityConcrete(Optional<String> _successorLEI,
Optional<String> _successorEntityName
) {
        super(_successorLEI,_successorEntityName);
    }
}

/**
 * Holds the field storage and the read-side behaviour shared by the builder and the value class;
 * the fields are public and not final.
 */
abstract class _SuccessorEntity__Base__ {
public Optional<String> _successorLEI;
public Optional<String> _successorEntityName;

    public _SuccessorEntity__Base__() {
    }

    public _SuccessorEntity__Base__(
Optional<String> _successorLEI,Optional<String> _successorEntityName
    ) {
        this._successorLEI=_successorLEI;this._successorEntityName=_successorEntityName;



    }

    public Optional<String> getSuccessorLEI() {
        return this._successorLEI;
    }


    public Optional<String> getSuccessorEntityName() {
        return this._successorEntityName;
    }


    /**
     * Combines both Optionals, so two records with equal fields give equal hashes, consistent with
     * equals.
     */
    public int hashCode() {
        return Objects.hash(_successorLEI, _successorEntityName
            );
    }

    public String toString() {
        return Utils.udtToString("RefData.LEI.SuccessorEntity", new String[]{"SuccessorLEI", "SuccessorEntityName"}, new Object[]{this._successorLEI, this._successorEntityName});
    }

    /**
     * Returns true only when both sides are concrete value instances with equal fields, so a
     * builder compares equal only to itself, even with the same field values.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(this instanceof _SuccessorEntityConcrete) || !(o instanceof _SuccessorEntityConcrete)) {
            return false;
        } else {
            _SuccessorEntityConcrete rhs = (_SuccessorEntityConcrete)o;
            return Objects.equals(this._successorLEI, rhs._successorLEI) && Objects.equals(this._successorEntityName, rhs._successorEntityName);
        }
    }

    public void traverse(Visitor v) {

    }

    /**
     * This record has no key, so callers always get empty.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return SuccessorEntityDescriptor.INSTANCE;
    }

    /**
     * Returns the stored Optional itself, not the unwrapped string; an unknown name throws
     * AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch(fieldName) {
            case "SuccessorLEI":
                return this._successorLEI;
            case "SuccessorEntityName":
                return this._successorEntityName;
        }
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }

    public void validate(IBuilderConfig __builderConfig) {
    }
}

final class SuccessorEntityDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "RefData.LEI.SuccessorEntity";
    /**
     * INSTANCE is created when the class first initializes; the instance field initializers then
     * run in textual order before init, so the lambdas must be defined above the FieldMeta fields
     * that capture them.
     */
    public static SuccessorEntity.SuccessorEntityDescriptor INSTANCE = new SuccessorEntity.SuccessorEntityDescriptor();
    private UdtDataType userType = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    private jalnerex.alfa.runtime.model.Record MODEL = (jalnerex.alfa.runtime.model.Record)this.loadModel(this.getClass(), this.userType);
    public static final short FIELD_ID_SUCCESSORLEI = 0;
    public static final String FIELD_SUCCESSORLEI = "SuccessorLEI";
    public static final short FIELD_ID_SUCCESSORENTITYNAME = 1;
    public static final String FIELD_SUCCESSORENTITYNAME = "SuccessorEntityName";
    /**
     * Reads the field from a DataSupplier: the outer function passes the field's OptionalDataType
     * from the model, and the inner one reads the component string scalar; the model lookup
     * happens on every call.
     */
    private final Function<DataSupplier, Optional<String>> _successorLEIConsumerInner1 = (supplierInner1) -> {
        Function<DataSupplier, String> _successorLEIConsumerInner2 = (supplierInner2) -> {
            return (String)supplierInner2.stringValue((ScalarDataType)(Object)((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorLEI")).getDataType()).getComponentType());
        };
        return (Optional)supplierInner1.optionalValue((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorLEI")).getDataType(), _successorLEIConsumerInner2);
    };
    /**
     * Feeds the decoded Optional into the builder through the Optional setter, which also clears
     * the field's missing flag.
     */
    private final BiConsumer<_SuccessorEntityBuilderImpl, DataSupplier> _successorLEIConsumer = (builder, supplier) -> {
        builder.setSuccessorLEI((Optional)this._successorLEIConsumerInner1.apply(supplier));
    };
    private final Function<DataSupplier, Optional<String>> _successorEntityNameConsumerInner1 = (supplierInner1) -> {
        Function<DataSupplier, String> _successorEntityNameConsumerInner2 = (supplierInner2) -> {
            return (String)supplierInner2.stringValue((ScalarDataType)(Object)((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorEntityName")).getDataType()).getComponentType());
        };
        return (Optional)supplierInner1.optionalValue((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorEntityName")).getDataType(), _successorEntityNameConsumerInner2);
    };
    private final BiConsumer<_SuccessorEntityBuilderImpl, DataSupplier> _successorEntityNameConsumer = (builder, supplier) -> {
        builder.setSuccessorEntityName((Optional)this._successorEntityNameConsumerInner1.apply(supplier));
    };
    /**
     * The write-side mirror of the consumer: the outer lambda hands the Optional and its model
     * type to the DataConsumer, and the inner one writes the contained string as a scalar.
     */
    private final BiConsumer<Optional<String>, DataConsumer> _successorLEISupplierInner1 = (pInner1, consumerInner1) -> {
        BiConsumer<String, DataConsumer> _successorLEISupplierInner2 = (pInner2, consumerInner2) -> {
            consumerInner2.consume((ScalarDataType)(Object)((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorLEI")).getDataType()).getComponentType(), pInner2);
        };
        consumerInner1.consume((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorLEI")).getDataType(), pInner1, _successorLEISupplierInner2);
    };
    /**
     * Takes the value from the record's getter, so any SuccessorEntity implementation can be
     * written out this way.
     */
    private final BiConsumer<SuccessorEntity, DataConsumer> _successorLEISupplier = (p, consumer) -> {
        this._successorLEISupplierInner1.accept(p.getSuccessorLEI(), consumer);
    };
    private final BiConsumer<Optional<String>, DataConsumer> _successorEntityNameSupplierInner1 = (pInner1, consumerInner1) -> {
        BiConsumer<String, DataConsumer> _successorEntityNameSupplierInner2 = (pInner2, consumerInner2) -> {
            consumerInner2.consume((ScalarDataType)(Object)((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorEntityName")).getDataType()).getComponentType(), pInner2);
        };
        consumerInner1.consume((OptionalDataType)((Field)this.MODEL.getAllFields().get("SuccessorEntityName")).getDataType(), pInner1, _successorEntityNameSupplierInner2);
    };
    private final BiConsumer<SuccessorEntity, DataConsumer> _successorEntityNameSupplier = (p, consumer) -> {
        this._successorEntityNameSupplierInner1.accept(p.getSuccessorEntityName(), consumer);
    };

    /**
     * Looks up the FieldMeta by name; for an unknown name the lookup gives null and the call fails
     * with a NullPointerException rather than returning empty.
     */
    public Optional<BiConsumer<SuccessorEntity,DataConsumer>> getFieldSupplier(String fieldName) {
        return ((FieldMeta)this._fieldsMeta_.get(fieldName)).getSupplier();
    }

    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName) {
        return ((FieldMeta)this._fieldsMeta_.get(fieldName)).getConsumer();
    }

    /**
     * Each entry combines the whole-record supplier, the builder consumer, their inner
     * Optional-level forms, and the model Field for that name.
     */
    public FieldMeta successorLEIMeta = new FieldMeta(Optional.of(this._successorLEISupplier), Optional.of(this._successorLEIConsumer), Optional.of(this._successorLEISupplierInner1), Optional.of(this._successorLEIConsumerInner1), (Field)this.MODEL.getAllFields().get("SuccessorLEI"));
    public FieldMeta successorEntityNameMeta = new FieldMeta(Optional.of(this._successorEntityNameSupplier), Optional.of(this._successorEntityNameConsumer), Optional.of(this._successorEntityNameSupplierInner1), Optional.of(this._successorEntityNameConsumerInner1), (Field)this.MODEL.getAllFields().get("SuccessorEntityName"));
    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    public SuccessorEntity.SuccessorEntityBuilder builder() {
        return new _SuccessorEntityBuilderImpl();
    }

    public SuccessorEntity.SuccessorEntityBuilder builder(IBuilderConfig cc) {
        return new _SuccessorEntityBuilderImpl(cc);
    }

    public SuccessorEntityDescriptor() {
            super.init();
        }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
           
    });
    /**
     * Insertion order follows field-id order, so iterating the map visits SuccessorLEI before
     * SuccessorEntityName.
     */
    protected Map<String, FieldMeta<SuccessorEntity>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<SuccessorEntity>>() {
        {
            this.put("SuccessorLEI", successorLEIMeta);
            this.put("SuccessorEntityName", successorEntityNameMeta);
        }
    });

    public UdtDataType getUdtDataType() {
        return this.userType;
    }

    public Map<String, Assert> getAsserts() {
        return this._asserts_;
    }

    public Map<String, FieldMeta<SuccessorEntity>> getAllFieldsMeta() {
        return this._fieldsMeta_;
    }

    
    /**
     * These ids match the FIELD_ID constants and the bit indices in the builder's missing-field
     * set; any other id throws.
     */
    public String fieldIdName(int id) {
        switch(id) {
            case 0:
                return "SuccessorLEI";
            case 1:
                return "SuccessorEntityName";
        }

        throw new AlfaRuntimeException("Unknown field id " + id);
     }


    public String getChecksum() {
        return "1b3c5888:b2c1a000";
    }
}
}
