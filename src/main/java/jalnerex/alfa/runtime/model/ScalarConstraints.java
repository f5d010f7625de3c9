/*
 * Defines a trait of four optional constraint values (min, max, string pattern, decimal
 * precision), together with a value class, a mutable builder and a type descriptor. Callers get a
 * builder from builder(), which either delegates to a custom factory on the config or returns
 * _ScalarConstraintsBuilderImpl. Setters store Optionals and clear bits in a missing-field BitSet.
 * build() checks those bits, creates the object, and validates it if the config asks for that. The
 * value class and the builder share one base class that holds the four fields. The descriptor maps
 * each field name to FieldMeta lambdas, which move values between instances or builders and
 * DataSupplier/DataConsumer streams.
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

public interface ScalarConstraints extends com.jalnerex.alfa.runtime.Trait {
    Optional<RangeValue> getMin();

    Optional<RangeValue> getMax();

    Optional<String> getStrPattern();

    Optional<DecimalPrecision> getPrecision();

    /**
     * Interface fields are implicitly public static final; this creates its own descriptor object,
     * separate from ScalarConstraintsDescriptor.INSTANCE, which descriptor() and the builders
     * return.
     */
    TypeDescriptor descriptor =
            new ScalarConstraintsDescriptor();

    static ScalarConstraintsBuilder builder() {
        return new _ScalarConstraintsBuilderImpl();
    }

    /**
     * With a custom factory on the config, creation is handed to it along with INSTANCE, and the
     * result is cast. A factory returning another type fails here with ClassCastException.
     * Otherwise the default builder is bound to bc.
     */
    static ScalarConstraintsBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (ScalarConstraintsBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ScalarConstraintsDescriptor.INSTANCE);
        }
        return new _ScalarConstraintsBuilderImpl(bc);
    }

    /**
     * Conversion is left entirely to AlfaUtils.toBuilder. B is inferred at the call site, so a
     * mismatched target type only fails with ClassCastException where the result is assigned.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Uses the process-wide BuilderConfig instance, so any custom factory or validation setting on
     * it applies here too.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    /**
     * Each field has two setters. The Optional overload first passes its argument to
     * AlfaUtils.notNull. The plain-value overload wraps with Optional.ofNullable, so passing null
     * yields an empty field.
     */
    interface ScalarConstraintsBuilder extends Builder, AlfaObject {
        public ScalarConstraintsBuilder setMin(Optional<RangeValue> min);

        public ScalarConstraintsBuilder setMin(RangeValue min);

        public Optional<RangeValue> getMin();

        public ScalarConstraintsBuilder setMax(Optional<RangeValue> max);

        public ScalarConstraintsBuilder setMax(RangeValue max);

        public Optional<RangeValue> getMax();

        public ScalarConstraintsBuilder setStrPattern(Optional<String> strPattern);

        public ScalarConstraintsBuilder setStrPattern(String strPattern);

        public Optional<String> getStrPattern();

        public ScalarConstraintsBuilder setPrecision(Optional<DecimalPrecision> precision);

        public ScalarConstraintsBuilder setPrecision(DecimalPrecision precision);

        public Optional<DecimalPrecision> getPrecision();

        ScalarConstraints build();
    }

    /**
     * Holds the four fields for both the built value and the builder, so getters, hashCode,
     * toString, get and validate behave the same for each. The fields are public and non-final.
     */
    abstract class _ScalarConstraints__Base__
    {
        public Optional<RangeValue> _min;
        public Optional<RangeValue> _max;
        public Optional<String> _strPattern;
        public Optional<DecimalPrecision> _precision;

        /**
         * Stores the given references as they are, with no checks; build() supplies them from the
         * builder.
         */
        public _ScalarConstraints__Base__(Optional<RangeValue> _min, Optional<RangeValue> _max, Optional<String> _strPattern,
                                          Optional<DecimalPrecision> _precision)
        {
            this._min = _min;
            this._max = _max;
            this._strPattern = _strPattern;
            this._precision = _precision;
        }

        /**
         * Leaves all four fields null; the builder constructor replaces them with Optional.empty()
         * straight away.
         */
        public _ScalarConstraints__Base__()
        {
        }

        public java.util.Optional<RangeValue> getMin() {
            return _min;
        }

        public java.util.Optional<RangeValue> getMax() {
            return _max;
        }

        public java.util.Optional<String> getStrPattern() {
            return _strPattern;
        }

        public java.util.Optional<DecimalPrecision> getPrecision() {
            return _precision;
        }

        /**
         * Hashes the same four fields that equals compares, in field-id order. A builder and a
         * value with equal fields therefore hash alike, even though they never compare equal.
         */
        @Override
        public int hashCode()
        {
            return java.util.Objects.hash(_min, _max, _strPattern, _precision);
        }

        @Override
        public String toString()
        {
            return Utils.udtToString(
                    "jalnerex.alfa.runtime.model.ScalarConstraints",
                    new String[] { "min", "max", "strPattern", "precision" },
                    new Object[] { this._min, this._max, this._strPattern, this._precision });
        }

        /**
         * Beyond identity, true only when both sides are _ScalarConstraintsConcrete. A builder, or
         * an object made by a custom factory of another class, compares false against any other
         * object, even one with the same four values.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;
            if (!(this instanceof _ScalarConstraintsConcrete) || !(o instanceof _ScalarConstraintsConcrete))
                return false;
            _ScalarConstraintsConcrete rhs = (_ScalarConstraintsConcrete) o;

            return Objects.equals(_min, rhs._min) && Objects.equals(_max, rhs._max) && Objects.equals(_strPattern, rhs._strPattern) && Objects.equals(_precision, rhs._precision);

        }

        /**
         * Has no body, so no field is visited.
         */
        public void traverse(Visitor v)
        {
        }

        /**
         * This type has no key, so this is always empty.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ScalarConstraintsDescriptor.INSTANCE;
        }

        /**
         * Returns the stored Optional wrapper, not its content. For example, with pattern "a+"
         * set, get("strPattern") returns Optional.of("a+"). Names are case-sensitive; anything
         * else throws AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch (fieldName)
            {
                case "min":
                    return (Object) (_min);
                case "max":
                    return (Object) (_max);
                case "strPattern":
                    return (Object) (_strPattern);
                case "precision":
                    return (Object) (_precision);
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Only present nested values are checked, each with the same config. An empty min, max or
         * precision is skipped. strPattern is a plain String and has no nested validate call.
         */
        public void validate(IBuilderConfig __builderConfig) {
            if (getMin().isPresent()) {
                getMin().get().validate(__builderConfig);
            }
            if (getMax().isPresent()) {
                getMax().get().validate(__builderConfig);
            }
            if (getPrecision().isPresent()) {
                getPrecision().get().validate(__builderConfig);
            }
        }

    }

    /**
     * Value type returned by build() when no custom factory is configured. Its constructors are
     * private, but nested members of the same top-level interface can still call them, which is
     * how the builder creates it.
     */
    final class _ScalarConstraintsConcrete extends _ScalarConstraints__Base__ implements ScalarConstraints  {
        private _ScalarConstraintsConcrete(Optional<RangeValue> _min, Optional<RangeValue> _max, Optional<String> _strPattern,
                                           Optional<DecimalPrecision> _precision)
        {
            super(_min, _max, _strPattern, _precision);
        }

        private _ScalarConstraintsConcrete()
        {
            super();
        }
    }

    /**
     * Reuses the base class's fields as its working state, so reading getters mid-build returns
     * the current Optionals.
     */
    final class _ScalarConstraintsBuilderImpl
            extends
            ScalarConstraints. _ScalarConstraints__Base__ implements ScalarConstraintsBuilder
    {
        /**
         * Fixed at construction; it decides custom-factory use and validate-on-build in build().
         */
        private final IBuilderConfig __builderConfig;

        private _ScalarConstraintsBuilderImpl()
        {
            this(BuilderConfig.getInstance());
        }

        /**
         * The BitSet must exist before the setter calls, because each setter clears a bit in it.
         * The bits start as {0,1,2,3}, all missing. The four empty-Optional setters reduce that to
         * {}, so a fresh builder passes the mandatory-field check without any caller setter calls.
         */
        private _ScalarConstraintsBuilderImpl(IBuilderConfig cc)
        {
            super();
            __builderConfig = cc;
            __missingFields = new BitSet(4);
            __missingFields.set(0, 4);
            setMin(Optional.empty());
            setMax(Optional.empty());
            setStrPattern(Optional.empty());
            setPrecision(Optional.empty());
        }

        protected IBuilderConfig builderConfig()
        {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor() {
            return ScalarConstraintsDescriptor.INSTANCE;
        }

        /**
         * Clears bit FIELD_ID_MIN (0) and returns this, so calls chain, e.g.
         * builder().setMin(a).setMax(b).build().
         */
        public ScalarConstraintsBuilder setMin(Optional<RangeValue> v) {
            AlfaUtils.notNull("Min", v);
            this._min = v;
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_MIN);
            return this;
        }

        /**
         * Optional.ofNullable turns a null argument into an empty min instead of rejecting it.
         */
        public ScalarConstraintsBuilder setMin(RangeValue v) {
            this._min = Optional.ofNullable(v);
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_MIN);
            return this;
        }

        public ScalarConstraintsBuilder setMax(Optional<RangeValue> v) {
            AlfaUtils.notNull("Max", v);
            this._max = v;
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_MAX);
            return this;
        }

        public ScalarConstraintsBuilder setMax(RangeValue v) {
            this._max = Optional.ofNullable(v);
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_MAX);
            return this;
        }

        public ScalarConstraintsBuilder setStrPattern(Optional<String> v) {
            AlfaUtils.notNull("StrPattern", v);
            this._strPattern = v;
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_STRPATTERN);
            return this;
        }

        /**
         * A null string becomes an empty pattern; the Optional overload above instead routes its
         * argument through AlfaUtils.notNull.
         */
        public ScalarConstraintsBuilder setStrPattern(String v) {
            this._strPattern = Optional.ofNullable(v);
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_STRPATTERN);
            return this;
        }

        public ScalarConstraintsBuilder setPrecision(Optional<DecimalPrecision> v) {
            AlfaUtils.notNull("Precision", v);
            this._precision = v;
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_PRECISION);
            return this;
        }

        public ScalarConstraintsBuilder setPrecision(DecimalPrecision v) {
            this._precision = Optional.ofNullable(v);
            this.clearMissingFlag(ScalarConstraintsDescriptor.FIELD_ID_PRECISION);
            return this;
        }

        /**
         * Sets a field by name for generic code. Optional.class.cast returns a raw Optional, so
         * the Optional overload of each setter is chosen. A non-Optional val throws
         * ClassCastException. A null val passes the cast as null and reaches notNull. Because of
         * erasure, the element type is not checked, so Optional.of(42) for "strPattern" is stored
         * without error.
         */
        @SuppressWarnings("unchecked")
        public void modify(String fieldName, Object val)
        {
            switch (fieldName)
            {
                case "min":
                    setMin(Optional.class.cast((Optional<RangeValue>) (val)));
                    break;
                case "max":
                    setMax(Optional.class.cast((Optional<RangeValue>) (val)));
                    break;
                case "strPattern":
                    setStrPattern(Optional.class.cast((Optional<String>) (val)));
                    break;
                case "precision":
                    setPrecision(Optional.class.cast((Optional<DecimalPrecision>) (val)));
                    break;
                default:
                    // Unlike get, which throws without a constraint type, this tags the exception
                    // with ConstraintType.UnknownField.
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * The built object receives the builder's current Optional references. Later setters
         * assign new Optionals to the builder's fields rather than changing those objects, so a
         * built value does not change when the builder is reused.
         */
        @Override
        public ScalarConstraints build()
        {
            // Passes the bitset with a field count of 4. Any bit still set would mark that field
            // id as unset for the descriptor's type.
            Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 4,
                    ScalarConstraintsDescriptor.INSTANCE);
            ScalarConstraints obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The custom factory receives the values in field-id order: min, max, strPattern,
                // precision.
                obj =
                        (ScalarConstraints) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(), this._min, this._max, this._strPattern, this._precision);
            } else {
            
                obj = new _ScalarConstraintsConcrete(this._min, this._max,                         this._strPattern,
                        this._precision);
            }
            // Validation runs after construction and only when the config enables it, so an
            // invalid nested value can otherwise be built without error.
            if (builderConfig().shouldValidateOnBuild())
            {
                obj.validate(builderConfig());
            }
            return obj;
        }

        /**
         * flag is a field id from the descriptor (0 to 3), used directly as the bit index.
         */
        private void clearMissingFlag(short flag)
        {
            this.__missingFields.clear(flag);
        }

        /**
         * Bit i set means field id i has not been assigned since construction.
         */
        private BitSet __missingFields;

        @Override
        public String toString()
        {
            return Utils.udtToString(
                    "jalnerex.alfa.runtime.model.ScalarConstraints",
                    new String[] { "min", "max", "strPattern", "precision" },
                    new Object[] { this._min, this._max, this._strPattern, this._precision });
        }

    }


    /**
     * Describes the trait to generic runtime code: names, ids, data types, per-field read/write
     * lambdas and descendants. Instance fields initialise in textual order before the constructor
     * body runs init(). Each FieldMeta therefore sees its type and lambdas already built, and
     * _fieldsMeta_ sees all four FieldMeta objects.
     */
    final class ScalarConstraintsDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ScalarConstraints";
        /**
         * Static fields initialise in textual order, so TYPE_NAME is assigned before INSTANCE is
         * created; _asUdtType_ inside INSTANCE therefore gets a non-null name.
         */
        public static ScalarConstraintsDescriptor INSTANCE  = new ScalarConstraintsDescriptor();
        private UdtDataType _asUdtType_ =
                UdtDataType.builder()
                        .setUdtType(UdtMetaType.traitType)
                        .setFullyQualifiedName(TYPE_NAME)
                        .build();
        /**
         * These ids double as the bit indexes in the builder's missing-field BitSet and as the
         * cases in fieldIdName.
         */
        public final static short FIELD_ID_MIN = 0;
        public final static String FIELD_MIN = "min";
        public final static short FIELD_ID_MAX = 1;
        public final static String FIELD_MAX = "max";
        public final static short FIELD_ID_STRPATTERN = 2;
        public final static String FIELD_STRPATTERN = "strPattern";
        public final static short FIELD_ID_PRECISION = 3;
        public final static String FIELD_PRECISION = "precision";

        public ScalarConstraintsDescriptor()
        {
            super.init();
        }


        /**
         * No asserts are declared; the anonymous raw LinkedHashMap is empty and wrapped read-only.
         */
        protected Map<String, Assert>  _asserts_ =  Collections.unmodifiableMap(new java.util.LinkedHashMap()
        {

        });


        /**
         * min and max are optional RangeValue unions, strPattern is an optional string scalar, and
         * precision is an optional DecimalPrecision record; the lambdas cast getComponentType() to
         * match.
         */
        private OptionalDataType _minType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.RangeValue").setUdtType(UdtMetaType.unionType).build()).build();
        private OptionalDataType _maxType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.RangeValue").setUdtType(UdtMetaType.unionType).build()).build();
        private OptionalDataType _strPatternType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private OptionalDataType _precisionType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecimalPrecision").setUdtType(UdtMetaType.recordType).build()).build();


        /**
         * Read path: the outer function asks the supplier for an Optional of _minType and passes
         * it the inner function. The inner function reads one element as an object of the
         * RangeValue UDT type. The BiConsumer then stores the result through the builder's
         * Optional setter, clearing its missing bit.
         */
        Function<DataSupplier, Optional<RangeValue>> _minConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, RangeValue> _minConsumerInner2 = (supplierInner2) -> (RangeValue) supplierInner2.objectValue((UdtDataType) _minType.getComponentType());
            return supplierInner1.optionalValue(this._minType, _minConsumerInner2);
        };
        BiConsumer<_ScalarConstraintsBuilderImpl, DataSupplier> _minConsumer = (builder, supplier) -> builder.setMin(_minConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<RangeValue>> _maxConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, RangeValue> _maxConsumerInner2 = (supplierInner2) -> (RangeValue) supplierInner2.objectValue((UdtDataType) _maxType.getComponentType());
            return supplierInner1.optionalValue(this._maxType, _maxConsumerInner2);
        };
        BiConsumer<_ScalarConstraintsBuilderImpl, DataSupplier> _maxConsumer = (builder, supplier) -> builder.setMax(_maxConsumerInner1.apply(supplier));

        /**
         * Same read shape as min, but the element is read with stringValue against the string
         * scalar type.
         */
        Function<DataSupplier, Optional<String>> _strPatternConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, String> _strPatternConsumerInner2 = (supplierInner2) -> (String) supplierInner2.stringValue((ScalarDataType) _strPatternType.getComponentType());
            return supplierInner1.optionalValue(this._strPatternType, _strPatternConsumerInner2);
        };
        BiConsumer<_ScalarConstraintsBuilderImpl, DataSupplier> _strPatternConsumer = (builder, supplier) -> builder.setStrPattern(_strPatternConsumerInner1.apply(supplier));

        /**
         * Reads the element as a DecimalPrecision record object and hands the Optional to
         * setPrecision.
         */
        Function<DataSupplier, Optional<DecimalPrecision>> _precisionConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, DecimalPrecision> _precisionConsumerInner2 = (supplierInner2) -> (DecimalPrecision) supplierInner2.objectValue((UdtDataType) _precisionType.getComponentType());
            return supplierInner1.optionalValue(this._precisionType, _precisionConsumerInner2);
        };
        BiConsumer<_ScalarConstraintsBuilderImpl, DataSupplier> _precisionConsumer = (builder, supplier) -> builder.setPrecision(_precisionConsumerInner1.apply(supplier));

        /**
         * Write path: the inner lambda writes one RangeValue against its component type. The outer
         * lambda gives the consumer the whole Optional, its optional type and that element writer.
         * _minSupplier feeds it p.getMin().
         */
        BiConsumer<Optional<RangeValue>,DataConsumer> _minSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<RangeValue, DataConsumer> _minSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _minType.getComponentType(), (RangeValue) pInner2);
            consumerInner1.consume(this._minType, (java.util.Optional<RangeValue>) pInner1, _minSupplierInner2);
        };
        private BiConsumer<ScalarConstraints, DataConsumer>  _minSupplier = (p, consumer)  -> _minSupplierInner1.accept(p.getMin(), consumer);
        BiConsumer<Optional<RangeValue>,DataConsumer> _maxSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<RangeValue, DataConsumer> _maxSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _maxType.getComponentType(), (RangeValue) pInner2);
            consumerInner1.consume(this._maxType, (java.util.Optional<RangeValue>) pInner1, _maxSupplierInner2);
        };
        private BiConsumer<ScalarConstraints, DataConsumer>  _maxSupplier = (p, consumer)  -> _maxSupplierInner1.accept(p.getMax(), consumer);
        /**
         * Writes the pattern Optional; its element writer uses the string scalar type rather than
         * a UDT type.
         */
        BiConsumer<Optional<String>,DataConsumer> _strPatternSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<String, DataConsumer> _strPatternSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _strPatternType.getComponentType(), (String) pInner2);
            consumerInner1.consume(this._strPatternType, (java.util.Optional<String>) pInner1, _strPatternSupplierInner2);
        };
        private BiConsumer<ScalarConstraints, DataConsumer>  _strPatternSupplier = (p, consumer)  -> _strPatternSupplierInner1.accept(p.getStrPattern(), consumer);
        BiConsumer<Optional<DecimalPrecision>,DataConsumer> _precisionSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<DecimalPrecision, DataConsumer> _precisionSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _precisionType.getComponentType(), (DecimalPrecision) pInner2);
            consumerInner1.consume(this._precisionType, (java.util.Optional<DecimalPrecision>) pInner1, _precisionSupplierInner2);
        };
        private BiConsumer<ScalarConstraints, DataConsumer>  _precisionSupplier = (p, consumer)  -> _precisionSupplierInner1.accept(p.getPrecision(), consumer);

        /**
         * An unknown name makes _fieldsMeta_.get return null, so the chained call throws
         * NullPointerException rather than AlfaRuntimeException.
         */
        @Override
        public Optional<BiConsumer<ScalarConstraints,
                DataConsumer>> getFieldSupplier(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder,
                DataSupplier>> getFieldConsumer(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }


        /**
         * Arguments are, in order: outer supplier, outer consumer, inner supplier, inner consumer,
         * the optional type, the field name, and a final empty Optional.
         */
        public FieldMeta minMeta =
                new FieldMeta(Optional.of(_minSupplier),
                        Optional.of(_minConsumer),
                        Optional.of(_minSupplierInner1),
                        Optional.of(_minConsumerInner1), _minType,
                        FIELD_MIN, Optional.empty());

        public FieldMeta maxMeta =
                new FieldMeta(Optional.of(_maxSupplier),
                        Optional.of(_maxConsumer),
                        Optional.of(_maxSupplierInner1),
                        Optional.of(_maxConsumerInner1), _maxType,
                        FIELD_MAX, Optional.empty());

        public FieldMeta strPatternMeta =
                new FieldMeta(Optional.of(_strPatternSupplier),
                        Optional.of(_strPatternConsumer),
                        Optional.of(_strPatternSupplierInner1),
                        Optional.of(_strPatternConsumerInner1), _strPatternType,
                        FIELD_STRPATTERN, Optional.empty());

        public FieldMeta precisionMeta =
                new FieldMeta(Optional.of(_precisionSupplier),
                        Optional.of(_precisionConsumer),
                        Optional.of(_precisionSupplierInner1),
                        Optional.of(_precisionConsumerInner1), _precisionType,
                        FIELD_PRECISION, Optional.empty());

        public boolean hasBuilder()
        {
            return true;
        }

        public boolean convertableToBuilder()
        {
            return true;
        }

        /**
         * Always returns the default builder. Unlike ScalarConstraints.builder(bc), builder(cc)
         * below does not consult a custom factory on the config.
         */
        public ScalarConstraintsBuilder builder()
        {
            return new _ScalarConstraintsBuilderImpl();
        }

        @Override
        public ScalarConstraintsBuilder builder(IBuilderConfig cc)
        {
            return new _ScalarConstraintsBuilderImpl(cc);
        }

        /**
         * The LinkedHashMap keeps insertion order min, max, strPattern, precision, matching the
         * field ids, so iteration over getAllFieldsMeta follows id order. The map is wrapped
         * read-only.
         */
        protected Map<String, FieldMeta<ScalarConstraints>>
                _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,
                FieldMeta<ScalarConstraints>>()
        {
            {
                put(FIELD_MIN, minMeta);
                put(FIELD_MAX, maxMeta);
                put(FIELD_STRPATTERN, strPatternMeta);
                put(FIELD_PRECISION, precisionMeta);
            }
        });

        @Override
        public UdtDataType getUdtDataType()
        {
            return _asUdtType_;
        }

        @Override
        public java.util.Map<String, Assert> getAsserts()
        {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<ScalarConstraints>>
                getAllFieldsMeta()
        {
            return _fieldsMeta_;
        }

        @Override
        public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel()
        {
            return java.util.Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants. For example, 2 maps to "strPattern"; any id outside 0
         * to 3 throws AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id)
        {
            switch (id)
            {
                case FIELD_ID_MIN:
                    return FIELD_MIN;
                case FIELD_ID_MAX:
                    return FIELD_MAX;
                case FIELD_ID_STRPATTERN:
                    return FIELD_STRPATTERN;
                case FIELD_ID_PRECISION:
                    return FIELD_PRECISION;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return false;
        }

        /**
         * Returns a new mutable set on every call, holding the single name of ScalarDataType.
         */
        @Override
        public Set<String> getImmediateDescendants() {
            return new HashSet(Arrays.asList("jalnerex.alfa.runtime.model.ScalarDataType"));
        }
        

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }
        

        /**
         * Returns a new, empty, mutable anonymous HashSet on each call; no modifiers are declared.
         */
        @Override
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>()
            {

            };

        }
        

        /**
         * A fixed string literal; nothing here computes it from the fields.
         */
        @Override
        public String getChecksum() {
            return "e2770eb7:b08d2b4a";
        }
        
    }
}
