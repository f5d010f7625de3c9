/*
 * Insertion-ordered map from the field names path and line to the field metadata read from the
 * given descriptor, with path first.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

class Location$LocationDescriptor$2 extends LinkedHashMap<String, FieldMeta<Location>>
{
	Location$LocationDescriptor$2(Location$LocationDescriptor descriptor)
	{ 
		put(Location$LocationDescriptor.FIELD_PATH, descriptor.pathMeta);
		put(Location$LocationDescriptor.FIELD_LINE, descriptor.lineMeta);
	}
}
