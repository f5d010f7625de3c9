/*
 * Defines an identifier-expression record holding a data type, an optional parent expression and a
 * field name, together with its builder and its type descriptor. Callers get a builder, call
 * setters that store values in fields inherited from the shared base class and clear per-field
 * bits in a missing-field set, then call build(). build() checks those bits, creates the concrete
 * record directly or through a configured custom factory, and optionally validates it. The
 * descriptor gives each field a numeric id and a pair of lambdas: one reads a value from a
 * DataSupplier into a builder, the other writes a record's value to a DataConsumer. These lambdas
 * are reachable by field name through the FieldMeta map.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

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

public interface Expression__IdentifierExpr extends com.jalnerex.alfa.runtime.Record


 {
    IDataType getExprType();

    /**
     * The builder starts this field as Optional.empty(), so a record can be built without ever
     * setting it.
     */
    Optional<IExpression> getParentMethod();

    String getFieldName();

    /**
     * Always uses the default BuilderConfig singleton and never consults a custom builder factory;
     * use builder(IBuilderConfig) for that.
     */
    static Expression__IdentifierExprBuilder builder() {
        return new _Expression__IdentifierExprBuilderImpl();
    }

    static Expression__IdentifierExprBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            // A custom factory receives this type's descriptor, and its result is cast, so a
            // factory returning any other builder type fails here with ClassCastException.
            return (Expression__IdentifierExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Expression__IdentifierExprDescriptor.INSTANCE);
        }
        return new _Expression__IdentifierExprBuilderImpl(bc);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig bc) {
        // B is inferred at the call site and is not checked here, so the caller must assign the
        // result to a compatible builder type.
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(bc, this);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    /**
     * Every setter returns the same builder so calls can be chained. parentMethod has two setters:
     * one takes the Optional, the other takes a nullable raw value.
     */
    interface Expression__IdentifierExprBuilder extends
            com.jalnerex.alfa.runtime.Builder,
            com.jalnerex.alfa.runtime.AlfaObject
    {
        Expression__IdentifierExprBuilder setExprType(IDataType val);

        IDataType getExprType();

        Expression__IdentifierExprBuilder setParentMethod(Optional<IExpression> val);

        Expression__IdentifierExprBuilder setParentMethod(IExpression val);

        Optional<IExpression> getParentMethod();

        Expression__IdentifierExprBuilder setFieldName(String val);

        String getFieldName();

        @Override
        Expression__IdentifierExpr build();
    }

    /**
     * Holds the three field values as public fields. Both the concrete record and the builder
     * extend this class, so they share getters, hashing, printing, reflective get and validation.
     */
    abstract class _Expression__IdentifierExpr__Base__  {
        public IDataType  _exprType;
        public Optional<IExpression>  _parentMethod;
        public String  _fieldName;

        public _Expression__IdentifierExpr__Base__ ()  {
        }

        public _Expression__IdentifierExpr__Base__ (
            IDataType  _exprType,
            Optional<IExpression>  _parentMethod,
            String  _fieldName)  {
            this._exprType  = _exprType;
            this._parentMethod  = _parentMethod;
            this._fieldName  = _fieldName;
        }

        public IDataType getExprType() {
            return  this._exprType;
        }

        public Optional<IExpression> getParentMethod() {
            return  this._parentMethod;
        }

        public String getFieldName() {
            return  this._fieldName;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, which keeps equal records in the
            // same hash bucket.
            return Objects.hash(
                _exprType,
                _parentMethod,
                _fieldName);
            }

        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__IdentifierExpr", new String[] {"ExprType", "parentMethod", "fieldName", }, new Object[] {_exprType, _parentMethod, _fieldName, } );
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            // Only concrete records compare by value. A builder is equal only to itself, through
            // the identity check above, and a record never equals a builder holding the same
            // values.
            if  (!(this instanceof _Expression__IdentifierExprConcrete) || !(o instanceof _Expression__IdentifierExprConcrete))
                return false;

            _Expression__IdentifierExprConcrete rhs = (_Expression__IdentifierExprConcrete) o;
            return Objects.equals(_exprType, rhs._exprType)
                && Objects.equals(_parentMethod, rhs._parentMethod)
                && Objects.equals(_fieldName, rhs._fieldName)
            ;
        }

        public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {
         }

        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            // This type has no key, so an empty Optional is returned.
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return Expression__IdentifierExprDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // The names match the descriptor constants, including the capitalised "ExprType". An
            // unknown name throws rather than returning null.
            switch (fieldName) {
                case "ExprType":
                    return this._exprType;
                case "parentMethod":
                    return this._parentMethod;
                case "fieldName":
                    return this._fieldName;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        public void validate(IBuilderConfig __builderConfig) {
            // exprType is dereferenced unconditionally, so this relies on it being set.
            // parentMethod is validated only when present.
            getExprType().validate(__builderConfig);
            if (getParentMethod().isPresent())
                getParentMethod().get().validate(__builderConfig);
         };
     }        // end _Expression__IdentifierExpr__Base__

    /**
     * Its constructors are private, so instances are created only inside this interface, namely by
     * the builder's build().
     */
    final class _Expression__IdentifierExprConcrete extends Expression__IdentifierExpr._Expression__IdentifierExpr__Base__ implements Expression__IdentifierExpr
     {
        private _Expression__IdentifierExprConcrete () {
        }

        private _Expression__IdentifierExprConcrete (
            IDataType  _exprType,
            Optional<IExpression>  _parentMethod,
            String  _fieldName)  {
                        super(_exprType, _parentMethod, _fieldName);
        }
     } // end _Expression__IdentifierExprConcrete

    /**
     * Setters write the inherited base fields directly, so build() reads the same fields the
     * getters expose.
     */
    final class _Expression__IdentifierExprBuilderImpl extends Expression__IdentifierExpr._Expression__IdentifierExpr__Base__ implements Expression__IdentifierExprBuilder {

        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field id. A set bit means that field has not been assigned yet.
         */
        private BitSet __missingFields;

        private _Expression__IdentifierExprBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _Expression__IdentifierExprBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // The size is FIELD_ID_FIELDNAME + 1 = 3 because fieldName has the highest id (2).
            // set(0, 3) then marks bits 0, 1 and 2 as missing.
            this.__missingFields = new BitSet((Expression__IdentifierExprDescriptor.FIELD_ID_FIELDNAME) + 1);
            this.__missingFields.set(0, Expression__IdentifierExprDescriptor.FIELD_ID_FIELDNAME + 1);
            // Defaulting parentMethod clears bit 1. After construction only bits {0, 2} remain, so
            // exprType and fieldName must be set before build().
            setParentMethod(Optional.empty());
        }


        @Override
        public TypeDescriptor descriptor() {
            return Expression__IdentifierExprDescriptor.INSTANCE;
        }

        @Override
        public Expression__IdentifierExprBuilder setExprType(IDataType val)
        {
            // Null is rejected up front, and the error is reported with the field's name.
            AlfaUtils.notNull(Expression__IdentifierExprDescriptor.FIELD_EXPRTYPE, val);

            this._exprType = val;
            clearMissingFlag(Expression__IdentifierExprDescriptor.FIELD_ID_EXPRTYPE);
            return this;
        }

       @Override
        public Expression__IdentifierExprBuilder setParentMethod(Optional<IExpression> val)
        {
            // The Optional itself must be non-null; pass Optional.empty() to clear the value.
            AlfaUtils.notNull(Expression__IdentifierExprDescriptor.FIELD_PARENTMETHOD, val);

            this._parentMethod = val;
            clearMissingFlag(Expression__IdentifierExprDescriptor.FIELD_ID_PARENTMETHOD);
            return this;
        }

       @Override
        public Expression__IdentifierExprBuilder setParentMethod(IExpression val)
        {
            // A null argument becomes Optional.empty() instead of being rejected, and the missing
            // flag is still cleared.
            this._parentMethod = Optional.ofNullable(val);

            clearMissingFlag(Expression__IdentifierExprDescriptor.FIELD_ID_PARENTMETHOD);
            return this;
        }

       @Override
        public Expression__IdentifierExprBuilder setFieldName(String val)
        {
            AlfaUtils.notNull(Expression__IdentifierExprDescriptor.FIELD_FIELDNAME, val);

            this._fieldName = val;
            clearMissingFlag(Expression__IdentifierExprDescriptor.FIELD_ID_FIELDNAME);
            return this;
        }

       @Override
       public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case Expression__IdentifierExprDescriptor.FIELD_EXPRTYPE:
                    setExprType((IDataType) val);
                    break;

                case Expression__IdentifierExprDescriptor.FIELD_PARENTMETHOD:
                    setParentMethod((Optional<IExpression>) val);
                    break;

                case Expression__IdentifierExprDescriptor.FIELD_FIELDNAME:
                    setFieldName((String) val);
                    break;

                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
    }

        @Override
        public Expression__IdentifierExpr build() {

            // Checks missing-field bits 0..2 against the descriptor before any object is created.
            // For example, calling only setFieldName leaves bit 0 set, so exprType is the field
            // reported as missing.
            Utils.assertMandatoryFieldsSet(this.builderConfig(), __missingFields, Expression__IdentifierExprDescriptor.FIELD_ID_FIELDNAME+1, Expression__IdentifierExprDescriptor.INSTANCE);

            Expression__IdentifierExpr obj;

            if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
                // The custom factory gets the field values in declaration order: exprType,
                // parentMethod, fieldName.
                obj = (Expression__IdentifierExpr) ((IBuilderFactory) this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), descriptor(), _exprType, _parentMethod, _fieldName);
            } else {
                obj = new _Expression__IdentifierExprConcrete (             
                    _exprType ,                 _parentMethod ,                 _fieldName);
            }

            // Validation is opt-in per config. It runs on the built object, so records produced by
            // a custom factory are validated too.
            if (this.builderConfig().shouldValidateOnBuild()) {
                obj.validate(this.builderConfig());
            }

            return obj;
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        private void clearMissingFlag(short flag) {
             // Clearing an already-cleared bit has no effect, so a field can be set more than once
             // and the last value wins.
             __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Uses the same format as the record's toString, so a builder prints like the record
            // it would build.
            return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__IdentifierExpr", new String[] {"ExprType", "parentMethod", "fieldName", }, new Object[] {_exprType, _parentMethod, _fieldName, } );
        }

     }     final class Expression__IdentifierExprDescriptor extends DefaultTypeDescriptor {

        /**
         * The descriptor is shared through INSTANCE by records, builders and the data lambdas
         * below.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__IdentifierExpr";
        /**
         * TYPE_NAME is declared above INSTANCE, so static initialisation has assigned it before
         * INSTANCE's constructor builds _asUdtType_ from it.
         */
        static public Expression__IdentifierExprDescriptor INSTANCE = new Expression__IdentifierExprDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(Expression__IdentifierExprDescriptor.TYPE_NAME).build();
        /**
         * These ids are the bit positions in the builder's missing-field BitSet.
         * FIELD_ID_FIELDNAME must stay the highest id, because the builder sizes its BitSet and
         * its mandatory check from it.
         */
        public static final short FIELD_ID_EXPRTYPE = 0;
        public static final String FIELD_EXPRTYPE = "ExprType";
        public static final short FIELD_ID_PARENTMETHOD = 1;
        public static final String FIELD_PARENTMETHOD = "parentMethod";
        public static final short FIELD_ID_FIELDNAME = 2;
        public static final String FIELD_FIELDNAME = "fieldName";

        /**
         * The declared types used when reading and writing: exprType is a trait UDT, parentMethod
         * is an optional of a trait UDT, and fieldName is a scalar string.
         */
        private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
        private OptionalDataType _parentMethodType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();
        private ScalarDataType _fieldNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

        /**
         * Reading side: the inner function pulls a typed value from the supplier, and the outer
         * one passes it to the builder setter, so decoded values go through the same null checks
         * as direct calls.
         */
        Function<DataSupplier, IDataType> _exprTypeConsumerInner1 = (supplierInner1) -> (IDataType) supplierInner1.objectValue(_exprTypeType);
        BiConsumer<_Expression__IdentifierExprBuilderImpl, DataSupplier> _exprTypeConsumer = (builder, supplier) -> builder.setExprType(_exprTypeConsumerInner1.apply(supplier));

        /**
         * Two levels of reading: the outer level reads the optional wrapper, and the inner
         * function is handed to optionalValue to read the component as an IExpression.
         */
        Function<DataSupplier, Optional<IExpression>> _parentMethodConsumerInner1 = (supplierInner1) -> { 
            Function<DataSupplier, IExpression> _parentMethodConsumerInner2 = (supplierInner2) -> (IExpression) supplierInner2.objectValue((UdtDataType)_parentMethodType.getComponentType());
                    return supplierInner1.optionalValue(_parentMethodType, _parentMethodConsumerInner2);};
        BiConsumer<_Expression__IdentifierExprBuilderImpl, DataSupplier> _parentMethodConsumer = (builder, supplier) -> builder.setParentMethod(_parentMethodConsumerInner1.apply(supplier));

        Function<DataSupplier, String> _fieldNameConsumerInner1 = (supplierInner1) -> supplierInner1.stringValue(_fieldNameType);
        BiConsumer<_Expression__IdentifierExprBuilderImpl, DataSupplier> _fieldNameConsumer = (builder, supplier) -> builder.setFieldName(_fieldNameConsumerInner1.apply(supplier));

        /**
         * Writing side, the reverse of the consumers: take the value from the record's getter and
         * pass it to the DataConsumer with the field's declared type.
         */
        BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_exprTypeType, pInner1);
        private BiConsumer<Expression__IdentifierExpr, DataConsumer> _exprTypeSupplier = (p, consumer) -> _exprTypeSupplierInner1.accept(p.getExprType(), consumer);

        BiConsumer<Optional<IExpression>, DataConsumer> _parentMethodSupplierInner1 = (pInner1, consumerInner1) -> { 
            // The inner function is passed along with the Optional so the consumer can write the
            // component as an IExpression.
            BiConsumer<IExpression, DataConsumer> _parentMethodSupplierInner2 = (pInner2, consumerInner2) -> {
                consumerInner2.consume((UdtDataType)_parentMethodType.getComponentType(), pInner2);
            };
            consumerInner1.consume(_parentMethodType, pInner1, _parentMethodSupplierInner2);};
        private BiConsumer<Expression__IdentifierExpr, DataConsumer> _parentMethodSupplier = (p, consumer) -> _parentMethodSupplierInner1.accept(p.getParentMethod(), consumer);

        BiConsumer<String, DataConsumer> _fieldNameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_fieldNameType, pInner1);
        private BiConsumer<Expression__IdentifierExpr, DataConsumer> _fieldNameSupplier = (p, consumer) -> _fieldNameSupplierInner1.accept(p.getFieldName(), consumer);

        @Override
        public Optional<BiConsumer<Expression__IdentifierExpr, DataConsumer>> getFieldSupplier(String fieldName) {
            // fieldName must be one of the three keys of _fieldsMeta_.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }
    /**
     * Each FieldMeta bundles the record-level supplier and builder-level consumer, their inner
     * value-level forms, the declared type and the field name. The last slot is empty for all
     * three fields.
     */
    public  FieldMeta exprTypeMeta = new FieldMeta(
        Optional.of(_exprTypeSupplier), 
        Optional.of(_exprTypeConsumer), 
        Optional.of(_exprTypeSupplierInner1), 
        Optional.of(_exprTypeConsumerInner1), 
        _exprTypeType,
        "ExprType",  
        Optional.empty() );
    public  FieldMeta parentMethodMeta = new FieldMeta(
        Optional.of(_parentMethodSupplier), 
        Optional.of(_parentMethodConsumer), 
        Optional.of(_parentMethodSupplierInner1), 
        Optional.of(_parentMethodConsumerInner1), 
        _parentMethodType,
        "parentMethod",  
        Optional.empty() );
    public  FieldMeta fieldNameMeta = new FieldMeta(
        Optional.of(_fieldNameSupplier), 
        Optional.of(_fieldNameConsumer), 
        Optional.of(_fieldNameSupplierInner1), 
        Optional.of(_fieldNameConsumerInner1), 
        _fieldNameType,
        "fieldName",  
        Optional.empty() );


        @Override public boolean hasBuilder() { return true; }

        @Override public boolean convertableToBuilder() { return true; }

        /**
         * Unlike the interface's builder(IBuilderConfig), neither descriptor builder method
         * consults a custom builder factory.
         */
        @Override
        public Expression__IdentifierExprBuilder builder() {
            return new _Expression__IdentifierExprBuilderImpl();
        }

        @Override
        public Expression__IdentifierExprBuilder builder(IBuilderConfig cc) {
            return new _Expression__IdentifierExprBuilderImpl(cc);
        }


        public Expression__IdentifierExprDescriptor() {
            // init() runs in the constructor body, after all instance field initialisers, so the
            // FieldMeta objects and the maps below already exist when it is called.
            super.init();
        }

        /**
         * This type declares no asserts, so the map is empty.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        {
    }});

        /**
         * Declared after the FieldMeta fields, so textual initialisation order guarantees the put
         * calls store non-null entries. Insertion order keeps the fields in declaration order.
         */
        protected Map<String, FieldMeta<Expression__IdentifierExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__IdentifierExpr>>() {
        {
            put("ExprType", exprTypeMeta);
            put("parentMethod", parentMethodMeta);
            put("fieldName", fieldNameMeta);
    }});

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<Expression__IdentifierExpr>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // The inverse of the FIELD_ID constants. Ids outside 0..2 throw.
            switch (id) {
                case FIELD_ID_EXPRTYPE: return "ExprType";
                case FIELD_ID_PARENTMETHOD: return "parentMethod";
                case FIELD_ID_FIELDNAME: return "fieldName";
                default: throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            // No types are registered as descendants of this one.
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // Returns a new, empty, modifiable set on every call.
            return new HashSet<ModifierType>() {
            };
        }

        @Override
        public String getChecksum() {
            return "f2cc5a48:785f6477";
        }
	}
}
