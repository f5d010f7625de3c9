/*
 * Defines a HashSet of ModifierType, empty when constructed, that keeps a reference to the
 * Trait$TraitDescriptor it was created with.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class TraitTraitDescriptorClosure3 extends HashSet<ModifierType> {
    final Trait$TraitDescriptor descriptor;

    TraitTraitDescriptorClosure3(Trait$TraitDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
