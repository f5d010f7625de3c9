/*
 * The concrete record class that the builder instantiates; its package-private constructor stores
 * both values in the base, and only instances of this class compare equal.
 */
package jalnerex.alfa.runtime.model.openapi;

@SuppressWarnings("all")
public final class SecuritySchemeDef$_SecuritySchemeDefConcrete  extends  SecuritySchemeDef$_SecuritySchemeDef__Base__  
                                                        implements   SecuritySchemeDef  {

    private SecuritySchemeDef$_SecuritySchemeDefConcrete () { }

    SecuritySchemeDef$_SecuritySchemeDefConcrete(SecurityScheme  type, java.lang.String  scheme) {
        super(type, scheme);
    }
}
