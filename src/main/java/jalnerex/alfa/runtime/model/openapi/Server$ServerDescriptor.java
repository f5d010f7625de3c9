/*
 * Describes the Server record type to the runtime: its record identity, the types of its three
 * optional fields, and, for each field, lambdas that read the value from a DataSupplier into a
 * builder and write it from a Server to a DataConsumer. Each field's lambdas, type and name are
 * bundled into a FieldMeta. The FieldMetas are collected into a read-only, name-keyed map that
 * getFieldSupplier, getFieldConsumer and getAllFieldsMeta all read. A single shared INSTANCE is
 * used by the builder and record classes. Field initializers run in declaration order, so each
 * lambda and type sits above the FieldMeta and map that use it.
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

public final class Server$ServerDescriptor
        extends DefaultTypeDescriptor
{

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Server";
    /**
     * INSTANCE is created during class initialization after TYPE_NAME is assigned, so _asUdtType_
     * sees the full name rather than null; moving this above TYPE_NAME would break that.
     */
    public static Server$ServerDescriptor INSTANCE
        = new Server$ServerDescriptor();

    private UdtDataType _asUdtType_ =
        UdtDataType
            .builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * The ids serve as bit positions in the builder's missing-field set and as the cases in
     * fieldIdName, so they must stay 0, 1 and 2 and match their names.
     */
    public static final short FIELD_ID_URL = 0;
    public static final String FIELD_URL = "url";
    public static final short FIELD_ID_DESCRIPTION = 1;
    public static final String FIELD_DESCRIPTION = "description";
    public static final short FIELD_ID_VARIABLES = 2;
    public static final String FIELD_VARIABLES = "variables";

    /**
     * Optional of string; the url lambdas cast getComponentType back to ScalarDataType, so the
     * component must stay a scalar.
     */
    private OptionalDataType  _urlType  =
            OptionalDataType.builder()
            .setComponentType(
                    ScalarDataType
                        .builder()
                        .setScalarType(ScalarType.stringType)
                        .build()
                )
            .build()
        ;

    private OptionalDataType  _descriptionType  =
            OptionalDataType.builder()
            .setComponentType(
                    ScalarDataType
                        .builder()
                        .setScalarType(ScalarType.stringType)
                        .build()
                )
            .build()
        ;

    /**
     * Optional of a map from string keys to ServerVariableObject records; the variables lambdas
     * cast the component to MapDataType and its key and value types to ScalarDataType and
     * UdtDataType.
     */
    private OptionalDataType  _variablesType  =
            OptionalDataType.builder()
            .setComponentType(
                
    MapDataType.builder()
.setKeyType(ScalarDataType
    .builder()
    .setScalarType(ScalarType.stringType)
    .build())
.setValueType(UdtDataType
    .builder()
    .setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.ServerVariableObject")
    .setUdtType(UdtMetaType.recordType)
.build())

.build()
                )
            .build()
        ;

    /**
     * Reads url from a data source by passing the optional type to optionalValue, together with a
     * function that reads the inner string using the string component type.
     */
    Function<DataSupplier,Optional<String>>_urlConsumerInner1 = ( ds ) -> {
        Function<DataSupplier,String> fieldSuppl =
                (supplier) -> supplier.stringValue((ScalarDataType)_urlType.getComponentType())
            ;

        return ds.optionalValue(_urlType,fieldSuppl);
    };

    /**
     * Applies the value read to a builder through the Optional overload of setUrl.
     */
    BiConsumer<Server$_ServerBuilderImpl,DataSupplier> _urlConsumer
        = ( obj, ds ) -> obj.setUrl(_urlConsumerInner1.apply(ds));

    Function<DataSupplier,Optional<String>>_descriptionConsumerInner1 = ( ds ) -> {
        Function<DataSupplier,String> fieldSuppl =
                (supplier) -> supplier.stringValue((ScalarDataType)_descriptionType.getComponentType())
            ;

        return ds.optionalValue(_descriptionType,fieldSuppl);
    };

    BiConsumer<Server$_ServerBuilderImpl,DataSupplier> _descriptionConsumer
        = ( obj, ds ) -> obj.setDescription(_descriptionConsumerInner1.apply(ds));

    /**
     * Follows the url pattern, but the inner function reads a map: each key is read as a string
     * and each value as a record, which is then cast to ServerVariableObject.
     */
    Function<DataSupplier,Optional<Map<String,ServerVariableObject>>>_variablesConsumerInner1 = ( ds ) -> {
        Function<DataSupplier,Map<String,ServerVariableObject>> fieldSuppl =
                (supplier) -> supplier.mapValue((MapDataType)_variablesType.getComponentType(),(supplier1) -> supplier1.stringValue((ScalarDataType)((MapDataType)_variablesType.getComponentType()).getKeyType()),(supplier2) -> (ServerVariableObject)supplier2.objectValue((UdtDataType)((MapDataType)_variablesType.getComponentType()).getValueType()))
            ;

        return ds.optionalValue(_variablesType,fieldSuppl);
    };

    BiConsumer<Server$_ServerBuilderImpl,DataSupplier> _variablesConsumer
        = ( obj, ds ) -> obj.setVariables(_variablesConsumerInner1.apply(ds));

    /**
     * Writes url to a data sink by handing the whole Optional and its type to consume, together
     * with a function that writes a present string using the scalar component type.
     */
    BiConsumer<Optional<String>,DataConsumer> _urlSupplierInner1
        = ( value, ds ) ->
        {
            BiConsumer<String,DataConsumer> fieldSupp= (v,dc) -> dc.consume((ScalarDataType) _urlType.getComponentType(),v);
            ds.consume(_urlType,value,fieldSupp);
        };

    private BiConsumer<Server,DataConsumer> _urlSupplier
        = (obj,ds) -> _urlSupplierInner1.accept(obj.getUrl(),ds);

    BiConsumer<Optional<String>,DataConsumer> _descriptionSupplierInner1
        = ( value, ds ) ->
        {
            BiConsumer<String,DataConsumer> fieldSupp= (v,dc) -> dc.consume((ScalarDataType) _descriptionType.getComponentType(),v);
            ds.consume(_descriptionType,value,fieldSupp);
        };

    private BiConsumer<Server,DataConsumer> _descriptionSupplier
        = (obj,ds) -> _descriptionSupplierInner1.accept(obj.getDescription(),ds);

    BiConsumer<Optional<Map<String,ServerVariableObject>>,DataConsumer> _variablesSupplierInner1
        = ( value, ds ) ->
        {
            // Writes the map using two nested functions, one for string keys and one for record
            // values, each using the types taken from _variablesType.
            BiConsumer<Map<String,ServerVariableObject>,DataConsumer> fieldSupp= (v,dc) -> dc.consume((MapDataType) _variablesType.getComponentType(),v,(k,dc2) -> dc2.consume((ScalarDataType)((MapDataType)_variablesType.getComponentType()).getKeyType(),k),(vv,dc3) -> dc3.consume((UdtDataType)((MapDataType)_variablesType.getComponentType()).getValueType(),vv));
            ds.consume(_variablesType,value,fieldSupp);
        };

    private BiConsumer<Server,DataConsumer> _variablesSupplier
        = (obj,ds) -> _variablesSupplierInner1.accept(obj.getVariables(),ds);

    /**
     * Looks the field up by name in _fieldsMeta_ and returns its writer lambda; for example, "url"
     * yields the _urlSupplier wrapped in urlMeta.
     */
    @Override
        public Optional<BiConsumer<Server, DataConsumer>> getFieldSupplier
            ( String fieldName )
        {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

    /**
     * Same lookup as above, but returns the reader lambda that sets the field on a builder.
     */
    @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer
            ( String fieldName )
        {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

    /**
     * Bundles the url writer and reader, their inner forms, the type and the name; the last
     * argument is empty for all three fields here.
     */
    public FieldMeta urlMeta =  new FieldMeta
            (
                Optional.of(_urlSupplier),
                Optional.of(_urlConsumer),
                Optional.of(_urlSupplierInner1),
                Optional.of(_urlConsumerInner1),
                _urlType,
                FIELD_URL,
                Optional.empty()
            );
    public FieldMeta descriptionMeta =  new FieldMeta
            (
                Optional.of(_descriptionSupplier),
                Optional.of(_descriptionConsumer),
                Optional.of(_descriptionSupplierInner1),
                Optional.of(_descriptionConsumerInner1),
                _descriptionType,
                FIELD_DESCRIPTION,
                Optional.empty()
            );
    public FieldMeta variablesMeta =  new FieldMeta
            (
                Optional.of(_variablesSupplier),
                Optional.of(_variablesConsumer),
                Optional.of(_variablesSupplierInner1),
                Optional.of(_variablesConsumerInner1),
                _variablesType,
                FIELD_VARIABLES,
                Optional.empty()
            );

    public boolean hasBuilder()
        {
        return true;
    }
    public boolean convertableToBuilder()
        {
        return true;
    }

    
    /**
     * Each call returns a new builder with the default configuration; the overload below passes a
     * given configuration through instead.
     */
    public Server$ServerBuilder builder() {
        return new jalnerex.alfa.runtime.model.openapi.Server$_ServerBuilderImpl();
    }

    @Override
    public Server$ServerBuilder builder(IBuilderConfig config) {
        return new jalnerex.alfa.runtime.model.openapi.Server$_ServerBuilderImpl(config);
    }

    /**
     * Java runs all instance field initializers, including the FieldMeta and map fields, before
     * this body, so init sees them already assigned.
     */
    public Server$ServerDescriptor
        (
        )
        {
        init();
    }

    /**
     * No asserts are declared, so this read-only map is empty.
     */
    protected Map<String,Assert> _asserts_
        = Collections.unmodifiableMap(
            new Server$ServerDescriptor$1(this)
        );

    /**
     * Must stay below urlMeta, descriptionMeta and variablesMeta, because
     * Server$ServerDescriptor$2 reads them while this initializer runs; placed above them, it
     * would store nulls.
     */
    protected Map<String,FieldMeta<Server>> _fieldsMeta_=
        Collections.unmodifiableMap(
            new Server$ServerDescriptor$2(this)
        );

    @Override
        public UdtDataType getUdtDataType()
        {
        return _asUdtType_;
    }

    @Override
        public Map<String,Assert> getAsserts()
        {
        return _asserts_;
    }

    @Override
        public Map<String,FieldMeta<Server>> getAllFieldsMeta()
        {
        return _fieldsMeta_;
    }

    @Override
        public Optional<TypeDescriptor> getEntityKeyModel()
        {
        // The record has no entity key, so no key model is given.
        return Optional.empty();
    }

    @Override
        public String fieldIdName
            ( int fieldId
            )
        {
        // Maps a numeric id to its name; for example, 1 gives "description", and any id outside 0
        // to 2 throws AlfaRuntimeException.
        switch(fieldId)
            {
        case FIELD_ID_URL:
            return FIELD_URL;
        case FIELD_ID_DESCRIPTION:
            return FIELD_DESCRIPTION;
        case FIELD_ID_VARIABLES:
            return FIELD_VARIABLES;
        default:
            throw
                new AlfaRuntimeException
                ("Unknown field id "+fieldId);
        }
    }

    @Override
        public boolean hasAbstractTypeFieldsInClosure
            (
            )
        {
        return false;
    }

    @Override
        public Set<String> getImmediateDescendants
            (
            )
        {
        return Collections.emptySet();
    }

    @Override
        public Optional<Map<String,Expression>> getAnnotations
            (
            )
        {
        return Optional.empty();
    }

    @Override
        public Set<ModifierType> getModifiers
            (
            )
        {
        return
            new Server$ServerDescriptor$3(this)
            ;
    }

    @Override
        public String getChecksum
            (
            )
        {
        // A fixed checksum string, returned as is rather than computed from the fields here.
        return "1664d8a4:c6e034b6";
    }
}
