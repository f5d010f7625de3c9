/*
 * Collects a scheme and scopes for a security requirement, tracks in a BitSet which of the two
 * fields are still unset, and turns them into a record on build(). Setters check for null, store
 * the value and clear that field's bit. build() first hands the bits to the mandatory-field check.
 * It then creates the record through the config's custom factory when one is present, and
 * otherwise directly as the concrete class. Finally it validates the record if the config asks for
 * it. The descriptor's INSTANCE supplies the field ids and the scopes element writer.
 */
package jalnerex.alfa.runtime.model.openapi;

public final class SecurityRequirement$_SecurityRequirementBuilderImpl extends SecurityRequirement$_SecurityRequirement__Base__ implements SecurityRequirement$SecurityRequirementBuilder {

    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
private java.util.BitSet __missingFields;

/**
 * The no-argument form uses the shared default BuilderConfig.
 */
SecurityRequirement$_SecurityRequirementBuilderImpl() {
			this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());	
}

SecurityRequirement$_SecurityRequirementBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
			this.__builderConfig = builderConfig;
			// Both bits start set, meaning both fields are missing; each setter clears its own bit
			// by field id.
			__missingFields = new java.util.BitSet(2);
            __missingFields.set(0, 2);
	}

protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
				return __builderConfig;
}


@Override 
public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
	return SecurityRequirement$SecurityRequirementDescriptor.INSTANCE;
}

@Override
public SecurityRequirement$SecurityRequirementBuilder setScheme(SecurityScheme val) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Scheme", val);

            this._scheme = val;
            clearMissingFlag(SecurityRequirement$SecurityRequirementDescriptor.FIELD_ID_SCHEME);
            return this;

            }

			
/**
 * The list is created lazily, so a builder that never received scopes keeps a null list.
 */
private void createScopes() {
				this._scopes = new java.util.ArrayList<String>();
			}

@Override
public SecurityRequirement$SecurityRequirementBuilder addScopes(String val) {
				// Example: addScopes("read") then addScopes("write") on a new builder leaves
				// ["read", "write"] and clears bit 1.
				com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Scopes", val);
				if (this._scopes == null)
				{
					createScopes();
				}
				this._scopes.add(val);
				clearMissingFlag(SecurityRequirement$SecurityRequirementDescriptor.FIELD_ID_SCOPES);
				return this;
			}

            
            
                        /**
                         * The index must already exist: on a freshly created empty ArrayList any
                         * index throws IndexOutOfBoundsException, so this only replaces entries
                         * added earlier.
                         */
                        public SecurityRequirement$SecurityRequirementBuilder setScopes(int ix, String val) {
							com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Scopes", val);
							if (this._scopes == null)
                            {
                                createScopes();
                            }
							this._scopes.set(ix, val);
							clearMissingFlag(SecurityRequirement$SecurityRequirementDescriptor.FIELD_ID_SCOPES);
							return this;
						}
            
        
@Override
public SecurityRequirement$SecurityRequirementBuilder addAllScopes(java.util.List<String>  val) {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Scopes", val);
            if (this._scopes == null)
            {
                createScopes();
            }
			// Appends the elements of the given list to the builder's list rather than replacing
			// it.
			this._scopes.addAll(val);
			clearMissingFlag(SecurityRequirement$SecurityRequirementDescriptor.FIELD_ID_SCOPES);
			return this;
		}

            
/**
 * Unlike addAllScopes, this replaces the list and keeps the caller's list object itself; it is
 * reached only through modify.
 */
private SecurityRequirement$SecurityRequirementBuilder setScopes(java.util.List<String>  val) {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Scopes", val);        
            this._scopes = val;
            clearMissingFlag(SecurityRequirement$SecurityRequirementDescriptor.FIELD_ID_SCOPES);
            return this;
        }




/**
 * Sets a field by name: a scheme value of another type throws ClassCastException at the cast, and
 * scopes replace the current list instead of being appended.
 */
@Override
public void modify(String fieldName, Object val) {
        switch (fieldName) {
            case SecurityRequirement$SecurityRequirementDescriptor.FIELD_SCHEME:
                setScheme((SecurityScheme) val);
                break;
                    case SecurityRequirement$SecurityRequirementDescriptor.FIELD_SCOPES:
                setScopes((java.util.List<String>) val);
                break;
                        default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

	@Override
    public SecurityRequirement build() {
        // The count 2 passed here is the number of fields and matches the size of the BitSet.
        com.jalnerex.alfa.runtime.utils.Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, SecurityRequirement$SecurityRequirementDescriptor.INSTANCE);
        SecurityRequirement res;
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            com.jalnerex.alfa.runtime.IBuilderFactory centralFac = builderConfig().getCustomBuilderFactory().get();
            // Both paths pass scopes through VectorCloner.immutableList with the descriptor's
            // per-element writer, so the record gets what that call returns rather than the
            // builder's own list.
            res = (SecurityRequirement) centralFac.create(builderConfig(), this.descriptor(),
                _scheme,
                com.jalnerex.alfa.runtime.utils.VectorCloner.immutableList(builderConfig(), SecurityRequirement$SecurityRequirementDescriptor.INSTANCE._scopesSupplierInner1, this._scopes)
            
        );
        }
        else
        {
            res = new SecurityRequirement$_SecurityRequirementConcrete(_scheme,
                        com.jalnerex.alfa.runtime.utils.VectorCloner.immutableList(builderConfig(), SecurityRequirement$SecurityRequirementDescriptor.INSTANCE._scopesSupplierInner1, _scopes));
        }
        // Validation is optional and runs on the finished record, after it has been constructed.
        if (builderConfig().shouldValidateOnBuild())
        {
            res.validate(builderConfig());
        }
        return res;
    }


    private void clearMissingFlag(int i) {
        __missingFields.clear(i);
    }

    @Override
    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.openapi.SecurityRequirement", new String[]{"scheme","scopes"}, new Object[]{_scheme,_scopes});
    }
}
