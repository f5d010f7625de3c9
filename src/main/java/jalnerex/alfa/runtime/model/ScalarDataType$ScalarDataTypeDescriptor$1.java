/*
 * Map used by the descriptor as its assertions table; its constructor only keeps a back-reference
 * to the descriptor and adds no entries.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ScalarDataType$ScalarDataTypeDescriptor$1 extends LinkedHashMap {

		final ScalarDataType$ScalarDataTypeDescriptor descriptor;

		ScalarDataType$ScalarDataTypeDescriptor$1(ScalarDataType$ScalarDataTypeDescriptor descriptor) {
			this.descriptor = descriptor;
		}

}
