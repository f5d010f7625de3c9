/*
 * Set of ModifierType values that keeps a reference to a Block descriptor; the constructor leaves
 * it empty.
 */
package jalnerex.alfa.runtime.model.blk;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class BlockBlockDescriptorClosure3 extends HashSet<ModifierType> {
  final Block$BlockDescriptor descriptor;

  BlockBlockDescriptorClosure3(Block$BlockDescriptor descriptor) {
    super();
    this.descriptor = descriptor;
  }
}
