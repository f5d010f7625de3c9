/*
 * Defines a record type with no fields, together with its builder, its built form and its runtime
 * descriptor. A builder comes from the static builder methods or from RecordDescriptor.INSTANCE.
 * Its build() has the config's custom builder factory create the object, or makes a
 * _RecordConcrete when there is no factory, and validates the result if the config says so.
 * Builder and built object both extend _Record__Base__, which gives them the same string form,
 * hash and descriptor. Any field access by name or id throws, since there are no fields.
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
import java.util.Optional;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * One LEI record of an LEI data file.
 */
public interface Record extends com.jalnerex.alfa.runtime.Record {

    public static Record.RecordBuilder builder() {
        return new _RecordBuilderImpl();
    }

    /**
     * A custom builder factory in the config, when present, makes the builder from the shared
     * descriptor and an empty argument array, and the result is cast to RecordBuilder; without
     * one, a plain builder is bound to this config.
     */
    public static Record.RecordBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (Record.RecordBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, RecordDescriptor.INSTANCE, new Object[0]);
        } else {
            return new _RecordBuilderImpl(bc);
        }
    }

    /**
     * B is chosen by the caller and the cast is unchecked, so a mismatch surfaces as
     * ClassCastException at the caller's use of the result.
     */
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface RecordBuilder extends Builder, AlfaObject {

        Record build();
    }

    /**
     * Mutable builder; the record has no fields, so nothing can be missing at build time.
     */
    final class _RecordBuilderImpl extends _Record__Base__ implements RecordBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _RecordBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _RecordBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // No field can be missing, so this set stays empty and build() checks it against a
            // field count of 0.
            this.__missingFields = new BitSet(0);
        }

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor() {
            return RecordDescriptor.INSTANCE;
        }

        public void modify(String fieldName, Object val) {
            // A type with no fields knows no name, so each call throws with the UnknownField
            // constraint.
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }

        public Record build() {
            Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 0, RecordDescriptor.INSTANCE);
            Record obj;
            // create receives an empty argument array because there are no field values; a
            // returned object that is not a Record makes the cast fail.
            if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
                obj = (Record) ((IBuilderFactory) this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), this.descriptor(), new Object[0]);
            } else {
                obj = new _RecordConcrete();
            }

            // _RecordConcrete keeps the empty validate of the base class, so this step can do
            // anything only for an object a custom factory made.
            if (this.builderConfig().shouldValidateOnBuild()) {
                obj.validate(this.builderConfig());
            }

            return obj;
        }

        public String toString() {
            return Utils.udtToString("RefData.LEI.Record", new String[0], new Object[0]);
        }
    }

    /**
     * Immutable built form.
     */
    final class _RecordConcrete extends _Record__Base__ implements Record {

        private _RecordConcrete() {
        }
    }

    /**
     * Shared behaviour of the builder and the built record.
     */
    abstract class _Record__Base__ {

        public _Record__Base__() {
        }

        public int hashCode() {
            // Every built instance equals every other, so returning one constant hash keeps
            // hashCode consistent with equals.
            return 0;
        }

        public String toString() {
            return Utils.udtToString("RefData.LEI.Record", new String[0], new Object[0]);
        }

        /**
         * Only _RecordConcrete instances compare equal; a builder is equal only to itself.
         */
        public boolean equals(Object o) {
            // Comparing a builder with a built object gives false whichever side is asked, so the
            // relation stays symmetric.
            return this == o || (this instanceof _RecordConcrete && o instanceof _RecordConcrete);
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return RecordDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // This throws with no constraint type, whereas modify reports UnknownField.
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }

        public void validate(IBuilderConfig __builderConfig) {
        }
    }

    /**
     * Runtime metadata; the record has no fields, so it needs no model of its own.
     */
    final class RecordDescriptor extends DefaultTypeDescriptor {
        /**
         * INSTANCE's construction builds userType from TYPE_NAME, which works because TYPE_NAME is
         * declared first; declared after INSTANCE, it would still be null then.
         */
        public static String TYPE_NAME = "RefData.LEI.Record";
        public static Record.RecordDescriptor INSTANCE = new Record.RecordDescriptor();
        private UdtDataType userType = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        public Optional<BiConsumer<Record, DataConsumer>> getFieldSupplier(String fieldName) {
            return ((FieldMeta) this._fieldsMeta_.get(fieldName)).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return ((FieldMeta) this._fieldsMeta_.get(fieldName)).getConsumer();
        }

        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        public Record.RecordBuilder builder() {
            return new _RecordBuilderImpl();
        }

        /**
         * This path ignores any custom builder factory in the config, unlike the static
         * Record.builder(IBuilderConfig).
         */
        public Record.RecordBuilder builder(IBuilderConfig cc) {
            return new _RecordBuilderImpl(cc);
        }

        public RecordDescriptor() {
            // Field initializers run before the constructor body, so userType, _asserts_ and
            // _fieldsMeta_ hold their values by the time init() is called.
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        protected Map<String, FieldMeta<Record>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Record>>() {
        });

        public UdtDataType getUdtDataType() {
            return this.userType;
        }

        public Map<String, Assert> getAsserts() {
            return this._asserts_;
        }

        public Map<String, FieldMeta<Record>> getAllFieldsMeta() {
            return this._fieldsMeta_;
        }

        public String fieldIdName(int id) {
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        public String getChecksum() {
            return "c3f634d7:";
        }
    }
}
