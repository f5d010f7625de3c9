/*
 * Supplies the instantiable form of the annotation-declaration model record and adds no state or
 * behaviour of its own. Fields, accessors, equality, field lookup and validation all come from the
 * abstract base. The base's equals accepts only instances of this class, so value comparison
 * succeeds only between objects of this type.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class AnnotationDecl$_AnnotationDeclConcrete extends AnnotationDecl$_AnnotationDecl__Base__ implements AnnotationDecl {

    private AnnotationDecl$_AnnotationDeclConcrete() {
    }

    /**
     * Package-private, so only code in this package can build instances. All twenty-two arguments
     * go unchecked to the base constructor in the same order, so nulls land in the fields as
     * given.
     */
    AnnotationDecl$_AnnotationDeclConcrete(Optional<Map<java.lang.String, java.lang.String>> extendedAttribs,
            Optional<Map<java.lang.String, Map<java.lang.String, IExpression>>> annotations,
            Optional<java.lang.String> doc, UdtVersionedName name, java.lang.String checksum,
            Set<ModifierType> modifiers, Union__ModelBaseNode__Source source,
            Optional<List<UdtVersionedName>> referencedInFieldTypeFrom, Optional<List<UdtDataType>> includes,
            Optional<List<UdtDataType>> scope, Optional<List<UdtVersionedName>> includedFrom,
            Optional<java.lang.String> modelId, Map<java.lang.String, Field> allFields, Optional<UdtDataType> extends_,
            List<java.lang.String> localFieldNames, Optional<List<InheritedFields>> inheritedFields, boolean isSynthetic,
            Optional<List<Assert>> asserts, Optional<List<Linkage>> linkages, List<UdtMetaType> targets,
            Set<UdtVersionedName> referencedFromUdts,
            Map<UdtVersionedName, List<java.lang.String>> referencedFromUdtAttribs) {
        super(extendedAttribs, annotations, doc, name, checksum, modifiers, source, referencedInFieldTypeFrom, includes, scope, includedFrom, modelId, allFields, extends_, localFieldNames, inheritedFields, isSynthetic, asserts, linkages, targets, referencedFromUdts, referencedFromUdtAttribs);
    }
}
