/*
 * Holds a built security requirement; the builder's build() creates it through the package-private
 * constructor, which hands scheme and scopes to the shared base.
 */
package jalnerex.alfa.runtime.model.openapi;

public final class SecurityRequirement$_SecurityRequirementConcrete extends SecurityRequirement$_SecurityRequirement__Base__ implements SecurityRequirement {

    private SecurityRequirement$_SecurityRequirementConcrete() {
        super();
    }

    SecurityRequirement$_SecurityRequirementConcrete(SecurityScheme scheme, java.util.List<String>  scopes) {
            super(scheme, scopes);
        }

}
