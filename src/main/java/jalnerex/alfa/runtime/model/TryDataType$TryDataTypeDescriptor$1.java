/*
 * Holds the descriptor's assertion map; the constructor adds no entries, so the descriptor's
 * assertions stay empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class
TryDataType$TryDataTypeDescriptor$1
    extends LinkedHashMap<String, Assert>
{
    final TryDataType$TryDataTypeDescriptor descriptor;

    TryDataType$TryDataTypeDescriptor$1(TryDataType$TryDataTypeDescriptor descriptor)
    {
        this.descriptor = descriptor;
    }
}
