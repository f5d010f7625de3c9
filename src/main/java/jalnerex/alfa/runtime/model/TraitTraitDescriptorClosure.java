/*
 * Defines an insertion-ordered raw map, empty when constructed, that keeps a reference to its
 * owning Trait$TraitDescriptor.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class TraitTraitDescriptorClosure extends LinkedHashMap {
    final Trait$TraitDescriptor descriptor;

    TraitTraitDescriptorClosure(Trait$TraitDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
