/*
 * Holds a reference to the annotation descriptor in an insertion-ordered map that its constructor
 * leaves empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class AnnotationDeclAnnotationDeclDescriptorClosure extends LinkedHashMap {
    final AnnotationDecl$AnnotationDeclDescriptor descriptor;

    AnnotationDeclAnnotationDeclDescriptorClosure(AnnotationDecl$AnnotationDeclDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
