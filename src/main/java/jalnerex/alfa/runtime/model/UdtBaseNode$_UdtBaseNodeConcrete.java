/*
 * Holds a UdtBaseNode built without a custom factory. The builder's build calls the
 * package-private constructor, which forwards all 19 values in bit order to the shared base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class UdtBaseNode$_UdtBaseNodeConcrete extends UdtBaseNode$_UdtBaseNode__Base__ implements UdtBaseNode {

    /**
     * Private no-argument constructor, callable only inside this class, so outside code cannot
     * create an instance without the field values.
     */
    private UdtBaseNode$_UdtBaseNodeConcrete() {
    }

    /**
     * Parameter order must match both the builder's call and the base-class constructor; the
     * values are passed on as received.
     */
    UdtBaseNode$_UdtBaseNodeConcrete(final Optional<Map<String,String>> extendedAttribs, final Optional<Map<String,Map<String,IExpression>>> annotations, final Optional<String> doc, final UdtVersionedName name, final String checksum, final Set<jalnerex.alfa.runtime.model.ModifierType> modifiers, final Union__ModelBaseNode__Source source, final Optional<List<UdtVersionedName>> referencedInFieldTypeFrom, final Optional<List<UdtDataType>> includes, final Optional<List<UdtDataType>> scope, final Optional<List<UdtVersionedName>> includedFrom, final Optional<String> modelId, final Map<String,Field> allFields, final Optional<UdtDataType> extendsType, final List<String> localFieldNames, final Optional<List<InheritedFields>> inheritedFields, final boolean isSynthetic, final Optional<List<Assert>> asserts, final Optional<List<Linkage>> linkages) {
        super(extendedAttribs, annotations, doc, name, checksum, modifiers, source, referencedInFieldTypeFrom, includes, scope, includedFrom, modelId, allFields, extendsType, localFieldNames, inheritedFields, isSynthetic, asserts, linkages);
    }
}
