/*
 * Empty modifier set; the descriptor creates a new one on each getModifiers call.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class ListDataType$ListDataTypeDescriptor$3 extends HashSet<ModifierType>
{
    final ListDataType$ListDataTypeDescriptor descriptor;
    ListDataType$ListDataTypeDescriptor$3( final ListDataType$ListDataTypeDescriptor this$0)
    {
        this.descriptor = this$0;


    }
}
