/*
 * Modifier set returned by the descriptor's getModifiers; its constructor only stores the
 * descriptor reference, so the set starts empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class ScalarDataType$ScalarDataTypeDescriptor$3 extends HashSet<ModifierType> {

    final ScalarDataType$ScalarDataTypeDescriptor descriptor;

    ScalarDataType$ScalarDataTypeDescriptor$3(ScalarDataType$ScalarDataTypeDescriptor descriptor) {
        this.descriptor = descriptor;
    }

}
