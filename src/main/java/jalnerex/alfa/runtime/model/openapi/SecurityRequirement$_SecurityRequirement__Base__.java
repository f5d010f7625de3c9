/*
 * Stores the scheme and scopes shared by the builder and the finished record. On top of them it
 * supplies the record behaviour: getters, lookup by name, string form, hashing, equality and
 * validation. Both fields are public and are read directly by the builder and by equals.
 */
package jalnerex.alfa.runtime.model.openapi;

public abstract class SecurityRequirement$_SecurityRequirement__Base__ {
	public SecurityScheme _scheme;
public java.util.List<String> _scopes;

public SecurityRequirement$_SecurityRequirement__Base__() {
    }			
	
	/**
	 * Stores the given references as they are; no copy is made here.
	 */
	public SecurityRequirement$_SecurityRequirement__Base__(SecurityScheme scheme,java.util.List<String>  scopes) {
	    this._scheme=scheme;
this._scopes=scopes;
	}
	
	public SecurityScheme getScheme() {
		return _scheme;
	}	
	

		public java.util.List<String> getScopes() {
		return _scopes;
	}	
	
	
	/**
	 * Combines both fields, so two records that are equal also give equal hashes.
	 */
	@Override
	public int hashCode() {
		return java.util.Objects.hash(_scheme, _scopes);
	}

    @Override
    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.openapi.SecurityRequirement", new String[]{"scheme","scopes"}, new Object[]{_scheme,_scopes});
}

	@Override
	public boolean equals(Object o) {
		if ( this == o ) return true;
        // Equality holds only between two concrete record instances with equal scheme and equal
        // scopes; a builder instance compares equal only to itself.
        if ( !(this instanceof SecurityRequirement$_SecurityRequirementConcrete) || !(o instanceof SecurityRequirement$_SecurityRequirementConcrete) ) return false;
        SecurityRequirement$_SecurityRequirementConcrete impl = ((SecurityRequirement$_SecurityRequirementConcrete)o);
        return java.util.Objects.equals(_scheme, impl._scheme) &&  java.util.Objects.equals(_scopes, impl._scopes);
    }

@SuppressWarnings("unused")
public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {
    }

	
	public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return java.util.Optional.empty();
	}
	
	
	@SuppressWarnings("unused")
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor()   {
        return SecurityRequirement$SecurityRequirementDescriptor.INSTANCE;
    }
    
	/**
	 * Example: get("scopes") returns the scopes list; any name other than "scheme" or "scopes"
	 * throws AlfaRuntimeException.
	 */
	public Object get(String fieldname) {
        switch (fieldname) {
                            case SecurityRequirement$SecurityRequirementDescriptor.FIELD_SCHEME :
                     return _scheme;
                    case SecurityRequirement$SecurityRequirementDescriptor.FIELD_SCOPES :
                     return _scopes;
                default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldname);
        }
    }
    
 @SuppressWarnings("unused"			)
	public void validate(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
				// Validation is delegated to the scheme alone; the scopes are not checked here.
				this.getScheme().validate(builderConfig);
}
}
