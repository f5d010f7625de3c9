/*
 * An empty set of ModifierType values that only holds a reference to the NativeType descriptor it
 * was constructed with.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class NativeTypeNativeTypeDescriptorClosure3 extends HashSet<ModifierType> {

        final NativeType$NativeTypeDescriptor descriptor;

    NativeTypeNativeTypeDescriptorClosure3(NativeType$NativeTypeDescriptor descriptor) {
        this.descriptor = descriptor;

    }

}
