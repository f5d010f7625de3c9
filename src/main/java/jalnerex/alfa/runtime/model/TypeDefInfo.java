/*
 * Holds a record that pairs a type definition with the set of versioned type names it uses,
 * together with a mutable builder and a descriptor that exposes per-field metadata. Values are
 * assembled through the builder. setDef and the udtUsages adders store into fields inherited from
 * the shared base class and clear bits in a missing-field bitset. build then checks that bitset,
 * freezes the set, and creates either the concrete record or an object from a configured custom
 * factory. The descriptor keys reader, writer, supplier and consumer lambdas by field name, so
 * generic code can move each field in and out without knowing this type. Field ids 0 and 1 index
 * both the bitset and the descriptor's id-to-name lookup.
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
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface TypeDefInfo extends com.jalnerex.alfa.runtime.Record {

    TypeDefDataType getDef();

    /**
     * In a built record this is the set returned by VectorCloner.immutableSet from the builder's
     * staged set, not the builder's own set.
     */
    java.util.Set<UdtVersionedName> getUdtUsages();


    /**
     * Always uses the default BuilderConfig and ignores any custom builder factory; only
     * builder(IBuilderConfig) consults one.
     */
    static TypeDefInfoBuilder builder() {
        return new _TypeDefInfoBuilderImpl();
    }

    /**
     * With a custom factory present, the factory creates the builder from this type's descriptor
     * and the result is cast to TypeDefInfoBuilder. Otherwise a plain builder that carries the
     * given config is returned.
     */
    static TypeDefInfoBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (TypeDefInfoBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get())
                    .builder(bc, TypeDefInfoDescriptor.INSTANCE);
        else
            return new _TypeDefInfoBuilderImpl(bc);
    }


    /**
     * AlfaUtils fills a builder from this record's values; B is unchecked, so the caller's
     * expected builder type decides the cast.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Every setter and adder returns the same builder, so calls can be chained before build.
     */
    interface TypeDefInfoBuilder extends Builder, AlfaObject {

        TypeDefInfoBuilder setDef(TypeDefDataType def);

        TypeDefDataType getDef();

        TypeDefInfoBuilder addUdtUsages(UdtVersionedName udtUsage);

        TypeDefInfoBuilder addAllUdtUsages(Set<UdtVersionedName> udtUsages);

        Set<UdtVersionedName> getUdtUsages();


        @Override
        TypeDefInfo build();

    }


    /**
     * Stages values in the base class fields _def and _udtUsages, which build later copies into
     * the record.
     */
    final class _TypeDefInfoBuilderImpl extends _TypeDefInfo__Base__ implements TypeDefInfoBuilder {

        private final IBuilderConfig __builderConfig;
        /**
         * Bit i set means the field with id i has not been supplied yet.
         */
        private BitSet __missingFields;

        private _TypeDefInfoBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _TypeDefInfoBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // Both bits 0 and 1 start set, so a fresh builder reports def and udtUsages as missing
            // until each is set or added.
            this.__missingFields = new BitSet(2);
            this.__missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return TypeDefInfoDescriptor.INSTANCE;
        }

        /**
         * AlfaUtils.notNull rejects null before storing. Calling setDef again replaces the value,
         * and the flag stays cleared.
         */
        public TypeDefInfoBuilder setDef(TypeDefDataType v) {
            AlfaUtils.notNull("Def", v);
            this._def = v;
            clearMissingFlag(TypeDefInfoDescriptor.FIELD_ID_DEF);
            return this;
        }

        /**
         * LinkedHashSet keeps insertion order, which carries through to iteration and toString.
         */
        private void createUdtUsages() {
            _udtUsages = new LinkedHashSet<>();
        }

        /**
         * The set is created lazily on the first add. A builder that never receives a usage keeps
         * _udtUsages null with bit 1 still set, so build's mandatory check sees the field as
         * missing. Adding a duplicate leaves the set unchanged: add(a), add(a) gives {a}.
         */
        public TypeDefInfoBuilder addUdtUsages(UdtVersionedName e) {
            AlfaUtils.notNull("UdtUsages", e);

            if (_udtUsages == null)
                createUdtUsages();

            _udtUsages.add(e);
            clearMissingFlag(TypeDefInfoDescriptor.FIELD_ID_UDTUSAGES);
            return this;
        }

        /**
         * The elements are copied into the builder's own set rather than keeping the argument.
         * Passing an empty set still clears the flag, so an empty set counts as supplied.
         */
        public TypeDefInfoBuilder addAllUdtUsages(Set<UdtVersionedName> all) {
            AlfaUtils.notNull("UdtUsages", all);

            if (_udtUsages == null)
                createUdtUsages();

            _udtUsages.addAll(all);
            clearMissingFlag(TypeDefInfoDescriptor.FIELD_ID_UDTUSAGES);

            return this;
        }

        /**
         * Unlike addAll, this keeps the given set itself and discards any elements added earlier.
         * It is reached only through modify.
         */
        private TypeDefInfoBuilder setUdtUsages(Set<UdtVersionedName> all) {
            AlfaUtils.notNull("UdtUsages", all);

            this._udtUsages = all;
            clearMissingFlag(TypeDefInfoDescriptor.FIELD_ID_UDTUSAGES);

            return this;
        }


        /**
         * Generic setter keyed by the descriptor's field names. The cast of val is unchecked, so a
         * value of the wrong type fails with ClassCastException. An unknown name throws
         * AlfaRuntimeException tagged ConstraintType.UnknownField.
         */
        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case TypeDefInfoDescriptor.FIELD_DEF:
                    setDef((TypeDefDataType) val);
                    break;
                case TypeDefInfoDescriptor.FIELD_UDTUSAGES:
                    setUdtUsages((Set<UdtVersionedName>) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        public TypeDefInfo build() {

            // Checks the missing-field bits against a field count of 2; how a missing field is
            // reported is left to Utils and the builder config.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, TypeDefInfoDescriptor.INSTANCE);

            // Create object
            final TypeDefInfo obj;

            // The custom factory receives the values in field-id order, def first, then the frozen
            // usages set built with the descriptor's udtUsages writer.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (TypeDefInfo) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(),
                        this._def,
                        VectorCloner.immutableSet(builderConfig(), TypeDefInfoDescriptor.INSTANCE._udtUsagesWriter, this._udtUsages));
            else
                obj = new _TypeDefInfoConcrete(
                        this._def,
                        VectorCloner.
                                immutableSet(builderConfig(),
                                        TypeDefInfoDescriptor.INSTANCE._udtUsagesWriter,
                                        this._udtUsages)
                );

            // Potentially validate object
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The flag is a field id used as a bit index; for example, FIELD_ID_DEF (0) clears bit 0.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        /**
         * Prints the staged values, so udtUsages shows as null if nothing has been added yet.
         */
        @Override
        public String toString() {
            return Utils.udtToString(TypeDefInfoDescriptor.TYPE_NAME,
                    new String[]{
                            TypeDefInfoDescriptor.FIELD_DEF,
                            TypeDefInfoDescriptor.FIELD_UDTUSAGES
                            },
                    new Object[]{
                            this._def,
                            this._udtUsages
                    });
        }


    }

    /**
     * This is the only class that equals accepts. The no-argument constructor leaves both fields
     * null.
     */
    final class _TypeDefInfoConcrete extends _TypeDefInfo__Base__ implements TypeDefInfo {

        private _TypeDefInfoConcrete() {
            super();
        }

        private _TypeDefInfoConcrete(TypeDefDataType _def, Set<UdtVersionedName> _udtUsages) {
            super(_def, _udtUsages);
        }

    }

    /**
     * Shared state and read-only behaviour for both the builder and the record. The fields are
     * public and are set directly by the builder and read directly by equals.
     */
    public abstract class _TypeDefInfo__Base__ {

        public TypeDefDataType _def;
        public Set<UdtVersionedName> _udtUsages;

        public _TypeDefInfo__Base__() {
        }

        public _TypeDefInfo__Base__(TypeDefDataType _def, Set<UdtVersionedName> _udtUsages) {
            this._def = _def;
            this._udtUsages = _udtUsages;
        }

        public TypeDefDataType getDef() {
            return _def;
        }

        public java.util.Set<UdtVersionedName> getUdtUsages() {
            return _udtUsages;
        }


        /**
         * Combines both fields with Objects.hash, matching the two fields compared in equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(this._def,
                    this._udtUsages
            );
        }

        @Override
        public String toString() {
            return Utils.udtToString(TypeDefInfoDescriptor.TYPE_NAME,
                    new String[]{
                            TypeDefInfoDescriptor.FIELD_DEF,
                            TypeDefInfoDescriptor.FIELD_UDTUSAGES
                    },
                    new Object[]{
                            this._def,
                            this._udtUsages
                    });
        }

        /**
         * Returns false unless both this and o are _TypeDefInfoConcrete, so a builder equals only
         * itself through the identity check. Concrete records compare def and usages by value.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (!(this instanceof TypeDefInfo._TypeDefInfoConcrete) || !(o instanceof TypeDefInfo._TypeDefInfoConcrete))
                return false;

            final TypeDefInfo._TypeDefInfoConcrete rhs = (TypeDefInfo._TypeDefInfoConcrete) o;

            return
                            Objects.equals(this._def, rhs._def) &&
                            Objects.equals(this._udtUsages, rhs._udtUsages);
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return TypeDefInfoDescriptor.INSTANCE;
        }

        /**
         * Returns the raw field for a descriptor field name. Any other name throws
         * AlfaRuntimeException.
         */
        public Object get(String fieldName)
        {
            switch (fieldName) {
                case TypeDefInfoDescriptor.FIELD_DEF:
                    return this._def;
                case TypeDefInfoDescriptor.FIELD_UDTUSAGES:
                    return this._udtUsages;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }


        /**
         * Calls validate on def and then on each usage element in set iteration order. Both
         * getters are dereferenced directly, so both fields must be non-null here.
         */
        public void validate(IBuilderConfig __builderConfig) {
getDef().validate(__builderConfig);
getUdtUsages().forEach(e -> e.validate(__builderConfig));
}

    }

    /**
     * Keeps type metadata behind the static INSTANCE, which the builders, the records and the
     * field lambdas all refer to.
     */
    final class TypeDefInfoDescriptor extends DefaultTypeDescriptor {

        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TypeDefInfo";
        /**
         * Declared after TYPE_NAME, so the constructor's initializers, including _asUdtType_,
         * already see the type name.
         */
        public static TypeDefInfoDescriptor INSTANCE = new TypeDefInfoDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * These ids are also the builder's bitset indices and the inputs to fieldIdName.
         */
        public static final short FIELD_ID_DEF = 0;
        public static final String FIELD_DEF = "def";
        public static final short FIELD_ID_UDTUSAGES = 1;
        public static final String FIELD_UDTUSAGES = "udtUsages";

        private UdtDataType  _defType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.TypeDefDataType").setUdtType(UdtMetaType.recordType).build();
        /**
         * Set type whose component is a record type, so each element is read and written as an
         * object value.
         */
        private SetDataType  _udtUsagesType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build();

        /**
         * The consumer routes data through setDef, so deserialized input gets the same null check
         * and flag clearing as direct calls.
         */
        Function<DataSupplier, TypeDefDataType> _defReader = (dataSupplier) -> (TypeDefDataType) dataSupplier.objectValue(_defType);
        BiConsumer<_TypeDefInfoBuilderImpl, DataSupplier> _defConsumer = (builder, supplier) -> builder.setDef(_defReader.apply(supplier));
        /**
         * Reads the set by giving setValue a per-element reader that decodes each element as the
         * component record type.
         */
        Function<DataSupplier, Set<UdtVersionedName>> _udtUsagesReader = dataSupplier ->
        {
            Function<DataSupplier, UdtVersionedName> elementReader = (elementSupplier) -> (UdtVersionedName) elementSupplier.objectValue((UdtDataType) _udtUsagesType.getComponentType());
            return (Set<UdtVersionedName>) dataSupplier.setValue(_udtUsagesType, elementReader);
        };
        /**
         * Goes through addAllUdtUsages, so decoded elements are merged into any usages already
         * staged in the builder.
         */
        BiConsumer<_TypeDefInfoBuilderImpl, DataSupplier> _udtUsagesConsumer = (builder, supplier) -> builder.addAllUdtUsages(_udtUsagesReader.apply(supplier));
        BiConsumer<TypeDefDataType, DataConsumer> _defWriter = (value, consumer) ->
        {
                consumer.consume(_defType, value);
        };
        /**
         * Reads def from a record and hands it to the field writer, which emits it under _defType.
         */
        private BiConsumer<TypeDefInfo, DataConsumer> _defSupplier = (p, consumer) ->
                {
                _defWriter.accept(p.getDef(), consumer);
                };
        /**
         * Writes the set as a whole and passes an element writer that emits each member as the
         * component record type.
         */
        BiConsumer<Set<UdtVersionedName>, DataConsumer> _udtUsagesWriter = (value, consumer) ->
        {
                    BiConsumer<UdtVersionedName, DataConsumer> elementWriter = (element, elementConsumer) -> {
                        elementConsumer.consume((UdtDataType) _udtUsagesType.getComponentType(), element);
                    };
                consumer.consume(_udtUsagesType, value, elementWriter);
        };
        private BiConsumer<TypeDefInfo, DataConsumer> _udtUsagesSupplier = (p, consumer) ->
                {
                _udtUsagesWriter.accept(p.getUdtUsages(), consumer);
                };

        /**
         * The name must be a key of _fieldsMeta_, FIELD_DEF or FIELD_UDTUSAGES.
         */
        @Override
        public Optional<BiConsumer<TypeDefInfo, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared after the lambdas it wraps, because instance initializers run in textual order.
         * The earlier lambdas are already assigned when Optional.of receives them here.
         */
        public FieldMeta defMeta = new FieldMeta<TypeDefInfo>(Optional.of(_defSupplier), Optional.of(_defConsumer), Optional.of(_defWriter),
            Optional.of(this._defReader), this._defType, FIELD_DEF, Optional.empty());

        public FieldMeta udtUsagesMeta = new FieldMeta<TypeDefInfo>(Optional.of(_udtUsagesSupplier), Optional.of(_udtUsagesConsumer), Optional.of(_udtUsagesWriter),
            Optional.of(this._udtUsagesReader), this._udtUsagesType, FIELD_UDTUSAGES, Optional.empty());


        @Override
            public boolean hasBuilder() {
                return true;
            }

        @Override
        public boolean convertableToBuilder() {
            return true;
        }


        /**
         * Like the interface's no-argument builder, this uses the default config and bypasses any
         * custom factory.
         */
        @Override
            public TypeDefInfoBuilder builder() {
                return new _TypeDefInfoBuilderImpl();
            }

            @Override
            public TypeDefInfoBuilder builder(IBuilderConfig cc) {
                return new _TypeDefInfoBuilderImpl(cc);
            }

            /**
             * The constructor body runs after all instance field initializers, so init sees the
             * populated asserts and field maps.
             */
            public TypeDefInfoDescriptor() {
                super.init();
            }


            /**
             * No asserts are declared for this type, so the map is empty and read-only.
             */
            protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
                    new LinkedHashMap<String, Assert>() {{

                    }}
            );

            /**
             * Insertion order keeps def before udtUsages, matching the field ids. It is built
             * after defMeta and udtUsagesMeta, so both entries are non-null.
             */
            protected Map<String, FieldMeta<TypeDefInfo>> _fieldsMeta_ = Collections.unmodifiableMap(
            new LinkedHashMap<String, FieldMeta<TypeDefInfo>>() {{
            put(FIELD_DEF, defMeta);
            put(FIELD_UDTUSAGES, udtUsagesMeta);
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
            public Map<String, FieldMeta<TypeDefInfo>> getAllFieldsMeta() {
                return _fieldsMeta_;
            }

            @Override
            public Optional<TypeDescriptor> getEntityKeyModel() {
                return Optional.empty();
            }

            /**
             * Inverse of the id constants: 0 gives "def", 1 gives "udtUsages", and any other id
             * throws AlfaRuntimeException.
             */
            @Override
            public String fieldIdName(int id) {
                switch (id) {
                    case FIELD_ID_DEF:
                        return FIELD_DEF;
                    case FIELD_ID_UDTUSAGES:
                        return FIELD_UDTUSAGES;
                    default:
                        throw new AlfaRuntimeException("Unknown field id " + id);
                }
            }

            @Override
            public boolean hasAbstractTypeFieldsInClosure() {
                return true;
            }

        @Override
        public java.util.Set<String> getImmediateDescendants() {
            return java.util.Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }


        /**
         * Returns a new, empty, mutable set on each call, so callers cannot affect one another
         * through it.
         */
        @Override
            public java.util.Set<ModifierType> getModifiers() {
                return new HashSet<ModifierType>() {{

                }};
            }

        /**
         * Fixed string for this type's definition, returned unchanged on every call.
         */
        @Override
        public String getChecksum() {
            return "e6bd4a46:cbebd0d8";
        }

    }

}
