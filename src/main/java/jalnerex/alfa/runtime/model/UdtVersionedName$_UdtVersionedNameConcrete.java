/*
 * The concrete UdtVersionedName made on the default build path; it only forwards the six values to
 * the base class, whose equals() treats no other class as equal.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Optional;

public final class UdtVersionedName$_UdtVersionedNameConcrete extends UdtVersionedName$_UdtVersionedName__Base__ implements UdtVersionedName {

    private UdtVersionedName$_UdtVersionedNameConcrete() {
        super();
    }

/* package */ UdtVersionedName$_UdtVersionedNameConcrete(String fullyQualifiedName, UdtMetaType udtType, Optional<Boolean> isSynthetic, Optional<UdtVersionedName> associatedNonSyntheticUdt, Optional<Integer> version, Optional<List<TypeParameter>> typeParameters) {
        super(fullyQualifiedName, udtType, isSynthetic, associatedNonSyntheticUdt, version, typeParameters);
    }
}
