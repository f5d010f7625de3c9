/*
 * Provides the one concrete MethodsContainer class that the builder creates when no custom factory
 * is configured. It only forwards its seven values to the shared base, which holds the fields and
 * the behaviour.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class MethodsContainer$_MethodsContainerConcrete extends MethodsContainer$_MethodsContainer__Base__ implements jalnerex.alfa.runtime.model.MethodsContainer
{
    private MethodsContainer$_MethodsContainerConcrete()
    {
    }

    /**
     * Package-private, so outside this package instances come from the builder; the argument order
     * is the field-id order 0 to 6.
     */
    MethodsContainer$_MethodsContainerConcrete(
        Optional<Map<java.lang.String,java.lang.String>> extendedAttribs, Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> annotations, Optional<java.lang.String> doc, jalnerex.alfa.runtime.model.UdtVersionedName containerName, jalnerex.alfa.runtime.model.MethodsContainerType containerType, Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> constructorFormals, Map<java.lang.String,jalnerex.alfa.runtime.model.Method> methods
    )
    {
        super(
            extendedAttribs, annotations, doc, containerName, containerType, constructorFormals, methods
        );
    }
}
