/*
 * Holds a modifier set tied to the descriptor; the constructor adds nothing, so getModifiers
 * yields an empty set.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class
TryDataType$TryDataTypeDescriptor$3
    extends HashSet<ModifierType>
{
    final TryDataType$TryDataTypeDescriptor descriptor;

    TryDataType$TryDataTypeDescriptor$3(TryDataType$TryDataTypeDescriptor descriptor)
    {
        this.descriptor = descriptor;
    }
}
