/*
 * A set of ModifierType values that keeps its descriptor; the constructor adds no members, so it
 * starts empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class MethodsContainerMethodsContainerDescriptorClosure3 extends HashSet<ModifierType> {

    final MethodsContainer$MethodsContainerDescriptor descriptor;

    MethodsContainerMethodsContainerDescriptorClosure3(MethodsContainer$MethodsContainerDescriptor descriptor){
        super();
        this.descriptor = descriptor;
    }

}
