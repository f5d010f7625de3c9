/*
 * An insertion-ordered map from field name to field metadata, filled in field-id order 0, 1, 2.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;
import java.util.LinkedHashMap;

class KeyDataType$KeyDataTypeDescriptor$2 extends LinkedHashMap<String, FieldMeta<KeyDataType>>  {

final KeyDataType$KeyDataTypeDescriptor descriptor;

	KeyDataType$KeyDataTypeDescriptor$2(KeyDataType$KeyDataTypeDescriptor descriptor) {
		super();
		this.descriptor = descriptor;
		 // Reads the descriptor's meta fields, so the descriptor must assign them before it
		 // constructs this map.
		 put("ExtendedAttribs", descriptor.extendedAttribsMeta); 
		 put("TypeDefName", descriptor.typeDefNameMeta); 
		 put("ComponentType", descriptor.componentTypeMeta); 
	} 
}
