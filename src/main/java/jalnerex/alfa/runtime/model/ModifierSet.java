package jalnerex.alfa.runtime.model;

import java.util.HashSet;

/**
 * The modifiers of the Union type itself: none, so the set starts empty.
 */
class ModifierSet extends HashSet<ModifierType> {

    final Union$UnionDescriptor descriptor;

    ModifierSet(Union$UnionDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
