/*
 * Describes the Server record to the runtime with three optional fields: url and description as
 * strings, and variables as a map from string keys to ServerVariableObject records. For each
 * field, a reader turns DataSupplier input into the field's Optional value and a consumer passes
 * it to the builder. A writer emits an Optional value to a DataConsumer, and a supplier feeds it
 * from the model getter. These four functions, the field's data type and its name form one
 * FieldMeta. Readers and writers nest, descending through OptionalDataType and MapDataType to
 * reach the key and value types.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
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

@SuppressWarnings("unchecked")
final public class Server$ServerDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is not final, so INSTANCE has to be declared after it; otherwise the constructor
     * would build _asUdtType_ while TYPE_NAME is still null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Server";
    public static Server$ServerDescriptor INSTANCE = new Server$ServerDescriptor();

    private UdtDataType _asUdtType_ =
            UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Ids 0 to 2 are decoded back to names only by fieldIdName, so adding a field means adding a
     * case there too.
     */
    public static final short FIELD_ID_URL = 0;
    public static final String FIELD_URL = "url";
    public static final short FIELD_ID_DESCRIPTION = 1;
    public static final String FIELD_DESCRIPTION = "description";
    public static final short FIELD_ID_VARIABLES = 2;
    public static final String FIELD_VARIABLES = "variables";

    /**
     * Both string fields are wrapped in OptionalDataType; the inner ScalarDataType is what the
     * nested readers and writers cast getComponentType() back to.
     */
    private OptionalDataType _urlType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private OptionalDataType _descriptionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * Three levels are nested here: Optional, then Map, then string keys and ServerVariableObject
     * record values. The variables reader and writer unwrap in that same order.
     */
    private OptionalDataType _variablesType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.ServerVariableObject")
                .setUdtType(UdtMetaType.recordType)
                .build()).build()).build();

    /**
     * optionalValue is given the outer optional type and a reader for the inner string, so the
     * supplier decides presence and only calls valueReader when there is a value to read.
     */
    Function<DataSupplier, Optional<String>> _urlReader = (DataSupplier s) -> {
            Function<DataSupplier, String> valueReader = (DataSupplier valueSupplier) -> valueSupplier.stringValue((ScalarDataType)_urlType.getComponentType());
            return s.optionalValue(_urlType, valueReader);
    };
    java.util.function.BiConsumer<Server$_ServerBuilderImpl, DataSupplier> _urlConsumer = (b, s) -> b.setUrl(_urlReader.apply(s));
    Function<DataSupplier, Optional<String>> _descriptionReader = (DataSupplier s) -> {
            Function<DataSupplier, String> valueReader = (DataSupplier valueSupplier) -> valueSupplier.stringValue((ScalarDataType)_descriptionType.getComponentType());
            return s.optionalValue(_descriptionType, valueReader);
    };
    java.util.function.BiConsumer<Server$_ServerBuilderImpl, DataSupplier> _descriptionConsumer = (b, s) -> b.setDescription(_descriptionReader.apply(s));
    /**
     * The map reader is built inside the optional reader, and it builds key and value readers in
     * turn. Each one casts getComponentType() to MapDataType to reach its own part, so those casts
     * depend on _variablesType keeping that exact shape.
     */
    Function<DataSupplier, Optional<Map<String, ServerVariableObject>>> _variablesReader = (DataSupplier s) -> {
            Function<DataSupplier, Map> mapReader = (DataSupplier st) -> {
               Function<DataSupplier, String> keyReader = (DataSupplier ks) -> ks.stringValue((ScalarDataType)((MapDataType)_variablesType.getComponentType()).getKeyType());
               Function<DataSupplier, ServerVariableObject> valueReader = (DataSupplier vs) -> (ServerVariableObject)vs.objectValue((UdtDataType)((MapDataType)_variablesType.getComponentType()).getValueType());
                return st.mapValue((MapDataType)_variablesType.getComponentType(), keyReader, valueReader);
            };

            return s.optionalValue(_variablesType, mapReader);
    };
    java.util.function.BiConsumer<Server$_ServerBuilderImpl, DataSupplier> _variablesConsumer = (b, s) -> b.setVariables(_variablesReader.apply(s));

        /**
         * This mirrors _urlReader: the DataConsumer receives the optional type, the Optional value
         * and a writer for the inner string. The consumer invokes that writer when a value is
         * present.
         */
        java.util.function.BiConsumer<Optional<String>, DataConsumer> _urlWriter = (v, c) -> {
            java.util.function.BiConsumer<String, DataConsumer> valueWriter = (e, vc) -> vc.consume((ScalarDataType)_urlType.getComponentType(), e);
            c.consume(_urlType, v, valueWriter);
        };
        private java.util.function.BiConsumer<Server, DataConsumer> _urlSupplier = (m, c) -> _urlWriter.accept(m.getUrl(), c);
        java.util.function.BiConsumer<Optional<String>, DataConsumer> _descriptionWriter = (v, c) -> {
            java.util.function.BiConsumer<String, DataConsumer> valueWriter = (e, vc) -> vc.consume((ScalarDataType)_descriptionType.getComponentType(), e);
            c.consume(_descriptionType, v, valueWriter);
        };
        private java.util.function.BiConsumer<Server, DataConsumer> _descriptionSupplier = (m, c) -> _descriptionWriter.accept(m.getDescription(), c);
        /**
         * Writing a map passes four things: the MapDataType, the raw Map, a key writer for strings
         * and a value writer for ServerVariableObject records. The Map parameter is untyped, which
         * the class-level unchecked suppression allows.
         */
        java.util.function.BiConsumer<Optional<Map<String, ServerVariableObject>>, DataConsumer> _variablesWriter = (v, c) -> {
            java.util.function.BiConsumer<Map, DataConsumer> mapWriter = (m, mc) -> {
               java.util.function.BiConsumer<String, DataConsumer> keyWriter = (ks, kc) -> kc.consume((ScalarDataType)((MapDataType)_variablesType.getComponentType()).getKeyType(), ks);
               java.util.function.BiConsumer<ServerVariableObject, DataConsumer> valueWriter = (vs, vc) ->  vc.consume((UdtDataType)((MapDataType)_variablesType.getComponentType()).getValueType(), vs);
                mc.consume((MapDataType)_variablesType.getComponentType(), m, keyWriter, valueWriter);
            };

            c.consume(_variablesType, v, mapWriter);
        };
        private java.util.function.BiConsumer<Server, DataConsumer> _variablesSupplier = (m, c) -> _variablesWriter.accept(m.getVariables(), c);

    /**
     * Argument order is supplier, consumer, writer, reader, type, name; Optional.of throws on
     * null, so these FieldMeta fields must stay below the lambdas they wrap.
     */
    public FieldMeta<Server> urlMeta =
        new FieldMeta<>(
            Optional.of(_urlSupplier),
            Optional.of(_urlConsumer),
            Optional.of(_urlWriter),
            Optional.of(_urlReader),
            _urlType,
            FIELD_URL,
            Optional.empty());

    public FieldMeta<Server> descriptionMeta =
        new FieldMeta<>(
            Optional.of(_descriptionSupplier),
            Optional.of(_descriptionConsumer),
            Optional.of(_descriptionWriter),
            Optional.of(_descriptionReader),
            _descriptionType,
            FIELD_DESCRIPTION,
            Optional.empty());

    public FieldMeta<Server> variablesMeta =
        new FieldMeta<>(
            Optional.of(_variablesSupplier),
            Optional.of(_variablesConsumer),
            Optional.of(_variablesWriter),
            Optional.of(_variablesReader),
            _variablesType,
            FIELD_VARIABLES,
            Optional.empty());

    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(
            new ServerServerDescriptorClosure(this));

    /**
     * Field lookups by name in getFieldSupplier and getFieldConsumer go through this read-only
     * map.
     */
    protected Map<String, FieldMeta<Server>> _fieldsMeta_ =
        Collections.unmodifiableMap(
            new ServerServerDescriptorClosure2(this));

    /**
     * A name with no entry in _fieldsMeta_ makes get return null, and the chained getSupplier then
     * throws NullPointerException.
     */
    public Optional<BiConsumer<Server, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    public boolean hasBuilder() {
        return true;
    }


    public boolean convertableToBuilder() {
        return true;
    }

    public Server$ServerBuilder builder() {
        return new Server$_ServerBuilderImpl();
    }

    public Server$ServerBuilder builder(IBuilderConfig prototype) {
        return new Server$_ServerBuilderImpl(prototype);
    }

    /**
     * Field initializers, including both maps, complete before this body runs, so init sees a
     * fully populated descriptor.
     */
    public Server$ServerDescriptor() {
        super.init();
    }

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<Server>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Example: id 2 matches FIELD_ID_VARIABLES and returns "variables"; a negative id or 3 reaches
     * default and throws AlfaRuntimeException.
     */
    public String fieldIdName(int id) {
        switch(id) {
            case (int)FIELD_ID_URL -> {
                return FIELD_URL;
            }
            case (int)FIELD_ID_DESCRIPTION -> {
                return FIELD_DESCRIPTION;
            }
            case (int)FIELD_ID_VARIABLES -> {
                return FIELD_VARIABLES;
            }
            default -> throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a fresh set object per call instead of returning a stored one.
     */
    public Set<ModifierType> getModifiers() {
        return new ServerServerDescriptorClosure3(this);
    }


    /**
     * Returns a fixed string literal; nothing in this class computes it.
     */
    public String getChecksum() {
        return "1664d8a4:c6e034b6";
    }


}
