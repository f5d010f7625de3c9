/*
 * Models an OpenAPI document as a record with four fields and supplies the machinery to build,
 * compare, read and encode it. A caller gets a _SpecBuilderImpl from builder(), sets openapi and
 * info, fills paths, and may set components, which starts empty. Then build() checks the
 * missing-field bits, passes paths through VectorCloner.immutableMap, and creates either a
 * _SpecConcrete or a factory-made object, validating it when the config asks. Builder and value
 * both extend _Spec__Base__, so they share the same public fields and accessors. SpecDescriptor
 * pairs each field name with its id, its data type, and lambdas that move the value between a
 * DataSupplier, a builder, a Spec and a DataConsumer.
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
import com.jalnerex.alfa.runtime.utils.VectorCloner;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI document.
 */
public interface Spec extends com.jalnerex.alfa.runtime.Record {

    /**
     * Version of the OpenAPI specification
     */
    String getOpenapi();

    /**
     * Title and version of the API
     */
    Info getInfo();

    /**
     * Operations per path
     */
    Map<String, PathItem> getPaths();

    /**
     * Schemas and security schemes referenced by the paths
     */
    Optional<Components> getComponents();

    /**
     * Uses the shared default BuilderConfig and, unlike the overload below, never consults a
     * custom builder factory.
     */
    static SpecBuilder builder() {
        return new _SpecBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to SpecBuilder.
     */
    static SpecBuilder builder(IBuilderConfig bc) {
        // The runtime cast to SpecBuilder throws ClassCastException if the factory returns some
        // other builder type.
        if (bc.getCustomBuilderFactory().isPresent())
            return (SpecBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, SpecDescriptor.INSTANCE, new Object[0]);
        else
            return new _SpecBuilderImpl(bc);
    }

    /**
     * Delegates the copy to AlfaUtils.toBuilder; B is chosen by the caller, so the unchecked cast
     * only fails where the result is assigned to an incompatible type.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of Spec whose setters return the builder for chaining; paths can be
     * filled one entry at a time with putPaths or in bulk with putAllPaths.
     */
    public interface SpecBuilder extends Builder, AlfaObject {
        /**
         * Version of the OpenAPI specification
         */
        SpecBuilder setOpenapi(String v);
        String getOpenapi();

        /**
         * Title and version of the API
         */
        SpecBuilder setInfo(Info v);
        Info getInfo();

        /**
         * Operations per path
         */
        SpecBuilder putPaths(String k, PathItem v);
        SpecBuilder putAllPaths(Map<String, PathItem> v);
        Map<String, PathItem> getPaths();

        /**
         * Schemas and security schemes referenced by the paths
         */
        SpecBuilder setComponents(Optional<Components> v);
        SpecBuilder setComponents(Components v);
        Optional<Components> getComponents();

        Spec build();
    }

    /**
     * Stores values in the inherited _Spec__Base__ fields and tracks unassigned ones in
     * __missingFields, indexed by the SpecDescriptor FIELD_ID_ constants 0 to 3.
     */
    public static final class _SpecBuilderImpl extends _Spec__Base__ implements SpecBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _SpecBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _SpecBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(4);
            __missingFields.set(0, 4);
            // Optional fields start empty, which counts as assigned.
            setComponents(Optional.empty());
        }

        /**
         * The config given at construction; build() consults it for the mandatory check, the
         * factory choice, the paths copy and whether to validate.
         */
        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return SpecDescriptor.INSTANCE;
        }

        /**
         * A later call replaces the earlier value; the missing bit simply stays cleared.
         */
        public SpecBuilder setOpenapi(String v) {
            AlfaUtils.notNull("openapi", v);
            _openapi = v;
            clearMissingFlag(SpecDescriptor.FIELD_ID_OPENAPI);
            return this;
        }

        public SpecBuilder setInfo(Info v) {
            AlfaUtils.notNull("info", v);
            _info = v;
            clearMissingFlag(SpecDescriptor.FIELD_ID_INFO);
            return this;
        }

        /**
         * LinkedHashMap keeps paths in the order they were first put; a later put for the same key
         * replaces the value without moving it.
         */
        private void createPaths() {
            _paths = new LinkedHashMap<>();
        }

        /**
         * Creates the map on first use. Once modify has stored a caller's map through setPaths,
         * new entries are put into that same map.
         */
        public SpecBuilder putPaths(String k, PathItem v) {
            AlfaUtils.notNull("Key paths", k);
            AlfaUtils.notNull("Value paths", v);
            if (_paths == null)
                createPaths();
            _paths.put(k, v);
            clearMissingFlag(SpecDescriptor.FIELD_ID_PATHS);
            return this;
        }

        /**
         * Merges into whatever map is already held rather than replacing it, and keys in v
         * overwrite earlier entries. An empty v still clears the missing bit, so paths counts as
         * assigned with no entries.
         */
        public SpecBuilder putAllPaths(Map<String, PathItem> v) {
            AlfaUtils.notNull("paths", v);
            if (_paths == null)
                createPaths();
            _paths.putAll(v);
            clearMissingFlag(SpecDescriptor.FIELD_ID_PATHS);
            return this;
        }

        /**
         * Keeps the given collection itself; build() copies it.
         */
        private SpecBuilder setPaths(Map<String, PathItem> v) {
            // Unlike putAllPaths, this replaces the whole map instead of merging into it.
            AlfaUtils.notNull("paths", v);
            _paths = v;
            clearMissingFlag(SpecDescriptor.FIELD_ID_PATHS);
            return this;
        }

        public SpecBuilder setComponents(Optional<Components> v) {
            AlfaUtils.notNull("components", v);
            _components = v;
            clearMissingFlag(SpecDescriptor.FIELD_ID_COMPONENTS);
            return this;
        }

        /**
         * Skips AlfaUtils.notNull: a null argument becomes Optional.empty() through
         * Optional.ofNullable, and the field is still marked assigned.
         */
        public SpecBuilder setComponents(Components v) {
            _components = Optional.ofNullable(v);
            clearMissingFlag(SpecDescriptor.FIELD_ID_COMPONENTS);
            return this;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // Generic setter keyed by the FIELD_ names. A value whose class does not match throws
            // ClassCastException, but the element types of a Map or Optional are not checked.
            // paths goes through setPaths and replaces the map, and components must arrive as an
            // Optional, not a bare Components.
            switch (fieldName) {
                case SpecDescriptor.FIELD_OPENAPI:
                    setOpenapi((String) val);
                    break;
                case SpecDescriptor.FIELD_INFO:
                    setInfo((Info) val);
                    break;
                case SpecDescriptor.FIELD_PATHS:
                    setPaths((Map<String, PathItem>) val);
                    break;
                case SpecDescriptor.FIELD_COMPONENTS:
                    setComponents((Optional<Components>) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Spec build() {
            // Example: after only setOpenapi and setInfo, bit 2 is still set, so paths is reported
            // to the check as unassigned; components was cleared by the constructor.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, SpecDescriptor.INSTANCE);

            Spec obj;
            // A custom factory receives the constructor arguments as an array in field id order:
            // openapi, info, paths, components.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Spec) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _openapi, _info, VectorCloner.immutableMap(builderConfig(), SpecDescriptor.INSTANCE._pathsSupplierInner1, _paths), _components });
            else
                obj = new _SpecConcrete(_openapi, _info, VectorCloner.immutableMap(builderConfig(), SpecDescriptor.INSTANCE._pathsSupplierInner1, _paths), _components);

            // Whether to validate is left to the config; when it is off, nested records are not
            // validated here.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The flag is a field id and serves directly as the bit index.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Shows the builder's own _paths map, not the map handed to the built object.
            return Utils.udtToString(SpecDescriptor.TYPE_NAME, new String[] { SpecDescriptor.FIELD_OPENAPI, SpecDescriptor.FIELD_INFO, SpecDescriptor.FIELD_PATHS, SpecDescriptor.FIELD_COMPONENTS }, new Object[] { _openapi, _info, _paths, _components });
        }
    }

    /**
     * The built form of Spec; both constructors are private, so only code nested in Spec, here
     * build(), can create it.
     */
    public static final class _SpecConcrete extends _Spec__Base__ implements Spec {
        private _SpecConcrete() {
        }

        private _SpecConcrete(String openapi, Info info, Map<String, PathItem> paths, Optional<Components> components) {
            super(openapi, info, paths, components);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Spec__Base__ {
        /**
         * Version of the OpenAPI specification
         */
        public String _openapi;
        /**
         * Title and version of the API
         */
        public Info _info;
        /**
         * Operations per path
         */
        public Map<String, PathItem> _paths;
        /**
         * Schemas and security schemes referenced by the paths
         */
        public Optional<Components> _components;

        public _Spec__Base__() {
        }

        public _Spec__Base__(String openapi, Info info, Map<String, PathItem> paths, Optional<Components> components) {
            _openapi = openapi;
            _info = info;
            _paths = paths;
            _components = components;
        }

        public String getOpenapi() {
            return _openapi;
        }

        public Info getInfo() {
            return _info;
        }

        public Map<String, PathItem> getPaths() {
            return _paths;
        }

        public Optional<Components> getComponents() {
            return _components;
        }

        @Override
        public int hashCode() {
            // Covers the same four fields that equals compares, so equal values hash alike.
            return Objects.hash(_openapi, _info, _paths, _components);
        }

        @Override
        public String toString() {
            return Utils.udtToString(SpecDescriptor.TYPE_NAME, new String[] { SpecDescriptor.FIELD_OPENAPI, SpecDescriptor.FIELD_INFO, SpecDescriptor.FIELD_PATHS, SpecDescriptor.FIELD_COMPONENTS }, new Object[] { _openapi, _info, _paths, _components });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _SpecConcrete) || !(o instanceof _SpecConcrete)) return false;
            _SpecConcrete rhs = (_SpecConcrete) o;
            // Paths are compared with Map.equals, so entry order does not affect equality.
            return Objects.equals(_openapi, rhs._openapi) && Objects.equals(_info, rhs._info) && Objects.equals(_paths, rhs._paths) && Objects.equals(_components, rhs._components);
        }

        public void traverse(Visitor v) {
        }

        /**
         * Spec has no key, which matches getEntityKeyModel in the descriptor.
         */
        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return SpecDescriptor.INSTANCE;
        }

        /**
         * Reads by FIELD_ name and returns the held object; on a builder, paths is its mutable
         * map. Unknown names throw, without the UnknownField constraint type that modify attaches.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case SpecDescriptor.FIELD_OPENAPI:
                    return _openapi;
                case SpecDescriptor.FIELD_INFO:
                    return _info;
                case SpecDescriptor.FIELD_PATHS:
                    return _paths;
                case SpecDescriptor.FIELD_COMPONENTS:
                    return _components;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Assumes info and paths are set, since a null from getInfo() or getPaths() would throw
         * NullPointerException. Validation recurses into info, every path item, and components
         * when present; openapi and the path keys are not checked here.
         */
        public void validate(IBuilderConfig cfg) {
            getInfo().validate(cfg);
            getPaths().values().forEach(e -> e.validate(cfg));
            if (getComponents().isPresent()) getComponents().get().validate(cfg);
        }
    }

    /**
     * Meta description of Spec: field names, ids, types and per-field read and write functions.
     */
    public static final class SpecDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is initialised before INSTANCE, because constructing INSTANCE runs the
         * _asUdtType_ initialiser, which reads TYPE_NAME.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Spec";
        public static SpecDescriptor INSTANCE = new SpecDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The ids double as bit indices in the builder's __missingFields and run from 0 to 3 in
         * declaration order.
         */
        public static final short FIELD_ID_OPENAPI = 0;
        public static final String FIELD_OPENAPI = "openapi";
        public static final short FIELD_ID_INFO = 1;
        public static final String FIELD_INFO = "info";
        public static final short FIELD_ID_PATHS = 2;
        public static final String FIELD_PATHS = "paths";
        public static final short FIELD_ID_COMPONENTS = 3;
        public static final String FIELD_COMPONENTS = "components";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private ScalarDataType _openapiType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private UdtDataType _infoType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Info").setUdtType(UdtMetaType.recordType).build();
        private MapDataType _pathsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.PathItem").setUdtType(UdtMetaType.recordType).build()).build();
        private OptionalDataType _componentsType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Components").setUdtType(UdtMetaType.recordType).build()).build();

        /**
         * Each field has four lambdas. The Consumer lambda reads a value from a DataSupplier and
         * passes it to the builder's setter. The Supplier lambda reads the field from a Spec and
         * hands it to a DataConsumer. The Inner1 variants work on the bare value and are reused by
         * those wrappers.
         */
        Function<DataSupplier, String> _openapiConsumerInner1 = ds -> ds.stringValue(_openapiType);
        BiConsumer<_SpecBuilderImpl, DataSupplier> _openapiConsumer = (b, ds) -> b.setOpenapi(_openapiConsumerInner1.apply(ds));
        BiConsumer<String, DataConsumer> _openapiSupplierInner1 = (v, dc) -> dc.consume(_openapiType, v);
        private BiConsumer<Spec, DataConsumer> _openapiSupplier = (o, dc) -> _openapiSupplierInner1.accept(o.getOpenapi(), dc);

        Function<DataSupplier, Info> _infoConsumerInner1 = ds -> (Info) ds.objectValue(_infoType);
        BiConsumer<_SpecBuilderImpl, DataSupplier> _infoConsumer = (b, ds) -> b.setInfo(_infoConsumerInner1.apply(ds));
        BiConsumer<Info, DataConsumer> _infoSupplierInner1 = (v, dc) -> dc.consume(_infoType, v);
        private BiConsumer<Spec, DataConsumer> _infoSupplier = (o, dc) -> _infoSupplierInner1.accept(o.getInfo(), dc);

        /**
         * Keys are decoded as strings and values as PathItem objects, each using the matching part
         * of _pathsType.
         */
        Function<DataSupplier, Map<String, PathItem>> _pathsConsumerInner1 = ds -> ds.mapValue(_pathsType, ds1 -> ds1.stringValue((ScalarDataType) _pathsType.getKeyType()), ds1 -> (PathItem) ds1.objectValue((UdtDataType) _pathsType.getValueType()));
        /**
         * Uses putAllPaths, so decoded entries are merged into any map the builder already holds.
         */
        BiConsumer<_SpecBuilderImpl, DataSupplier> _pathsConsumer = (b, ds) -> b.putAllPaths(_pathsConsumerInner1.apply(ds));
        /**
         * The same encoder is also handed to VectorCloner.immutableMap in build().
         */
        BiConsumer<Map<String, PathItem>, DataConsumer> _pathsSupplierInner1 = (v, dc) -> dc.consume(_pathsType, v, (k1, dc1) -> dc1.consume((ScalarDataType) _pathsType.getKeyType(), k1), (e1, dc1) -> dc1.consume((UdtDataType) _pathsType.getValueType(), e1));
        private BiConsumer<Spec, DataConsumer> _pathsSupplier = (o, dc) -> _pathsSupplierInner1.accept(o.getPaths(), dc);

        /**
         * optionalValue receives a decoder for the contained Components only.
         */
        Function<DataSupplier, Optional<Components>> _componentsConsumerInner1 = ds -> ds.optionalValue(_componentsType, ds1 -> (Components) ds1.objectValue((UdtDataType) _componentsType.getComponentType()));
        /**
         * Goes through the Optional overload of setComponents, which applies AlfaUtils.notNull.
         */
        BiConsumer<_SpecBuilderImpl, DataSupplier> _componentsConsumer = (b, ds) -> b.setComponents(_componentsConsumerInner1.apply(ds));
        BiConsumer<Optional<Components>, DataConsumer> _componentsSupplierInner1 = (v, dc) -> dc.consume(_componentsType, v, (e1, dc1) -> dc1.consume((UdtDataType) _componentsType.getComponentType(), e1));
        private BiConsumer<Spec, DataConsumer> _componentsSupplier = (o, dc) -> _componentsSupplierInner1.accept(o.getComponents(), dc);

        @Override
        public Optional<BiConsumer<Spec, DataConsumer>> getFieldSupplier(String fieldName) {
            // fieldName must be one of the four FIELD_ names; for any other, Map.get returns null
            // and the getSupplier call on it throws NullPointerException.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta openapiMeta = new FieldMeta(Optional.of(_openapiSupplier), Optional.of(_openapiConsumer), Optional.of(_openapiSupplierInner1), Optional.of(_openapiConsumerInner1), _openapiType, FIELD_OPENAPI, Optional.empty());
        public FieldMeta infoMeta = new FieldMeta(Optional.of(_infoSupplier), Optional.of(_infoConsumer), Optional.of(_infoSupplierInner1), Optional.of(_infoConsumerInner1), _infoType, FIELD_INFO, Optional.empty());
        public FieldMeta pathsMeta = new FieldMeta(Optional.of(_pathsSupplier), Optional.of(_pathsConsumer), Optional.of(_pathsSupplierInner1), Optional.of(_pathsConsumerInner1), _pathsType, FIELD_PATHS, Optional.empty());
        public FieldMeta componentsMeta = new FieldMeta(Optional.of(_componentsSupplier), Optional.of(_componentsConsumer), Optional.of(_componentsSupplierInner1), Optional.of(_componentsConsumerInner1), _componentsType, FIELD_COMPONENTS, Optional.empty());

        public SpecDescriptor() {
            // Java runs every field initialiser of this class before this statement, so init()
            // runs with _fieldsMeta_ and _asserts_ already assigned.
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
        public SpecBuilder builder() {
            // Uses the default config; like the overload below, it never consults a custom builder
            // factory.
            return new _SpecBuilderImpl();
        }

        @Override
        public SpecBuilder builder(IBuilderConfig cc) {
            return new _SpecBuilderImpl(cc);
        }

        /**
         * Spec declares no asserts, so this map is empty and unmodifiable.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Insertion follows field ids 0 to 3, so iteration lists the fields in declaration order.
         */
        protected Map<String, FieldMeta<Spec>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Spec>>() {{
            put(FIELD_OPENAPI, openapiMeta);
            put(FIELD_INFO, infoMeta);
            put(FIELD_PATHS, pathsMeta);
            put(FIELD_COMPONENTS, componentsMeta);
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
        public Map<String, FieldMeta<Spec>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // The inverse of the FIELD_ID_ and FIELD_ pairs: id 2 gives paths, for example, and
            // any id outside 0 to 3 throws.
            switch (id) {
                case FIELD_ID_OPENAPI:
                    return FIELD_OPENAPI;
                case FIELD_ID_INFO:
                    return FIELD_INFO;
                case FIELD_ID_PATHS:
                    return FIELD_PATHS;
                case FIELD_ID_COMPONENTS:
                    return FIELD_COMPONENTS;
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
            // Returns a new empty set on each call, so a caller may change it without affecting
            // anyone else.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "c0daa55c:700cfcd7";
        }
    }
}
