/*
 * Defines a trait with one optional field: a map from annotation name to a map of string keys to
 * expression objects. It also holds the trait's builder, its concrete implementation and its
 * runtime type descriptor. A builder starts with the field marked missing, and each setter clears
 * that mark. build() checks the marks, creates the object through the config's custom builder
 * factory or as the concrete class, and then validates it if the config asks. The shared base
 * class gives the builder and the concrete class the same field, getters, equality, string form
 * and validation. The descriptor describes the field's nested type and holds lambdas that read the
 * field from a DataSupplier into a builder and write it from an object to a DataConsumer.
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
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface IAnnotated  extends com.jalnerex.alfa.runtime.Trait{
    /**
     * A new descriptor instance, separate from IAnnotatedDescriptor.INSTANCE, which is what
     * builders and objects return from descriptor().
     */
    TypeDescriptor descriptor =  new IAnnotatedDescriptor();
     Optional<Map<String, Map<String, IExpression>>> getAnnotations();
  /**
   * With a config that carries a custom builder factory, builder(bc) hands the choice to that
   * factory along with this type's descriptor and casts the result; otherwise it returns the
   * default builder bound to bc. toBuilder() with no argument uses the shared default config.
   */
  static IAnnotatedBuilder builder() { return new _IAnnotatedBuilderImpl();}   static IAnnotatedBuilder builder(IBuilderConfig bc) { if (bc.getCustomBuilderFactory().isPresent()) return (IAnnotatedBuilder)bc.getCustomBuilderFactory().get().builder(bc, IAnnotatedDescriptor.INSTANCE); else return new _IAnnotatedBuilderImpl(bc); }@SuppressWarnings("unchecked")   default <B extends Builder> B toBuilder(IBuilderConfig bc) {        return AlfaUtils.toBuilder(bc, this);    }@SuppressWarnings("unchecked")  default <B extends Builder> B toBuilder() {        return (B)toBuilder(BuilderConfig.getInstance());    }final class _IAnnotatedBuilderImpl extends _IAnnotated__Base__ implements IAnnotatedBuilder{
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field, indexed by field id; a set bit means the field has not been assigned
         * yet.
         */
        private BitSet __missingFields;
private _IAnnotatedBuilderImpl() { this(BuilderConfig.getInstance());}private _IAnnotatedBuilderImpl(IBuilderConfig cc) {
        super();__builderConfig = cc;
        __missingFields = new BitSet(1);
        __missingFields.set(0, 1);
        // The field is optional, so starting it as empty clears bit 0 at once, and build() on an
        // untouched builder passes the mandatory check with no annotations.
        setAnnotations(Optional.empty());
}protected IBuilderConfig builderConfig() { return __builderConfig; }public TypeDescriptor descriptor() { return IAnnotatedDescriptor.INSTANCE;}@Override public IAnnotatedBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v) {
                // The Optional form rejects a null Optional; to pass a map that may be null, use
                // the overload below.
                AlfaUtils.notNull("Annotations", v);this._annotations = v;
        clearMissingFlag(IAnnotatedDescriptor.FIELD_ID_ANNOTATIONS);
        return this;
}@Override
public IAnnotatedBuilder setAnnotations(Map<String, Map<String, IExpression>> v) {
                // A null map is stored as Optional.empty() rather than as null.
                this._annotations = Optional.ofNullable(v);
        clearMissingFlag(IAnnotatedDescriptor.FIELD_ID_ANNOTATIONS);
        return this;
}    public void modify(String fieldName, Object val) {
        switch(fieldName)  {
                // val must be the Optional form, since a bare map fails this cast; any name other
                // than "Annotations" throws with ConstraintType.UnknownField.
                case "Annotations" : setAnnotations((Optional<Map<String, Map<String, IExpression>>>)val); break;                default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }    @Override
    public IAnnotated build()  {
        // The count 1 tells the check how many bits of __missingFields to inspect, which is one
        // per field.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, IAnnotatedDescriptor.INSTANCE);
        IAnnotated obj;
        // The custom factory receives the config, the descriptor and the field values in field
        // order, here only _annotations.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (IAnnotated)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _annotations);
        else
        obj = new _IAnnotatedConcrete(_annotations);
        // Validation runs only when the config asks for it and walks every non-null nested
        // expression (see validate in the base class).
        if(builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());
        return obj;
    }
    private void clearMissingFlag(short flag) {
        __missingFields.clear(flag);
    }   public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.IAnnotated",
                    new String[]{"Annotations"}, new Object[]{_annotations})  ;
        }
}
@SuppressWarnings("unchecked")
public interface IAnnotatedBuilder
 extends Builder, AlfaObject {
IAnnotatedBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v);
IAnnotatedBuilder setAnnotations(Map<String, Map<String, IExpression>> v);
Optional<Map<String,Map<String, IExpression>>> getAnnotations();
 IAnnotated build();
}
/**
 * Holds the field and the behaviour shared by the builder and the concrete class, so both read and
 * print the value the same way.
 */
abstract class _IAnnotated__Base__  {
public Optional<Map<String, Map<String, IExpression>>>  _annotations;
@Override
public int hashCode() {
    // The hash comes from the single field.
    return Objects.hash(_annotations);
}
public _IAnnotated__Base__() {
}
public _IAnnotated__Base__(Optional<Map<String, Map<String, IExpression>>> _annotations)  {
            this._annotations = _annotations;
}
public Optional<Map<String, Map<String, IExpression>>>  getAnnotations()  {
            return this._annotations;
}
public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.IAnnotated",
            new String[]{"Annotations"}, new Object[]{_annotations})  ;
}
public boolean equals  (Object o) {
        if (this == o) return true;
        // Equality holds only between two concrete instances, so two builders holding the same
        // annotations compare unequal unless they are the same reference.
        if (!(this instanceof _IAnnotatedConcrete) || !(o instanceof _IAnnotatedConcrete)) return false;
        _IAnnotatedConcrete rhs = (_IAnnotatedConcrete)o;
        return    Objects.equals(this._annotations, rhs._annotations)  ;
}
public void traverse(Visitor v) {
    }
/**
 * Returns no key for this type.
 */
public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
    return Optional.empty();
    }
public TypeDescriptor descriptor() { return IAnnotatedDescriptor.INSTANCE;}
public Object get(String fieldName) {
    switch(fieldName)  {
            // Returns the stored Optional itself, not the map inside it.
            case "Annotations" :  return _annotations;            default : throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }  
}
public void validate(IBuilderConfig __builderConfig) {
                // Validates only when the field is present, and skips null inner maps and null
                // expressions. For example, {"a": {"x": e1, "y": null}, "b": null} validates only
                // e1, passing along the same config.
                if (getAnnotations().isPresent()) getAnnotations().get().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().entrySet().stream()
                .filter(e1 -> e1.getValue() != null)
                .forEach(e1 -> e1.getValue().validate(__builderConfig)));
            
}
}
/**
 * The object that build() returns when no custom builder factory is configured.
 */
final class _IAnnotatedConcrete extends _IAnnotated__Base__ implements IAnnotated {
private _IAnnotatedConcrete() { super();}private _IAnnotatedConcrete(Optional<Map<String, Map<String, IExpression>>> _annotations)  {
            super(_annotations);
}
}
final class IAnnotatedDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.IAnnotated";
    public static IAnnotatedDescriptor INSTANCE =
            new IAnnotatedDescriptor();
    /**
     * Marks this type as a trait under its fully qualified name.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.traitType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();
	/**
	 * Id 0 is the bit index used by the builder's __missingFields and the key matched in
	 * fieldIdName.
	 */
	public final static short FIELD_ID_ANNOTATIONS = 0;
    public final static String FIELD_ANNOTATIONS = "Annotations";
    /**
     * Describes the field as Optional<Map<String, Map<String, IExpression>>>. The outer key is
     * named AnnotationName, and the inner values are of the IExpression trait type.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder()
            .setComponentType(MapDataType.builder()
                    .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                    .setKeyName(Optional.of("AnnotationName"))
                    .setValueType(MapDataType.builder()
                            .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                            .setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build())
                            .build())
                    .build())
            .build();
    /**
     * Reads the field level by level, from the outer Optional inwards to each map and finally each
     * expression. Every level takes its own data type from _annotationsType, so the casts follow
     * the nesting declared above and must change with it.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = supplierInner1 -> {
        Function<DataSupplier, Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 = supplierInner2 -> {
            Function<DataSupplier, String> _annotationsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
            Function<DataSupplier, Map<String, IExpression>> _annotationsConsumerInner3Val = s3 -> {
                Function<DataSupplier, String> _annotationsConsumerInner4Key = s4 -> s4.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = s4 -> (IExpression) s4.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                return s3.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
            };
            return supplierInner2.mapValue((MapDataType) _annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
        };
        return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
    };
    /**
     * Stores the decoded value through the Optional setter, which rejects a null result.
     */
    BiConsumer<_IAnnotatedBuilderImpl, DataSupplier> _annotationsConsumer = (b, s) -> b.setAnnotations(_annotationsConsumerInner1.apply(s));
    /**
     * Writes the field as the mirror of the reader: the Optional, then the outer map with string
     * keys, then each inner map with string keys and expression values, each level passing its
     * sub-type from _annotationsType to the DataConsumer.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (pInner1, consumerInner1) -> {
        BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = (pInner2, consumerInner2) -> {
            BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), pInner3);
            BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = (pInner3, consumerInner3) -> {
                BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (pInner4, consumerInner4) -> consumerInner4.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), pInner4);
                BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (pInner4, consumerInner4) -> consumerInner4.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), pInner4);
                consumerInner3.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), pInner3, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
            };
            consumerInner2.consume((MapDataType) _annotationsType.getComponentType(), pInner2, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
        };
        consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);
    };
    /**
     * Reads the value through the object's getter and hands it to the nested writer.
     */
    private BiConsumer<IAnnotated, DataConsumer> _annotationsSupplier = (t, s) -> _annotationsSupplierInner1.accept(t.getAnnotations(), s);
    /**
     * The field name must be a key of _fieldsMeta_, which holds only "Annotations".
     */
    @Override public Optional<BiConsumer<IAnnotated, DataConsumer>> getFieldSupplier( String fieldName) { return _fieldsMeta_.get(fieldName).getSupplier();}@Override public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer( String fieldName) { return _fieldsMeta_.get(fieldName).getConsumer();}
    /**
     * Bundles the object-level and value-level readers and writers with the field's type and name,
     * under the empty final Optional argument.
     */
    public FieldMeta annotationsMeta =
             new FieldMeta<IAnnotated>(
                    Optional.of(_annotationsSupplier),
                    Optional.of(_annotationsConsumer),
                    Optional.of(_annotationsSupplierInner1),
                    Optional.of(_annotationsConsumerInner1),
                    _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
    @Override public boolean hasBuilder() {
        return true;
    }
    @Override public boolean convertableToBuilder() {
        return true;
    }
    @Override public IAnnotatedBuilder builder() {
        return new _IAnnotatedBuilderImpl();
    }
    @Override public IAnnotatedBuilder builder(IBuilderConfig cc) {
        return new _IAnnotatedBuilderImpl(cc);
    }
    @SuppressWarnings("unchecked")
    public IAnnotatedDescriptor() {
        // Java runs every instance field initializer, including _fieldsMeta_ and the lambdas,
        // before this body, so they are already set when init() is called.
        super.init();
    }
    /**
     * This type declares no asserts, so the map is empty.
     */
    protected Map<String, Assert> _asserts_ =
            Collections
                    .unmodifiableMap(new LinkedHashMap() {
                    });

    /**
     * An anonymous LinkedHashMap subclass adds the single entry in its initializer block, and the
     * wrapper makes the map read-only.
     */
    protected Map<String, FieldMeta<IAnnotated>> _fieldsMeta_ =
            Collections.unmodifiableMap(new LinkedHashMap() {
   {put(FIELD_ANNOTATIONS, annotationsMeta);}});
    public UdtDataType getUdtDataType() { return _asUdtType_;}  public Map<String, Assert> getAsserts() {
        return _asserts_;
    }
    public Map<String, FieldMeta<IAnnotated>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }
    /**
     * The reverse of FIELD_ID_ANNOTATIONS; any other id throws.
     */
    public String fieldIdName(int id) {
        switch(id)  {
                case FIELD_ID_ANNOTATIONS :  return "Annotations";            default : throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }
    /**
     * Returns true; the field's innermost value type is declared as a trait.
     */
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }
    public Set<String> getImmediateDescendants() {
        // Builds a new set on each call, holding the six names of the types directly below this
        // one.
        return new HashSet<>(Arrays.asList(new String[]{ "jalnerex.alfa.runtime.model.DecoratedUdtVersionedName", "jalnerex.alfa.runtime.model.IAttribute", "jalnerex.alfa.runtime.model.MethodSignature", "jalnerex.alfa.runtime.model.MethodsContainer", "jalnerex.alfa.runtime.model.ModelBaseNode", "jalnerex.alfa.runtime.model.TupleDataType" } ));
    }
    /**
     * The descriptor reports no annotations of its own.
     */
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }
    public Set<ModifierType> getModifiers() {
        // Returns a new empty set, meaning no modifiers.
        return new HashSet<ModifierType>() {
        };
    }
    public String getChecksum() {
        return "8ac2648f:3573c1b1";
    }
}
}
