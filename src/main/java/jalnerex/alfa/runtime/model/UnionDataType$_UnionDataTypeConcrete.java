/*
 * Final UnionDataType implementation that build() creates when no custom factory is configured; it
 * adds no state or behaviour of its own and hands all five values to the base class.
 */
package jalnerex.alfa.runtime.model;

/**
 * Concrete class implementing {@link jalnerex.alfa.runtime.model.UnionDataType}
 */
public final class UnionDataType$_UnionDataTypeConcrete extends jalnerex.alfa.runtime.model.UnionDataType$_UnionDataType__Base__ implements jalnerex.alfa.runtime.model.UnionDataType   {
    
    private UnionDataType$_UnionDataTypeConcrete() {
    }
    
    /**
     * Package-private, so code outside the package gets instances through the builder.
     */
    UnionDataType$_UnionDataTypeConcrete(java.util.Optional<java.util.Map<String,String>> extendedAttribs, java.util.Optional<String> typeDefName, java.util.Map<String, jalnerex.alfa.runtime.model.Field> fields, jalnerex.alfa.runtime.model.UnionType unionType, String synthFullyQualifiedName) {
        super(extendedAttribs, typeDefName, fields, unionType, synthFullyQualifiedName);
    }
}
