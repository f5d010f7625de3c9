/*
 * Defines a record type with no fields, together with its builder, its built form and its runtime
 * descriptor. Callers get a builder from the static builder methods or from
 * HeaderDescriptor.INSTANCE. build() either asks the config's custom builder factory to create the
 * object or makes a _HeaderConcrete, then validates it when the config asks for that. The builder
 * and the built object share _Header__Base__, so both print, hash and report their descriptor
 * alike. With no fields, every lookup of a field by name or id throws.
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
 * Header of an LEI data file.
 */
public interface Header extends com.jalnerex.alfa.runtime.Record {

    public static Header.HeaderBuilder builder() {
        return new _HeaderBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, that factory makes the builder from the
     * shared descriptor and an empty argument array, and its result is cast to HeaderBuilder;
     * otherwise a plain builder is bound to this config.
     */
    public static Header.HeaderBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (Header.HeaderBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, HeaderDescriptor.INSTANCE, new Object[0]);
        } else {
            return new _HeaderBuilderImpl(bc);
        }
    }

    /**
     * The cast is unchecked, so a B that does not match the builder AlfaUtils returns fails with
     * ClassCastException where the caller uses the result, not here.
     */
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface HeaderBuilder extends Builder, AlfaObject {

        Header build();
    }

    /**
     * Mutable builder; the record has no fields, so nothing can be missing at build time.
     */
    final class _HeaderBuilderImpl extends _Header__Base__ implements HeaderBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _HeaderBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _HeaderBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // With no fields there is nothing to track, so the set stays empty and build() passes
            // it with a field count of 0.
            this.__missingFields = new BitSet(0);
        }

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor() {
            return HeaderDescriptor.INSTANCE;
        }

        public void modify(String fieldName, Object val) {
            // Every name is unknown to a type with no fields, so any call throws with the
            // UnknownField constraint.
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }

        public Header build() {
            Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 0, HeaderDescriptor.INSTANCE);
            Header obj;
            // The factory's create gets an empty argument array, as there are no field values to
            // pass; the cast fails if it returns something that is not a Header.
            if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
                obj = (Header) ((IBuilderFactory) this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), this.descriptor(), new Object[0]);
            } else {
                obj = new _HeaderConcrete();
            }

            // The built _HeaderConcrete inherits the empty validate below, so validation can have
            // an effect here only for an object created by a custom factory.
            if (this.builderConfig().shouldValidateOnBuild()) {
                obj.validate(this.builderConfig());
            }

            return obj;
        }

        public String toString() {
            return Utils.udtToString("RefData.LEI.Header", new String[0], new Object[0]);
        }
    }

    /**
     * Immutable built form.
     */
    final class _HeaderConcrete extends _Header__Base__ implements Header {

        private _HeaderConcrete() {
        }
    }

    /**
     * Shared behaviour of the builder and the built record.
     */
    abstract class _Header__Base__ {

        public _Header__Base__() {
        }

        public int hashCode() {
            // All built instances are equal to one another, so a constant hash keeps hashCode
            // consistent with equals.
            return 0;
        }

        public String toString() {
            return Utils.udtToString("RefData.LEI.Header", new String[0], new Object[0]);
        }

        /**
         * Only _HeaderConcrete instances compare equal; a builder is equal only to itself.
         */
        public boolean equals(Object o) {
            // This check is symmetric: a builder compared with a built object gives false from
            // either side.
            return this == o || (this instanceof _HeaderConcrete && o instanceof _HeaderConcrete);
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return HeaderDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // Unlike modify, this throws without a constraint type.
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }

        public void validate(IBuilderConfig __builderConfig) {
        }
    }

    /**
     * Runtime metadata; the record has no fields, so it needs no model of its own.
     */
    final class HeaderDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is declared before INSTANCE, so it is already set when INSTANCE's construction
         * builds userType from it; placed after INSTANCE, the name would still be null at that
         * point.
         */
        public static String TYPE_NAME = "RefData.LEI.Header";
        public static Header.HeaderDescriptor INSTANCE = new Header.HeaderDescriptor();
        private UdtDataType userType = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        public Optional<BiConsumer<Header, DataConsumer>> getFieldSupplier(String fieldName) {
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

        public Header.HeaderBuilder builder() {
            return new _HeaderBuilderImpl();
        }

        /**
         * Unlike the static Header.builder(IBuilderConfig), this does not consult the config's
         * custom builder factory.
         */
        public Header.HeaderBuilder builder(IBuilderConfig cc) {
            return new _HeaderBuilderImpl(cc);
        }

        public HeaderDescriptor() {
            // The constructor body runs after this class's field initializers, so userType,
            // _asserts_ and _fieldsMeta_ are already assigned when init() runs.
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        protected Map<String, FieldMeta<Header>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Header>>() {
        });

        public UdtDataType getUdtDataType() {
            return this.userType;
        }

        public Map<String, Assert> getAsserts() {
            return this._asserts_;
        }

        public Map<String, FieldMeta<Header>> getAllFieldsMeta() {
            return this._fieldsMeta_;
        }

        public String fieldIdName(int id) {
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        public String getChecksum() {
            return "36b00387:";
        }
    }
}
