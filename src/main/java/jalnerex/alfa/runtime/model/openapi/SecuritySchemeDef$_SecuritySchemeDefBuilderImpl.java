/*
 * Collects the two field values of a SecuritySchemeDef, tracks in a bit set which ones are still
 * unset, and turns them into a record. Setters reject null and clear the field's bit, and modify
 * routes a field name to the matching setter. build checks the missing bits, then creates the
 * record through a configured custom factory or the concrete class, and optionally validates it.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings("all")
public final class SecuritySchemeDef$_SecuritySchemeDefBuilderImpl  
    extends SecuritySchemeDef$_SecuritySchemeDef__Base__
    implements   SecuritySchemeDef$SecuritySchemeDefBuilder   {

    private final IBuilderConfig __builderConfig;

     private BitSet __missingFields;

    SecuritySchemeDef$_SecuritySchemeDefBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    SecuritySchemeDef$_SecuritySchemeDefBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;

        __missingFields = new BitSet(2);
         // BitSet.set takes an exclusive end, so FIELD_ID_SCHEME + 1 marks bits 0 and 1, that is,
         // both fields, as missing.
         __missingFields.set(SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_ID_TYPE, SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_ID_SCHEME + 1);
    }

    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }

    public TypeDescriptor descriptor() { 
      return SecuritySchemeDef$SecuritySchemeDefDescriptor.INSTANCE;
     }

// Setters
    public SecuritySchemeDef$SecuritySchemeDefBuilder setType(SecurityScheme value) {
        AlfaUtils.notNull("Type", value);
        this._type = value;
        clearMissingFlag(SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_ID_TYPE);
        return this;
    }

    public SecuritySchemeDef$SecuritySchemeDefBuilder setScheme(java.lang.String value) {
        AlfaUtils.notNull("Scheme", value);
        this._scheme = value;
        clearMissingFlag(SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_ID_SCHEME);
        return this;
    }


    public void modify(java.lang.String field, java.lang.Object value) { 
        switch (field) {
            // The value is cast to the field's type first, so a value of the wrong type fails with
            // ClassCastException before the setter's null check.
            case SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_TYPE 
                : setType ((SecurityScheme) value); 
                break;
            case SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_SCHEME 
                : setScheme ((java.lang.String) value); 
                break;
            default:  throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    public SecuritySchemeDef build() {
          // Passes the missing-field bits and the field count 2; if only setType was called, bit 1
          // is still set, so the check receives scheme as unset.
          Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, SecuritySchemeDef$SecuritySchemeDefDescriptor.INSTANCE);

          SecuritySchemeDef instance;

            // A configured custom factory takes over creation and receives the raw values;
            // otherwise the package-private concrete constructor is used.
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                instance = builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), 
                    _type, 
                    _scheme
            );
            }
            else {
                instance = new SecuritySchemeDef$_SecuritySchemeDefConcrete(
                    _type, 
                    _scheme
            );
            }            
        // Validation runs on the finished instance only when the config asks for it, so build can
        // return a record that was never validated.
        if (builderConfig().shouldValidateOnBuild() ) {
            instance.validate(builderConfig());
        }
        return instance;
    }

    private void clearMissingFlag(short id) {
        __missingFields.clear(id);
    }


    public java.lang.String toString() { 
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.SecuritySchemeDef", new java.lang.String[]  { "type","scheme" }, new java.lang.Object[]  { _type,_scheme}) ;
      }

}
