/*
 * Holds the two field values that the builder and the concrete record share, and provides getters,
 * by-name access, hashing, equality and a text form over them.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings("all")
public abstract class SecuritySchemeDef$_SecuritySchemeDef__Base__ {
   public SecurityScheme  _type;
   public java.lang.String  _scheme;
    
   public SecuritySchemeDef$_SecuritySchemeDef__Base__ () { }

    public SecuritySchemeDef$_SecuritySchemeDef__Base__(SecurityScheme  type, java.lang.String  scheme) {
        _type = type;
        _scheme = scheme;
    }

    public SecurityScheme  getType(){
        return _type;
    }

    public java.lang.String  getScheme(){
        return _scheme;
    }

    /**
     * Hashes the same two fields that equals compares, so equal records have equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(_type,_scheme);
    } 

    public java.lang.String toString() { 
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.SecuritySchemeDef", new java.lang.String[]  { "type","scheme" }, new java.lang.Object[]  { _type,_scheme}) ;
    }

    public boolean equals(Object o) {
        if (this == o) return true;

        // Both sides must be concrete records, so a builder equals only itself, even when its
        // values match a record's.
        if (!(this instanceof SecuritySchemeDef$_SecuritySchemeDefConcrete) || !(o instanceof SecuritySchemeDef$_SecuritySchemeDefConcrete)) return false;

        SecuritySchemeDef$_SecuritySchemeDefConcrete that = (SecuritySchemeDef$_SecuritySchemeDefConcrete ) o;
        return
            java.util.Objects.equals(_type , that._type)
            && java.util.Objects.equals(_scheme , that._scheme)
            ;
    }

    /**
     * The record holds no nested records to visit, so the visitor is never called.
     */
    public void traverse(Visitor visitor) {
    }


  public Optional<? extends Key> get$key() { 
      return Optional.empty(); 
  }

    public TypeDescriptor descriptor() { 
      return SecuritySchemeDef$SecuritySchemeDefDescriptor.INSTANCE;
     }

    /**
     * Names match the descriptor's field constants; any other name raises an AlfaRuntimeException.
     */
    public java.lang.Object get(java.lang.String field) { 
        switch (field) {
            case SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_TYPE 
                 : return  _type ;
            case SecuritySchemeDef$SecuritySchemeDefDescriptor.FIELD_SCHEME 
                 : return  _scheme ;
            default:  throw new AlfaRuntimeException("Cannot get unknown field " + field);
        }
    }

        /**
         * Delegates validation to the type value; the scheme string gets no check here.
         */
        public void validate(IBuilderConfig builderConfig)  {
            getType().validate(builderConfig);
        }
}
