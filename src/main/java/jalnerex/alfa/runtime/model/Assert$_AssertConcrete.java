/*
 * Concrete Assert type with no state or behaviour of its own: both constructors pass straight to
 * Assert$_Assert__Base__, and the builder's default build path uses the package-private
 * nine-argument one.
 */
package jalnerex.alfa.runtime.model;

import java.util.Optional;

public final class Assert$_AssertConcrete extends Assert$_Assert__Base__ implements Assert {

    private Assert$_AssertConcrete() {
        super();
    }

/* package */ Assert$_AssertConcrete(Optional<java.util.Map<String, String>> extendedAttribs, Optional<java.util.Map<String, java.util.Map<String, IExpression>>> annotations, Optional<String> doc, UdtVersionedName containerName, MethodsContainerType containerType, java.util.Map<String, Formal> constructorFormals, java.util.Map<String, Method> methods, String name, boolean isAssertAll) {
        super(extendedAttribs, annotations, doc, containerName, containerType, constructorFormals, methods, name, isAssertAll);
    }
}
