/*
 * Defines a trait type with one mandatory TableDef field, along with an immutable concrete class,
 * a builder and a descriptor for generic field access. Callers get a builder from the static
 * builder methods, set Def, then call build. Build checks a bitset of missing fields, creates the
 * object through the config's custom builder factory if one is present or else as the concrete
 * class, and validates it only when the config asks. The descriptor's field-meta map ties the name
 * "Def" to reader, writer, supplier and consumer lambdas, so serializers can move the value
 * without knowing the concrete types. equals, hashCode, toString and get all work from the single
 * _def field in the shared base class.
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

public interface BaseTable extends com.jalnerex.alfa.runtime.Trait {

    TableDef getDef();
    static jalnerex.alfa.runtime.model.BaseTable.BaseTableBuilder builder() { return new _BaseTableBuilderImpl(); }
    /**
     * When the config has a custom builder factory, its result is cast to BaseTableBuilder, and
     * anything else fails with ClassCastException; otherwise the default builder is bound to this
     * config.
     */
    static jalnerex.alfa.runtime.model.BaseTable.BaseTableBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (BaseTableBuilder)(bc.getCustomBuilderFactory().get().builder(bc, jalnerex.alfa.runtime.model.BaseTable.BaseTableDescriptor.INSTANCE));
        return new _BaseTableBuilderImpl(bc);
    }
    /**
     * The cast to B is unchecked, so a wrong target type only fails where the caller uses the
     * result.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) { return (B) AlfaUtils.toBuilder(bc, this); }
    default <B extends Builder> B toBuilder() { return (B) toBuilder(BuilderConfig.getInstance()); }

    interface BaseTableBuilder extends Builder, AlfaObject {
        BaseTableBuilder setDef(TableDef val);
        TableDef getDef();
        public BaseTable build();
    }

    /**
     * Holds the state and behaviour shared by the immutable concrete class and the builder, which
     * is why _def is public and not final.
     */
    abstract class _BaseTable__Base__ {

        public TableDef _def ;

        public _BaseTable__Base__() {}

        public _BaseTable__Base__(TableDef def) {
            this._def = def;
        }
        public TableDef getDef() { return _def; }

        // Generate a hash using all fields
        public int hashCode() { return Objects.hash(_def); }

        // Generate a string representation using all non-transient field values
        public String toString() { return Utils.udtToString(BaseTableDescriptor.TYPE_NAME, new String[]{BaseTableDescriptor.FIELD_DEF}, new Object[]{_def}); }

        // Compare two rows using all non-transient fields
        public boolean equals(Object other) {
            if (this==other)return true;
            // Both sides must be concrete instances, so a builder equals only itself even when it
            // holds the same _def.
            if (!(this instanceof _BaseTableConcrete) || !(other instanceof _BaseTableConcrete)) return false;
            _BaseTableConcrete rhs = (_BaseTableConcrete) other;
            return Objects.equals(this._def, rhs._def);
        }

        /**
         * No nested values are visited here.
         */
        public void traverse(Visitor visitor) {
        }

        /**
         * The trait has no key, so this is always empty.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() { return BaseTableDescriptor.INSTANCE; }

        /**
         * Only "Def" is recognised; any other name throws AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case BaseTableDescriptor.FIELD_DEF:
                    return _def;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Delegates to the Def value, so Def must be set; a null _def gives NullPointerException.
         */
        public void validate(IBuilderConfig __builderConfig){
            this.getDef().validate(__builderConfig);

        }

    }

    final class _BaseTableConcrete extends jalnerex.alfa.runtime.model.BaseTable._BaseTable__Base__ implements BaseTable {
        /**
         * The constructors are private, so instances come from the builder inside this interface.
         */
        private _BaseTableConcrete() { super(); }

        private _BaseTableConcrete(TableDef def) { super(def); }

    }

    final class _BaseTableBuilderImpl extends _BaseTable__Base__ implements BaseTableBuilder {
        private final IBuilderConfig __builderConfig;

        /**
         * One bit per mandatory field, and a set bit means the field has not been provided yet.
         */
        private BitSet __missingFields;

        private _BaseTableBuilderImpl() { this(BuilderConfig.getInstance()); }

        private _BaseTableBuilderImpl(IBuilderConfig cc) {
            super();
            this. __builderConfig = cc;
            this. __missingFields = new BitSet(1);
            // Sets only bit 0, marking Def as missing until setDef runs.
            this. __missingFields.set(0,1);
        }

        protected IBuilderConfig builderConfig() { return __builderConfig; }

        public TypeDescriptor descriptor(){ return BaseTableDescriptor.INSTANCE; }


        public BaseTableBuilder setDef(TableDef val) {
            // Null is rejected before anything is stored, so the missing flag is cleared only for
            // a real value; calling again just overwrites it.
            AlfaUtils.notNull("Def", val);
            this._def = val ;
            clearMissingFlag((short)0);
            return this;
        }


        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case BaseTableDescriptor.FIELD_DEF:
                    // Goes through setDef so the null check and flag clearing still apply; a value
                    // that is not a TableDef throws ClassCastException.
                    setDef((TableDef) val);
                    return;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }


        public BaseTable build() {

            // The count 1 is the number of mandatory fields, so the check covers bit 0, which is
            // Def.
            Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, (short)1, BaseTableDescriptor.INSTANCE);

            BaseTable obj;

            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The factory receives the descriptor and the field value in declaration order,
                // here only _def.
                obj = (BaseTable) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _def);
            }
            else{
                obj = new _BaseTableConcrete(_def);
            }

            // Validation runs on the built object rather than the builder, and only when the
            // config enables it.
            if(this.builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;

        }

        /**
         * The index matches FIELD_ID_DEF.
         */
        private void clearMissingFlag(short i) {
            __missingFields.clear(i);
        }


        // Generate a string representation using all non-transient field values
        public String toString() { return Utils.udtToString(BaseTableDescriptor.TYPE_NAME, new String[]{BaseTableDescriptor.FIELD_DEF}, new Object[]{_def}); }

    }

    final class BaseTableDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.BaseTable";
        /**
         * TYPE_NAME is declared above INSTANCE, so it is already set when this instance builds
         * _asUdtType_ during static initialisation.
         */
        public static BaseTableDescriptor INSTANCE = new BaseTableDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();

        public static final short FIELD_ID_DEF = 0;
        public static final String FIELD_DEF = "Def";

        private UdtDataType _defType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.TableDef").setUdtType(UdtMetaType.recordType).build();

        /**
         * For example, a deserializer gets _defConsumer through getFieldConsumer("Def"), which
         * reads a TableDef with _defReader and passes it to setDef, clearing bit 0.
         */
        Function<DataSupplier,TableDef> _defReader = supplier -> (TableDef) supplier.objectValue(_defType);
        BiConsumer<_BaseTableBuilderImpl,DataSupplier> _defConsumer = (builder, supplier) -> builder.setDef(_defReader.apply(supplier));
        BiConsumer<TableDef,DataConsumer> _defWriter = (t, dataConsumer) -> dataConsumer.consume(_defType, t);

        private BiConsumer<BaseTable,DataConsumer> _defSupplier = (obj, dataConsumer) -> _defWriter.accept(obj.getDef(), dataConsumer);

        public Optional<java.util.function.BiConsumer<BaseTable,DataConsumer>> getFieldSupplier(String fieldName) {
            // An unknown field name makes get return null, so this call throws
            // NullPointerException.
            return (Optional<java.util.function.BiConsumer<jalnerex.alfa.runtime.model.BaseTable, DataConsumer>>) _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<java.util.function.BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName) {
            return (Optional<java.util.function.BiConsumer<Builder, DataSupplier>>) _fieldsMeta_.get(fieldName).getConsumer();
        }

        public FieldMeta defMeta = new FieldMeta(Optional.of(_defSupplier), Optional.of(_defConsumer),
                Optional.of(_defWriter),
                Optional.of(_defReader),
        _defType, FIELD_DEF, Optional.empty()
        );

        public boolean hasBuilder() { return true; }
        public boolean convertableToBuilder() { return true; }

        public BaseTableBuilder builder() { return new _BaseTableBuilderImpl(); }
        public BaseTableBuilder builder(IBuilderConfig cc) { return new _BaseTableBuilderImpl(cc); }

        /**
         * Field initializers run before this body, so the meta map and types are ready when init
         * is called.
         */
        public BaseTableDescriptor() { super.init(); }

        protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

        /**
         * defMeta is declared earlier in the text, so it is already initialised when this map
         * stores it; reordering would store null.
         */
        protected Map<String,FieldMeta<BaseTable>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<BaseTable>>() {{
            put(FIELD_DEF,defMeta);
        }});

        public UdtDataType getUdtDataType() {return _asUdtType_;}

        public Map<String,Assert> getAsserts() {return _asserts_;}

        public Map<java.lang.String,com.jalnerex.alfa.runtime.FieldMeta<BaseTable>> getAllFieldsMeta(){ return _fieldsMeta_;}

        public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }

        public String fieldIdName(int id) {
            // Maps the numeric id used by the missing-field bitset back to its name.
            switch(id) {
                case FIELD_ID_DEF : return FIELD_DEF; 

                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        public boolean hasAbstractTypeFieldsInClosure() { return true; }

        /**
         * A new mutable set is built on each call.
         */
        public Set<String> getImmediateDescendants() { return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.ColBasedTable")); }

        public Optional<Map<String,Expression>> getAnnotations() { return Optional.empty(); }

        public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {}; }

        public String getChecksum() { return "6c15be82:ea579082" ; }

    }

    /**
     * Interface fields are implicitly public, static and final, so this is one shared descriptor,
     * separate from BaseTableDescriptor.INSTANCE.
     */
    public TypeDescriptor descriptor = new BaseTableDescriptor();

}
