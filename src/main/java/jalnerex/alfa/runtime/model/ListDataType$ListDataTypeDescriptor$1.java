/*
 * Empty insertion-ordered map that the descriptor wraps as its assertion table; it only keeps a
 * back-reference.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ListDataType$ListDataTypeDescriptor$1 extends LinkedHashMap
{
    final ListDataType$ListDataTypeDescriptor descriptor;
    ListDataType$ListDataTypeDescriptor$1( final ListDataType$ListDataTypeDescriptor this$0)
    {
        this.descriptor = this$0;

    }
}
