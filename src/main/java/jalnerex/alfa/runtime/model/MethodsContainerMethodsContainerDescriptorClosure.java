/*
 * An insertion-ordered map that keeps a reference to its descriptor; the constructor adds no
 * entries.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class MethodsContainerMethodsContainerDescriptorClosure extends LinkedHashMap {

    final MethodsContainer$MethodsContainerDescriptor descriptor;

    MethodsContainerMethodsContainerDescriptorClosure( MethodsContainer$MethodsContainerDescriptor descriptor){
        super();
        this.descriptor = descriptor;
    }

}
