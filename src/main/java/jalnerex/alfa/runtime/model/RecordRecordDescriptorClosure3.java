/*
 * Empty HashSet of modifier types that keeps a reference to the record descriptor it was made for.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class RecordRecordDescriptorClosure3 extends HashSet<ModifierType> {
    final Record$RecordDescriptor descriptor;

RecordRecordDescriptorClosure3(Record$RecordDescriptor descriptor)
{
    super();
    this.descriptor = descriptor;
}
}
