/*
 * Assertion map for UdtDataType in insertion order; the constructor only records the descriptor
 * and adds no entries.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class UdtDataTypeAsserts extends LinkedHashMap<String, Assert>{

    final UdtDataType$UdtDataTypeDescriptor descriptor;

    UdtDataTypeAsserts(UdtDataType$UdtDataTypeDescriptor descriptor) {

        this.descriptor = descriptor;
    }
}
