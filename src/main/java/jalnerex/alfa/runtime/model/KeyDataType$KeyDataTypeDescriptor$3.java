/*
 * An empty hash set of modifiers that adds nothing and keeps a reference to the descriptor that
 * creates it.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class KeyDataType$KeyDataTypeDescriptor$3 extends HashSet<ModifierType>  {

final KeyDataType$KeyDataTypeDescriptor descriptor;

	KeyDataType$KeyDataTypeDescriptor$3(KeyDataType$KeyDataTypeDescriptor descriptor) {
		super();
		this.descriptor = descriptor;
	} 
}
