/*
 * Field-name table for the descriptor, filled in insertion order so that iteration follows field
 * ids 0 to 6.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ScalarDataType$ScalarDataTypeDescriptor$2 extends LinkedHashMap {

        final ScalarDataType$ScalarDataTypeDescriptor descriptor;

       ScalarDataType$ScalarDataTypeDescriptor$2(ScalarDataType$ScalarDataTypeDescriptor descriptor) {
        this.descriptor = descriptor;
        // Reads the descriptor's FieldMeta fields, so they must already be assigned when this map
        // is built; Java runs field initializers in declaration order, and the descriptor declares
        // them before _fieldsMeta_.
        put("min" , descriptor.minMeta);
        put("max" , descriptor.maxMeta);
        put("strPattern" , descriptor.strPatternMeta);
        put("precision" , descriptor.precisionMeta);
        put("ExtendedAttribs" , descriptor.extendedAttribsMeta);
        put("TypeDefName" , descriptor.typeDefNameMeta);
        put("ScalarType" , descriptor.scalarTypeMeta);
       }

}
