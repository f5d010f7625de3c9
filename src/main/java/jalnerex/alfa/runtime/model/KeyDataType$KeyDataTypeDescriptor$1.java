/*
 * An empty insertion-ordered map of named asserts that adds no entries and keeps a reference to
 * the descriptor that creates it.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class KeyDataType$KeyDataTypeDescriptor$1 extends LinkedHashMap<String, Assert>  {

final KeyDataType$KeyDataTypeDescriptor descriptor;

	KeyDataType$KeyDataTypeDescriptor$1(KeyDataType$KeyDataTypeDescriptor descriptor) {
		super();
		this.descriptor = descriptor;
	} 
}
