/*
 * Builds an insertion-ordered lookup from each of the seven field names to the metadata objects
 * held by the descriptor. The descriptor's meta fields must already be set when this runs, or null
 * values are stored.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class MethodsContainerMethodsContainerDescriptorClosure2 extends LinkedHashMap {

    final MethodsContainer$MethodsContainerDescriptor descriptor;

    MethodsContainerMethodsContainerDescriptorClosure2(MethodsContainer$MethodsContainerDescriptor descriptor){
        super();
        this.descriptor = descriptor;

        // field name -> field metadata, in declaration order
        put("ExtendedAttribs", descriptor.extendedAttribsMeta);
        put("Annotations", descriptor.annotationsMeta);
        put("Doc", descriptor.docMeta);
        put("ContainerName", descriptor.containerNameMeta);
        put("ContainerType", descriptor.containerTypeMeta);
        put("ConstructorFormals", descriptor.constructorFormalsMeta);
        put("Methods", descriptor.methodsMeta);
    }


}
