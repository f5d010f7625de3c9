/*
 * An empty insertion-ordered map that only holds a reference to the NativeType descriptor it was
 * constructed with.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class NativeTypeNativeTypeDescriptorClosure extends LinkedHashMap {

        final NativeType$NativeTypeDescriptor descriptor;

    NativeTypeNativeTypeDescriptorClosure(NativeType$NativeTypeDescriptor descriptor) {
        this.descriptor = descriptor;

    }

}
