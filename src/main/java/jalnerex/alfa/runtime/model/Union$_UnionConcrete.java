/*
 * Provides the default immutable Union produced by the builder when no custom factory is
 * configured. It holds no state of its own and passes all 20 field values to Union$_Union__Base__.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class Union$_UnionConcrete extends Union$_Union__Base__ implements Union {
    /**
     * Private, so only this class can call it; it relies on the base class's no-argument
     * constructor.
     */
    private Union$_UnionConcrete() {
        super();
    }
    /**
     * Package-private and called by the builder's build, it forwards the 20 values in the
     * builder's index order, with extendedType filling the Extends field.
     */
    Union$_UnionConcrete(Optional<Map<String, String>> extendedAttribs, Optional<Map<String, Map<String, IExpression>>> annotations, Optional<String> doc, UdtVersionedName name, String checksum, Set<ModifierType> modifiers, Union__ModelBaseNode__Source source, Optional<List<UdtVersionedName>> referencedInFieldTypeFrom, Optional<List<UdtDataType>> includes, Optional<List<UdtDataType>> scope, Optional<List<UdtVersionedName>> includedFrom, Optional<String> modelId, Map<String, Field> allFields, Optional<UdtDataType> extendedType, List<String> localFieldNames, Optional<List<InheritedFields>> inheritedFields, boolean isSynthetic, Optional<List<Assert>> asserts, Optional<List<Linkage>> linkages, UnionType unionType) {
        super(extendedAttribs, annotations, doc, name, checksum, modifiers, source, referencedInFieldTypeFrom,
            includes, scope, includedFrom, modelId, allFields, extendedType, localFieldNames, inheritedFields,
            isSynthetic, asserts, linkages, unionType);
    }
}
