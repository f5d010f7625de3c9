/*
 * Empty insertion-ordered map that keeps a reference to the record descriptor it was made for.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class RecordRecordDescriptorClosure extends LinkedHashMap
{
    final Record$RecordDescriptor descriptor;

RecordRecordDescriptorClosure(Record$RecordDescriptor descriptor)
{
    super();
    this.descriptor = descriptor;
}
}
