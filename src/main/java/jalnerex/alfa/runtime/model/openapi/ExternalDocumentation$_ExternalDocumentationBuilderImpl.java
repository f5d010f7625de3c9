/*
 * Mutable builder for ExternalDocumentation records that keeps the single description field in the
 * inherited base field. A BitSet tracks fields not yet set; the constructor starts with the bit
 * set and then clears it by assigning an empty description. build checks that bit set, creates the
 * record either through a custom factory from the config or directly as the concrete class, and
 * validates it if the config asks.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ExternalDocumentation$_ExternalDocumentationBuilderImpl
                            extends ExternalDocumentation$_ExternalDocumentation__Base__
                            implements  ExternalDocumentation$ExternalDocumentationBuilder {

        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field, indexed by field id; a set bit means the field has not been assigned
         * yet.
         */
        private BitSet __missingFields;
        ExternalDocumentation$_ExternalDocumentationBuilderImpl(){
            this(BuilderConfig.getInstance());
        }
        
        ExternalDocumentation$_ExternalDocumentationBuilderImpl(IBuilderConfig builderConfig){
            __builderConfig = builderConfig;
            __missingFields = new BitSet(1);
            // Marks field 0 missing; the next step clears it again.
            __missingFields.set(0, 1);
        
            // Starts the description as empty, which clears bit 0, so __missingFields is empty and
            // build never reports this optional field as missing.
            this.setDescription( Optional.<String>empty() );
        
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        public TypeDescriptor descriptor(){
            return ExternalDocumentation$ExternalDocumentationDescriptor.INSTANCE;
        }

         public ExternalDocumentation$ExternalDocumentationBuilder setDescription(Optional<String> value){
                    // Rejects a null Optional; an absent description must be Optional.empty().
                    AlfaUtils.notNull("Description", value);
                    this._description = (value);
                    clearMissingFlag(ExternalDocumentation$ExternalDocumentationDescriptor.FIELD_ID_DESCRIPTION);
                    return this;
            }
            
         public ExternalDocumentation$ExternalDocumentationBuilder setDescription(String value){
                   // Unlike the Optional overload, a null String is accepted and stored as
                   // Optional.empty().
                   this._description = Optional.ofNullable(value);
                   clearMissingFlag(ExternalDocumentation$ExternalDocumentationDescriptor.FIELD_ID_DESCRIPTION);
                   return this;
            }
            
        
    
        public void modify(java.lang.String field, Object value) {
            switch (field) {
            
                case ExternalDocumentation$ExternalDocumentationDescriptor.FIELD_DESCRIPTION:
                    // Expects an Optional<String>; a plain String fails the cast with
                    // ClassCastException, and a null value is rejected by setDescription.
                    setDescription((Optional<String>) value);
                    break;

                default:
                    // Any name but "description" throws, tagged with the UnknownField constraint
                    // type.
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
            }

        }


        

        @SuppressWarnings("unchecked")
        public ExternalDocumentation build(){

            // Passes the missing-field bits and a field count of 1 to the shared mandatory-field
            // check.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, ExternalDocumentation$ExternalDocumentationDescriptor.INSTANCE);
            
            ExternalDocumentation er;
            // A factory in the config takes over creation, receiving the config, the descriptor
            // and the current description.
            if ( builderConfig().getCustomBuilderFactory().isPresent() ){
                er = (ExternalDocumentation) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _description);
            }
            else{
                // Without a factory, the record is the concrete class holding the same Optional
                // reference.
                er = new ExternalDocumentation$_ExternalDocumentationConcrete(_description);
            }

            if ( builderConfig().shouldValidateOnBuild()){
                // Runs only when the config enables validation on build.
                er.validate(builderConfig());
            }

            return er;
        }


        private void clearMissingFlag(short id) {
            __missingFields.clear(id);
        }


        @Override
        public String toString() {
            java.lang.String fqn = "jalnerex.alfa.runtime.model.openapi.ExternalDocumentation";

            java.lang.String[] names = {
                        ExternalDocumentation$ExternalDocumentationDescriptor.FIELD_DESCRIPTION};
            // Same format as the record's toString, so a builder prints like the record it would
            // build.
            java.lang.Object[] values = {_description};

            return Utils.udtToString(fqn, names, values);
        }

    }
