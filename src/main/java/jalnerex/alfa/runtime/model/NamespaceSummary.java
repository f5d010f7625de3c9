/*
 * Defines an immutable record of an optional doc string, a qualified name and a list of UdtSummary
 * values, together with its builder, concrete value class and type descriptor. A builder marks all
 * three fields missing in a bitset and clears a field's bit each time that field is set. build()
 * checks the remaining bits, passes the udts list through VectorCloner.immutableList, and creates
 * the object through the config's custom factory if one is present, or directly otherwise. It then
 * validates the object if the config asks for it. The descriptor holds per-field data types and
 * reader, writer, supplier and consumer lambdas, bundled into FieldMeta entries keyed by field
 * name for generic reading and writing.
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

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface NamespaceSummary extends com.jalnerex.alfa.runtime.Record, IDocumentation {
    @Override
    public Optional<String> getDoc();

    String getQualifiedName();

    java.util.List<UdtSummary> getUdts();

    public static NamespaceSummaryBuilder builder() {
        return new _NamespaceSummaryBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, creation is delegated to it with this
     * type's descriptor. That factory must return a NamespaceSummaryBuilder, or the cast fails
     * with ClassCastException.
     */
    public static NamespaceSummaryBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (NamespaceSummaryBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, NamespaceSummary.NamespaceSummaryDescriptor.INSTANCE);
        } else {
            return new _NamespaceSummaryBuilderImpl(bc);
        }
    }

    /**
     * Delegates to AlfaUtils; the cast to the caller's builder type is unchecked.
     */
    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B)AlfaUtils.toBuilder(bc, this);
    }

    @Override
    default <B extends Builder> B toBuilder() {
        return (B)this.<B>toBuilder(BuilderConfig.getInstance());
    }

    interface NamespaceSummaryBuilder extends Builder, AlfaObject, IDocumentationBuilder {
        @Override
        NamespaceSummaryBuilder setDoc(Optional<String> value);

        @Override
        NamespaceSummaryBuilder setDoc(String value);

        @Override
        Optional<String> getDoc();

        NamespaceSummaryBuilder setQualifiedName(String value);
        String getQualifiedName();

        NamespaceSummaryBuilder addUdts(UdtSummary value);
        
        NamespaceSummaryBuilder addAllUdts(java.util.List<UdtSummary> values);
        java.util.List<UdtSummary> getUdts();

        @Override
        NamespaceSummary build();
    }

    /**
     * Inherits the public field slots from the base class, so the builder's state and the built
     * object's state share one layout.
     */
    final class _NamespaceSummaryBuilderImpl extends NamespaceSummary._NamespaceSummary__Base__ implements NamespaceSummary.NamespaceSummaryBuilder
    {
        private final IBuilderConfig __builderConfig;
        
        
        /**
         * Bit i set means the field whose descriptor FIELD_ID is i has not been given a value yet.
         */
        private java.util.BitSet __missingFields;
        private _NamespaceSummaryBuilderImpl()
        {
            this(BuilderConfig.getInstance());
        }
        
        private _NamespaceSummaryBuilderImpl(IBuilderConfig cc)
        {
            __builderConfig = cc;
            // All three fields start missing. The setDoc call below clears bit 0 at once, so only
            // QualifiedName and Udts must be set before build; for example, after only
            // setQualifiedName, bit 2 is still set.
            __missingFields = new java.util.BitSet(3);
            __missingFields.set(0,3);
            
            
            setDoc(Optional.empty());
            
        }
        
        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return NamespaceSummary.NamespaceSummaryDescriptor.INSTANCE; 
        }
        
        /**
         * Rejects a null Optional; use Optional.empty() to mean no doc.
         */
        public NamespaceSummaryBuilder setDoc(Optional<String> v) {
            AlfaUtils.notNull("Doc", v);
            
            this._doc = v;
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_DOC);            return this;
        }

        /**
         * A null string is accepted and stored as Optional.empty(), unlike the Optional overload.
         */
        public NamespaceSummaryBuilder setDoc(String v) {
            
            this._doc = Optional.ofNullable(v);
            
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_DOC);            return this;
        }
        
        /**
         * A null name is rejected before the missing bit is cleared, so the field stays missing.
         */
        public NamespaceSummaryBuilder setQualifiedName(String v) {
            AlfaUtils.notNull("QualifiedName", v);
            
            this._qualifiedName = v;
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_QUALIFIEDNAME);            return this;
        }
        
        /**
         * The list is created lazily on first add, so _udts stays null until some udts method is
         * called.
         */
        private void createUdts() {
            this._udts = new java.util.ArrayList<>();
        }
        
        /**
         * Appends one entry and rejects null elements. Adding to an empty builder turns the null
         * list into a one-element ArrayList.
         */
        public NamespaceSummaryBuilder addUdts(UdtSummary e) {
            AlfaUtils.notNull("Udts", e);
            if (this._udts == null) {
                createUdts();
            }
            this._udts.add(e);
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_UDTS);            return this;
        }

        /**
         * Replaces the element at index, so index must be below the current size. On a freshly
         * created list, any index makes ArrayList.set throw IndexOutOfBoundsException.
         */
        public NamespaceSummaryBuilder setUdts(int index, UdtSummary e) {
            AlfaUtils.notNull("Udts", e);
            if (this._udts == null) {
                createUdts();
            }
            this._udts.set(index, e);
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_UDTS);            return this;
        }
        
        /**
         * Appends every element of the given list. An empty list still clears the Udts bit, which
         * is how a summary with zero udts is built.
         */
        public NamespaceSummaryBuilder addAllUdts(java.util.List<UdtSummary> all) {
            AlfaUtils.notNull("Udts", all);
            if (this._udts == null) {
                createUdts();
            }
            this._udts.addAll(all);
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_UDTS);            return this;
        }

        /**
         * Replaces the list reference outright instead of appending; modify uses this.
         */
        private NamespaceSummaryBuilder setUdts(java.util.List<UdtSummary> all) {
            AlfaUtils.notNull("Udts", all);
            this._udts = all;
            
            clearMissingFlag(NamespaceSummary.NamespaceSummaryDescriptor.FIELD_ID_UDTS);            return this;
        }
        
        /**
         * Sets a field by its descriptor name. Values are cast without checks, so "Doc" needs an
         * Optional, not a bare String, and a wrong type throws ClassCastException.
         */
        public void modify(String fieldName, Object val)  {
            switch (fieldName) {
                case "Doc" : setDoc((Optional<String>) val); break;
                case "QualifiedName" : setQualifiedName((String) val); break;
                case "Udts" : setUdts((java.util.List) val); break;
                default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        public NamespaceSummary build() {
            // Passes the bitset and the field count 3 to the mandatory-field check before any
            // object is created.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, NamespaceSummary.NamespaceSummaryDescriptor.INSTANCE);

            NamespaceSummary obj;
            // A custom factory receives the values in field-id order: doc, qualifiedName, then the
            // processed udts list.
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                obj = (NamespaceSummary) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), this._doc, this._qualifiedName, VectorCloner.immutableList(builderConfig(), NamespaceSummary.NamespaceSummaryDescriptor.INSTANCE._udtsWriter, this._udts));
            } else {
                obj = new _NamespaceSummaryConcrete(this._doc, this._qualifiedName, VectorCloner.immutableList(builderConfig(), NamespaceSummary.NamespaceSummaryDescriptor.INSTANCE._udtsWriter, this._udts));
            }

            // Validation runs only when the config requests it; it checks each contained
            // UdtSummary.
            if (builderConfig().shouldValidateOnBuild()) {
                obj.validate(builderConfig());
            }

            return obj;
        }
        
        /**
         * Flags are the short FIELD_ID constants, which double as bit positions.
         */
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }
        

        /**
         * Prints the builder's current values, including nulls for fields not yet set.
         */
        @Override
        public String toString() {
            return Utils.udtToString(
                "jalnerex.alfa.runtime.model.NamespaceSummary",
                new String[] { "Doc", "QualifiedName", "Udts" }, 
                new Object[] { this._doc, this._qualifiedName, this._udts });
        }        
    }//builder class

    /**
     * The only class that equals() accepts on both sides.
     */
    final class _NamespaceSummaryConcrete extends NamespaceSummary._NamespaceSummary__Base__ implements NamespaceSummary
    {
        private _NamespaceSummaryConcrete()
        {
            super();
        }
        
        private _NamespaceSummaryConcrete(Optional<String> _doc,String _qualifiedName,List<UdtSummary> _udts)
        {
            super(_doc, _qualifiedName, _udts);
        }
    }

    /**
     * Shared storage and accessors for the builder and the concrete record; the fields are public
     * and assigned directly.
     */
    abstract class _NamespaceSummary__Base__ {
        public Optional<String> _doc;
        public String _qualifiedName;
        public java.util.List<UdtSummary> _udts;

        public _NamespaceSummary__Base__() { }

        public _NamespaceSummary__Base__(Optional<String> _doc,String _qualifiedName,List<UdtSummary> _udts)
        {
            this._doc = _doc;
            this._qualifiedName = _qualifiedName;
            this._udts = _udts;
        }

        public Optional<String> getDoc() {
            return this._doc;
        }
        public String getQualifiedName() {
            return this._qualifiedName;
        }
        public java.util.List<UdtSummary> getUdts() {
            return this._udts;
        }

        /**
         * Hashes the same three fields that equals compares, keeping the two consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(_doc, _qualifiedName, _udts);
        }

        @Override
        public String toString() {
            return Utils.udtToString(
                "jalnerex.alfa.runtime.model.NamespaceSummary",
                new String[] { "Doc", "QualifiedName", "Udts" },                 
                new Object[] { _doc, _qualifiedName, _udts });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Both sides must be concrete instances, so a builder equals only itself, even when
            // its values match.
            if(!(this instanceof _NamespaceSummaryConcrete) || !(o instanceof _NamespaceSummaryConcrete)) return false;
            
            _NamespaceSummaryConcrete rhs = (_NamespaceSummaryConcrete) o;
            return
                Objects.equals(_doc, rhs._doc)
                && Objects.equals(_qualifiedName, rhs._qualifiedName)
                && Objects.equals(_udts, rhs._udts);
        }

        /**
         * Does nothing; the visitor is not passed into the doc, name or udts.
         */
        public void traverse(Visitor v) {
        }

        /**
         * Always empty: this record has no key.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        

        public TypeDescriptor descriptor() {
            return NamespaceSummary.NamespaceSummaryDescriptor.INSTANCE;
        }

        /**
         * Names are matched case-sensitively against "Doc", "QualifiedName" and "Udts"; any other
         * name throws.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "Doc" : return this._doc;
                case "QualifiedName" : return this._qualifiedName;
                case "Udts" : return this._udts;
            }
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }

        /**
         * Validates each UdtSummary in list order with the same config. Doc and qualified name are
         * not checked here.
         */
        public void validate(IBuilderConfig __builderConfig) {
            java.util.stream.IntStream.range(0, getUdts().size()).forEach(i -> 
                getUdts().get(i).validate(__builderConfig)
                );
            
        }
    }// base

    final class NamespaceSummaryDescriptor  extends DefaultTypeDescriptor  {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.NamespaceSummary";
        /**
         * Shared singleton used by the builders, the base class and the static builder factory
         * methods.
         */
        public static NamespaceSummary.NamespaceSummaryDescriptor INSTANCE = new NamespaceSummary.NamespaceSummaryDescriptor();
        /**
         * Describes this type as a record with the TYPE_NAME above.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().
            setUdtType(UdtMetaType.recordType).
            setFullyQualifiedName(NamespaceSummary.NamespaceSummaryDescriptor.TYPE_NAME).
            build();

        /**
         * Ids 0 to 2 are bit positions in the builder's missing-field set and the cases in
         * fieldIdName; these must stay in step.
         */
        public static final short FIELD_ID_DOC = 0;
        public static final String FIELD_DOC = "Doc";
        public static final short FIELD_ID_QUALIFIEDNAME = 1;
        public static final String FIELD_QUALIFIEDNAME = "QualifiedName";
        public static final short FIELD_ID_UDTS = 2;
        public static final String FIELD_UDTS = "Udts";

        /**
         * Optional wrapping a string scalar; the reader and writer below unwrap its component type
         * for each item.
         */
        private OptionalDataType _docType = OptionalDataType.builder().
            setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).
                build()).
            build();
        private ScalarDataType _qualifiedNameType = ScalarDataType.builder().
            setScalarType(ScalarType.stringType).
            build();
        private ListDataType _udtsType = ListDataType.builder().
            setComponentType(UdtDataType.builder().
                setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtSummary").
                setUdtType(UdtMetaType.recordType).
                build()).
            build();

        /**
         * Reads an optional value from the supplier, using the string reader for the contained
         * item when one is present.
         */
        Function<DataSupplier, Optional<String>> _docReader = supplier -> {
            Function<DataSupplier, String> _docItemReader = itemSupplier -> itemSupplier.stringValue((ScalarDataType) _docType.getComponentType());
            return supplier.optionalValue((OptionalDataType) _docType, _docItemReader);
        };
        /**
         * Reads Doc from a supplier and stores it through the Optional setter, so a null Optional
         * would be rejected.
         */
        java.util.function.BiConsumer<_NamespaceSummaryBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc((Optional<String>) _docReader.apply(supplier));
        Function<DataSupplier, String> _qualifiedNameReader = supplier -> supplier.stringValue((ScalarDataType) _qualifiedNameType);
        java.util.function.BiConsumer<_NamespaceSummaryBuilderImpl, DataSupplier> _qualifiedNameConsumer = (builder, supplier) -> builder.setQualifiedName((String) _qualifiedNameReader.apply(supplier));
        /**
         * Reads a list whose items are each read as objects of the UdtSummary record type and
         * cast.
         */
        Function<DataSupplier, List<UdtSummary>> _udtsReader = supplier -> {
            Function<DataSupplier, UdtSummary> _udtsItemReader = itemSupplier -> (UdtSummary) itemSupplier.objectValue((UdtDataType) _udtsType.getComponentType());
            return supplier.listValue((ListDataType) _udtsType, _udtsItemReader);
        };
        /**
         * Uses addAllUdts, so decoded udts are appended after any entries the builder already
         * holds rather than replacing them.
         */
        java.util.function.BiConsumer<_NamespaceSummaryBuilderImpl, DataSupplier> _udtsConsumer = (builder, supplier) -> builder.addAllUdts((List<UdtSummary>) _udtsReader.apply(supplier));


        /**
         * Writes an Optional through the consumer, emitting the string item through the component
         * scalar type.
         */
        java.util.function.BiConsumer<Optional<String>, DataConsumer> _docWriter = (value, consumer) -> {
            java.util.function.BiConsumer<String, DataConsumer> _docItemWriter = (item, itemConsumer) -> itemConsumer.consume((ScalarDataType) _docType.getComponentType(), (String) item);
            consumer.consume((OptionalDataType) _docType, (Optional<String>) value, _docItemWriter);
        };
        /**
         * Supplier lambdas pull the field from a built object and hand it to the matching writer.
         */
        private java.util.function.BiConsumer<NamespaceSummary, DataConsumer> _docSupplier = (p, consumer) -> _docWriter.accept(p.getDoc(), consumer);
        java.util.function.BiConsumer<String, DataConsumer> _qualifiedNameWriter = (value, consumer) -> {
            consumer.consume((ScalarDataType) _qualifiedNameType, (String) value);
        };
        private java.util.function.BiConsumer<NamespaceSummary, DataConsumer> _qualifiedNameSupplier = (p, consumer) -> _qualifiedNameWriter.accept(p.getQualifiedName(), consumer);
        /**
         * Writes the list, emitting each element as a UdtSummary record via the component type.
         */
        java.util.function.BiConsumer<List<UdtSummary>, DataConsumer> _udtsWriter = (value, consumer) -> {
            java.util.function.BiConsumer<UdtSummary, DataConsumer> _udtsItemWriter = (item, itemConsumer) -> itemConsumer.consume((UdtDataType) _udtsType.getComponentType(), (UdtSummary) item);
            consumer.consume((ListDataType) _udtsType, (List<UdtSummary>) value, _udtsItemWriter);
        };
        private java.util.function.BiConsumer<NamespaceSummary, DataConsumer> _udtsSupplier = (p, consumer) -> _udtsWriter.accept(p.getUdts(), consumer);


        /**
         * Looks the name up in _fieldsMeta_; an unknown name gives a null entry and a
         * NullPointerException.
         */
        @Override
        public Optional<java.util.function.BiConsumer<NamespaceSummary, DataConsumer>> getFieldSupplier(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<java.util.function.BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * These initializers refer to the lambdas declared above. Java runs instance initializers
         * in declaration order, so moving them earlier would capture nulls.
         */
        public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docWriter), Optional.of(_docReader), _docType, "Doc", Optional.empty());
        public FieldMeta qualifiedNameMeta = new FieldMeta(Optional.of(_qualifiedNameSupplier), Optional.of(_qualifiedNameConsumer), Optional.of(_qualifiedNameWriter), Optional.of(_qualifiedNameReader), _qualifiedNameType, "QualifiedName", Optional.empty());
        public FieldMeta udtsMeta = new FieldMeta(Optional.of(_udtsSupplier), Optional.of(_udtsConsumer), Optional.of(_udtsWriter), Optional.of(_udtsReader), _udtsType, "Udts", Optional.empty());

        @Override
        public boolean hasBuilder() {
            return true;
        }
        @Override
        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Uses the default config and skips any custom factory.
         */
        @Override
            public NamespaceSummary.NamespaceSummaryBuilder builder() {
                return new NamespaceSummary._NamespaceSummaryBuilderImpl();
            }
        @Override
        public NamespaceSummary.NamespaceSummaryBuilder builder(IBuilderConfig cc) {
            return new NamespaceSummary._NamespaceSummaryBuilderImpl(cc);
        }
        
        /**
         * super.init() runs after every field initializer of this class, so _fieldsMeta_ and the
         * FieldMeta entries already exist when it runs.
         */
        public NamespaceSummaryDescriptor() {
             super.init();
        }

        /**
         * This type declares no asserts, so the map is always empty.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
            new LinkedHashMap<String, Assert>() {
            });
            /**
             * LinkedHashMap keeps the insertion order Doc, QualifiedName, Udts, matching the field
             * ids.
             */
            protected Map<String, FieldMeta<NamespaceSummary>> _fieldsMeta_ = Collections.unmodifiableMap(
                new LinkedHashMap<String, FieldMeta<NamespaceSummary>>() {
            { 
                put("Doc", docMeta);
                put("QualifiedName", qualifiedNameMeta);
                put("Udts", udtsMeta);
            } 
        });

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<NamespaceSummary>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants; any id outside 0 to 2 throws.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {
                case 0: return FIELD_DOC;
                case 1: return FIELD_QUALIFIEDNAME;
                case 2: return FIELD_UDTS;
            }
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }
        
        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Returns a new empty set on each call, so callers cannot affect one another through it.
         */
        @Override
            public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }

        @Override
            public String getChecksum() {
                return "15bbc738:a45920d6";
        }
    }// descriptor
}
