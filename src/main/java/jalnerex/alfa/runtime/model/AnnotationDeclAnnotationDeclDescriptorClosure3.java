/*
 * Holds a reference to the annotation descriptor in a ModifierType set that its constructor leaves
 * empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class AnnotationDeclAnnotationDeclDescriptorClosure3 extends HashSet<ModifierType> {
    final AnnotationDecl$AnnotationDeclDescriptor descriptor;

    AnnotationDeclAnnotationDeclDescriptorClosure3(AnnotationDecl$AnnotationDeclDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
