/*
 * Defines an OpenAPI link record that declares no fields, using the same builder, value and
 * descriptor structure as the other records here. Name- and id-based operations have no valid
 * input: modify, get and fieldIdName throw for any argument, and both descriptor maps are empty.
 * The builder's missing-field bitset is empty, so build has no mandatory field to report and
 * produces a _LinkConcrete, or whatever a configured custom factory creates from an empty argument
 * array. All built links compare equal and share one hash value.
 */
package jalnerex.alfa.runtime.model.openapi;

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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI link from a response to an operation.
 */
public interface Link extends com.jalnerex.alfa.runtime.Record {

    /**
     * Always uses BuilderConfig.getInstance(); unlike builder(bc), no custom builder factory is
     * asked for the builder here.
     */
    static LinkBuilder builder() {
        return new _LinkBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to LinkBuilder.
     */
    static LinkBuilder builder(IBuilderConfig bc) {
        // The factory receives LinkDescriptor.INSTANCE and no arguments; a result that is not a
        // LinkBuilder makes the cast throw ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (LinkBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, LinkDescriptor.INSTANCE, new Object[0]);
        else
            return new _LinkBuilderImpl(bc);
    }

    /**
     * The copy is made by AlfaUtils.toBuilder; the cast to B is unchecked, so a mismatched B fails
     * only where the caller uses the result.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc), with BuilderConfig.getInstance() as the config.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Offers only build, since Link has no fields to set.
     */
    public interface LinkBuilder extends Builder, AlfaObject {
        Link build();
    }

    /**
     * Holds the config and the bitset; with no setters to call, a builder is ready to build as
     * soon as it is created.
     */
    public static final class _LinkBuilderImpl extends _Link__Base__ implements LinkBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        /**
         * Private, so it is reached only through Link.builder() and LinkDescriptor.builder().
         */
        private _LinkBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _LinkBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(0);
            // set(0, 0) is an empty range and marks no bit, so the bitset starts empty and stays
            // empty.
            __missingFields.set(0, 0);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return LinkDescriptor.INSTANCE;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // With no case labels, every field name, known or not, throws with
            // ConstraintType.UnknownField; a null name makes the string switch throw
            // NullPointerException first.
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Link build() {
            // Passes field count 0 and an empty bitset, so nothing can be reported as missing.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 0, LinkDescriptor.INSTANCE);

            Link obj;
            // The factory gets an empty array because there are no field values to hand over.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Link) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] {  });
            else
                obj = new _LinkConcrete();

            // validate runs only when the config asks, and Link's validate body is empty.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Prints only the type name with no fields, the same text as the built value's
            // toString.
            return Utils.udtToString(LinkDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }
    }

    /**
     * Built value with no state; its private constructor limits creation to code inside Link.
     */
    public static final class _LinkConcrete extends _Link__Base__ implements Link {
        private _LinkConcrete() {
        }

    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Link__Base__ {

        public _Link__Base__() {
        }

        @Override
        public int hashCode() {
            // Objects.hash with no arguments hashes an empty array, which gives 1, so every Link
            // hashes to 1, which agrees with equals.
            return Objects.hash();
        }

        @Override
        public String toString() {
            return Utils.udtToString(LinkDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _LinkConcrete) || !(o instanceof _LinkConcrete)) return false;
            _LinkConcrete rhs = (_LinkConcrete) o;
            // With no fields to compare, any two built links are equal.
            return true;
        }

        /**
         * Link has no fields, so the visitor is never called.
         */
        public void traverse(Visitor v) {
        }

        /**
         * Links carry no key, so every value reports an empty key.
         */
        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return LinkDescriptor.INSTANCE;
        }

        /**
         * No field can be read: every name throws AlfaRuntimeException, and a null name makes the
         * switch throw NullPointerException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Link defines no checks, so validation always succeeds.
         */
        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of Link: field names, ids, types and per-field read and write functions.
     */
    public static final class LinkDescriptor extends DefaultTypeDescriptor {
        /**
         * Assigned before INSTANCE, since static initialisers run top to bottom and the new
         * instance's _asUdtType_ reads TYPE_NAME.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Link";
        /**
         * Shared singleton returned by every descriptor() method in this file.
         */
        public static LinkDescriptor INSTANCE = new LinkDescriptor();

        /**
         * Describes Link as a record type named by TYPE_NAME.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */

        @Override
        public Optional<BiConsumer<Link, DataConsumer>> getFieldSupplier(String fieldName) {
            // _fieldsMeta_ is empty, so every lookup yields null and this call throws
            // NullPointerException for any name.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // Same empty lookup as getFieldSupplier, so it fails the same way for any name.
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */

        public LinkDescriptor() {
            // Every field initialiser, including those for _fieldsMeta_ and _asUdtType_, has
            // already run when this body calls init().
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
        public LinkBuilder builder() {
            // Builders made through the descriptor never consult a custom builder factory, unlike
            // Link.builder(bc).
            return new _LinkBuilderImpl();
        }

        @Override
        public LinkBuilder builder(IBuilderConfig cc) {
            return new _LinkBuilderImpl(cc);
        }

        /**
         * Both maps here are empty and wrapped as unmodifiable, so getAsserts and getAllFieldsMeta
         * return maps that reject put.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        protected Map<String, FieldMeta<Link>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Link>>() {{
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
        public Map<String, FieldMeta<Link>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Link has no field ids, so every id throws.
            switch (id) {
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
            // Returns a new empty set on each call, so changes a caller makes to it are not kept.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "36782b93:00000000";
        }
    }
}
