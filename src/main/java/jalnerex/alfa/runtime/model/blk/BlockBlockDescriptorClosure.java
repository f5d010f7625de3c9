/*
 * Empty insertion-ordered raw map that keeps a reference to a Block descriptor; the constructor
 * adds no entries.
 */
package jalnerex.alfa.runtime.model.blk;

import java.util.LinkedHashMap;

class BlockBlockDescriptorClosure extends LinkedHashMap {
  final Block$BlockDescriptor descriptor;

  BlockBlockDescriptorClosure(Block$BlockDescriptor descriptor) {
    super();
    this.descriptor = descriptor;
  }
}
