/*
 * Holds one field, a map from change category to a list of modifications, and moves it between
 * three forms: a mutable builder, a built value, and a descriptor that reads and writes the field
 * by name. A caller gets a builder from builder() or builder(IBuilderConfig), fills the map with
 * putResults, putAllResults or modify, then calls build(). build() checks that the field was
 * assigned, copies the map through VectorCloner using the descriptor's writer lambda, and hands
 * the copy to either a custom factory or _ModificationsConcrete. Builder and value share storage
 * and accessors through _Modifications__Base__, and both report the single
 * ModificationsDescriptor.INSTANCE.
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
import com.jalnerex.alfa.runtime.Key;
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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * All modifications between two versions of a model, grouped by change category.
 */
public interface Modifications extends com.jalnerex.alfa.runtime.Record {

    /**
     * Modifications found, grouped by change category
     */
    Map<ChangeCategoryType, List<IModification>> getResults();

    /**
     * Creates the builder on the default config without consulting any custom factory, though
     * build() still checks that config for one.
     */
    static ModificationsBuilder builder() {
        return new _ModificationsBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to ModificationsBuilder.
     */
    static ModificationsBuilder builder(IBuilderConfig bc) {
        // The factory receives the descriptor and an empty argument array; whatever it returns
        // must implement ModificationsBuilder or the cast throws ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (ModificationsBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ModificationsDescriptor.INSTANCE, new Object[0]);
        else
            return new _ModificationsBuilderImpl(bc);
    }

    /**
     * The cast is unchecked, so a caller assigning the result to a builder type the object does
     * not implement gets a ClassCastException at the call site.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        // Delegates to toBuilder(bc) with the shared default config.
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface ModificationsBuilder extends Builder, AlfaObject {
        /**
         * Modifications found, grouped by change category
         */
        ModificationsBuilder putResults(ChangeCategoryType k, List<IModification> v);
        /**
         * Merges into any map already present rather than replacing it.
         */
        ModificationsBuilder putAllResults(Map<ChangeCategoryType, List<IModification>> v);
        Map<ChangeCategoryType, List<IModification>> getResults();

        Modifications build();
    }

    public static final class _ModificationsBuilderImpl extends _Modifications__Base__ implements ModificationsBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _ModificationsBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _ModificationsBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(1);
            // Bit 0 is FIELD_ID_RESULTS, so the only field starts out missing.
            __missingFields.set(0, 1);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return ModificationsDescriptor.INSTANCE;
        }

        /**
         * The map is created lazily, so a builder that is never given results keeps _results null;
         * LinkedHashMap keeps categories in first-insertion order.
         */
        private void createResults() {
            _results = new LinkedHashMap<>();
        }

        /**
         * Example: putResults(A, l1) then putResults(A, l2) leaves a single entry A→l2 at A's
         * original position; the list v is stored as given.
         */
        public ModificationsBuilder putResults(ChangeCategoryType k, List<IModification> v) {
            AlfaUtils.notNull("Key Results", k);
            AlfaUtils.notNull("Value Results", v);
            if (_results == null)
                createResults();
            _results.put(k, v);
            clearMissingFlag(ModificationsDescriptor.FIELD_ID_RESULTS);
            return this;
        }

        public ModificationsBuilder putAllResults(Map<ChangeCategoryType, List<IModification>> v) {
            AlfaUtils.notNull("Results", v);
            if (_results == null)
                createResults();
            _results.putAll(v);
            // An empty v still clears the flag, so build() accepts a builder whose results map is
            // empty.
            clearMissingFlag(ModificationsDescriptor.FIELD_ID_RESULTS);
            return this;
        }

        /**
         * Keeps the given collection itself; build() copies it.
         */
        private ModificationsBuilder setResults(Map<ChangeCategoryType, List<IModification>> v) {
            AlfaUtils.notNull("Results", v);
            // Replaces any map built up by earlier puts, and later putResults or putAllResults
            // calls then write into the caller's map v itself.
            _results = v;
            clearMissingFlag(ModificationsDescriptor.FIELD_ID_RESULTS);
            return this;
        }

        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case ModificationsDescriptor.FIELD_RESULTS:
                    // At runtime the cast checks only that val is a Map; key and list element
                    // types are erased and go unchecked.
                    setResults((Map<ChangeCategoryType, List<IModification>>) val);
                    break;
                default:
                    // Names are matched exactly and case-sensitively against "Results".
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Modifications build() {
            // The 1 is the field count, matching the size of __missingFields.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, ModificationsDescriptor.INSTANCE);

            Modifications obj;
            // Both branches get the same immutableMap copy of _results, made with the descriptor's
            // writer lambda for this field; the factory receives it as the only element of the
            // argument array.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Modifications) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { VectorCloner.immutableMap(builderConfig(), ModificationsDescriptor.INSTANCE._resultsSupplierInner1, _results) });
            else
                obj = new _ModificationsConcrete(VectorCloner.immutableMap(builderConfig(), ModificationsDescriptor.INSTANCE._resultsSupplierInner1, _results));

            // Validation runs only when the config asks for it, and validate() in
            // _Modifications__Base__ performs no checks.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The flag is a field id, and this type has only id 0.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Gives the same text as the base class's toString, showing the builder's current map,
            // or null if no results were ever given.
            return Utils.udtToString(ModificationsDescriptor.TYPE_NAME, new String[] { ModificationsDescriptor.FIELD_RESULTS }, new Object[] { _results });
        }
    }

    /**
     * The built value; build() is the only shown caller of its one-argument constructor.
     */
    public static final class _ModificationsConcrete extends _Modifications__Base__ implements Modifications {
        private _ModificationsConcrete() {
        }

        private _ModificationsConcrete(Map<ChangeCategoryType, List<IModification>> Results) {
            super(Results);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Modifications__Base__ {
        /**
         * Modifications found, grouped by change category
         */
        public Map<ChangeCategoryType, List<IModification>> _results;

        public _Modifications__Base__() {
        }

        public _Modifications__Base__(Map<ChangeCategoryType, List<IModification>> Results) {
            _results = Results;
        }

        /**
         * Returns the stored map itself; on a built value, that map is the copy made in build().
         */
        public Map<ChangeCategoryType, List<IModification>> getResults() {
            return _results;
        }

        @Override
        public int hashCode() {
            // A builder and a value holding equal maps hash alike, even though equals keeps them
            // apart.
            return Objects.hash(_results);
        }

        @Override
        public String toString() {
            return Utils.udtToString(ModificationsDescriptor.TYPE_NAME, new String[] { ModificationsDescriptor.FIELD_RESULTS }, new Object[] { _results });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _ModificationsConcrete) || !(o instanceof _ModificationsConcrete)) return false;
            _ModificationsConcrete rhs = (_ModificationsConcrete) o;
            // Map equality compares entries regardless of order, so two values built from the same
            // entries added in different orders are equal.
            return Objects.equals(_results, rhs._results);
        }

        /**
         * The visitor is ignored and nothing is visited.
         */
        public void traverse(Visitor v) {
        }

        /**
         * The type has no key, so this always returns empty.
         */
        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ModificationsDescriptor.INSTANCE;
        }

        /**
         * Counterpart of modify; an unknown name throws, but without the UnknownField constraint
         * type that modify uses.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case ModificationsDescriptor.FIELD_RESULTS:
                    return _results;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Performs no checks.
         */
        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of Modifications: field names, ids, types and per-field read and write functions.
     */
    public static final class ModificationsDescriptor extends DefaultTypeDescriptor {
        /**
         * Not final, so it is not a compile-time constant; it must stay above INSTANCE because
         * building INSTANCE runs _asUdtType_'s initialiser, which reads it and would otherwise see
         * null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.Modifications";
        /**
         * A single shared descriptor, created when the class initialises; builders and built
         * values both return it.
         */
        public static ModificationsDescriptor INSTANCE = new ModificationsDescriptor();

        /**
         * Describes this type as a record named TYPE_NAME, built once per descriptor.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The bit index in __missingFields, and the id that fieldIdName maps back to "Results".
         */
        public static final short FIELD_ID_RESULTS = 0;
        public static final String FIELD_RESULTS = "Results";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private MapDataType _resultsType = MapDataType.builder().setKeyType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType").setUdtType(UdtMetaType.enumType).build()).setValueType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.IModification").setUdtType(UdtMetaType.traitType).build()).build()).build();

        /**
         * Reads a map from a DataSupplier: each key as a ChangeCategoryType object, and each value
         * as a list whose elements are read as IModification objects, using the key, value and
         * component types nested in _resultsType.
         */
        Function<DataSupplier, Map<ChangeCategoryType, List<IModification>>> _resultsConsumerInner1 = ds -> ds.mapValue(_resultsType, ds1 -> (ChangeCategoryType) ds1.objectValue((UdtDataType) _resultsType.getKeyType()), ds1 -> ds1.listValue((ListDataType) _resultsType.getValueType(), ds2 -> (IModification) ds2.objectValue((UdtDataType) ((ListDataType) _resultsType.getValueType()).getComponentType())));
        /**
         * Puts a decoded map into a builder through putAllResults, so decoded entries merge with
         * any already present.
         */
        BiConsumer<_ModificationsBuilderImpl, DataSupplier> _resultsConsumer = (b, ds) -> b.putAllResults(_resultsConsumerInner1.apply(ds));
        /**
         * Writes a map to a DataConsumer using the same nested types, with a key writer and a
         * writer for each list element; build() also passes it to VectorCloner.immutableMap when
         * copying.
         */
        BiConsumer<Map<ChangeCategoryType, List<IModification>>, DataConsumer> _resultsSupplierInner1 = (v, dc) -> dc.consume(_resultsType, v, (k1, dc1) -> dc1.consume((UdtDataType) _resultsType.getKeyType(), k1), (e1, dc1) -> dc1.consume((ListDataType) _resultsType.getValueType(), e1, (e2, dc2) -> dc2.consume((UdtDataType) ((ListDataType) _resultsType.getValueType()).getComponentType(), e2)));
        /**
         * Writes the field of a built value by reading getResults() and delegating to
         * _resultsSupplierInner1.
         */
        private BiConsumer<Modifications, DataConsumer> _resultsSupplier = (o, dc) -> _resultsSupplierInner1.accept(o.getResults(), dc);

        @Override
        public Optional<BiConsumer<Modifications, DataConsumer>> getFieldSupplier(String fieldName) {
            // Only "Results" is mapped, so any other name makes get return null and this call
            // throws NullPointerException.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // Uses the same lookup and name rule, but returns the builder-side reader.
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta resultsMeta = new FieldMeta(Optional.of(_resultsSupplier), Optional.of(_resultsConsumer), Optional.of(_resultsSupplierInner1), Optional.of(_resultsConsumerInner1), _resultsType, FIELD_RESULTS, Optional.empty());

        public ModificationsDescriptor() {
            // Instance field initialisers, including _asserts_ and _fieldsMeta_ declared further
            // down, run before this body, so init() sees them filled.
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
        public ModificationsBuilder builder() {
            return new _ModificationsBuilderImpl();
        }

        @Override
        public ModificationsBuilder builder(IBuilderConfig cc) {
            // Unlike Modifications.builder(bc), this ignores any custom builder factory in cc.
            return new _ModificationsBuilderImpl(cc);
        }

        /**
         * No asserts are declared, so this map is empty.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Double-brace initialisation: an anonymous LinkedHashMap subclass fills itself in its
         * initialiser, and the result is then wrapped as read-only.
         */
        protected Map<String, FieldMeta<Modifications>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Modifications>>() {{
            put(FIELD_RESULTS, resultsMeta);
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
        public Map<String, FieldMeta<Modifications>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            // The record has no entity key.
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // This is the inverse of FIELD_ID_RESULTS: 0 gives "Results", and any other id throws.
            switch (id) {
                case FIELD_ID_RESULTS:
                    return FIELD_RESULTS;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // Returns a new, empty mutable set on each call, so changes a caller makes do not
            // carry over to later calls.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            // Returns this fixed string unchanged.
            return "44557e9c:45745c61";
        }
    }
}
