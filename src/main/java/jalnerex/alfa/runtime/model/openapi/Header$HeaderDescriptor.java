/*
 * Describes the Header record type to the runtime: its name, its one optional string field
 * "description", and lambdas that move that field between a builder or record and the DataSupplier
 * and DataConsumer abstractions. The consumer lambdas decode data into a builder, and the supplier
 * lambdas encode a Header's value. descriptionMeta bundles both kinds so getFieldSupplier and
 * getFieldConsumer can find them by field name. INSTANCE is the shared descriptor that the builder
 * and the records return from descriptor().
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class Header$HeaderDescriptor extends DefaultTypeDescriptor {

    /**
     * Static initializers run in order, so TYPE_NAME is set before INSTANCE is built and its
     * _asUdtType_ gets the full name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Header";
    public static Header$HeaderDescriptor INSTANCE = new Header$HeaderDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Field id 0 is the bit index the builder clears in its missing-field set, and the id that
     * fieldIdName maps back to "description".
     */
    public static final short FIELD_ID_DESCRIPTION = 0;
    public static final String FIELD_DESCRIPTION = "description";

    private OptionalDataType _descriptionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
            .build();

    /**
     * Reads an Optional<String> from a DataSupplier: optionalValue is given the optional type and
     * mapFunc, which reads the string using the component scalar type.
     */
    Function<DataSupplier, Optional<String>> _descriptionConsumerInner1 =
            dataSupplier -> {
                Function<DataSupplier, String> mapFunc = optDataSupplier -> {
                    String unwrapped = optDataSupplier.stringValue((ScalarDataType) _descriptionType.getComponentType());
                    return unwrapped;
                };
                return dataSupplier.optionalValue(_descriptionType, mapFunc);
            };

    /**
     * Used when filling a builder from data: the decoded Optional is stored through the builder's
     * Optional setter.
     */
    BiConsumer<Header$_HeaderBuilderImpl, DataSupplier> _descriptionConsumer =
            (impl, dataSupplier) -> impl.setDescription(_descriptionConsumerInner1.apply(dataSupplier));

    /**
     * Mirror of the reader above: writes an Optional<String> to a DataConsumer, handing each
     * present string to the consumer as the component scalar type.
     */
    BiConsumer<Optional<String>, DataConsumer> _descriptionSupplierInner1 =
            (t, dataConsumer) -> {
                BiConsumer<String, DataConsumer> mapToDataConsumer = (untValue, dataConsumer2) -> {
                    dataConsumer2.consume((ScalarDataType) _descriptionType.getComponentType(), untValue);
                };
                dataConsumer.consume(_descriptionType, t, mapToDataConsumer);
            };

    private BiConsumer<Header, DataConsumer> _descriptionSupplier =
            (t, dataConsumer) -> _descriptionSupplierInner1.accept(t.getDescription(), dataConsumer);

    @Override
    public Optional<BiConsumer<Header, DataConsumer>> getFieldSupplier(String fieldName) {
        // The name must be a key of _fieldsMeta_, whose only key is "description"; any other name
        // gets null from the map.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Bundles the description field's outer and inner suppliers and consumers with its type and
     * name; it is declared above _fieldsMeta_ so it is already set when that map is filled.
     */
    public FieldMeta descriptionMeta =
            new FieldMeta<Header>(Optional.of(_descriptionSupplier),
                    Optional.of(_descriptionConsumer),
                    Optional.of(_descriptionSupplierInner1),
                    Optional.of(_descriptionConsumerInner1),
                    _descriptionType, FIELD_DESCRIPTION, Optional.empty());


    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    public Header$HeaderBuilder builder() {
        return new Header$_HeaderBuilderImpl();
    }

    @Override
    public Header$HeaderBuilder builder(IBuilderConfig builderConfig) {
        return new Header$_HeaderBuilderImpl(builderConfig);
    }

    /**
     * Instance field initializers run before this body, so init() sees the fields meta map already
     * built.
     */
    public Header$HeaderDescriptor() {
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });

    /**
     * Unmodifiable, insertion-ordered map from field name to its meta; it holds the single
     * description entry.
     */
    protected Map<String, FieldMeta<Header>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Header>>() {
        {
            put(FIELD_DESCRIPTION, descriptionMeta);
        }
    });

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }


    public Map<String, FieldMeta<Header>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public java.lang.String fieldIdName(int id) {
        // Only id 0 is known; any other id throws AlfaRuntimeException.
        switch (id) {
            case 0:
                return "description";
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
        return new HashSet<ModifierType>() {
        };
    }

    @Override
    public String getChecksum() {
        return "e5a84f22:f05dcdd9";
    }

}
