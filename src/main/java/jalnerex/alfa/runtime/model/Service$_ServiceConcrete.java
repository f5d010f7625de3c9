/*
 * The default Service class that build() creates when no custom factory is configured. It adds no
 * state or behaviour and passes all sixteen values to Service$_Service__Base__.
 */
package jalnerex.alfa.runtime.model;

public final class Service$_ServiceConcrete extends Service$_Service__Base__ implements Service{
    
    /**
     * The private no-argument constructor is reachable only from inside this class.
     */
    private Service$_ServiceConcrete(){}
    /**
     * Package-private, so only code in this package, such as the builder, can create instances.
     * The parameter order must match both the base constructor and the builder's call, or values
     * would land in the wrong fields.
     */
    Service$_ServiceConcrete(UdtVersionedName containerName, MethodsContainerType containerType, java.util.Map<String,Formal> constructorFormals, java.util.Map<String,Method> methods, java.util.Optional<java.util.Map<String,String>> extendedAttribs, java.util.Optional<java.util.Map<String,java.util.Map<String,jalnerex.alfa.runtime.model.IExpression>>> annotations, java.util.Optional<String> doc, UdtVersionedName name, String checksum, java.util.Set<jalnerex.alfa.runtime.model.ModifierType> modifiers, Union__ModelBaseNode__Source source, java.util.Optional<java.util.List<UdtVersionedName>> referencedInFieldTypeFrom, java.util.Optional<java.util.List<UdtDataType>> includes, java.util.Optional<java.util.List<UdtDataType>> scope, java.util.Optional<java.util.List<UdtVersionedName>> includedFrom, java.util.Optional<String> modelId)
    {
        super(containerName, containerType, constructorFormals, methods, extendedAttribs, annotations, doc, name, checksum, modifiers, source, referencedInFieldTypeFrom, includes, scope, includedFrom, modelId);
    }
}
