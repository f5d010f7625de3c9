/*
 * Modifier set for UdtDataType; the constructor stores the descriptor and adds none, so it starts
 * empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class UdtDataTypeModifiers extends HashSet<ModifierType>{

    final UdtDataType$UdtDataTypeDescriptor descriptor;

    UdtDataTypeModifiers(UdtDataType$UdtDataTypeDescriptor descriptor) {

        this.descriptor = descriptor;
    }
}
