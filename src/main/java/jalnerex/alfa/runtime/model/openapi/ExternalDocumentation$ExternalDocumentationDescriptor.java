/*
 * Describes the ExternalDocumentation record at runtime: its type name, its single optional string
 * field, and the functions that move that field between a DataSupplier, the builder, the record
 * and a DataConsumer. One shared INSTANCE is used by the builder, the base class and the
 * interface. The field functions are bundled into descriptionMeta, which fills the name-keyed
 * _fieldsMeta_ map that getFieldSupplier and getFieldConsumer look up. The type reports no
 * asserts, key model, annotations, modifiers or descendants, and builder() hands out a new builder
 * implementation.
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
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final  class  ExternalDocumentation$ExternalDocumentationDescriptor extends DefaultTypeDescriptor {

        /**
         * Declared before INSTANCE, so static initialization sets it before the constructor runs
         * and _asUdtType_ reads it.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.ExternalDocumentation";

        /**
         * Shared descriptor returned by every descriptor() call in the builder and the record.
         */
        public static ExternalDocumentation$ExternalDocumentationDescriptor INSTANCE = new ExternalDocumentation$ExternalDocumentationDescriptor();

        /**
         * Marks the type as a record with the fully qualified name above.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        public final static short FIELD_ID_DESCRIPTION = 0;

        public final static String FIELD_DESCRIPTION = "description";


        /**
         * An optional whose component is a string scalar; the read and write functions below cast
         * getComponentType() back to ScalarDataType on the strength of this shape.
         */
        private OptionalDataType _descriptionType = OptionalDataType.builder()
        .setComponentType(ScalarDataType.builder()
            .setScalarType(ScalarType.stringType)
    
            .build())
        .build();

        /**
         * Reads the field from a DataSupplier: the supplier gets the optional type plus a reader
         * for the string component, and returns the resulting Optional.
         */
        Function<DataSupplier, Optional<String>> _descriptionConsumerInner1 = _LAMBDA_sup -> {
            Function<DataSupplier, String> comp = _LAMBDA_sup1 -> (String) _LAMBDA_sup1.stringValue((ScalarDataType)_descriptionType.getComponentType());
            return _LAMBDA_sup.optionalValue(_descriptionType, comp);

        };
        /**
         * Stores the value read above into a builder through setDescription(Optional), which
         * rejects a null Optional.
         */
        BiConsumer<ExternalDocumentation$_ExternalDocumentationBuilderImpl, DataSupplier> _descriptionConsumer = (_LAMBDA_b, _LAMBDA_sup) ->  _LAMBDA_b.setDescription( _descriptionConsumerInner1.apply(_LAMBDA_sup) );

        /**
         * Writes an Optional to a DataConsumer, passing the optional type and a writer that emits
         * the string component.
         */
        BiConsumer<Optional<String>, DataConsumer> _descriptionSupplierInner1 = (_LAMBDA_optValue, _LAMBDA_optDataConsumer ) -> {
            BiConsumer<String, DataConsumer> compSupp = (_LAMBDA_val, _LAMBDA_consumer2 ) ->  
                _LAMBDA_consumer2.consume((ScalarDataType)_descriptionType.getComponentType(), _LAMBDA_val);
            _LAMBDA_optDataConsumer.consume(_descriptionType, _LAMBDA_optValue, compSupp);

        };
        /**
         * Takes the record's current description and hands it to the writer above.
         */
        private BiConsumer<ExternalDocumentation, DataConsumer> _descriptionSupplier = (_LAMBDA_obj, _LAMBDA_consumer) -> _descriptionSupplierInner1.accept(_LAMBDA_obj.getDescription(), _LAMBDA_consumer);

        @Override
        public Optional<BiConsumer<ExternalDocumentation, DataConsumer>> getFieldSupplier(java.lang.String name) {
            // Only names present in _fieldsMeta_, here just "description", work; for any other
            // name get returns null and the chained call throws NullPointerException.
            return _fieldsMeta_.get(name).getSupplier();
        }
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String name) {
            return _fieldsMeta_.get(name).getConsumer();
        }

    /**
     * Must stay declared before _fieldsMeta_: instance fields initialize in text order, and the
     * map built at _fieldsMeta_ copies this reference; were it later, the map would hold null.
     */
    public FieldMeta descriptionMeta = 
        new FieldMeta(Optional.of(_descriptionSupplier),
            Optional.of(_descriptionConsumer),
            Optional.of(_descriptionSupplierInner1),
            Optional.of(_descriptionConsumerInner1),
            _descriptionType, FIELD_DESCRIPTION, Optional.empty());

    
        public boolean hasBuilder() {
            return true;
        }


        public boolean convertableToBuilder() {
            return true;
        }

        public ExternalDocumentation$ExternalDocumentationBuilder builder() {
            return new ExternalDocumentation$_ExternalDocumentationBuilderImpl();
        }
        
        public ExternalDocumentation$ExternalDocumentationBuilder builder(IBuilderConfig builderConfig){
            return new ExternalDocumentation$_ExternalDocumentationBuilderImpl(builderConfig);
        }
        
        
        public ExternalDocumentation$ExternalDocumentationDescriptor (){
            // Runs after every field initializer, so init sees all fields already set, including
            // _fieldsMeta_.
            super.init();
        }

    /**
     * Unmodifiable view over an empty map, so the type has no asserts.
     */
    protected Map<java.lang.String, Assert> _asserts_ = Collections.unmodifiableMap(new ExternalDocumentation$ExternalDocumentationDescriptor$1(this));

    /**
     * Holds the single "description" entry; callers cannot add or remove entries through this
     * view.
     */
    protected Map<java.lang.String, FieldMeta<ExternalDocumentation>> _fieldsMeta_ = Collections.unmodifiableMap(new ExternalDocumentation$ExternalDocumentationDescriptor$2(this));

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<java.lang.String, Assert> getAsserts(){
        return _asserts_;
    }

    public Map<java.lang.String, FieldMeta<ExternalDocumentation>> getAllFieldsMeta(){
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel(){
        return Optional.empty();
    }

    /**
     * Maps a numeric field id to its name: 0 gives "description"; any other value, for example 1,
     * throws AlfaRuntimeException.
     */
    public String fieldIdName(int i){
        switch(i){            
            case FIELD_ID_DESCRIPTION:
                return FIELD_DESCRIPTION;
            default:
                throw new AlfaRuntimeException("Unknown field id " + i);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure(){
        return false;
    }



    public Set<String> getImmediateDescendants(){
        return Collections.emptySet();
    }


    public Optional<Map<String, Expression>> getAnnotations(){
        return Optional.empty();
    }

    public Set<ModifierType> getModifiers(){
        // Returns a new empty set each call rather than a shared one.
        return new ExternalDocumentation$ExternalDocumentationDescriptor$3(this);
    }


    public String getChecksum(){
        // Fixed checksum string, identical for every instance.
        return "fe0db2cc:2660a8d5";
    }
}
